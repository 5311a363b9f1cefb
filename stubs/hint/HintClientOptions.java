/** Stand-in for the Identity sign-in client options (invented name hint.HintClientOptions). */
package hint;

public class HintClientOptions {
}

/** Stand-in for FirebaseUI's the phone sign-in handler (obfuscated name c4.b_2): a resource view model. */
package c4;

public class b_2 extends a4.b_2 {
}

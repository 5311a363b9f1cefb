/** Stand-in for FirebaseUI's the email-link sign-in handler (obfuscated name b4.c_2): a resource view model. */
package b4;

public class c_2 extends a4.b_2 {
}

/** Stand-in for FirebaseUI's the phone-number verification handler (obfuscated name c4.a_2): a resource view model. */
package c4;

public class a_2 extends a4.b_2 {
}

/** Stand-in for Firebase's LibraryVersion (obfuscated name va.d_2): a library name and its version. */
package va;

/**
 * One library and its version.
 */
public class d_2 {

    public final String name;
    public final String version;

    public d_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}

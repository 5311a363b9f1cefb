/** Stand-in for the maps ready-callback wrapper (obfuscated name j6.e_2). */
package j6;

public class e_2 {
    public final c_2 callback;

    public e_2(c_2 callback) {
        this.callback = callback;
    }
}

/** Stand-in for Crashlytics' analytics connector listener (obfuscated name a9.b_2): holds its receivers. */
package a9;

public class b_2 {
    public Object a;
    public Object b;
}

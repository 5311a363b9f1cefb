/** Stand-in for a Crashlytics analytics event logger (obfuscated name n.d_2): keeps the connector and kind it was built with. */
package n;

/**
 * Logs events through an analytics connector.
 */
public final class d_2 {

    public final r8.a_2 connector;
    public final int kind;

    public d_2(r8.a_2 connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}

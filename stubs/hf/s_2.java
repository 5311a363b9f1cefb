/** Stand-in for io.reactivex ConnectableFlowable (obfuscated name hf.s_2): connects on f(). */
package hf;

public final class s_2 {
    private final xe.f_2 source;
    private boolean connected;

    s_2(xe.f_2 source) {
        this.source = source;
    }

    /** connect(): subscribes the source once; later calls do nothing. */
    public void f(Object connection) {
        synchronized (this) {
            if (connected) {
                return;
            }
            connected = true;
        }
        try {
            source.a(new c_2.a_2());
        } catch (Exception e) {
            android.util.Log.w("Flowable", "Source failed on connect", e);
        }
    }
}

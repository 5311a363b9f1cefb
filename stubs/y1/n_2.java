/** Stand-in for androidx.work.WorkRequest (obfuscated name y1.n_2): base of the request stand-ins and their builders. */
package y1;

public abstract class n_2 {
    /** Stand-in for WorkRequest.Builder: b holds the settings applied when a() builds the request. */
    public abstract static class a_2 {
        public final WorkSpec b = new WorkSpec();

        /** Builds the request from the settings in b. */
        public abstract n_2 a();
    }

    /** The request settings the app sets directly: g is the initial delay in ms, j_3 the constraints (null for none). */
    public static final class WorkSpec {
        public long g;
        public b_2 j_3;
    }
}

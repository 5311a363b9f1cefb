/**
 * Stand-in for io.reactivex CompletablePeek (obfuscated name gf.f_2): runs the source, then hands
 * its error to onError or, on completion, runs onComplete.
 */
package gf;

public class f_2 extends d_2 {
    private final d_2 source;
    private final bf.b_2 onError;
    private final bf.a_2 onComplete;

    public f_2(d_2 source, bf.b_2 onError, bf.a_2 onComplete) {
        super(null);
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected Throwable execute() {
        Throwable error = source.execute();
        try {
            if (error != null) {
                onError.accept(error);
            } else {
                onComplete.run();
            }
        } catch (Throwable t) {
            return t;
        }
        return error;
    }
}

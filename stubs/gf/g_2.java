/**
 * Stand-in for io.reactivex CompletableResumeNext (obfuscated name gf.g_2): on an error of the
 * source, the function picks the completable to run instead.
 */
package gf;

public final class g_2 extends d_2 {
    private final d_2 source;
    private final bf.c_2 errorMapper;

    public g_2(d_2 source, bf.c_2 errorMapper) {
        super(null);
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    protected Throwable execute() {
        Throwable error = source.execute();
        if (error == null) {
            return null;
        }
        try {
            Object next = errorMapper.apply(error);
            return next instanceof d_2 ? ((d_2) next).execute() : null;
        } catch (Throwable t) {
            return t;
        }
    }
}

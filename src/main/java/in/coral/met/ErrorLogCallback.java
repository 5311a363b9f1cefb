package in.coral.met;

/**
 * Failures are only printed; successful responses are ignored whatever their status.
 */
public final class ErrorLogCallback implements nh.d_2<xa.o_2> {

    @Override
    public final void d(nh.b_2<xa.o_2> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void p(nh.b_2<xa.o_2> call, nh.a0_2<xa.o_2> response) {
    }
}

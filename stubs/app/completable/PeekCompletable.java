/** Stand-in for io.reactivex CompletablePeek under the name the Kotlin code uses (same as gf.f_2). */
package app.completable;

public class PeekCompletable extends gf.f_2 {
    public PeekCompletable(gf.d_2 source, bf.b_2 onError, bf.a_2 onComplete) {
        super(source, onError, onComplete);
    }
}

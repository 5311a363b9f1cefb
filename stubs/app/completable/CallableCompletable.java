/** Stand-in for io.reactivex CompletableFromCallable under the name the Kotlin code uses (same as gf.d_2). */
package app.completable;

import java.util.concurrent.Callable;

public class CallableCompletable extends gf.d_2 {
    public CallableCompletable(Callable<?> callable) {
        super(callable);
    }
}

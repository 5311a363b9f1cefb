/** Stand-in for androidx.work.PeriodicWorkRequest (obfuscated name y1.l_2): holds the real request. */
package y1;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class l_2 extends n_2 {
    /** The served request. */
    public final PeriodicWorkRequest real;

    public l_2(PeriodicWorkRequest real) {
        this.real = real;
    }

    /** Stand-in for PeriodicWorkRequest.Builder: hands the settings in b on to the real builder. */
    public static final class a_2 extends n_2.a_2 {
        private final PeriodicWorkRequest.Builder builder;

        public a_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            this.builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit);
        }

        @Override
        public n_2 a() {
            if (b.j_3 != null) {
                builder.setConstraints(b.j_3.real);
            }
            builder.setInitialDelay(b.g, TimeUnit.MILLISECONDS);
            return new l_2(builder.build());
        }
    }
}

/** Stand-in for androidx.work.impl.WorkContinuationImpl (obfuscated name z1.f_2): enqueues unique periodic work on the real WorkManager. policy is ExistingWorkPolicy's ordinal + 1 (R8's unboxed enum): 1 = REPLACE, 2 = KEEP; other codes are not valid for periodic work. */
package z1;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;

import java.util.List;

import y1.l_2;
import y1.n_2;

public final class f_2 {
    public final j_2 manager;
    public final String name;
    public final int policy;
    public final List<? extends n_2> requests;

    public f_2(j_2 manager, String name, int policy, List<? extends n_2> requests) {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /** Enqueues each request as unique periodic work under name; returns the last operation. */
    public Operation r() {
        ExistingPeriodicWorkPolicy periodicPolicy;
        if (policy == 1) {
            periodicPolicy = ExistingPeriodicWorkPolicy.REPLACE;
        } else if (policy == 2) {
            periodicPolicy = ExistingPeriodicWorkPolicy.KEEP;
        } else {
            throw new IllegalArgumentException("Unsupported policy for periodic work: " + policy);
        }
        Operation operation = null;
        for (n_2 request : requests) {
            operation = manager.a.enqueueUniquePeriodicWork(name, periodicPolicy, ((l_2) request).real);
        }
        return operation;
    }
}

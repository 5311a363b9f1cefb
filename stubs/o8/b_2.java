/** Stand-in for FirebaseABTesting (obfuscated name o8.b_2): keeps the experiments reported active; nothing is sent. */
package o8;

import app.abtesting.ActiveExperiment;
import java.util.ArrayList;
import java.util.List;

/** A/B testing: the experiments reported active. */
public class b_2 {
    public final List<ActiveExperiment> active = new ArrayList<>();

    /** Reports the experiment active. */
    public synchronized void activate(ActiveExperiment experiment) throws com.google.firebase.abt.AbtException {
        active.add(experiment);
    }
}

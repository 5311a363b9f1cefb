/** Stand-in for androidx.navigation.NavController (navigation is not served, and the app ships no navigation graph): keeps the destination/action ids it is asked to go to, in order; it moves no fragments by itself. */
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    /** Every id passed to navigate/h, oldest first. */
    public final List<Integer> requested = new ArrayList<>();

    /** Records a navigation to the action or destination resId. */
    public void navigate(int resId) {
        requested.add(resId);
    }

    /** Same as navigate(resId). */
    public void h(int resId) {
        navigate(resId);
    }
}

/** Stand-in for androidx.navigation.fragment.NavHostFragment (navigation is not served): a plain fragment owning one NavController; findNavController/d return the controller of the nearest NavHostFragment above the fragment, or a fresh recording controller when there is none. */
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private final NavController navController = new NavController();

    public NavController getNavController() {
        return navController;
    }

    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).navController;
            }
        }
        return new NavController();
    }

    /** Same as findNavController(fragment). */
    public static NavController d(Fragment fragment) {
        return findNavController(fragment);
    }
}

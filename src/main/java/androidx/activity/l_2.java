package androidx.activity;

import androidx.lifecycle.n_2;

/**
 * Gives the back-press dispatcher owned by the implementing object.
 */
public interface l_2 extends n_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

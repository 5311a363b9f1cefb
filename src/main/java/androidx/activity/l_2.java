/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface l_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

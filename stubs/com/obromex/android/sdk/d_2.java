/** Stand-in for the caller-id sign-in SDK's view holder (obfuscated name com.obromex.android.sdk.d_2). */
package com.obromex.android.sdk;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;

public final class d_2 {
    /** The SDK's root view; never set in the stand-in. */
    public static WeakReference<ViewGroup> a;
}

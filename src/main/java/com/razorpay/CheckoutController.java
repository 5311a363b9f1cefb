/*
 * Lifecycle contract: start and stop hooks, a readiness check, and access to `PrefsHelper`.
 */
package com.razorpay;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public interface CheckoutController {
  void onStart();

  void onStop();

  boolean isReady();

  PrefsHelper getPrefs();
}

/*
 * On click, stores true under the snack bar hint key through the PrefsManager editor and commits
 * it. Nothing on screen changes.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.SmartConnectionInsightsActivity;

import app.util.PrefsManager;

public final class SnackBarHintClickListener implements android.view.View.OnClickListener
{
  private final SmartConnectionInsightsActivity activity;

  public SnackBarHintClickListener(SmartConnectionInsightsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    PrefsManager prefsManager = PrefsManager.getInstance(activity);
    prefsManager.editor.putBoolean("SNACK_BAR_HINT_BHARAT_SMART_HOME", true);
    prefsManager.editor.commit();
  }
}

/*
 * Click handler for SubscribedActivity whose option selects the action. Option 0 opens a selection
 * dialog over the activity's allBoards with the select-state title, and every other option starts
 * CapacitorInfoActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import in.coral.met.R;
import in.coral.met.activity.CapacitorInfoActivity;
import in.coral.met.activity.SubscribedActivity;
import in.coral.met.activity.SubscribedStateCallback;

import app.dialogs.SelectionDialog;

public final class SubscribedClickListener implements android.view.View.OnClickListener
{
  private final int option;
  private final SubscribedActivity activity;

  public SubscribedClickListener(SubscribedActivity activity, int option)
  {
    this.option = option;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    int i = option;
    SubscribedActivity subscribedActivity = activity;
    switch (i)
    {
    case 0:
        int id = R.string.slct_State;

        // Each click builds a new dialog and replaces the one stored in dataLoader.
        subscribedActivity.dataLoader = new SelectionDialog(subscribedActivity, subscribedActivity.allBoards, subscribedActivity.getResources().getString(id));
        subscribedActivity.dataLoader.open();
        subscribedActivity.dataLoader.listener = new SubscribedStateCallback(subscribedActivity);

        return;
    default:
        // The intent is built with the application context, but the activity itself starts it.
        subscribedActivity.startActivity(new Intent(subscribedActivity.getApplicationContext(), CapacitorInfoActivity.class));
        return;
    }
  }
}

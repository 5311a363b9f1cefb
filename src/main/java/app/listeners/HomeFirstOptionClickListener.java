/*
 * Click listener that opens the raising-demand flow with option 1 through the static
 * HomeActivity.openRaisingDemand helper, whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import in.coral.met.HomeActivity;

public final class HomeFirstOptionClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeFirstOptionClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openRaisingDemand(this.homeActivity, 1);
    }
}

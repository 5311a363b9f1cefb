/*
 * Click listener that opens the raising-demand flow with option 3 through the static
 * HomeActivity.openRaisingDemand helper, whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import in.coral.met.HomeActivity;

public final class HomeThirdOptionClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeThirdOptionClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.openRaisingDemand(this.homeActivity, 3);
    }
}

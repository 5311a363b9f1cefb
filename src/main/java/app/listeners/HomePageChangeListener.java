package app.listeners;

import androidx.viewpager.widget.ViewPager;

import in.coral.met.HomeActivity;

/**
 * Copies the int given to s into the activity's pendingCount. q and u ignore their arguments.
 */
public final class HomePageChangeListener implements ViewPager.i_2 {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void q(int i) {
    }

    @Override
    public final void s(int i) {
        this.activity.pendingCount = i;
    }

    @Override
    public final void u(int i, float f) {
    }
}

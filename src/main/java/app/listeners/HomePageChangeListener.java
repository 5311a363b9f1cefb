package app.listeners;

import androidx.viewpager.widget.ViewPager;

import in.coral.met.HomeActivity;

/**
 * Copies the page given to onPageSelected into the activity's pendingCount. The other callbacks ignore their arguments.
 */
public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.pendingCount = i;
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
    }
}

/*
 * Keeps the pager's navigation buttons in step with the selected page: Next is hidden on page 2,
 * Back is hidden on page 0, and both are shown on every other page. Scroll callbacks are ignored.
 */
package in.coral.met;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomePageActivity activity;

    public HomePageChangeListener(HomePageActivity hp) {
        activity = hp;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 2 is where Next disappears, so it acts as the last page; adding pages means
        // changing this index.
        if (position == 2) {
            activity.btn_Next.setVisibility(View.GONE);
        } else {
            activity.btn_Next.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            activity.btn_Back.setVisibility(View.GONE);
        } else {
            activity.btn_Back.setVisibility(View.VISIBLE);
        }
    }
}

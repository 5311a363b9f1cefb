/*
 * Each run moves the home banner pager to the page held in the static refreshCounter with a smooth
 * scroll, then advances the counter, wrapping to page 0 once it reaches bannerCount.
 */
package in.coral.met;

import androidx.viewpager.widget.ViewPager;

public final class AutoPageRunnable implements Runnable {

   public final HomeActivity activity;

   public AutoPageRunnable(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if(HomeActivity.refreshCounter == HomeActivity.bannerCount) {
         HomeActivity.refreshCounter = 0;
      }

      ViewPager mPager = this.activity.mPager;
      // Post-increment shows the current value before advancing it. For example, with bannerCount
      // 3 the pages go 0, 1, 2, 0.
      int page = HomeActivity.refreshCounter++;
      mPager.setCurrentItem(page, true);
   }
}

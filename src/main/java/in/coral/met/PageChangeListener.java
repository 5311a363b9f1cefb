/*
 * Shows or hides the home pager's Next and Back buttons on each page change. Next is hidden on
 * page 3 and Back on page 0, and both are visible elsewhere.
 */
package in.coral.met;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

   public final HomeActivity activity;

   public PageChangeListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
      int currentPage = HomeActivity.refreshCounter;
      HomeActivity home = this.activity;
      // Index 3 is treated as the last page. Visibility 8 is View.GONE and 0 is View.VISIBLE.
      if(position == 3) {
         home.btn_Next.setVisibility(8);
      } else {
         home.btn_Next.setVisibility(0);
      }

      if(position == 0) {
         home.btn_Back.setVisibility(8);
      } else {
         home.btn_Back.setVisibility(0);
      }

   }

   @Override
   public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
   }
}

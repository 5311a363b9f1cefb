/*
 * Runnable that moves the home pager forward one animated page, resetting the shared static index
 * to 0 once it reaches prepaidPageCount.
 */
package in.coral.met;

public final class PagerAutoScroller implements Runnable {
    public final HomePageActivity activity;

    public PagerAutoScroller(HomePageActivity activity){
        this.activity = activity;
    }
    @Override
    public final void run() {
        if (HomePageActivity.selectedPageIndex == HomePageActivity.prepaidPageCount) {
            HomePageActivity.selectedPageIndex = 0;
        }
        // Post-increment shows the current index and then stores the next one. With a count of 3,
        // pages 0, 1 and 2 show before the index wraps.
        this.activity.mPager.setCurrentItem(HomePageActivity.selectedPageIndex++, true);
    }
}

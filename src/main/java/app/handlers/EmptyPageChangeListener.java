package app.handlers;

import androidx.viewpager.widget.ViewPager;

/**
 * All three methods are empty, so registering this has no effect.
 */
public final class EmptyPageChangeListener implements ViewPager.i_2 {
    @Override
    public void u(int position, float positionOffset) {}

    @Override
    public void q(int i) {}

    @Override
    public void s(int i) {}
}

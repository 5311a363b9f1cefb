/** Stand-in for androidx.viewpager.widget.PagerAdapter (obfuscated name x1.a_2): hands the pager's calls on to the short names subclasses override. */
package x1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
    /** Removes the page object from container. */
    public abstract void a(ViewGroup container, Object object);

    /** Number of pages. */
    public abstract int c();

    /** Creates the page at position inside container and returns its key object. */
    public abstract Object e(ViewGroup container, int position);

    /** Whether view is the page for the key object. */
    public abstract boolean f(View view, Object object);

    /** Hook subclasses override; the pager does not call it. */
    public void g() {
    }

    /** Hook subclasses override; the pager does not call it. */
    public void h() {
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }
}

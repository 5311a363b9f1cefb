/*
 * Backs a tabbed pager with two parallel lists. addFragment appends a fragment and its title
 * together, so index i in each list describes the same tab, and getItem, getPageTitle and getCount
 * read those lists by position.
 */
package in.coral.met.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();


    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    /**
     * Always add the fragment and its title together, so that both lists keep the same length and
     * getPageTitle matches getItem.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}

package in.coral.met.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.y_2;

import java.util.ArrayList;

/**
 * Each position pairs a fragment with its tab title.
 */
public final class TabPagerAdapter extends d0_2 {
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();


    public TabPagerAdapter(y_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public final CharSequence d(int position) {
        // Assumes titles lines up with fragments, which addFragment keeps true.
        return (CharSequence) this.titles.get(position);
    }

    /**
     * Adds both entries together so the two lists always stay the same length.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}

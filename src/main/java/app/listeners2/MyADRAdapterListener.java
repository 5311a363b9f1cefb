/*
 * Serves as the AdrEventsAdapter.AdrEventListener for a MyADREventFragment, holding that fragment
 * in a final field set at construction.
 */
package app.listeners2;

import in.coral.met.adapters.AdrEventsAdapter;
import in.coral.met.fragment.MyADREventFragment;

public final class MyADRAdapterListener implements AdrEventsAdapter.AdrEventListener {
    public final MyADREventFragment fragment;

    public MyADRAdapterListener(MyADREventFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Reports a tap on a day chip to the adapter's listener, with the position fixed at bind time and
 * the current selected value. Nothing happens when no listener is set.
 */
package in.coral.met.adapters;

import android.view.View;

public final class DayToggleClickListener implements View.OnClickListener {

    public final DayNameAdapter adapter;
    public final int position;

    public DayToggleClickListener(DayNameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onToggle(position, adapter.selected.get(position));
        }
    }
}

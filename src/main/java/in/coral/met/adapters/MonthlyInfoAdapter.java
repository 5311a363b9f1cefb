/*
 * ListView adapter that shows one row per day from consumption-graph responses, with a two-digit
 * day and a rounded power value. Row views are reused when ListView supplies one. A click on a
 * row's root layout sends that row's response object back to the fragment listener passed in.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import in.coral.met.R;
import in.coral.met.fragment.ConsumptionGraphListener;
import in.coral.met.models.ConsumptionGraphResponse;

import java.util.List;

public final class MonthlyInfoAdapter extends BaseAdapter {
    public final Context context;
    public final List<ConsumptionGraphResponse> items;
    public final MonthlyInfoClickListener listener;

    /**
     * The ConsumptionGraphListener argument is stored under the MonthlyInfoClickListener type and
     * cast back when a row is clicked.
     */
    public MonthlyInfoAdapter(FragmentActivity context, List<ConsumptionGraphResponse> items, ConsumptionGraphListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id, so ids are not stable across changes to the
        // list.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh view is inflated only when ListView has no view to recycle. Otherwise the
        // existing view is refilled.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_monthly_info, viewGroup, false);
        }

        final View view2 = view;

        view2.setClickable(true);
        view2.setEnabled(true);
        final LinearLayout root = view2.findViewById(R.id.llRoot);
        final TextView monthText = view2.findViewById(R.id.dayText);
        final TextView consumption = view2.findViewById(R.id.txtConsumption);
        final ConsumptionGraphResponse item = items.get(position);

        if (item != null) {
            // The day is zero-padded to two digits, so 5 shows as "05".
            monthText.setText(String.format("%02d", item.day));
            StringBuilder builder = new StringBuilder("");
            // The power is narrowed to float and passed to AppHelpers.appendRoundedAndShow with
            // the value 2, an empty builder and the consumption view.
            androidx.activity.AppHelpers.appendRoundedAndShow((float) item.power, 2, builder, consumption);
        }

        // A new listener is set on every getView call so that it captures this row's item. If the
        // item is null, the texts keep their recycled values and a click passes null on.
        root.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final MonthlyInfoClickListener listener = MonthlyInfoAdapter.this.listener;
                                if (listener != null) {
                                    ((ConsumptionGraphListener) listener).onGraphResponse(item);
                                }
                            }
                        }
                );
        return view2;
    }

    public interface MonthlyInfoClickListener
    {}
}

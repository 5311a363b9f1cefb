/*
 * Shows captured readings in global_scan_item rows: a formatted capture time, the value with its
 * unit type, and a thumbnail loaded from a local file.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.CapturedInfoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import image.ImageLoader;
import com.google.gson.Gson;
import app.util.AppUtils;

public final class CapturedInfoAdapter extends RecyclerView.Adapter {

    public ArrayList<CapturedInfoModel> items;

    /**
     * The caller's list is kept as is, so later changes to it show after a notify call. The empty
     * list built first is replaced at once.
     */
    public CapturedInfoAdapter(ArrayList<CapturedInfoModel> items) {
        this.items = new ArrayList<>();
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View converterView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.global_scan_item, parent, false);
        CapturedInfoViewHolder viewHolder = new CapturedInfoViewHolder(converterView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CapturedInfoViewHolder viewHolder = (CapturedInfoViewHolder) holder;
        CapturedInfoModel model = items.get(position);
        // The timestamp string is epoch seconds, scaled to milliseconds; for example "60" becomes
        // 60000. A null or non-numeric timestamp throws NumberFormatException during binding.
        long epoch = Long.parseLong(model.getTimestamp()) * 1000;
        Gson parser = AppUtils.helper;
        Date dateValue = new Date();
        dateValue.setTime(epoch);
        // Uses the device's default locale and time zone, so the full month name follows the
        // system language.
        String date = new SimpleDateFormat("dd MMMM yyyy HH:mm").format(dateValue);

        viewHolder.dateText.setText(date);
        // With a null value type the text ends in a trailing space, e.g. "12.5 ".
        String value = model.getActualValue() + " " + (model.getValueType() != null ? model.getValueType() : "");
        viewHolder.valueText.setText(value);
        // The "file:" prefix makes the loader read the small image path from local storage.
        ImageLoader.getInstance().load("file:" + model.getSmallImgPath()).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CapturedInfoViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;
        public final TextView valueText;
        public final ImageView imageView;

        public CapturedInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            this.dateText = itemView.findViewById(R.id.dateV);
            this.valueText = itemView.findViewById(R.id.tv_value);
            this.imageView = itemView.findViewById(R.id.imageV);
        }
    }

}

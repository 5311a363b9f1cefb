/*
 * Shows captured readings, each row built from a string map with the keys final_value,
 * READING_DATA_TYPE and small_img_path. onBindViewHolder writes the value and the type as text and
 * loads the small image from its local file path with Picasso. It then picks a status icon:
 * capture_cancel when the row's type is in the types list, capture_ok otherwise.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReadingDisplayAdapter extends RecyclerView.Adapter {

    /**
     * Reading types to mark with the cancel icon. It starts empty and is public, so code outside
     * the adapter can add types to it.
     */
    public final ArrayList<String> types = new ArrayList<>();
    /**
     * The empty list created here is replaced by the constructor's argument.
     */
    public ArrayList<HashMap<String, String>> items = new ArrayList<>();

    public ReadingDisplayAdapter(ArrayList<HashMap<String,String>> items) {
        this.items = items;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReadingDisplayViewHolder viewHolder = (ReadingDisplayViewHolder) holder;
        HashMap<String, String> x = items.get(position);

        viewHolder.valueView.setText(x.get("final_value"));
        viewHolder.labelView.setText(x.get("READING_DATA_TYPE"));

        // The path is prefixed with "file:" so Picasso reads it as a local file.
        com.squareup.picasso.Picasso.get().load("file:"+x.get("small_img_path")).into(viewHolder.imageView);

        // Example: if types holds "kWh", a row whose READING_DATA_TYPE is "kWh" finds index 0 and
        // shows capture_cancel. A row of any other type gets -1 and shows capture_ok. Both
        // branches load into statusImageView, so a reused holder always gets a fresh icon.
        int index = types.indexOf(x.get("READING_DATA_TYPE"));
        if (index >= 0) {
            com.squareup.picasso.Picasso.get().load(R.drawable.capture_cancel).into(viewHolder.statusImageView);
        } else {
            com.squareup.picasso.Picasso.get().load(R.drawable.capture_ok).into(viewHolder.statusImageView);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.reading_display_item, parent, false);
        return new ReadingDisplayViewHolder(view);
    }

    public static final class ReadingDisplayViewHolder extends RecyclerView.ViewHolder {
        public final TextView valueView;
        public final TextView labelView;
        public final ImageView imageView;
        public final ImageView statusImageView;

        public ReadingDisplayViewHolder(@NonNull View itemView) {
            super(itemView);
            valueView = itemView.findViewById(R.id.reading_value);
            labelView = itemView.findViewById(R.id.reading_label);
            imageView = itemView.findViewById(R.id.reading_image);
            statusImageView = itemView.findViewById(R.id.reading_status_image);
        }
    }
}

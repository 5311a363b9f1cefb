/*
 * Renders notifications from a static list that each constructor call replaces. The body is always
 * shown. The title and the date/time text are hidden at every bind and shown again only when the
 * notification has content for them, so recycled rows do not keep an earlier row's visibility. A
 * separate time label is formatted from notificationTime.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import in.coral.met.R;
import in.coral.met.models.Notification;
import in.coral.met.models.NotificationData;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public static ArrayList<NotificationData> notifications = new ArrayList<>();

    public NotificationAdapter(ArrayList<NotificationData> notifications) {
        NotificationAdapter.notifications = notifications;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);

        view.setBackgroundResource(R.drawable.white_card_style);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        NotificationData notificationData = notifications.get(position);

        notificationViewHolder.bodyText.setText(notificationData.notificationBody);
        // These are hidden first because holders are reused; each is shown below only when its
        // content exists.
        notificationViewHolder.timeText.setVisibility(View.GONE);
        notificationViewHolder.titleText.setVisibility(View.GONE);

        Notification data = notificationData.data;
        // With null nested data, the title and time stay hidden unless the top-level title below
        // is set.
        if (data != null) {
            if (!TextUtils.isEmpty(data.title)) {
                notificationViewHolder.titleText.setVisibility(View.VISIBLE);
                notificationViewHolder.titleText.setText(notificationData.data.title);
            }
            // Date and Time are joined with a space: "D" and "T" give "D T". If only one is
            // present, only that one is shown. If neither is present, the view stays hidden.
            if (!TextUtils.isEmpty(notificationData.data.Date) && !TextUtils.isEmpty(notificationData.data.Time)) {
                notificationViewHolder.timeText.setVisibility(View.VISIBLE);
                notificationViewHolder.timeText.setText(notificationData.data.Date + " " + notificationData.data.Time);
            } else if (!TextUtils.isEmpty(notificationData.data.Date)) {
                notificationViewHolder.timeText.setVisibility(View.VISIBLE);
                notificationViewHolder.timeText.setText(notificationData.data.Date);
            } else if (!TextUtils.isEmpty(notificationData.data.Time)) {
                notificationViewHolder.timeText.setVisibility(View.VISIBLE);
                notificationViewHolder.timeText.setText( notificationData.data.Time);
            }
        }

        try {

            // If formatting throws, the failure is logged and this label is cleared.
            notificationViewHolder.timeLabelText.setText(AppUtils.formatUtcDateTimeLong(notificationData.notificationTime));

        } catch (Exception e) {
            e.printStackTrace();
            notificationViewHolder.timeLabelText.setText("");
        }

        // Set after the nested title, so a non-empty top-level title replaces it when both exist.
        if (!TextUtils.isEmpty(notificationData.title)) {
            notificationViewHolder.titleText.setVisibility(View.VISIBLE);
            notificationViewHolder.titleText.setText(notificationData.title);
        }

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        /**
         * timeText shows the nested Date/Time text, and timeLabelText shows the formatted
         * notificationTime.
         */
        public final TextView timeText, bodyText, titleText, timeLabelText;
        public NotificationViewHolder(View view) {
            super(view);

            this.timeText = view.findViewById(R.id.tvTime);
            this.bodyText = view.findViewById(R.id.tvBody);
            this.titleText = view.findViewById(R.id.tvTitle);
            this.timeLabelText = view.findViewById(R.id.txtTime);
        }
    }


}

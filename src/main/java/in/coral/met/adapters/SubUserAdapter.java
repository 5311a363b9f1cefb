/*
 * Shows a list of phone numbers in a RecyclerView, one item_sub_user row each. The number equal to
 * the stored phone number gets a "YOU " prefix, and each row's delete icon gets an
 * ActionClickListener carrying that row's number. The list lives in a static field that each
 * constructor call replaces, so every instance reads the list passed most recently.
 */
package in.coral.met.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.fragment.SubUserDeleteListener;

import app.listeners.ActionClickListener;

import java.util.ArrayList;

public final class SubUserAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final SubUserListener listener;

    /**
     * Static and reassigned by each construction; getItemCount and onBindViewHolder both read it,
     * so an older adapter shows the newer list.
     */
    public static ArrayList<String> phoneNumbers = new ArrayList<>();

    public interface SubUserListener {
    }

    public SubUserAdapter(FragmentActivity activity, ArrayList arrayList, SubUserDeleteListener subUserDeleteListener) {
        this.activity = activity;
        // Keeps the caller's list object, so later changes the caller makes to it appear here once
        // the adapter is notified.
        phoneNumbers = arrayList;
        this.listener = subUserDeleteListener;
    }

    @Override
    public final int getItemCount() {
        return phoneNumbers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        SubUserViewHolder subUserViewHolder = (SubUserViewHolder) viewHolder;
        String phoneNumber = phoneNumbers.get(i2);
        TextView textView = subUserViewHolder.phoneNumberText;
        textView.setText(phoneNumber);
        // Matched ignoring case; for example, row "12345" with stored "12345" first gets plain
        // text, then "YOU 12345".
        if (phoneNumber.equalsIgnoreCase(App.getPrefManager().getPhoneNumber())) {
            textView.setText("YOU " + phoneNumber);
        }
        // Set again on every bind, so a recycled row's icon acts on the number it now shows.
        subUserViewHolder.deleteButton.setOnClickListener(new ActionClickListener(8, this, phoneNumber));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        return new SubUserViewHolder(androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_sub_user, parent, false));
    }

    /**
     * Looks up the number text and delete icon once, when the row view is created, so binds only
     * set values.
     */
    public static final class SubUserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteButton;
        public final TextView phoneNumberText;

        public SubUserViewHolder(View view) {
            super(view);
            this.phoneNumberText = (TextView) view.findViewById(R.id.txtPhoneNumber);
            this.deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
        }
    }
}

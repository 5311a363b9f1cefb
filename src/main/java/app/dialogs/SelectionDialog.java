package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import picker.ApplianceSelectionCallback;

/**
 * A titled list dialog: the user picks one entry and the picked text goes to the callback set in
 * listener, onSelectListener or selectionCallback (callers set it after showing the dialog, which
 * is fine because the pick can only come later).
 */
public class SelectionDialog {
    public final Activity activity;
    public final List<String> items;
    public final String title;
    public ApplianceSelectionCallback listener;
    public ApplianceSelectionCallback onSelectListener;
    public ApplianceSelectionCallback selectionCallback;
    public AlertDialog dialog;

    public SelectionDialog(Activity activity, List<?> items, String title) {
        this.activity = activity;
        this.items = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                this.items.add(String.valueOf(item));
            }
        }
        this.title = title;
    }

    /** Builds and shows the dialog. */
    public void show() {
        String[] entries = items.toArray(new String[0]);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(entries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        select(entries[which]);
                        d.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /** Same as show(). */
    public void showDialog() {
        show();
    }

    /** Same as show(). */
    public void open() {
        show();
    }

    /** Hands the picked entry to every callback that is set. */
    public void select(String picked) {
        if (listener != null) {
            listener.onStateSelected(picked);
        }
        if (onSelectListener != null) {
            onSelectListener.onStateSelected(picked);
        }
        if (selectionCallback != null) {
            selectionCallback.onStateSelected(picked);
        }
    }
}

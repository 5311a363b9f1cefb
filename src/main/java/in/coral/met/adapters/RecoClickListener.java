/*
 * On a tap, asks the user to confirm applying a recommended setting to the entry's bspId. The
 * answer is handed to a RecoConfirmListener built from the handler's fragment and the entry.
 * Nothing happens when the adapter's actionListener is null.
 */
package in.coral.met.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.DialogUtils;
import app.listeners2.RecoConfirmListener;
import listeners.RecoActionHandler;
import in.coral.met.fragment.RecoBottomSheetFragment;
import in.coral.met.models.RecoDataResponse;

public final class RecoClickListener implements View.OnClickListener {
    public final RecoSettingAdapter adapter;
    public final RecoDataResponse response;

    public RecoClickListener(RecoSettingAdapter adapter, int position, RecoDataResponse response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actionListener != null) {
            // actionListener must be a RecoActionHandler. Its fragment must still be attached,
            // because requireActivity throws IllegalStateException otherwise.
            RecoActionHandler itemListener = (RecoActionHandler) adapter.actionListener;
            // The handler's fragment supplies both the activity for the dialog and the fragment
            // passed to the confirm listener.
            RecoBottomSheetFragment fragment = itemListener.fragment;
            FragmentActivity activity = fragment.requireActivity();
            // Example: a bspId of 12 gives a message ending "to #12".
            DialogUtils.showMessageDialog(activity, "Are you sure, do you want to apply this setting to #" + response.bspId, new RecoConfirmListener(fragment, response));
        }
    }
}

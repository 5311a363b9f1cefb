/*
 * Handles the insights response for the user-input screen. When it carries both a message and an
 * alert text, they are shown in a custom dialog held in activity.alertDialog. The dialog adds a
 * note asking for the latest bill when the previous-reading date on screen is 35 or more days old.
 * A failure only prints its stack trace.
 */
package in.coral.met;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.format.DateFormats;
import in.coral.met.models.InsightsDataResponse;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public final class InsightsCallback implements nh.d_2<InsightsDataResponse> {
    public final UserInputActivity activity;

    public InsightsCallback(UserInputActivity ui) {
        activity = ui;
    }

    @Override
    public final void d(nh.b_2<InsightsDataResponse> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void p(nh.b_2<InsightsDataResponse> call, nh.a0_2<InsightsDataResponse> resp) {
        // Skips when either text is empty or a dialog in activity.alertDialog is still showing, so
        // repeated responses don't stack dialogs.
        if (resp.b != null
                && !TextUtils.isEmpty(resp.b.message)
                && !TextUtils.isEmpty(resp.b.alertMsg)
                && (activity.alertDialog == null || !activity.alertDialog.isShowing())) {

            final androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(activity);
            final View view = activity.getLayoutInflater().inflate(R.layout.dialog_insights, null);
            builder.setView(view);
            activity.alertDialog = builder.create();
            activity.alertDialog.show();
            final TextView txtTitle = view.findViewById(R.id.txtTitle);
            final TextView txtMessage = view.findViewById(R.id.txtMessage);
            final TextView txtBillUploadLabel = view.findViewById(R.id.txtBillUploadLabel);
            final TextView txtOk = view.findViewById(R.id.txtOK);
            txtTitle.setText(resp.b.message + "");
            txtMessage.setText(resp.b.alertMsg + "");
            txtBillUploadLabel.setVisibility(View.GONE);

            // The date text is parsed with DateFormats.dateFormatter. An empty or unparsable field
            // is caught and only logged, and the note stays hidden. Example: a date 40 days ago
            // gives daysBetween 40 and shows the note; 34 keeps it hidden.
            try {
                final LocalDate date =
                        LocalDate.parse(activity.prevReadingDate.getText().toString(), DateFormats.dateFormatter());
                final LocalDate now = LocalDate.now();
                final long daysBetween = ChronoUnit.DAYS.between(date, now);
                if (daysBetween >= 35) {
                    txtBillUploadLabel.setText("Please update profile with the latest bill to get the Virtual Consumption Alert applicable to you.");
                    txtBillUploadLabel.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    activity.alertDialog.dismiss();
                    activity.alertDialog = null;
                }
            });
            // The field is cleared on any dismiss, not just through OK, so the next response can
            // open a fresh dialog.
            activity.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialog) {
                    activity.alertDialog = null;
                }
            });
        }
    }
}

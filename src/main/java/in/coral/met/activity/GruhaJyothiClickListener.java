/*
 * Handles two buttons on GruhaJyothiActivity, chosen by mode. Mode 0 checks the board and the
 * service number, then looks up consumer details, with ConsumerInfoResultCallback wrapped in
 * TariffConsumerCallback receiving the reply. Any other mode opens a web page in an external
 * viewer.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dispatch.RunOnUiRunnable;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.TariffConsumerCallback;
import in.coral.met.models.UtilityBoard;

import java.util.Objects;

public final class GruhaJyothiClickListener implements View.OnClickListener {
    public final int mode;
    public final GruhaJyothiActivity activity;

    public GruhaJyothiClickListener(GruhaJyothiActivity activity, int mode2) {
        this.mode = mode2;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Earlier consumer details are hidden before validation, so they stay hidden even
                // when the input is rejected.
                this.activity.consumerInfo_wrapper.setVisibility(View.GONE);
                GruhaJyothiActivity gruhaJyothiActivity = activity;
                UtilityBoard utilityBoard = gruhaJyothiActivity.selectedBoard;
                if (utilityBoard == null || utilityBoard.boardCode == null) {
                    gruhaJyothiActivity.showToast("Please select Board / discom ");
                } else if (Objects.requireNonNull(gruhaJyothiActivity.uid_code.getText()).toString().isEmpty()) {
                    activity.showToast("Please enter Service Number");
                } else {
                    String boardcode = activity.selectedBoard.boardCode;
                    // All whitespace is removed, not just at the ends, so "12 34 5" is sent as
                    // "12345".
                    String uidCode = activity.uid_code.getText().toString().trim().replaceAll("\\s+", "");
                    activity.runOnUiThread(new RunOnUiRunnable(3, activity, true));
                    ConsumerInfoResultCallback callback = new ConsumerInfoResultCallback(activity);
                    ApiClientProvider.cycClient2().b(MetApiService.class).fetchConsumerInfo(boardcode, uidCode).enqueue(new TariffConsumerCallback(callback));
                }
                return;
            default:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://r.example/gruhajyoti")));
                return;
        }
    }
}

/*
 * Fills a live-data panel from the first reading in an SPLiveDataModel reply. Power, voltage,
 * energy and current are shown with their units, power factor as plain text, and the creation time
 * through formatUtcDateTimeLong. The progress layout is hidden on both outcomes, but the content
 * view is made visible only when a response arrives.
 */
package app.listeners2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.UiHelpers;
import app.util.AppUtils;
import in.coral.met.models.SPLiveDataModel;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class SpLiveDataCallback implements d_2<SPLiveDataModel> {

    public final RelativeLayout progressLayout;
    public final View contentView;
    public final TextView powerText;
    public final TextView voltageText;
    public final TextView energyText;
    public final TextView currentText;
    public final TextView powerFactorText;
    public final TextView updatedAtText;

    public SpLiveDataCallback(RelativeLayout relativeLayout, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.progressLayout = relativeLayout;
        this.contentView = view;
        this.powerText = textView;
        this.voltageText = textView2;
        this.energyText = textView3;
        this.currentText = textView4;
        this.powerFactorText = textView5;
        this.updatedAtText = textView6;
    }

    @Override
    public final void d(b_2<SPLiveDataModel> call, Throwable th) {
        // Visibility 8 is View.GONE; nothing else changes on failure.
        this.progressLayout.setVisibility(8);
    }

    @Override
    public final void p(b_2<SPLiveDataModel> call, a0_2<SPLiveDataModel> response) {
        this.progressLayout.setVisibility(8);
        // 0 is View.VISIBLE. The content shows even when the reply has no data, and the fields
        // then keep whatever text they had.
        this.contentView.setVisibility(0);
        SPLiveDataModel body = response.b;
        if (body != null && AppUtils.isNotEmptyList(body.data)) {
            // Only the first data entry is displayed; later entries are ignored.
            SPLiveDataModel.Data data = response.b.data.get(0);
            this.powerText.setText(UiHelpers.appendText(new StringBuilder(""), data.power, " W"));
            TextView voltage = this.voltageText;
            voltage.setText(UiHelpers.appendText(new StringBuilder(""), data.voltage, " V"));
            TextView energy = this.energyText;
            energy.setText(UiHelpers.appendText(new StringBuilder(""), data.energy, " kWh"));
            TextView current = this.currentText;
            current.setText(UiHelpers.appendText(new StringBuilder(""), data.current, " A"));
            // Power factor is shown without a unit.
            this.powerFactorText.setText("" + data.PF);
            this.updatedAtText.setText(AppUtils.formatUtcDateTimeLong(data.createdAt));
        }
    }
}

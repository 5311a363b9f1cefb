/*
 * Assigns each view field of VirtualPrepaidActivity by looking up its id in the given root view
 * with Butter Knife's Utils.findRequiredViewAsType, which also checks the view's type. The ids and
 * field names here mirror the @BindView annotations on the activity, so a field added, removed or
 * renamed there must change here too. A missing or wrongly typed view throws when this object is
 * built, so no field is left silently null.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

import butterknife.internal.Utils;

public class VirtualPrepaidActivity_ViewBinding implements Unbinder {

    /**
     * Every lookup is required, so the layout passed as source must hold all 31 ids, and the
     * quoted text names the field in the exception message. The activity's fields are
     * package-private, which lets this class in the same package assign them.
     */
    public VirtualPrepaidActivity_ViewBinding(VirtualPrepaidActivity target, View source) {
        target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        target.rec_logs = Utils.findRequiredViewAsType(source, R.id.rec_logs, "field 'rec_logs'", RecyclerView.class);
        target.et_units = Utils.findRequiredViewAsType(source, R.id.et_units, "field 'et_units'", TextInputEditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
        target.expected_charges = Utils.findRequiredViewAsType(source, R.id.expected_charges, "field 'expected_charges'", TextView.class);
        target.etTariff = Utils.findRequiredViewAsType(source, R.id.etTariff, "field 'etTariff'", TextInputEditText.class);
        target.tvLastBilledOn = Utils.findRequiredViewAsType(source, R.id.tvLastBilledOn, "field 'tvLastBilledOn'", TextView.class);
        target.tvLastBilledReading = Utils.findRequiredViewAsType(source, R.id.tvLastBilledReading, "field 'tvLastBilledReading'", TextView.class);
        target.etPreviousBalance = Utils.findRequiredViewAsType(source, R.id.etPreviousBalance, "field 'etPreviousBalance'", TextInputEditText.class);
        // etTotalTopUps is bound to the etUnitsPurchased id, as in the activity's annotation, so
        // the field name and id differ.
        target.etTotalTopUps = Utils.findRequiredViewAsType(source, R.id.etUnitsPurchased, "field 'etTotalTopUps'", TextInputEditText.class);
        target.tvNetAmount = Utils.findRequiredViewAsType(source, R.id.tvNetAmount, "field 'tvNetAmount'", TextView.class);
        target.tvLatestReadingDate = Utils.findRequiredViewAsType(source, R.id.tvLatestReadingDate, "field 'tvLatestReadingDate'", TextView.class);
        // Three fields use ids with other names: tvLatestReadingKWH uses tvLatestReading,
        // tvKWHSoFar uses tvReadingSoFar and tvKWHConsumption uses tvConsumption.
        target.tvLatestReadingKWH = Utils.findRequiredViewAsType(source, R.id.tvLatestReading, "field 'tvLatestReadingKWH'", TextView.class);
        target.tvKWHSoFar = Utils.findRequiredViewAsType(source, R.id.tvReadingSoFar, "field 'tvKWHSoFar'", TextView.class);
        target.tvKWHConsumption = Utils.findRequiredViewAsType(source, R.id.tvConsumption, "field 'tvKWHConsumption'", TextView.class);
        target.tvTodayLiveBalance = Utils.findRequiredViewAsType(source, R.id.tvTodayLiveBalance, "field 'tvTodayLiveBalance'", TextView.class);
        target.tvDaysToBlackout = Utils.findRequiredViewAsType(source, R.id.tvDaysToBlackout, "field 'tvDaysToBlackout'", TextView.class);
        target.tvDaysToGo = Utils.findRequiredViewAsType(source, R.id.tvDaysToGo, "field 'tvDaysToGo'", TextView.class);
        target.tvRateLabel = Utils.findRequiredViewAsType(source, R.id.tvRateLabel, "field 'tvRateLabel'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
        target.tvDaysToGoLabel = Utils.findRequiredViewAsType(source, R.id.tvDaysToGoLabel, "field 'tvDaysToGoLabel'", TextView.class);
        target.btnDashboard = Utils.findRequiredViewAsType(source, R.id.btnDashboard, "field 'btnDashboard'", Button.class);
        target.btnAssistedAudit = Utils.findRequiredViewAsType(source, R.id.btnAssistedAudit, "field 'btnAssistedAudit'", Button.class);
        target.btnLiveData = Utils.findRequiredViewAsType(source, R.id.btnLiveData, "field 'btnLiveData'", Button.class);
        target.tvTariffLabel = Utils.findRequiredViewAsType(source, R.id.tvTariffLabel, "field 'tvTariffLabel'", TextView.class);
        target.tvLastBilledReadingLabel = Utils.findRequiredViewAsType(source, R.id.tvLastBilledReadingLabel, "field 'tvLastBilledReadingLabel'", TextView.class);
        target.tvLatestReadingLabel = Utils.findRequiredViewAsType(source, R.id.tvLatestReadingLabel, "field 'tvLatestReadingLabel'", TextView.class);
        target.tvConsumptionLabel = Utils.findRequiredViewAsType(source, R.id.tvConsumptionLabel, "field 'tvConsumptionLabel'", TextView.class);
        target.tvReadingSoFarLabel = Utils.findRequiredViewAsType(source, R.id.tvReadingSoFarLabel, "field 'tvReadingSoFarLabel'", TextView.class);
        target.tvPurchaseMore = Utils.findRequiredViewAsType(source, R.id.tvPurchaseMore, "field 'tvPurchaseMore'", TextView.class);
    }

    /**
     * Empty, so after unbinding every field still points at its view.
     */
    @Override
    public void unbind() {

    }
}

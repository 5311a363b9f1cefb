/*
 * Wires the insights screen's views into fields of a SmartConnectionInsightsActivity by looking up
 * each resource id in a given root view. The constructor does all the work: every lookup runs
 * once, in order, and writes straight into package-visible fields of the target. Once the
 * constructor returns, the activity can use those fields without its own findViewById calls.
 * Nothing is kept by the binder itself, so unbinding has no state to clear.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.coral.met.R;

public class SmartConnectionInsightsActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup is required: ButterKnife's Utils throws if the id is absent from source or the
     * view is not of the stated class. The quoted "field '…'" text only names the field in that
     * error. Because the fields are assigned directly, they cannot be private, and this class must
     * stay in the activity's package.
     */
    public SmartConnectionInsightsActivity_ViewBinding(SmartConnectionInsightsActivity target, View source) {
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtMainsConsumedUnits = Utils.findRequiredViewAsType(source, R.id.txtMainsConsumedUnits, "field 'txtMainsConsumedUnits'", TextView.class);
        target.txtLatestPower = Utils.findRequiredViewAsType(source, R.id.txtLatestPower, "field 'txtLatestPower'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.rvInsightsList = Utils.findRequiredViewAsType(source, R.id.rvInsightsList, "field 'rvInsightsList'", RecyclerView.class);
        target.txtMap = Utils.findRequiredViewAsType(source, R.id.txtMap, "field 'txtMap'", TextView.class);
        target.txtUnMap = Utils.findRequiredViewAsType(source, R.id.txtUnMap, "field 'txtUnMap'", TextView.class);
        target.cardMap = Utils.findRequiredViewAsType(source, R.id.cardMap, "field 'cardMap'", CardView.class);
        target.cardUnMap = Utils.findRequiredViewAsType(source, R.id.cardUnMap, "field 'cardUnMap'", CardView.class);
        target.txtBijiliAuditorId = Utils.findRequiredViewAsType(source, R.id.txtBijiliAuditorId, "field 'txtBijiliAuditorId'", TextView.class);
        target.txtUnmapped = Utils.findRequiredViewAsType(source, R.id.txtUnmapped, "field 'txtUnmapped'", TextView.class);
        target.rvSmartConnections = Utils.findRequiredViewAsType(source, R.id.rvSmartConnections, "field 'rvSmartConnections'", RecyclerView.class);
        target.txtSelectedDate = Utils.findRequiredViewAsType(source, R.id.txtSelectedDate, "field 'txtSelectedDate'", TextView.class);
        target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
        target.rlConsumptionInfo = Utils.findRequiredViewAsType(source, R.id.rlConsumptionInfo, "field 'rlConsumptionInfo'", RelativeLayout.class);
        // This field is a plain View, so it uses the untyped lookup and needs no cast.
        target.viewTopSeparator = Utils.findRequiredView(source, R.id.viewTopSeparator, "field 'viewTopSeparator'");
        target.cardRecommendations = Utils.findRequiredViewAsType(source, R.id.cardRecommendations, "field 'cardRecommendations'", CardView.class);
        // The field names here differ from the resource ids (profile_select_wrapper and
        // profile_select). A renamed field or id has to be changed on both sides of each line.
        target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        target.llEntityId = Utils.findRequiredViewAsType(source, R.id.llEntityId, "field 'llEntityId'", LinearLayout.class);
        target.btnRoom1 = Utils.findRequiredViewAsType(source, R.id.btnRoom1, "field 'btnRoom1'", Button.class);
        target.btnRoom2 = Utils.findRequiredViewAsType(source, R.id.btnRoom2, "field 'btnRoom2'", Button.class);
        target.etEntityId = Utils.findRequiredViewAsType(source, R.id.etEntityId, "field 'etEntityId'", EditText.class);
        target.llHelpVideo = Utils.findRequiredViewAsType(source, R.id.llHelpVideo, "field 'llHelpVideo'", LinearLayout.class);
    }

    /**
     * Left empty, so the target's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}

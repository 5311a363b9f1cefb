/*
 * One radio-group listener whose type picks the screen and the behaviour. Type 0 toggles
 * HomePageActivity between total and per-day prepaid-unit views. Type 1 toggles between the usage
 * chart and the combined chart. Any other type stores the checked button's label as
 * ApplianceTaggedInfoActivity's selected tag.
 */
package in.coral.met;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import in.coral.met.activity.ApplianceTaggedInfoActivity;

public final class RadioCheckHandler implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed at construction. It decides which class activity is cast to, so it must agree with the
     * real activity.
     */
    public final int type;
    public final AppCompatActivity activity;

    public RadioCheckHandler(AppCompatActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type){
            case 0:
                HomePageActivity homeActivity = (HomePageActivity) this.activity;
                // Any other id, including the -1 that RadioGroup passes when the selection is
                // cleared, selects the per-day view.
                if (checkedId == R.id.radioPrepaidUnits)
                {
                    homeActivity.combinedPrepaidUnits.setVisibility(View.VISIBLE);
                    homeActivity.combinedPrepaidUnitsPerDay.setVisibility(View.GONE);

                }
                else {
                    homeActivity.combinedPrepaidUnits.setVisibility(View.GONE);
                    homeActivity.combinedPrepaidUnitsPerDay.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                HomePageActivity activity = (HomePageActivity) this.activity;
                if (checkedId == R.id.radioExpectedBill) {
                    // The target-units button appears only under kWh billing. btnOffset is always
                    // hidden in this branch.
                    if (AppUtils.isKwhBilling()) {
                        activity.btnTargetUnits.setVisibility(View.VISIBLE);

                    }
                    activity.btnOffset.setVisibility(View.GONE);
                    activity.usageChartV.setVisibility(View.VISIBLE);
                    activity.combined_chart.setVisibility(View.GONE);

                } else if (checkedId == R.id.radioDailyAvg) {
                    activity.btnTargetUnits.setVisibility(View.GONE);
                    activity.usageChartV.setVisibility(View.GONE);
                    activity.combined_chart.setVisibility(View.VISIBLE);

                }
                break;
            default:
                RadioButton radioButton = ((ApplianceTaggedInfoActivity)this.activity).findViewById(checkedId);
                String selectedText = radioButton.getText().toString();
                // The assignment inside the call stores the label as selectedTag before the
                // case-insensitive check. This handler only ever sets the static showUntagged to
                // true. Choosing another tag afterwards does not reset it here.
                boolean isUntagged = "untagged".equalsIgnoreCase(((ApplianceTaggedInfoActivity)this.activity).selectedTag = selectedText);
                if (isUntagged) {
                    ApplianceTaggedInfoActivity.showUntagged = true;
                }

        }

    }
}

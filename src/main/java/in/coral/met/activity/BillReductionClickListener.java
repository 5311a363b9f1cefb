package in.coral.met.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.coral.met.App;
import in.coral.met.UserInputActivity;

/**
 * One listener class serves several buttons, and action picks the behaviour. 0 opens the
 * current-reading date picker, 1 subscription, 2 the bill check, and any other value the
 * previous-reading date picker.
 */
public final class BillReductionClickListener implements View.OnClickListener {
    public final BillReductionActivity activity;
    public final int action;

    public BillReductionClickListener(BillReductionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.showCurrentReadingDatePicker();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
                intent.putExtra("Sub_Key", 3);
                // With CLEAR_TOP and the finish below, this screen is not left under
                // SubscriptionActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();

                return;
            }

            case 2: {

                // When unusedFlag is set, the user is told and sent to insights if a profile
                // exists, else to user input. Otherwise the free assessment section appears.
                if (activity.unusedFlag) {
                    Toast.makeText(activity, "You have already uploaded the Bill", Toast.LENGTH_LONG).show();


                    Intent i;
                    App.getPrefManager().getDefaultConnProfile();

                    i = App.connectionProfile != null ?
                            new Intent(activity, MonthlyBillInsightsActivity.class) : new Intent(activity, UserInputActivity.class);
                    activity.startActivity(i);

                } else
                    activity.wrapper_free_assessment.setVisibility(View.VISIBLE);
                return;
            }



        }
        activity.showPreviousReadingDatePicker();
    }
}

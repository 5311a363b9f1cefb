/*
 * Static information screen. It renders two fixed HTML bullet lists into text views through
 * DialogUtils.setHtmlText and passes a tap on the enroll card to EnrollClickListener. The strings
 * are set once in onCreate, after ButterKnife has bound the views.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.R;

import app.util.DialogUtils;
import app.handlers.EnrollClickListener;

public class EnrollAsClimateYodhaActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE_ID = 0;
    @BindView(R.id.txtResponsibilities)
    TextView txtResponsibilities;

    @BindView(R.id.txtIncentives)
    TextView txtIncentives;

    @BindView(R.id.cardEnroll)
    CardView cardEnroll;

    /**
     * HTML markup rendered through DialogUtils.setHtmlText, so the ul and li tags lay it out as a
     * bulleted list.
     */
    public final String responsibilitiesHtml = "<ul>\n" +
            "    <li>Climate Yodhas receive requests for home appliance audits through the Climate Yodha App.</li>\n" +
            "    <li>They schedule and perform audits in consultation with the consumer.</li>\n" +
            "    <li>Each Yodha is expected to perform appliance audits in a minimum of 100 homes per month.</li>\n" +
            "</ul>";

    public final String incentivesHtml = "<ul>\n" +
            "    <li>Climate Yodhas are incentivized based on the number of homes audited and the number of consumers onboarded for the Energy Returns/Appliance Audit Returns programs.</li>\n" +
            "</ul>";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_as_climate_yodha);

        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, or the text view fields are still null.
        DialogUtils.setHtmlText(txtResponsibilities, responsibilitiesHtml);
        DialogUtils.setHtmlText(txtIncentives, incentivesHtml);

        cardEnroll.setOnClickListener(new EnrollClickListener(this));
    }
}

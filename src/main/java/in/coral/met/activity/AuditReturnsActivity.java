/*
 * Describes two subscription programs in HTML text and wires the section headers and the subscribe
 * card to click listeners. onCreate binds the views and attaches a separate listener, each given
 * this activity, to each of the two "how it works" headers. It also attaches OpenLinkClickListener
 * to the card. It then renders the two program summaries into their content views through
 * DialogUtils.setHtmlText.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.handlers.OpenLinkClickListener;
import app.util.DialogUtils;
import in.coral.met.R;

public class AuditReturnsActivity extends AppCompatActivity {

    @BindView(R.id.txtEnergyReturnsHowItWorks)
    TextView txtEnergyReturnsHowItWorks;
    @BindView(R.id.txtApplianceAuditHowItWorks)
    TextView txtApplianceAuditHowItWorks;
    @BindView(R.id.txtEnergyReturnProgram)
    TextView txtEnergyReturnProgram;
    @BindView(R.id.txtEnergyReturnProgramContent)
    TextView txtEnergyReturnProgramContent;
    @BindView(R.id.txtEnergyReturnHIWContent)
    TextView txtEnergyReturnHIWContent;
    @BindView(R.id.txtAuditReturnHIWContent)
    TextView txtAuditReturnHIWContent;
    @BindView(R.id.txtApplianceAuditReturnProgram)
    TextView txtApplianceAuditReturnProgram;
    @BindView(R.id.txtApplianceAuditReturnProgramContent)
    TextView txtApplianceAuditReturnProgramContent;
    @BindView(R.id.cardSubscribe)
    CardView cardSubscribe;

    /**
     * Four-item list for the annual program: fee, hardware, app use, and how earned returns can be
     * spent. Like the other three strings it is HTML markup, so text edits must keep the tags
     * intact.
     */
    public final String energyReturnsContent = "<ul>\n" +
            "    <li><strong>Annual Subscription Fee:</strong> First-year subscription at ₹1,490 (including taxes).</li>\n" +
            "    <li><strong>Hardware Provided:</strong> 1 AI-powered Veltora Bijli Auditor (1 phase).</li>\n" +
            "    <li><strong>App Integration:</strong> Users can reduce their usage and bill while having the opportunity to earn back 100% of their subscription fee as Energy Returns.</li>\n" +
            "    <li><strong>Usage:</strong> Energy Returns can be used for purchasing energy-efficient appliances.</li>\n" +
            "</ul>";

    /**
     * Starts with a newline and an h2 heading, then five steps from enrolment to earning returns.
     * onCreate does not put it into a view itself.
     */
    public final String energyReturnsHowItWorks = "\n" +
            "<h2>How It Works:</h2>\n" +
            "<ul>\n" +
            "    <li>Users pay an annual subscription to enroll in the program.</li>\n" +
            "    <li>They receive a 1-phase Veltora Bijli Auditor, along with installation instructions.</li>\n" +
            "    <li>Once connected to home Wi-Fi, users get real-time data on their home appliance usage.</li>\n" +
            "    <li>Users can set monthly target units in the Veltora Energy App.</li>\n" +
            "    <li>Upon achieving certain milestones, such as consuming less than the target units and maintaining a set number of \"Green Days,\" users can earn up to 100% of their subscription fee back as Energy Returns.</li>\n" +
            "</ul>";

    /**
     * Four-item list for the one-time program, rendered into txtApplianceAuditReturnProgramContent
     * by onCreate.
     */
    public final String applianceAuditContent = "<ul>\n" +
            "    <li><strong>One-Time Subscription Fee:</strong> ₹990 (including taxes).</li>\n" +
            "    <li><strong>Hardware Provided:</strong> One Veltora Smart Plug.</li>\n" +
            "    <li><strong>App Integration:</strong>Users can audit every pluggable appliance, know their actual wattage, and control them remotely.</li>\n" +
            "    <li><strong>Usage:</strong> Users can earn returns for every unique appliance audited, up to the maximum amount of the subscription fee.</li>\n" +
            "</ul>";

    /**
     * Same shape as energyReturnsHowItWorks, with four steps for the one-time program; onCreate
     * does not put it into a view either.
     */
    public final String applianceAuditHowItWorks = "\n" +
            "<h2>How It Works:</h2>\n" +
            "<ul>\n" +
            "    <li>Users pay a one-time subscription fee to enroll in the program.</li>\n" +
            "    <li>They receive a Veltora Smart Plug that can be connected to any appliance (e.g., Refrigerator, AC, Geyser, Washing Machine).</li>\n" +
            "    <li>The Smart Plug connects to the home Wi-Fi, and users can see the appliance's actual wattage in the Veltora Energy App.</li>\n" +
            "    <li>Users receive returns for every unique appliance audited, following the VE guidelines.</li>\n" +
            "</ul>";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_returns);
        ButterKnife.bind(this);

        // The two headers use different listener classes, and each receives this activity.
        txtEnergyReturnsHowItWorks.setOnClickListener(new ToggleHelpTextListener(this));
        txtApplianceAuditHowItWorks.setOnClickListener(new AuditReturnsHelpToggleListener(this));
        // OpenLinkClickListener takes no argument, so the card's target is not chosen here.
        cardSubscribe.setOnClickListener(new OpenLinkClickListener());
        // These calls need ButterKnife.bind to have run first; otherwise the content views would
        // still be null.
        DialogUtils.setHtmlText(txtEnergyReturnProgramContent, energyReturnsContent);
        DialogUtils.setHtmlText(txtApplianceAuditReturnProgramContent, applianceAuditContent);
    }

}

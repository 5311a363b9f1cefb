/*
 * Shows the header and report for one ADR record passed in as JSON under the "data" intent extra.
 * onCreate binds the views and parses that extra with the app's Gson into adrData. Only when both
 * adrData and App.connectionProfile are present does it fill the USC, board-code and name labels,
 * show the progress bar and enqueue fetchAdrConsumerReport with the profile's uidNo and the
 * record's _id. The response goes to an AdrDetailsCallback that holds this activity. Without data
 * or a profile, the screen keeps its layout defaults and sends no request.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.AdrDataResp;

public class ADRDetailsActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvUSCNo)
    TextView tvUSCNo;
    @BindView(R.id.tvBoardCode)
    TextView tvBoardCode;
    @BindView(R.id.tvADRName)
    TextView tvADRName;
    @BindView(R.id.tvBeforeADR)
    TextView tvBeforeADR;
    @BindView(R.id.tvDuringADR)
    TextView tvDuringADR;
    @BindView(R.id.tvReduction)
    TextView tvReduction;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    @BindView(R.id.rvReport)
    RecyclerView rvReport;
    @BindView(R.id.llTableHeader)
    LinearLayout llTableHeader;

    /**
     * Parsed record; it stays null when the extra is missing, empty or not valid JSON for
     * AdrDataResp, because the parse exception is swallowed.
     */
    public AdrDataResp adrData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adrdetails);
        // Binding must come before any setText below, since the view fields are null until then.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            try {
                String data = getIntent().getStringExtra("data");
                if (!TextUtils.isEmpty(data))
                    adrData = App.getGson().fromJson(data, AdrDataResp.class);
            } catch (Exception ignored) {
            }
        }
        if (adrData != null && App.connectionProfile != null) {
            if (App.connectionProfile != null) {
                tvUSCNo.setText(new StringBuilder("USC Number: ").append(App.connectionProfile.uidNo).toString());
                tvBoardCode.setText(new StringBuilder("Board Code: ").append(adrData.boardCode).toString());
                tvADRName.setText(new StringBuilder("ADR Name: ").append(adrData.adrName).toString());
            }
            progressBar.setVisibility(View.VISIBLE);
            String consumerId = App.connectionProfile.uidNo;
            ApiClientProvider.receiverClient().b(MetApiService.class)
                    .fetchAdrConsumerReport(consumerId, adrData._id)
                    .enqueue(new AdrDetailsCallback(this));
        }
    }
}

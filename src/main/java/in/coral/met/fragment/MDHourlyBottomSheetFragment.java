/*
 * Opens a bottom sheet that labels its right column MD, shows a spinner, and requests today's load
 * profile for the current user. The response is handled by MdDataCallback, which receives this
 * fragment.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.R;
import app.listeners2.MDHourlyDismissListener;
import app.util.AppUtils;

public class MDHourlyBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * One annotation covers five fields; of these, only tvLabelRight is written directly in
     * onCreateView.
     */
    @BindView(R.id.tvLabelRight)
    TextView tvInfo, tvCurrentHourLabel, tvCurrentHourInfo, tvMDInfo, tvLabelRight;

    @BindView(R.id.rvHourlyConsumptionData)
    RecyclerView rvHourlyConsumptionData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_md_hourly, container, false);
        ButterKnife.bind(this, root);
        imgClose.setOnClickListener(new MDHourlyDismissListener(this));
        tvLabelRight.setText("MD");

        progressBar.setVisibility(View.VISIBLE);
        // The date is today in yyyy-MM-dd form, taken each time the view is created. The request
        // is queued, and onCreateView returns without waiting for it.
        ApiClientProvider.receiverClient().create(MetApiService.class).fetchConsumerLoadProfile(AppUtils.getUserId(), AppUtils.formatNow("yyyy-MM-dd")).enqueue(new MdDataCallback(this));

        return root;
    }
}

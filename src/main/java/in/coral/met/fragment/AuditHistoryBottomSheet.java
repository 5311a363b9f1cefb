/*
 * Bottom sheet for audit history: it binds its views and wires the close icon. When a connection
 * profile exists, it shows the progress bar and requests the audit list for the profile's uidNo.
 * The reply passes through AuditResponseCallback to an AuditHistoryCallback that holds this sheet.
 * Without a profile, no request is sent and the progress bar keeps its layout visibility.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners2.CloseAuditListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.AuditResponseCallback;
import app.network.callbacks.MetApiService;

import in.coral.met.App;
import in.coral.met.R;

public class AuditHistoryBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rvAuditHistory)
    RecyclerView rvAuditHistory;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.txtTotalCount)
    TextView txtTotalCount;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public AuditHistoryBottomSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_audit_history, container, false);
        ButterKnife.bind(this, view);
        imgClose.setOnClickListener(new CloseAuditListener(this));
        if (App.connectionProfile != null) {
            // Shown before the request is enqueued, so the bar is visible for the whole wait.
            progressBar.setVisibility(View.VISIBLE);
            String uidNo = App.connectionProfile.uidNo;
            // Holds this sheet so the reply can reach its views after onCreateView has returned.
            AuditHistoryCallback callback = new AuditHistoryCallback(this);

            MetApiService auditService = ApiClientProvider.receiverClient().b(MetApiService.class);
            auditService.fetchAuditRequests(uidNo).enqueue(new AuditResponseCallback(callback));
        }

        return view;
    }
}

/*
 * A bottom sheet showing pending connection requests for the current connection profile. After
 * ButterKnife binds the views, onViewCreated wires up the close text and starts one fetch. The
 * reply either fills the list with a PendingRequestsAdapter, whose rows report back through
 * PendingRequestConfirmListener, or shows the no-data text. Without a connection profile, no
 * request is made and a toast is shown instead.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.PendingRequestsAdapter;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.UserPendingRequestsMainResp;
import in.coral.met.models.UserPendingRequestsResp;

import java.util.ArrayList;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.listeners2.PendingRequestConfirmListener;
import app.listeners2.UsersRequestDismissListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import app.util.DialogUtils;

public class UsersRequestBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.tvClose)
    TextView tvClose;

    @BindView(R.id.rvRequests)
    RecyclerView rvRequests;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Passed as the first argument of every toast in this sheet.
     */
    public static final int DEFAULT_VALUE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_users_request, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvClose.setOnClickListener(new UsersRequestDismissListener(this));
        // Loading starts only after the bound views exist, because the callbacks write to them.
        loadPendingRequests();
    }

    /**
     * Each call sends a new request and, when data comes back, replaces the list's adapter.
     */
    public void loadPendingRequests() {
        ConnectionProfile connectionsProfile = App.connectionProfile;
        if (connectionsProfile != null) {
            // uidNo and boardCode select whose pending requests are fetched.
            String uidNo = connectionsProfile.uidNo;
            String boardCode = connectionsProfile.boardCode;

            progressBar.setVisibility(View.VISIBLE);
            // The call runs asynchronously, and its callback later writes to this fragment's
            // views.
            Call<UserPendingRequestsMainResp> call = ApiClientProvider.defaultClient()
                    .create(MetApiService.class).fetchPendingConnectionRequests(uidNo, boardCode);

            call.enqueue(new Callback<UserPendingRequestsMainResp>() {

                @Override
                public void onResponse(@NonNull Call<UserPendingRequestsMainResp> methodCall,
                              @NonNull Response<UserPendingRequestsMainResp> response) {
                    // Progress is hidden first, so it clears on both branches.
                    progressBar.setVisibility(View.GONE);
                    // A null body and an empty data list both hide the list and show the no-data
                    // text.
                    if (response.body() != null && AppUtils.isNotEmptyList(response.body().data)) {
                        rvRequests.setVisibility(View.VISIBLE);
                        // data is cast to ArrayList for the adapter, and the confirm listener
                        // holds this fragment.
                        PendingRequestsAdapter requestsAdapter = new PendingRequestsAdapter
                                ((ArrayList<UserPendingRequestsResp>) response.body().data, new PendingRequestConfirmListener(UsersRequestBottomSheetFragment.this));
                        rvRequests.setAdapter(requestsAdapter);
                    } else {
                        rvRequests.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserPendingRequestsMainResp> methodCall, @NonNull Throwable t) {
                    // A failure shows a generic toast and leaves the list and no-data text
                    // untouched.
                    DialogUtils.showToast(DEFAULT_VALUE, "Something went wrong, please try again");
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            DialogUtils.showToast(DEFAULT_VALUE, "Profile Not added yet");
        }
    }
}

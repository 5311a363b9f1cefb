/*
 * Shows recommendations for the current connection in a bottom sheet. When the view is created it
 * binds the layout and sets the close listener. If a uidNo is known, it shows the progress bar,
 * hides the no-data text and starts an asynchronous fetchRecommendations request. The reply goes,
 * through a CallbackWrapper, to a RecoDataCallback that holds this fragment.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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

import in.coral.met.App;
import in.coral.met.R;

import app.listeners2.RecoCloseClickListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CallbackWrapper;
import app.network.callbacks.MetApiService;

public class RecoBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.rvRecommendations)
    RecyclerView rvRecommendations;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_recommendations, container, false);
        ButterKnife.bind(this, view);

        imgClose.setOnClickListener(new RecoCloseClickListener(this));

        // A missing profile becomes an empty uidNo, which the next check treats like any empty id:
        // no request is made and the views keep the layout's defaults.
        String uidNo = App.connectionProfile != null ? App.connectionProfile.uidNo : "";

        if (!TextUtils.isEmpty(uidNo)) {
            progressBar.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);


            RecoDataCallback recoDataCallback = new RecoDataCallback(RecoBottomSheetFragment.this);
            ApiClientProvider.receiverClient().b(MetApiService.class)
                    .fetchRecommendations(uidNo)
                    .enqueue(new CallbackWrapper(recoDataCallback));

        }

        // The view is returned before the reply arrives, and nothing in this method hides the
        // progress bar again.
        return view;
    }


}

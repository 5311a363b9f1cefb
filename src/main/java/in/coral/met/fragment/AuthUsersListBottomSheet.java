/*
 * Bottom sheet listing phone numbers from the shared AppUtils.stateList through SubUserAdapter,
 * with a close icon. A no-data text shows when that list is empty. Views are bound in onCreateView
 * and filled in onViewCreated, and a SubUserDeleteListener holding this sheet is given to the
 * adapter.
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

import app.listeners2.CloseAuthUsersListener;
import app.util.AppUtils;

import in.coral.met.R;
import in.coral.met.adapters.SubUserAdapter;

import java.util.ArrayList;

public class AuthUsersListBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rvSubUsersList)
    RecyclerView rvSubUsersList;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;

    public AuthUsersListBottomSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_auth_users, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgClose.setOnClickListener(new CloseAuthUsersListener(this));
        // The negation means the no-data text shows when stateList is empty, and the list is
        // filled otherwise.
        if (!AppUtils.isNotEmptyList(AppUtils.stateList)) {
            txtNoDataFound.setVisibility(View.VISIBLE);
        } else {
            txtNoDataFound.setVisibility(View.GONE);
            // Passes stateList itself through a raw cast. SubUserAdapter stores it in its static
            // phoneNumbers, so the rows show that same list object.
            SubUserAdapter adapter = new SubUserAdapter(requireActivity(), (ArrayList) AppUtils.stateList, new SubUserDeleteListener(this));
            rvSubUsersList.setAdapter(adapter);
        }
    }
}

/*
 * Assigns the four @BindView fields of the authorised users sheet by id and declared type during
 * ButterKnife.bind. A missing or mistyped view throws an exception that names the quoted field.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class AuthUsersListBottomSheet_ViewBinding implements Unbinder {
    public AuthUsersListBottomSheet_ViewBinding(AuthUsersListBottomSheet authUsersListBottomSheet, View view) {
        authUsersListBottomSheet.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        authUsersListBottomSheet.rvSubUsersList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rvSubUsersList, "field 'rvSubUsersList'", RecyclerView.class);
        authUsersListBottomSheet.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        authUsersListBottomSheet.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }

    /**
     * Clears nothing; the sheet keeps its view references.
     */
    @Override
    public void unbind() {
    }
}

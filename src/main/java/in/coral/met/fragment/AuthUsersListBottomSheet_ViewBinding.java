package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Fills the four view fields of the sheet from the given root view, each from the layout id of the
 * same name.
 */
public class AuthUsersListBottomSheet_ViewBinding implements Unbinder {
    public AuthUsersListBottomSheet_ViewBinding(AuthUsersListBottomSheet authUsersListBottomSheet, View view) {
        authUsersListBottomSheet.imgClose = n2.a_2.b(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        authUsersListBottomSheet.rvSubUsersList = n2.a_2.b(view, R.id.rvSubUsersList, "field 'rvSubUsersList'", RecyclerView.class);
        authUsersListBottomSheet.progressBar = n2.a_2.b(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        authUsersListBottomSheet.txtNoDataFound = n2.a_2.b(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }
}

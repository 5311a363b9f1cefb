/*
 * Assigns the audit sheet's five @BindView fields, each found by id in the inflated view and cast
 * to its declared type. It runs during ButterKnife.bind, before onCreateView reads imgClose and
 * progressBar. A missing or mistyped view throws an exception naming the quoted field.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class AuditHistoryBottomSheet_ViewBinding implements Unbinder {
    public AuditHistoryBottomSheet_ViewBinding(AuditHistoryBottomSheet auditHistoryBottomSheet, View view) {
        auditHistoryBottomSheet.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        auditHistoryBottomSheet.rvAuditHistory = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rvAuditHistory, "field 'rvAuditHistory'", RecyclerView.class);
        auditHistoryBottomSheet.txtTotalCount = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtTotalCount, "field 'txtTotalCount'", TextView.class);
        auditHistoryBottomSheet.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        auditHistoryBottomSheet.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    }

    /**
     * Clears nothing; the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}

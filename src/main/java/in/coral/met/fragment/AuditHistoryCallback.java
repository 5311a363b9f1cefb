/*
 * Fills the audit history bottom sheet from the server's reply. p hides the progress bar first.
 * When a.e is 200, 201 or 422 and the body lists entries, it shows the total count and binds an
 * AuditHistoryAdapter with vertical dividers to the RecyclerView. An empty list, any other a.e, or
 * d with a Throwable shows the no-data text instead.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.adapters.AuditHistoryAdapter;
import in.coral.met.models.AuditDataResponse;
import in.coral.met.models.AuditMainResponse;

import java.util.ArrayList;

import app.util.AppUtils;

public final class AuditHistoryCallback implements nh.d_2<AuditMainResponse> {
    public final AuditHistoryBottomSheet sheet;

    public AuditHistoryCallback(AuditHistoryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void p(nh.b_2<AuditMainResponse> apiCall, nh.a0_2<AuditMainResponse> apiResponse) {
        sheet.progressBar.setVisibility(View.GONE);

        // A 422 code takes the same path as 200 and 201, so its body is read as audit data.
        if (apiResponse.a.e == 422 || apiResponse.a.e == 200 || apiResponse.a.e == 201) {
            if (apiResponse.b != null) {
                AuditMainResponse mainResp = (AuditMainResponse) apiResponse.b;
                if (AppUtils.isNotEmptyList(mainResp.data)) {
                    // The count is the list size, so three entries show "Total Audit Requests: 3".
                    int size = mainResp.data.size();
                    sheet.txtTotalCount.setText("Total Audit Requests: " + size);
                    AuditHistoryAdapter adapter = new AuditHistoryAdapter((ArrayList<AuditDataResponse>) mainResp.data);
                    sheet.rvAuditHistory.setAdapter(adapter);
                    androidx.recyclerview.widget.DividerItemDecoration layoutHelper = new androidx.recyclerview.widget.DividerItemDecoration(sheet.rvAuditHistory.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
                    sheet.rvAuditHistory.addItemDecoration(layoutHelper);
                } else {
                    sheet.txtNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        } else {
            sheet.txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void d(nh.b_2<AuditMainResponse> apiCall, Throwable t) {
        sheet.progressBar.setVisibility(View.GONE);
        sheet.txtNoDataFound.setVisibility(View.VISIBLE);
    }
}

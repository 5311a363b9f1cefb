/*
 * Fills the smart plug list sheet from the plug list response. It wires each row to
 * SmartPlugsApplianceCallback, so picking a plug maps it to the sheet's appliance.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.adapters.SmartPlugListAdapter;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

public final class SmartPlugsListCallback implements Callback<SmartConnectionsListMainResp> {
    public final SmartPlugsListBottomSheet sheet;

    public SmartPlugsListCallback(SmartPlugsListBottomSheet listBottomSheet) {
        super();
        sheet = listBottomSheet;
    }

    @Override
    public void onFailure(Call<SmartConnectionsListMainResp> call, Throwable t) {
        // A failed call only hides the spinner; no message is shown and the list stays as it was.
        sheet.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<SmartConnectionsListMainResp> call, Response<SmartConnectionsListMainResp> re) {
        SmartPlugsListBottomSheet listBottomSheet = sheet;
        listBottomSheet.progressBar.setVisibility(View.GONE);
        // A null body and an empty data list both lead to the no-data text.
        if (re.body() != null && AppUtils.isNotEmptyList(re.body().data)) {
            listBottomSheet.getActivity();
            // data is cast to ArrayList because the adapter takes that type; the row callback
            // holds this same sheet.
            SmartPlugListAdapter adapter = new SmartPlugListAdapter(
                (ArrayList<SmartConnectionsListResp>) re.body().data,
                new SmartPlugsApplianceCallback(listBottomSheet));
            listBottomSheet.rvSmartPlugsList.setAdapter(adapter);
        } else {
            listBottomSheet.txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}

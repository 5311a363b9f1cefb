/*
 * Handles the result of a PMD list request for a dialog in SmartConnectionInsightsActivity, hiding
 * the progress bar first on both paths. An empty list shows a message dialog and closes the
 * dialog. A non-empty list fills the spinner with each entry's pmdId and adds a selection
 * listener. That listener writes the picked id into slot 0 of the shared selectedIds array and
 * into the text field, and the code that built this callback reads the choice from the array.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.PMDListMainResponse;
import in.coral.met.models.PMDListResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.util.ArrayList;

/** Fills the PMD spinner with returned devices and wires selection into the dialog field. */
public final class PmdListCallback implements d_2<PMDListMainResponse> {
    public final SmartConnectionInsightsActivity activity;
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final Spinner spinner;
    /**
     * Used as a single-slot out-parameter: the caller keeps the same array and reads index 0 after
     * a selection.
     */
    public final String[] selectedIds;
    public final TextInputEditText textField;

    public PmdListCallback(
            SmartConnectionInsightsActivity activity,
            ProgressBar progressBar,
            AlertDialog dialog,
            Spinner spinner,
            String[] selectedIds,
            TextInputEditText textField) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.spinner = spinner;
        this.selectedIds = selectedIds;
        this.textField = textField;
    }

    @Override
    public void p(b_2<PMDListMainResponse> call, a0_2<PMDListMainResponse> response) {
        progressBar.setVisibility(View.GONE);
        // When response.b is null nothing more happens: the spinner stays unfilled and the dialog
        // stays open.
        if (response.b != null) {
            // An empty or missing data list is handled here, before the spinner is touched.
            if (!AppUtils.isNotEmptyList(response.b.data)) {
                DialogUtils.showMessageDialog(activity, "No Bijili Auditors available, please add one", null);
                dialog.dismiss();
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            // Ids keep the response order, and duplicates are kept, so the spinner shows the same
            // id twice if the list has it twice.
            for (PMDListResponse datum : response.b.data) {
                list.add(datum.pmdId);
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                    activity, android.R.layout.simple_spinner_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(dataAdapter);
            // Android spinners usually report their first selection as well, so the first id
            // normally reaches selectedIds and the text field without a tap.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedItem = parent.getItemAtPosition(position).toString();
                    PmdListCallback.this.selectedIds[0] = selectedItem;
                    PmdListCallback.this.textField.setText(selectedItem);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void d(b_2 call, Throwable t) {
        progressBar.setVisibility(View.GONE);
        // A failed request is only logged under the tag "resp"; the dialog stays open with an
        // unfilled spinner.
        Log.d("resp", t.toString());
    }
}

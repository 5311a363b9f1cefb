/*
 * Fills the auditor spinner in an ApplianceManagerV2 dialog from a PMD list reply. The progress
 * bar is hidden on every outcome. An empty list shows a message and closes the dialog. Otherwise,
 * the pmdId values fill the spinner, and each selection is written both to selectedValue and to
 * the id text field.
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
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.PMDListMainResponse;
import in.coral.met.models.PMDListResponse;

import java.util.ArrayList;
import java.util.List;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class PmdListCallback2 implements d_2<PMDListMainResponse> {
    public final ApplianceManagerV2 activity;
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final Spinner spinner;
    /**
     * This one-element array is shared with whoever passed it in, so the chosen pmdId is visible
     * to them after a selection.
     */
    public final String[] selectedValue;
    public final TextInputEditText pmdIdInputText;

    public PmdListCallback2(
            ApplianceManagerV2 activity,
            ProgressBar progressBar,
            AlertDialog dialog,
            Spinner spinner,
            String[] selectedValue,
            TextInputEditText pmdIdInputText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.spinner = spinner;
        this.selectedValue = selectedValue;
        this.pmdIdInputText = pmdIdInputText;
    }

    @Override
    public void d(b_2 call, Throwable t) {
        // A failed request only hides the progress bar and logs; the dialog stays open.
        progressBar.setVisibility(View.GONE);
        Log.d("resp", t.toString());
    }

    @Override
    public void p(b_2<PMDListMainResponse> call, a0_2<PMDListMainResponse> response) {
        progressBar.setVisibility(View.GONE);
        // A null response.b leaves the dialog unchanged apart from the hidden progress bar.
        if (response.b != null) {
            if (!AppUtils.isNotEmptyList(response.b.data)) {
                DialogUtils.showMessageDialog(activity, "No Bijili Auditors available, please add one", null);
                dialog.dismiss();
            } else {
                // Ids keep the reply's order, so spinner position n maps to data entry n.
                List<String> pmdIds = new ArrayList<>();
                for (PMDListResponse item : response.b.data) {
                    pmdIds.add(item.pmdId);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, pmdIds);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String selected = parent.getItemAtPosition(position).toString();
                        // Index 0 is the only slot used; overwriting it on each selection keeps
                        // just the latest choice.
                        selectedValue[0] = selected;
                        pmdIdInputText.setText(selected);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
    }
}

/*
 * Routes dashboard menu taps. For the digital bill item, it builds the number-entry dialog that a
 * separate click listener then acts on. Branches that depend on a profile call
 * getDefaultConnProfile, then read App.connectionProfile, and fall back to the profile-entry
 * screen when none is set. The bill dialog is kept in the fragment's dialog field so repeat taps
 * do not stack a second one.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import in.coral.met.App;
import in.coral.met.HomePageActivity;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.EnrollAsClimateYodhaActivity;
import in.coral.met.fragment.BillFetchClickListener;
import in.coral.met.fragment.DashboardSelfFragment;
import app.util.DialogUtils;

/**
 * Dashboard menu: 0 digital bill prompt, 1 home page, 2 climate enrolment, and any other value the
 * coming-soon dialog.
 */
public final class DashboardSelfMenuListener implements View.OnClickListener {

    public final DashboardSelfFragment fragment;
    public final int action;

    public DashboardSelfMenuListener(DashboardSelfFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The return value is not used; the check below reads App.connectionProfile
                // instead.
                App.getPrefManager().getDefaultConnProfile();
                if (App.connectionProfile != null) {
                    // Created but not shown here; it is handed to the bill-fetch listener below.
                    ProgressDialog progressDialog = new ProgressDialog(fragment.requireActivity());
                    progressDialog.setMessage("Please wait...");
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                    builder.setTitle("Please enter your Usc/SC No");
                    View dialogView = LayoutInflater.from(fragment.getActivity())
                            .inflate(R.layout.digital_bill_popup, null);
                    EditText input = (EditText) dialogView.findViewById(R.id.input);
                    // 4096 is InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, so typed letters default to
                    // upper case.
                    input.setInputType(4096);
                    String uidNo = App.connectionProfile.uidNo;
                    if (uidNo != null) {
                        input.setText(uidNo);
                    }
                    builder.setView(dialogView);
                    // No listener at build time. The real one is set on the button after show,
                    // which keeps the dialog open on tap, whereas a builder listener would dismiss
                    // it.
                    builder.setPositiveButton("Get Digital Bill", null);
                    builder.setCancelable(true);
                    Dialog existing = fragment.dialog;
                    // A dialog that is still showing is left alone, so a double tap does not open
                    // a second prompt.
                    if (existing == null || !existing.isShowing()) {
                        fragment.dialog = builder.create();
                        fragment.dialog.show();
                        // Let the keyboard open for the input field
                        try {
                            // 131080 is FLAG_NOT_FOCUSABLE (8) plus FLAG_ALT_FOCUSABLE_IM
                            // (131072); clearing both lets the input method attach to this dialog
                            // window.
                            fragment.dialog.getWindow().clearFlags(131080);
                            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, asking for the keyboard
                            // whenever the window gains focus.
                            fragment.dialog.getWindow().setSoftInputMode(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        input.requestFocus();
                        // -1 is DialogInterface.BUTTON_POSITIVE, and getButton only returns it
                        // after show(), which is why this comes last.
                        fragment.dialog.getButton(-1)
                                .setOnClickListener(new BillFetchClickListener(fragment, input, progressDialog));
                    }
                } else {
                    Log.d("DemoTestUserProfileAct", "entry shsyys");
                    fragment.startActivity(new Intent(fragment.getActivity(), UserInputActivity.class));
                }
                break;
            case 1: {
                App.getPrefManager().getDefaultConnProfile();
                Intent intent;
                if (App.connectionProfile != null) {
                    intent = new Intent(fragment.getActivity(), HomePageActivity.class);
                } else {
                    Log.d("DemoTestUserProfileAct", "entry hsshhs");
                    intent = new Intent(fragment.getActivity(), UserInputActivity.class);
                }
                fragment.startActivity(intent);
                break;
            }
            case 2:
                if (App.connectionProfile == null) {
                    // The profile is checked before the default is reloaded. With no profile
                    // loaded, this case only toasts and reaches neither the enrol screen nor the
                    // entry screen.
                    DialogUtils.showToast(0, "No profile found!");
                } else {
                    App.getPrefManager().getDefaultConnProfile();
                    if (App.connectionProfile != null) {
                        fragment.startActivity(new Intent(fragment.getActivity(),
                                EnrollAsClimateYodhaActivity.class));
                    } else {
                        Log.d("DemoTestUserProfileAct", "entry shsys");
                        fragment.startActivity(new Intent(fragment.getActivity(), UserInputActivity.class));
                    }
                }
                break;
            default:
                DialogUtils.showComingSoon(fragment.requireActivity());
                break;
        }
    }
}

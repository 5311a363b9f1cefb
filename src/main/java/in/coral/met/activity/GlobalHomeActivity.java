/*
 * Runs the home screen where the user picks a capture category and then moves on to capture or
 * history. onCreate binds views, sets the action bar icon, fills a spinner with a fixed category
 * list and selects the position stored in preferences; the spinner's listener then handles new
 * picks. A non-cancelable welcome dialog is shown on every create and dismissed in onDestroy if it
 * is still showing.
 */
package in.coral.met.activity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.R;

import app.auth.ViewClickListener;
import app.handlers.BaseBottomNavActivity2;
import app.handlers.GlobalCategorySelectListener;

import java.util.ArrayList;
import java.util.Objects;

public class GlobalHomeActivity extends BaseBottomNavActivity2 {

    @BindView(R.id.captureType_select)
    Spinner captureType_select;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Spinner entries in display order; the saved preference is a position in this list, not its
     * text.
     */
    public ArrayList<String> captureTypes = new ArrayList<>();

    public AlertDialog welcomeDialog;
    /**
     * Points at this same instance; set at the start of onCreate and used as the dialog's context.
     */
    public GlobalHomeActivity activity;

    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int selectedTypeIndex = 0;

    @BindView(R.id.btn_to_Capture)
    AppCompatButton btn_to_Capture;

    @BindView(R.id.btn_to_History)
    AppCompatButton btn_to_History;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_global_home;
    }

    @Override
    public final int getSelectedMenuItemId() {
        return R.id.navigation_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        this.activity = this;

        // Throws NullPointerException if the theme provides no action bar; the next line reuses
        // the same bar.
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_scan_meter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Setup capture type/category selector
        captureTypes = new ArrayList<>();
        // Position 0 holds the placeholder text "captureType", so a stored index of 0 shows the
        // placeholder rather than a category.
        captureTypes.add("captureType");
        captureTypes.add("Electricity");
        captureTypes.add("Gas");
        captureTypes.add("Water");
        captureTypes.add("ANPR");

        // Create an ArrayAdapter using a simple spinner layout and the capture types list
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, captureTypes);
        // Set A dapter to Spinner
        captureType_select.setAdapter(stateAdapter);
        // Retrieve from preference, default values will be selected
        int index = App.getPrefManager().getGlobalCategory();
        // The stored index maps straight to a position: 1 selects Electricity, 3 Water, 4 ANPR.
        captureType_select.setSelection(index);
        captureType_select.setOnItemSelectedListener(new GlobalCategorySelectListener(this));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        View alertLayout = LayoutInflater.from(activity).inflate(R.layout.dlg_global_welcomeinfo, null);

        // this is set the view from XML inside AlertDialog
        alertDialogBuilder.setView(alertLayout);
        // Back presses and outside touches don't close it, so closing is left to the OK button's
        // listener and to onDestroy.
        alertDialogBuilder.setCancelable(false);
        AppCompatButton okButton = alertLayout.findViewById(R.id.btn_Ok_proceed);
        okButton.setOnClickListener(new ActionClickListener(this, 17));

        welcomeDialog = alertDialogBuilder.create();
        // Color 0 is fully transparent, so only the inflated layout's own drawing shows instead of
        // the default dialog frame.
        welcomeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Shown on each onCreate, including when the activity is recreated after a configuration
        // change.
        welcomeDialog.show();

        btn_to_Capture.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 14));
        btn_to_History.setOnClickListener(new ViewClickListener(this, 14));
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing when its activity is destroyed avoids leaking
        // its window.
        if (welcomeDialog != null && welcomeDialog.isShowing()) {
            welcomeDialog.dismiss();
        }
        super.onDestroy();
    }
}

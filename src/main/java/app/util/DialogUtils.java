/*
 * Builds and shows dialogs and toasts: a start-page chooser preselected from saved preferences, a
 * non-cancelable notice, OK and Yes/No dialogs that run a Callback, and helpers for trimmed
 * EditText text and HTML text. The message and confirm dialogs return early for a null or
 * finishing activity, while the chooser skips show() on a finishing activity but still wires its
 * buttons and radio state.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.fragment.app.FragmentActivity;
import app.handlers.ApplianceDialogClickListener2;
import app.listeners.ActionClickListener;
import in.coral.met.App;
import in.coral.met.DialogActionListener;
import in.coral.met.R;

public final class DialogUtils {
    public static void showStartPagePreferences(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_starting_page_preferences, null);

        builder.setView(dialogView);
        Dialog tickerDialog = builder.create();

        // Skipped for a finishing activity, but dialogView exists either way, so the setup below
        // still runs.
        if (!context.isFinishing()) {
            tickerDialog.show();
        }

        RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroupPreferences);
        Button cancelBtn = dialogView.findViewById(R.id.btnCancel);
        Button saveBtn = dialogView.findViewById(R.id.btnSave);

        saveBtn.setOnClickListener(new ActionClickListener(9, radioGroup, context));
        cancelBtn.setOnClickListener(new com.obromex.android.sdk.ClickHandler(tickerDialog, 20));

        // The default value is not in the list below, so a missing preference reaches the default
        // case.
        String savedScreen = App.getPrefManager().prefs.getString("app_start_screen", "");
        // The position in this list picks the radio button: "CAPTURE_SCREEN" gives 2 and checks
        // radioCapture, while any unknown value gives -1.
        int index = new ArrayList<>(Arrays.asList("ASSISTED_PREPAID_SCREEN", "DASHBOARD_SCREEN", "CAPTURE_SCREEN", "HISTORY_SCREEN", "PROFILE_SCREEN", "HOME_SCREEN")).indexOf(savedScreen);
        switch (index) {
            case 0:
                radioGroup.check(R.id.radioAssistedPrepaid);
                break;
            case 1:
                radioGroup.check(R.id.radioDashboard);
                break;
            case 2:
                radioGroup.check(R.id.radioCapture);
                break;
            case 3:
                radioGroup.check(R.id.radioHistory);
                break;
            case 4:
                radioGroup.check(R.id.radioProfile);
                break;
            case 5:
                radioGroup.check(R.id.radioHomeScreen);
                break;
            // Unknown or missing values fall back to the home screen, the same as index 5.
            default:
                radioGroup.check(R.id.radioHomeScreen);
        }

    }

    public static void showComingSoon(FragmentActivity activity) {
        // Not cancelable, so only the OK button closes it.
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle("Coming Soon...")
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new ApplianceDialogClickListener2(2))
                .show();
    }

    public static String getTextValue(EditText editText) {
        return androidx.activity.AppHelpers.getTrimmedText(editText);
    }

    public static void setHtmlText(TextView textView, String htmlText) {
        // From API 24 the flagged Html.fromHtml overload is used, since the one without flags is
        // deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(FrameHtmlUtils.fromHtml(htmlText));
        } else {
            textView.setText(Html.fromHtml(htmlText));
        }
    }
    /**
     * Run only when the user presses the positive button of a message or confirm dialog.
     */
    public interface Callback {
        void onConfirm();
    }

    public static void showMessageDialog(Activity activity, String message, final Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Cancelable, so back or an outside tap closes it without running the callback.
        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton("OK", new DialogActionListener(callback, 8));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * A yes/no question: only "Yes" runs the callback, "No" just closes. Like showMessageDialog,
     * nothing is shown for a null or finishing activity.
     */
    public static void showConfirmDialog(Activity activity, String message, final Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogActionListener(callback, 8))
                .setNegativeButton("No", null)
                .show();
    }
    /**
     * Uses the application context, so it works without an activity; length is Toast.LENGTH_SHORT
     * or Toast.LENGTH_LONG.
     */
    public static void showToast(int length, String message) {
        Toast.makeText(App.appContext, message, length).show();
    }
}

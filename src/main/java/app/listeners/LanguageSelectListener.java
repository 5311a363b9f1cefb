/*
 * Applies the language picked in an onboarding spinner. "English" switches the activity's
 * resources to the en locale. Every other entry except the "Select Language" prompt switches them
 * to hi. The chosen code is put in the activity's phoneNumber field and then saved under
 * "selected_Language" in preferences.
 */
package app.listeners;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.OnboardingActivity;

import java.util.Locale;

public final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
    private final OnboardingActivity activity;

    public LanguageSelectListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String lng = parent.getItemAtPosition(position).toString();
        // Matching ignores case. Picking the prompt does nothing, so the current locale and saved
        // value stay.
        if (!lng.equalsIgnoreCase("Select Language")) {
            if (lng.equalsIgnoreCase("English")) {
                Resources resources = activity.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                // updateConfiguration changes the resources in place. Only text looked up after
                // this call uses the new locale; views already showing text keep it until they are
                // re-created.
                configuration.setLocale(new Locale("en"));
                resources.updateConfiguration(configuration, displayMetrics);
                activity.phoneNumber = "en";
            } else {
                Resources resources = activity.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(new Locale("hi"));
                resources.updateConfiguration(configuration, displayMetrics);
                activity.phoneNumber = "hi";
            }
            PrefsManager prefManager = App.getPrefManager();
            String lang = activity.phoneNumber;
            if (lang != null) {
                // commit writes synchronously and finishes before onItemSelected returns.
                prefManager.editor.putString("selected_Language", lang).commit();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

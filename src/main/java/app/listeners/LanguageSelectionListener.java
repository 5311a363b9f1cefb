/*
 * Switches the activity's resources to English or Hindi when a spinner item is picked. The chosen
 * code is kept on the activity's emptyString field, and that field's value is what gets stored
 * under selected_Language in the shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.HomeActivity;

import java.util.Locale;

public final class LanguageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final HomeActivity activity;

    public LanguageSelectionListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Resources resources;
        DisplayMetrics displayMetrics;
        Configuration configuration;
        String obj = adapterView.getItemAtPosition(i).toString();
        // The placeholder "Select Language" is ignored entirely, with no locale change and nothing
        // saved. The comparison ignores case.
        if (!obj.equalsIgnoreCase("Select Language")) {
            if (obj.equalsIgnoreCase("English")) {
                int str = HomeActivity.refreshCounter;
                resources = this.activity.getResources();
                displayMetrics = resources.getDisplayMetrics();
                configuration = resources.getConfiguration();
                configuration.setLocale(new Locale("en".toLowerCase()));
                resources.updateConfiguration(configuration, displayMetrics);
                this.activity.emptyString = "en";
            } else {
                int str2 = HomeActivity.refreshCounter;
                resources = this.activity.getResources();
                displayMetrics = resources.getDisplayMetrics();
                configuration = resources.getConfiguration();
                configuration.setLocale(new Locale("hi".toLowerCase()));
                resources.updateConfiguration(configuration, displayMetrics);
                this.activity.emptyString = "hi";
            }
            PrefsManager prefsManager = App.getPrefManager();
            String language = this.activity.emptyString;
            // One of the branches above has just set emptyString to "en" or "hi", so the null
            // check passes on this path. commit writes to storage synchronously.
            if (language != null) {
                SharedPreferences.Editor editor = prefsManager.editor;
                editor.putString("selected_Language", language);
                editor.commit();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

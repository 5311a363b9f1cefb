/*
 * Keeps GlobalHomeActivity's selected category index and the "global_category" preference in step
 * with a spinner selection.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.activity.GlobalHomeActivity;

public final class GlobalCategorySelectListener implements AdapterView.OnItemSelectedListener {
    public final GlobalHomeActivity activity;

    public GlobalCategorySelectListener(GlobalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The raw position is stored, so position 2 saves 2; commit writes synchronously before
        // the callback returns.
        activity.selectedTypeIndex = pos;
        PrefsManager prefManager = App.getPrefManager();
        SharedPreferences.Editor editor = prefManager.editor;
        editor.putInt("global_category", activity.selectedTypeIndex);
        editor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}

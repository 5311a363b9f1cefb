/*
 * Binds the home screen's category spinner and its capture and history buttons to
 * GlobalHomeActivity's fields, looking each up by id and throwing if one is missing or not of the
 * stated type. unbind is empty, so the fields keep their views.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import in.coral.met.R;
import butterknife.internal.Utils;

public class GlobalHomeActivity_ViewBinding implements Unbinder {
    public GlobalHomeActivity_ViewBinding(GlobalHomeActivity globalHomeActivity, View view) {
        globalHomeActivity.captureType_select = Utils.findRequiredViewAsType(view, R.id.captureType_select, "field 'captureType_select'", Spinner.class);
        globalHomeActivity.btn_to_Capture = Utils.findRequiredViewAsType(view, R.id.btn_to_Capture, "field 'btn_to_Capture'", AppCompatButton.class);
        globalHomeActivity.btn_to_History = Utils.findRequiredViewAsType(view, R.id.btn_to_History, "field 'btn_to_History'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Ties a text field's visibility to a checkable button: checking shows the TextInputLayout, and
 * unchecking hides it and empties its field.
 */
package app.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextOnUncheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextInputLayout layout;
    public final TextInputEditText textField;

    public ClearTextOnUncheckListener(TextInputLayout layout, TextInputEditText textField) {
        this.layout = layout;
        this.textField = textField;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            layout.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the layout's space; clearing the text keeps a hidden field from
            // holding a value typed before it was unchecked.
            layout.setVisibility(View.GONE);
            textField.getText().clear();
        }
    }
}

/*
 * Shows a text input layout while a compound button is checked and hides it while the button is
 * unchecked.
 */
package app.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextInputLayout layout;
    public final TextInputEditText textInput;

    public VisibilityToggleListener(TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        this.layout = textInputLayout;
        this.textInput = textInputEditText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View view = this.layout;
        if (isChecked) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            // Clearing on hide means a value typed before unchecking is not left behind in the
            // hidden field for later reads.
            this.textInput.getText().clear();
        }
    }
}

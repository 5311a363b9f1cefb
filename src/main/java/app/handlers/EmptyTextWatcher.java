/*
 * A TextWatcher whose callbacks store no state and change no view, so attaching it has no visible
 * effect on the field.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.MeterConstants;

import java.util.Objects;

public final class EmptyTextWatcher implements TextWatcher {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Objects.toString accepts a null s and yields the text "null" rather than throwing.
        Objects.toString(s);
        Integer value = MeterConstants.MAX_CONSUMPTION;
    }

    @Override
    public void beforeTextChanged(
            CharSequence s, int start, int count, int after
    ) {
        // safe to ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        // safe to ignore
    }
}

/*
 * Holds the LoginActivity for the country-code picker's callback interface and declares no methods
 * of its own.
 */
package app.listeners;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import in.coral.met.LoginActivity;

public final class CountryCodePickerListener implements CountryCodePicker.a_2 {
    public final LoginActivity loginActivity;

    public CountryCodePickerListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}

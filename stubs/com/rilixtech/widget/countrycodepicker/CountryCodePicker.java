/** Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker: a plain TextView showing the selected country's ISO code, starting at the device locale's country. */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    private String selectedNameCode;
    private a_2 countryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String country = Locale.getDefault().getCountry();
        setSelectedCountryNameCode(TextUtils.isEmpty(country) ? "US" : country);
    }

    /** ISO 3166 code of the selected country, e.g. "IN". */
    public String getSelectedCountryNameCode() {
        return selectedNameCode;
    }

    /** Selects a country by ISO code and tells the listener. */
    public void setSelectedCountryNameCode(String nameCode) {
        selectedNameCode = nameCode.toUpperCase(Locale.ROOT);
        setText(selectedNameCode);
        if (countryChangeListener != null) {
            countryChangeListener.onCountrySelected();
        }
    }

    public void setOnCountryChangeListener(a_2 listener) {
        countryChangeListener = listener;
    }

    /** Stand-in for OnCountryChangeListener (obfuscated name a_2). */
    public interface a_2 {
        /** Called after the selection changed. */
        default void onCountrySelected() {
        }
    }
}

/** Stand-in for com.firebase.ui.auth.data.model.PhoneNumberVerificationRequiredException: the code must be entered. */
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.FirebaseUiException;

public class PhoneNumberVerificationRequiredException extends FirebaseUiException {
    public final String phoneNumber;

    public PhoneNumberVerificationRequiredException(String phoneNumber) {
        super(4, "Phone number requires verification.");
        this.phoneNumber = phoneNumber;
    }
}

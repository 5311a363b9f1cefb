/** Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (not served); never thrown by the stand-ins. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}

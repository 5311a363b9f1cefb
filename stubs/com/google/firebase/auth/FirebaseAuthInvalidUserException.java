/** Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (not served); never thrown by the stand-ins. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidUserException extends FirebaseException {
    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}

/** Stand-in for com.google.firebase.auth.FirebaseAuthException (not served); never thrown by the stand-ins. a is the error code. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /** The error code. */
    public final String a;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.a = errorCode;
    }
}

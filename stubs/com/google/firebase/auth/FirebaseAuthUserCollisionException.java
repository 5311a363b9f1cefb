/** Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (not served); never thrown by the stand-ins. */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    /** The credential to link once the existing account is signed in, or null. */
    public final app.firebaseauth.Credential b;
    /** The email of the existing account, or null. */
    public final String c;

    public FirebaseAuthUserCollisionException(String errorCode, String message, String email,
            app.firebaseauth.Credential updatedCredential) {
        super(errorCode, message);
        this.c = email;
        this.b = updatedCredential;
    }
}

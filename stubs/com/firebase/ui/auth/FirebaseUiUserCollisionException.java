/** Stand-in for com.firebase.ui.auth.FirebaseUiUserCollisionException (FirebaseUI not served): the account exists under another provider. */
package com.firebase.ui.auth;

public class FirebaseUiUserCollisionException extends FirebaseUiException {
    public final String providerId;
    public final String email;
    public final Object credential;

    public FirebaseUiUserCollisionException(String providerId, String email, Object credential) {
        super(13, "User collision");
        this.providerId = providerId;
        this.email = email;
        this.credential = credential;
    }
}

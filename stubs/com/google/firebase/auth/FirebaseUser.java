/** Stand-in for com.google.firebase.auth.FirebaseUser (not served): a signed-in user's phone number. */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getPhoneNumber();
}

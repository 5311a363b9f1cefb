/** Stand-in for the Firebase Messaging token store (obfuscated name com.google.firebase.messaging.a_2); never filled. */
package com.google.firebase.messaging;

public class a_2 {
}

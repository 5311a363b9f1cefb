/** Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar (not served): provides no in-app messaging. */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    /** The in-app messaging component; none in the stand-in. */
    public static Object a(FirebaseInAppMessagingRegistrar registrar, y8.s_2 container) {
        return null;
    }
}

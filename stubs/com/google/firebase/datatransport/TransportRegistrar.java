/** Stand-in for com.google.firebase.datatransport.TransportRegistrar (not served): there is no transport factory. */
package com.google.firebase.datatransport;

public class TransportRegistrar {
    /** The transport factory for the container; none in the stand-in. */
    public static Object c(y8.s_2 container) {
        return null;
    }
}

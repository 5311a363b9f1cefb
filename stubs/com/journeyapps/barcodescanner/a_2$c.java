/** Stand-in for the capture manager's timeout task (obfuscated name com.journeyapps.barcodescanner.a_2$c). */
package com.journeyapps.barcodescanner;

public class a_2$c {
    /** The owning capture manager. */
    public final a_2 this$0;

    public a_2$c(a_2 manager) {
        this$0 = manager;
    }
}

/** Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (not served): a lazily created background scheduler. */
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    /** The shared scheduler (obfuscated field name). */
    public static final y8.o_2<ScheduledExecutorService> a =
            new y8.o_2<>(() -> Executors.newSingleThreadScheduledExecutor());
}

/** Stand-in for a Crashlytics deferred-component holder (obfuscated name o9.b_2): keeps the component once it arrives. */
package o9;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a component that arrives later.
 */
public class b_2 {

    public final AtomicReference<x8.b_2> b = new AtomicReference<>();
}

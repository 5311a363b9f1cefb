/** Stand-in for androidx.camera.core.impl.CaptureConfig (obfuscated name impl.d_2): one capture request; nested a_2 is its builder. */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A capture request: its template, whether it uses the repeating surface, its options and
 * callbacks.
 */
public class d_2 {
    public final Object template;
    public final boolean useRepeatingSurface;
    public final List<Object> options;
    public final List<Object> callbacks;

    public d_2(a_2 builder) {
        this.template = builder.c;
        this.useRepeatingSurface = builder.e;
        this.options = Collections.unmodifiableList(new ArrayList<>(builder.options));
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
    }

    /** Builder: c is the template, e whether the repeating surface is used. */
    public static class a_2 {
        public Object c;
        public boolean e;
        public final List<Object> options = new ArrayList<>();
        public final List<Object> callbacks = new ArrayList<>();

        /** Adds options to the request. */
        public void c(Object config) {
            options.add(config);
        }

        /** Adds a capture callback. */
        public void b(Object callback) {
            callbacks.add(callback);
        }

        /** Builds the request. */
        public d_2 d() {
            return new d_2(this);
        }
    }
}

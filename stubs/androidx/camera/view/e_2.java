/** Stand-in for androidx.camera.view.TextureViewImplementation (obfuscated name view.e_2): k holds the completer waiting for the next frame. */
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A preview drawn on a texture; k holds whoever waits for the next frame. No frame comes.
 */
public class e_2 extends c_2 {
    public final AtomicReference<Object> k = new AtomicReference<>();
    /** The surface request being served, or null. */
    public androidx.camera.core.q_2 h;
    /** Completes when the served surface is released, or null. */
    public java.util.concurrent.Future<?> g;
    /** Told once the surface is released, or null. */
    public c_2.a_2 l;
}

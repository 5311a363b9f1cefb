/** Stand-in for androidx.camera.view.PreviewViewImplementation (obfuscated name view.c_2): how a PreviewView draws; nested a_2 is its release listener. */
package androidx.camera.view;

/**
 * A way of drawing the preview.
 */
public abstract class c_2 {
    /** Told when the drawing surface is released. */
    public interface a_2 {
    }
}

/** Stand-in for androidx.camera.view.SurfaceViewImplementation-like class (obfuscated name view.d_2): keeps its release listener in g. */
package androidx.camera.view;

/**
 * A preview drawn on a surface; g is the listener told once the surface is released.
 */
public class d_2 extends c_2 {
    public c_2.a_2 g;
}

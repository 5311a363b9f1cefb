/** Stand-in for a CameraX component with a release step (obfuscated name androidx.camera.core.m_2): a() releases it. */
package androidx.camera.core;

public class m_2 {
    /** True once a() ran. */
    public volatile boolean released;

    /** Releases the component. */
    public void a() {
        released = true;
    }
}

/** Stand-in for a CameraX analysis frame (obfuscated name p.x0_2): an ImageProxy handed to an analyzer. */
package p;

/**
 * A frame handed to an image analyzer.
 */
public interface x0_2 extends androidx.camera.core.j_2 {
}

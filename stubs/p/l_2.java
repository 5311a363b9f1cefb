/** Stand-in for androidx.camera.core.CameraFilter (obfuscated name p.l_2): a condition a camera selector is built from. */
package p;

/**
 * A camera filter; selectors keep the filters they are given.
 */
public interface l_2 {
}

/** Stand-in for CameraX's session-processor surface (obfuscated name r.v0_2), only checked with instanceof. */
package r;

/** Marker for surfaces a session processor outputs to. */
public interface v0_2 {
}

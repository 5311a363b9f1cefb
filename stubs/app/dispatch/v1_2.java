/**
 * Stand-in for CameraX's precapture-trigger callback (obfuscated name app.dispatch.v1_2): holds
 * the completer of the precapture future.
 */
package app.dispatch;

public final class v1_2 {
    public final h0.b_2.a_2 completer;

    public v1_2(h0.b_2.a_2 completer) {
        this.completer = completer;
    }
}

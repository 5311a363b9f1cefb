/** Stand-in for CameraX's settable image-reference future (invented name imaging.ImageFuture): keeps the completer it is resolved through. */
package imaging;

/**
 * Future resolved through the stored completer.
 */
public class ImageFuture {

    /** Completer of this future (an h0.b_2.a_2); null until attached. */
    public Object completer;
}

/** Stand-in for the barcode scanner's PreviewCallback (invented name app.barcodecamera.PreviewRequest): told of preview frames. */
package app.barcodecamera;

public interface PreviewRequest {
}

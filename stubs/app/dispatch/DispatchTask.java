/** Stand-in for the barcode scanner's camera-thread lambdas (invented name app.dispatch.DispatchTask): kind 25 requests a preview frame. */
package app.dispatch;

import app.barcodecamera.CameraPreviewHolder;
import app.barcodecamera.PreviewRequest;

public class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((CameraPreviewHolder) target).requestPreviewFrame((PreviewRequest) payload);
        }
    }
}

package listeners;

import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Upload status replies.
 */
public final class UploadStatusHandler {

    private UploadStatusHandler() {
    }

    /** Receiver of an upload status reply forwarded by UploadStatusForwardCallback. */
    public interface UploadStatusCallback extends d_2<JsonObject> {
    }
}

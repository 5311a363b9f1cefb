package callbacks;

import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Receiver of a reply forwarded by CyResponseCallback.
 */
public interface CyDelegate extends d_2<JsonObject> {
}

package app.listeners2;

import retrofit2.Callback;
import com.google.gson.JsonObject;

/**
 * Receiver of a smart-board reply forwarded by CyCallbackG.
 */
public interface CyResultHandlerG extends Callback<JsonObject> {
}

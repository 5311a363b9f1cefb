package app.listeners2;

import retrofit2.Callback;
import xa.o_2;

/**
 * Receiver of a smart-board reply forwarded by CyCallbackG.
 */
public interface CyResultHandlerG extends Callback<o_2> {
}

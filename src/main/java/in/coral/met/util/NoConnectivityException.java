package in.coral.met.util;

import java.io.IOException;

/**
 * Exception signalling that there is no internet connection.
 */
public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        // The text is fixed, so every caller shows the same message.
        return "No Internet Connection";
    }
}

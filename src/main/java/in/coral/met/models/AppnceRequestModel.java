package in.coral.met.models;

import java.io.Serializable;

/**
 * Carries epochTime as a string, not a numeric value.
 */
public class AppnceRequestModel implements Serializable {

    public String epochTime;

    public AppnceRequestModel() {
        // Always fails with a NullPointerException.
        throw null;
    }
}

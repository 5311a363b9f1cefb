package in.coral.met.models;

import ya.b_2;

/**
 * Wraps a single ConnectionProfile under "data" with a message alongside it.
 */
public class ConnectionProfileData {
    @b_2("data")
    public ConnectionProfile connectionProfile;

    @b_2("message")
    public String message;
}

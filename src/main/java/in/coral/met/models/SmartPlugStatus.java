/*
 * Serializable status of one plug, keyed by bspId: communication flag, current status text,
 * success and error.
 */
package in.coral.met.models;

import java.io.Serializable;

public class SmartPlugStatus implements Serializable {
    public String bspId;
    public boolean communication;
    public String currentStatus;
    public boolean success;
    public String error;
}

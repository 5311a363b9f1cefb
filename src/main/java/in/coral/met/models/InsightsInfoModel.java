/*
 * Serializable wrapper pairing a message with one InsightData payload.
 */
package in.coral.met.models;

import java.io.Serializable;

public class InsightsInfoModel implements Serializable {

    public String message;
    public InsightData data;

}

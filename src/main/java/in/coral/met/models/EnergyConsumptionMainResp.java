/*
 * Reply envelope whose package-private fields Gson fills by reflection; it exposes data, error and
 * message through getters.
 */
package in.coral.met.models;

public class EnergyConsumptionMainResp {
    boolean success;
    String error;
    String message;
    EnergyConsumption data;

    public final EnergyConsumption getData() {
        return data;
    }

    public final String getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }
}

/*
 * Serializable reply holding a success flag, error and message texts, and a list of energy data.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.List;

public class GetEnergyResponse implements Serializable {

    private boolean success;
    private String error;
    private String message;
    private List<EnergyData> data;

}

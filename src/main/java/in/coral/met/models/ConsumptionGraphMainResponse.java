/*
 * Graph reply: a list of ConsumptionGraphResponse points plus totalEneryConsumed and the
 * appliance's name, label and brand.
 */
package in.coral.met.models;

import java.util.List;

public class ConsumptionGraphMainResponse {
    public boolean success;
    public List<ConsumptionGraphResponse> data;
    public double totalEneryConsumed;
    public String applianceName;
    public String applianceLabel;
    public String applianceBrand;
}

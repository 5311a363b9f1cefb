/*
 * Request body carrying one applianceId, which can only be set through its setter.
 */
package in.coral.met.models;

public class DeleteApplianceRequest {
    private String applianceId;

    public final void setApplianceId(String applianceId) {
        this.applianceId = applianceId;
    }
}

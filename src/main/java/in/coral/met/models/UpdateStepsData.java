/*
 * Request pairing a mobileNo with a list of StepData entries.
 */
package in.coral.met.models;

import java.util.List;

public class UpdateStepsData {
    public String mobileNo;
    public List<StepData> stepData;
}

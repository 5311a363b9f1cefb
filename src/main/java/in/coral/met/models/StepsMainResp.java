/*
 * Carries a success flag and a totalSteps int.
 */
package in.coral.met.models;

public class StepsMainResp {
    public boolean success;
    public int totalSteps;

}

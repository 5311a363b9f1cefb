/*
 * Wraps a list of ApplianceModel entries; the list stays null until assigned.
 */
package in.coral.met.models;

import java.util.ArrayList;

public class MultipleAppliances {

    public ArrayList<ApplianceModel> applianceModels;

}

/*
 * Serializable bundle for one consumer number: profile info, saveable amounts in whole units,
 * saveable months, and savings fields and summary.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

public class InsightData implements Serializable {

    public CompleteProfileInfo complete_profile_info;
    public ProfileInfo profile_info;
    public String consumerNumber;
    public int saveable_amount;
    public int saveable_amount_min;
    public ArrayList<SaveableMonth> saveable_months;
    public SavingsFields savings_fields;
    public SavingsSummary savings_summary;
}

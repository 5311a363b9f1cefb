/*
 * Gson-mapped record of a single service connection's account, meter, address, arrears and charge
 * details, laid out as one flat list of fields. Almost every value is a String, including amounts,
 * readings, counts and flags, so callers parse text before they calculate with it. Two timestamps
 * are Long, and a sync counter is an Integer that is not tied to a named key. Every
 * @SerializedName repeats the field's own name, which keeps the JSON key fixed even if a Java
 * field is renamed.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class InputData {
    /**
     * version is text, so version checks compare strings unless the caller parses the value first.
     */
    @SerializedName("version")
    public String version;
    /**
     * usc_number, service_number and the two agl scno fields are separate keys; each is filled
     * only from its own JSON name.
     */
    @SerializedName("usc_number")
    public String usc_number;
    @SerializedName("noofScs")
    public String noofScs;
    @SerializedName("group_code")
    public String group_code;
    @SerializedName("sub_category")
    public String sub_category;
    /**
     * The date is kept exactly as the source sends it; nothing here parses it or checks its
     * format.
     */
    @SerializedName("previous_reading_date")
    public String previous_reading_date;
    @SerializedName("structure_code")
    public String structure_code;
    @SerializedName("name")
    public String name;
    /**
     * Fields ending in _flag are strings, not booleans, so a test must compare text, and a missing
     * key gives null rather than false.
     */
    @SerializedName("door_number_flag")
    public String door_number_flag;
    @SerializedName("service_number")
    public String service_number;
    @SerializedName("lt_meter_load")
    public String lt_meter_load;
    @SerializedName("aaoMobileNo")
    public String aaoMobileNo;
    @SerializedName("irda_flag")
    public String irda_flag;
    @SerializedName("mobile_number_prompt_flag")
    public String mobile_number_prompt_flag;
    @SerializedName("ht_flag")
    public String ht_flag;
    /**
     * Each remarks field and its matching _amount field are separate keys, so one can be present
     * while the other is null.
     */
    @SerializedName("remarks_4")
    public String remarks_4;
    @SerializedName("lt_meter_previous_status")
    public String lt_meter_previous_status;
    @SerializedName("capacitor_flag")
    public String capacitor_flag;
    @SerializedName("eroName")
    public String eroName;
    @SerializedName("club_main_service_flag")
    public String club_main_service_flag;
    @SerializedName("remarks_2")
    public String remarks_2;
    @SerializedName("fy")
    public String fy;
    /**
     * Amount fields like this one are strings; a blank or non-numeric value will fail at parse
     * time in the caller, not during JSON mapping.
     */
    @SerializedName("installment_due_amount")
    public String installment_due_amount;
    @SerializedName("section_code")
    public String section_code;
    @SerializedName("average_unit")
    public String average_unit;
    @SerializedName("it_sector_flag")
    public String it_sector_flag;
    /**
     * multiplication_factor is also text, so code that scales readings by it has to parse it and
     * handle null first.
     */
    @SerializedName("multiplication_factor")
    public String multiplication_factor;
    @SerializedName("agl1scno")
    public String agl1scno;
    @SerializedName("ct_cmd")
    public String ct_cmd;
    @SerializedName("eroCode")
    public String eroCode;
    @SerializedName("new_arrears")
    public String new_arrears;
    /**
     * timestamp is a package-private boxed Long; a missing key leaves it null, and unboxing it
     * then throws a NullPointerException.
     */
    @SerializedName("timestamp")
    Long timestamp;
    @SerializedName("meter_phase")
    public String meter_phase;
    @SerializedName("pole_number")
    public String pole_number;
    @SerializedName("bi_monthly")
    public String bi_monthly;
    @SerializedName("ct_connected_points")
    public String ct_connected_points;
    @SerializedName("lv_side_flag")
    public String lv_side_flag;
    /**
     * cumulative_units is a string like the other unit counts, so totals need parsing before they
     * can be added.
     */
    @SerializedName("cumulative_units")
    public String cumulative_units;
    @SerializedName("solar_meter_flag")
    public String solar_meter_flag;
    @SerializedName("remarks_3_amount")
    public String remarks_3_amount;
    @SerializedName("meter_capacity")
    public String meter_capacity;
    @SerializedName("cycle")
    public String cycle;
    @SerializedName("ration_no")
    public String ration_no;
    @SerializedName("meter_position_flag_i_o")
    public String meter_position_flag_i_o;
    /**
     * Names such as this one copy the JSON key character for character; the annotation is what
     * binds them, so renaming the field alone does not change the mapping.
     */
    @SerializedName("oldsolarmtrkwh_in_case_of_04_stat")
    public String oldsolarmtrkwh_in_case_of_04_stat;
    @SerializedName("additional_surcharge")
    public String additional_surcharge;
    @SerializedName("exempt_ed_flag")
    public String exempt_ed_flag;
    @SerializedName("force_ht_bill")
    public String force_ht_bill;
    /**
     * The address is split over three separate keys, address_1 to address_3, each of which may be
     * null on its own.
     */
    @SerializedName("address_1")
    public String address_1;
    @SerializedName("address_2")
    public String address_2;
    @SerializedName("secName")
    public String secName;
    @SerializedName("previous_lt_meter_reading")
    public String previous_lt_meter_reading;
    @SerializedName("tollfreeNo")
    public String tollfreeNo;
    @SerializedName("tc_seal_number")
    public String tc_seal_number;
    @SerializedName("header2")
    public String header2;
    /**
     * The other_charges fields are declared out of numeric order; the order does not matter
     * because Gson matches fields by key name.
     */
    @SerializedName("other_charges_3")
    public String other_charges_3;
    @SerializedName("other_charges_4")
    public String other_charges_4;
    @SerializedName("other_charges_2")
    public String other_charges_2;
    @SerializedName("oldmtrkvah_in_case_of_04_stat")
    public String oldmtrkvah_in_case_of_04_stat;
    @SerializedName("previous_status")
    public String previous_status;
    /**
     * Previous kWh and kVAh readings are separate string fields with no link between them enforced
     * here.
     */
    @SerializedName("previous_kvah_reading")
    public String previous_kvah_reading;
    @SerializedName("tri_vector_meter_flag")
    public String tri_vector_meter_flag;
    @SerializedName("provisional_ed_charges")
    public String provisional_ed_charges;
    @SerializedName("agl2arrears")
    public String agl2arrears;
    @SerializedName("address_3")
    public String address_3;
    @SerializedName("remarks_3")
    public String remarks_3;
    @SerializedName("agl1arrears")
    public String agl1arrears;
    @SerializedName("date_of_replacement")
    public String date_of_replacement;
    @SerializedName("category")
    public String category;
    @SerializedName("old_arrears")
    public String old_arrears;
    @SerializedName("dataType")
    public String dataType;
    Integer sync;
    @SerializedName("sub_division_code")
    public String sub_division_code;
    @SerializedName("area_code")
    public String area_code;
    @SerializedName("provisional_amount")
    public String provisional_amount;
    @SerializedName("remarks_4_amount")
    public String remarks_4_amount;
    @SerializedName("agl2scno")
    public String agl2scno;
    @SerializedName("agreement_amount")
    public String agreement_amount;
    @SerializedName("clubbing_id")
    public String clubbing_id;
    /**
     * data_timestamp is a boxed Long like timestamp and is null when absent, so unboxing it needs
     * the same null guard.
     */
    @SerializedName("data_timestamp")
    Long data_timestamp;
    @SerializedName("additional_ed_interest")
    public String additional_ed_interest;
    @SerializedName("remarks_2_amount")
    public String remarks_2_amount;
    @SerializedName("meter_make")
    public String meter_make;
    @SerializedName("contracted_load")
    public String contracted_load;
    @SerializedName("last_paid_amount")
    public String last_paid_amount;
    @SerializedName("last_paid_date")
    public String last_paid_date;
    /**
     * Identity and phone numbers are kept as text, so leading zeros and any non-digit characters
     * are preserved as sent.
     */
    @SerializedName("aadhar_no")
    public String aadhar_no;
    @SerializedName("connected_load")
    public String connected_load;
    @SerializedName("remarks_1")
    public String remarks_1;
    @SerializedName("aeMobileNo")
    public String aeMobileNo;
    @SerializedName("acd_amount")
    public String acd_amount;
    @SerializedName("pp_appno")
    public String pp_appno;
    @SerializedName("cc_arrears")
    public String cc_arrears;
    @SerializedName("dwel_number")
    public String dwel_number;
    @SerializedName("meter_change_flag")
    public String meter_change_flag;
    @SerializedName("aadhar_prompt_flag")
    public String aadhar_prompt_flag;
    @SerializedName("header3")
    public String header3;
    @SerializedName("previous_kwh_reading")
    public String previous_kwh_reading;
    @SerializedName("mobile_number")
    public String mobile_number;
    @SerializedName("meter_number")
    public String meter_number;
    @SerializedName("header1")
    public String header1;
    @SerializedName("oldsolarmtrkvah_in_case_of_04_stat")
    public String oldsolarmtrkvah_in_case_of_04_stat;
    @SerializedName("tcs_amount")
    public String tcs_amount;
    @SerializedName("meter_type_e_m_i")
    public String meter_type_e_m_i;
    @SerializedName("other_charges_1")
    public String other_charges_1;
    @SerializedName("other_revenue")
    public String other_revenue;
    /**
     * Solar kVAh and kWh readings are separate strings, apart from the main meter readings and the
     * old-meter values.
     */
    @SerializedName("solar_kvah_meter_reading")
    public String solar_kvah_meter_reading;
    @SerializedName("solar_kwh_meter_reading")
    public String solar_kwh_meter_reading;
    @SerializedName("oldmtrkwh_in_case_of_04_stat")
    public String oldmtrkwh_in_case_of_04_stat;
    @SerializedName("solar_net_meter_cf_units")
    public String solar_net_meter_cf_units;
    @SerializedName("subsidy_flag")
    public String subsidy_flag;
}

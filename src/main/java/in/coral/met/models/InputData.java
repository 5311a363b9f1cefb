package in.coral.met.models;

import annotations.JsonField;

/**
 * Almost every field is a String, including amounts, readings, flags and loads. Numeric work needs
 * explicit parsing, and a field can be null or empty.
 */
public class InputData {
    @JsonField("version")
    public String version;
    @JsonField("usc_number")
    public String usc_number;
    @JsonField("noofScs")
    public String noofScs;
    @JsonField("group_code")
    public String group_code;
    @JsonField("sub_category")
    public String sub_category;
    @JsonField("previous_reading_date")
    public String previous_reading_date;
    @JsonField("structure_code")
    public String structure_code;
    @JsonField("name")
    public String name;
    @JsonField("door_number_flag")
    public String door_number_flag;
    @JsonField("service_number")
    public String service_number;
    @JsonField("lt_meter_load")
    public String lt_meter_load;
    @JsonField("aaoMobileNo")
    public String aaoMobileNo;
    @JsonField("irda_flag")
    public String irda_flag;
    @JsonField("mobile_number_prompt_flag")
    public String mobile_number_prompt_flag;
    @JsonField("ht_flag")
    public String ht_flag;
    @JsonField("remarks_4")
    public String remarks_4;
    @JsonField("lt_meter_previous_status")
    public String lt_meter_previous_status;
    @JsonField("capacitor_flag")
    public String capacitor_flag;
    @JsonField("eroName")
    public String eroName;
    @JsonField("club_main_service_flag")
    public String club_main_service_flag;
    @JsonField("remarks_2")
    public String remarks_2;
    @JsonField("fy")
    public String fy;
    @JsonField("installment_due_amount")
    public String installment_due_amount;
    @JsonField("section_code")
    public String section_code;
    @JsonField("average_unit")
    public String average_unit;
    @JsonField("it_sector_flag")
    public String it_sector_flag;
    @JsonField("multiplication_factor")
    public String multiplication_factor;
    @JsonField("agl1scno")
    public String agl1scno;
    @JsonField("ct_cmd")
    public String ct_cmd;
    @JsonField("eroCode")
    public String eroCode;
    @JsonField("new_arrears")
    public String new_arrears;
    /**
     * timestamp and data_timestamp are package-private Longs, unlike the public String fields
     * around them, so they can be null.
     */
    @JsonField("timestamp")
    Long timestamp;
    @JsonField("meter_phase")
    public String meter_phase;
    @JsonField("pole_number")
    public String pole_number;
    @JsonField("bi_monthly")
    public String bi_monthly;
    @JsonField("ct_connected_points")
    public String ct_connected_points;
    @JsonField("lv_side_flag")
    public String lv_side_flag;
    @JsonField("cumulative_units")
    public String cumulative_units;
    @JsonField("solar_meter_flag")
    public String solar_meter_flag;
    @JsonField("remarks_3_amount")
    public String remarks_3_amount;
    @JsonField("meter_capacity")
    public String meter_capacity;
    @JsonField("cycle")
    public String cycle;
    @JsonField("ration_no")
    public String ration_no;
    @JsonField("meter_position_flag_i_o")
    public String meter_position_flag_i_o;
    @JsonField("oldsolarmtrkwh_in_case_of_04_stat")
    public String oldsolarmtrkwh_in_case_of_04_stat;
    @JsonField("additional_surcharge")
    public String additional_surcharge;
    @JsonField("exempt_ed_flag")
    public String exempt_ed_flag;
    @JsonField("force_ht_bill")
    public String force_ht_bill;
    @JsonField("address_1")
    public String address_1;
    @JsonField("address_2")
    public String address_2;
    @JsonField("secName")
    public String secName;
    @JsonField("previous_lt_meter_reading")
    public String previous_lt_meter_reading;
    @JsonField("tollfreeNo")
    public String tollfreeNo;
    @JsonField("tc_seal_number")
    public String tc_seal_number;
    @JsonField("header2")
    public String header2;
    @JsonField("other_charges_3")
    public String other_charges_3;
    @JsonField("other_charges_4")
    public String other_charges_4;
    @JsonField("other_charges_2")
    public String other_charges_2;
    @JsonField("oldmtrkvah_in_case_of_04_stat")
    public String oldmtrkvah_in_case_of_04_stat;
    @JsonField("previous_status")
    public String previous_status;
    @JsonField("previous_kvah_reading")
    public String previous_kvah_reading;
    @JsonField("tri_vector_meter_flag")
    public String tri_vector_meter_flag;
    @JsonField("provisional_ed_charges")
    public String provisional_ed_charges;
    @JsonField("agl2arrears")
    public String agl2arrears;
    @JsonField("address_3")
    public String address_3;
    @JsonField("remarks_3")
    public String remarks_3;
    @JsonField("agl1arrears")
    public String agl1arrears;
    @JsonField("date_of_replacement")
    public String date_of_replacement;
    @JsonField("category")
    public String category;
    @JsonField("old_arrears")
    public String old_arrears;
    @JsonField("dataType")
    public String dataType;
    /**
     * sync is package-private and has no JsonField key, unlike every other field here.
     */
    Integer sync;
    @JsonField("sub_division_code")
    public String sub_division_code;
    @JsonField("area_code")
    public String area_code;
    @JsonField("provisional_amount")
    public String provisional_amount;
    @JsonField("remarks_4_amount")
    public String remarks_4_amount;
    @JsonField("agl2scno")
    public String agl2scno;
    @JsonField("agreement_amount")
    public String agreement_amount;
    @JsonField("clubbing_id")
    public String clubbing_id;
    /**
     * This timestamp is separate from the timestamp field above; neither is derived from the other
     * here.
     */
    @JsonField("data_timestamp")
    Long data_timestamp;
    @JsonField("additional_ed_interest")
    public String additional_ed_interest;
    @JsonField("remarks_2_amount")
    public String remarks_2_amount;
    @JsonField("meter_make")
    public String meter_make;
    @JsonField("contracted_load")
    public String contracted_load;
    @JsonField("last_paid_amount")
    public String last_paid_amount;
    @JsonField("last_paid_date")
    public String last_paid_date;
    @JsonField("aadhar_no")
    public String aadhar_no;
    @JsonField("connected_load")
    public String connected_load;
    @JsonField("remarks_1")
    public String remarks_1;
    @JsonField("aeMobileNo")
    public String aeMobileNo;
    @JsonField("acd_amount")
    public String acd_amount;
    @JsonField("pp_appno")
    public String pp_appno;
    @JsonField("cc_arrears")
    public String cc_arrears;
    @JsonField("dwel_number")
    public String dwel_number;
    @JsonField("meter_change_flag")
    public String meter_change_flag;
    @JsonField("aadhar_prompt_flag")
    public String aadhar_prompt_flag;
    @JsonField("header3")
    public String header3;
    @JsonField("previous_kwh_reading")
    public String previous_kwh_reading;
    @JsonField("mobile_number")
    public String mobile_number;
    @JsonField("meter_number")
    public String meter_number;
    @JsonField("header1")
    public String header1;
    @JsonField("oldsolarmtrkvah_in_case_of_04_stat")
    public String oldsolarmtrkvah_in_case_of_04_stat;
    @JsonField("tcs_amount")
    public String tcs_amount;
    @JsonField("meter_type_e_m_i")
    public String meter_type_e_m_i;
    @JsonField("other_charges_1")
    public String other_charges_1;
    @JsonField("other_revenue")
    public String other_revenue;
    @JsonField("solar_kvah_meter_reading")
    public String solar_kvah_meter_reading;
    @JsonField("solar_kwh_meter_reading")
    public String solar_kwh_meter_reading;
    @JsonField("oldmtrkwh_in_case_of_04_stat")
    public String oldmtrkwh_in_case_of_04_stat;
    @JsonField("solar_net_meter_cf_units")
    public String solar_net_meter_cf_units;
    @JsonField("subsidy_flag")
    public String subsidy_flag;
}

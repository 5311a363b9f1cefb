/*
 * Looks up a long, fixed list of views by resource ID inside a given root view, and stores each
 * one in a matching field of a TSSPDCLBillActivity, cast to its expected widget type. All the work
 * happens in the constructor. It runs the lookups one after another and assigns straight into the
 * activity's fields, so those fields are the only state the two classes share. The layout must
 * already be inflated under source before construction, because each lookup is required and fails
 * at once when an ID is absent or its view has another type. The unbind method satisfies the
 * Unbinder contract without touching those fields.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import in.coral.met.R;

/**
 * Instances hold no fields of their own; the object exists to run the constructor and to be usable
 * as an Unbinder.
 */
public class TSSPDCLBillActivity_ViewBinding implements Unbinder {
  /**
   * target receives the references, and source is the root whose subtree is searched, so source
   * must already contain the bill layout. Each statement calls Utils.findRequiredViewAsType with
   * the source, an R.id constant, a description used only in the error message, and the class to
   * cast to. Assignment is direct field access, so every field named here must be visible from
   * this package and declared with a type the cast class can be assigned to.
   */
  public TSSPDCLBillActivity_ViewBinding(TSSPDCLBillActivity target, View source) {
    // Lookups run top to bottom, and the first failure ends the constructor with an
    // IllegalStateException; fields assigned before it keep their views and later fields stay
    // unassigned. For example, if R.id.bill_no were missing, billingDate and billingTime would be
    // set, billNo and everything after would not, and the message would quote "field 'billNo'".
    // Field and ID names can differ: billingDate reads R.id.date.
    target.billingDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'billingDate'", TextView.class);
    target.billingTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billingTime'", TextView.class);
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", TextView.class);
    // eroNo reads R.id.ero_no while eroName reads the bare R.id.ero. Renaming either ID in the
    // layout means changing only its own line, since each lookup is independent of the others.
    target.eroNo = Utils.findRequiredViewAsType(source, R.id.ero_no, "field 'eroNo'", TextView.class);
    target.eroName = Utils.findRequiredViewAsType(source, R.id.ero, "field 'eroName'", TextView.class);
    target.secName = Utils.findRequiredViewAsType(source, R.id.sec, "field 'secName'", TextView.class);
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
    target.mrid = Utils.findRequiredViewAsType(source, R.id.mrid, "field 'mrid'", TextView.class);
    target.areaCode = Utils.findRequiredViewAsType(source, R.id.area_code, "field 'areaCode'", TextView.class);
    target.readingMode = Utils.findRequiredViewAsType(source, R.id.reading_mode, "field 'readingMode'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    // uscNo and consumerName read the short IDs R.id.usc and R.id.name, so searching the layout
    // for the field names will not find their entries.
    target.uscNo = Utils.findRequiredViewAsType(source, R.id.usc, "field 'uscNo'", TextView.class);
    target.scNo = Utils.findRequiredViewAsType(source, R.id.sc_no, "field 'scNo'", TextView.class);
    target.consumerName = Utils.findRequiredViewAsType(source, R.id.name, "field 'consumerName'", TextView.class);
    target.consumerAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'consumerAddress'", TextView.class);
    target.consumerCat = Utils.findRequiredViewAsType(source, R.id.consumer_cat, "field 'consumerCat'", TextView.class);
    target.phase = Utils.findRequiredViewAsType(source, R.id.phase, "field 'phase'", TextView.class);
    target.meterLoad = Utils.findRequiredViewAsType(source, R.id.meter_load, "field 'meterLoad'", TextView.class);
    target.strCode = Utils.findRequiredViewAsType(source, R.id.str_code, "field 'strCode'", TextView.class);
    target.poleNo = Utils.findRequiredViewAsType(source, R.id.pole_no, "field 'poleNo'", TextView.class);
    target.meterMF = Utils.findRequiredViewAsType(source, R.id.meter_mf, "field 'meterMF'", TextView.class);
    target.previousStatus = Utils.findRequiredViewAsType(source, R.id.previous_status, "field 'previousStatus'", TextView.class);
    target.presentStatus = Utils.findRequiredViewAsType(source, R.id.present_status, "field 'presentStatus'", TextView.class);
    target.previousReading = Utils.findRequiredViewAsType(source, R.id.previous_reading, "field 'previousReading'", TextView.class);
    target.presentReading = Utils.findRequiredViewAsType(source, R.id.present_reading, "field 'presentReading'", TextView.class);
    // A pattern used through the rest of the constructor starts here: a TableRow under a *_wrapper
    // ID, bound beside a TextView whose ID shares its stem. The cast class is fixed on each line.
    // If one of these rows becomes another container type in the layout, binding throws until the
    // class argument and the field type are changed together.
    target.presentKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_kvah_units_wrapper, "field 'presentKVAHUnitsWrapper'", TableRow.class);
    target.previousKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_kvah_units_wrapper, "field 'previousKVAHUnitsWrapper'", TableRow.class);
    target.presentKVAHReading = Utils.findRequiredViewAsType(source, R.id.present_kvah, "field 'presentKVAHReading'", TextView.class);
    target.previousKVAHReading = Utils.findRequiredViewAsType(source, R.id.previous_kvah, "field 'previousKVAHReading'", TextView.class);
    // The IDs use the short stems ekwh and ekvah, while the fields spell out ExportKWH and
    // ExportKVAH. The present and previous values each get their own row and value, giving four
    // lookups per quantity.
    target.presentExportKWHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_ekwh_units_wrapper, "field 'presentExportKWHUnitsWrapper'", TableRow.class);
    target.previousExportKWHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_ekwh_units_wrapper, "field 'previousExportKWHUnitsWrapper'", TableRow.class);
    target.presentExportKWHReading = Utils.findRequiredViewAsType(source, R.id.present_ekwh, "field 'presentExportKWHReading'", TextView.class);
    target.previousExportKWHReading = Utils.findRequiredViewAsType(source, R.id.previous_ekwh, "field 'previousExportKWHReading'", TextView.class);
    target.presentExportKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_ekvah_units_wrapper, "field 'presentExportKVAHUnitsWrapper'", TableRow.class);
    target.previousExportKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_ekvah_units_wrapper, "field 'previousExportKVAHUnitsWrapper'", TableRow.class);
    target.presentExportKVAHReading = Utils.findRequiredViewAsType(source, R.id.present_ekvah, "field 'presentExportKVAHReading'", TextView.class);
    target.previousExportKVAHReading = Utils.findRequiredViewAsType(source, R.id.previous_ekvah, "field 'previousExportKVAHReading'", TextView.class);
    // Final-reading rows pair an ID ending in _final_reading_wrapper with a value ID ending in
    // _final_reading. The export variants come first; the kwh and kvah variants follow after the
    // two date fields.
    target.exportKwhFinalReadingWrapper = Utils.findRequiredViewAsType(source, R.id.ekwh_final_reading_wrapper, "field 'exportKwhFinalReadingWrapper'", TableRow.class);
    target.exportKwhFinalReading = Utils.findRequiredViewAsType(source, R.id.ekwh_final_reading, "field 'exportKwhFinalReading'", TextView.class);
    target.exportKvahFinalReadingWrapper = Utils.findRequiredViewAsType(source, R.id.ekvah_final_reading_wrapper, "field 'exportKvahFinalReadingWrapper'", TableRow.class);
    target.exportKvahFinalReading = Utils.findRequiredViewAsType(source, R.id.ekvah_final_reading, "field 'exportKvahFinalReading'", TextView.class);
    target.previousDate = Utils.findRequiredViewAsType(source, R.id.previous_date, "field 'previousDate'", TextView.class);
    target.presentDate = Utils.findRequiredViewAsType(source, R.id.present_date, "field 'presentDate'", TextView.class);
    target.kwhFinalReadingWrapper = Utils.findRequiredViewAsType(source, R.id.kwh_final_reading_wrapper, "field 'kwhFinalReadingWrapper'", TableRow.class);
    target.kwhFinalReading = Utils.findRequiredViewAsType(source, R.id.kwh_final_reading, "field 'kwhFinalReading'", TextView.class);
    target.kvahFinalReadingWrapper = Utils.findRequiredViewAsType(source, R.id.kvah_final_reading_wrapper, "field 'kvahFinalReadingWrapper'", TableRow.class);
    target.kvahFinalReading = Utils.findRequiredViewAsType(source, R.id.kvah_final_reading, "field 'kvahFinalReading'", TextView.class);
    // billedUnits and billedDays have no wrapper row bound, unlike the unit values that follow, so
    // only their text views reach the activity.
    target.billedUnits = Utils.findRequiredViewAsType(source, R.id.billed_units, "field 'billedUnits'", TextView.class);
    target.billedDays = Utils.findRequiredViewAsType(source, R.id.billed_days, "field 'billedDays'", TextView.class);
    // The order of row and value changes between pairs: kwhUnits is bound before its wrapper and
    // kvahUnits after. This has no effect on the result, because each lookup only reads source and
    // writes its own field.
    target.kwhUnits = Utils.findRequiredViewAsType(source, R.id.kwh_units, "field 'kwhUnits'", TextView.class);
    target.kwhUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.kwh_units_wrapper, "field 'kwhUnitsWrapper'", TableRow.class);
    target.kvahUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.kvah_units_wrapper, "field 'kvahUnitsWrapper'", TableRow.class);
    target.kvahUnits = Utils.findRequiredViewAsType(source, R.id.kvah_units, "field 'kvahUnits'", TextView.class);
    target.lvUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.lv_units_wrapper, "field 'lvUnitsWrapper'", TableRow.class);
    target.lvUnits = Utils.findRequiredViewAsType(source, R.id.lv_units, "field 'lvUnits'", TextView.class);
    target.exportKwhUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.ekwh_units_wrapper, "field 'exportKwhUnitsWrapper'", TableRow.class);
    target.exportKwhUnits = Utils.findRequiredViewAsType(source, R.id.ekwh_units, "field 'exportKwhUnits'", TextView.class);
    target.exportKvahUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.ekvah_units_wrapper, "field 'exportKvahUnitsWrapper'", TableRow.class);
    target.exportKvahUnits = Utils.findRequiredViewAsType(source, R.id.ekvah_units, "field 'exportKvahUnits'", TextView.class);
    target.previousCFUnits = Utils.findRequiredViewAsType(source, R.id.previous_cf_units, "field 'previousCFUnits'", TextView.class);
    target.previousCFUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_cf_units_wrapper, "field 'previousCFUnitsWrapper'", TableRow.class);
    target.presentCFUnits = Utils.findRequiredViewAsType(source, R.id.present_cf_units, "field 'presentCFUnits'", TextView.class);
    target.presentCFUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_cf_units_wrapper, "field 'presentCFUnitsWrapper'", TableRow.class);
    // rmd, curAvg, tcSeal and capacity are plain TextView lookups with no row. curAvg reads
    // R.id.current_avg, so the field name is shorter than its ID.
    target.rmd = Utils.findRequiredViewAsType(source, R.id.rmd, "field 'rmd'", TextView.class);
    target.curAvg = Utils.findRequiredViewAsType(source, R.id.current_avg, "field 'curAvg'", TextView.class);
    target.tcSeal = Utils.findRequiredViewAsType(source, R.id.tc_seal, "field 'tcSeal'", TextView.class);
    target.capacity = Utils.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", TextView.class);
    target.acdChargesWrapper = Utils.findRequiredViewAsType(source, R.id.acd_charges_wrapper, "field 'acdChargesWrapper'", TableRow.class);
    target.acdCharges = Utils.findRequiredViewAsType(source, R.id.acd_charges, "field 'acdCharges'", TextView.class);
    // greenTariffCharges and its row read IDs ending in green_tariff_amount, not in charges.
    target.greenTariffChargesWrapper = Utils.findRequiredViewAsType(source, R.id.green_tariff_amount_wrapper, "field 'greenTariffChargesWrapper'", TableRow.class);
    target.greenTariffCharges = Utils.findRequiredViewAsType(source, R.id.green_tariff_amount, "field 'greenTariffCharges'", TextView.class);
    // Each of the three remark rows binds a row, a label and a value as separate fields, so the
    // label text and the value text can be reached independently.
    target.remarkOneWrapper = Utils.findRequiredViewAsType(source, R.id.remark_one_wrapper, "field 'remarkOneWrapper'", TableRow.class);
    target.remarkOneLabel = Utils.findRequiredViewAsType(source, R.id.remark_one_label, "field 'remarkOneLabel'", TextView.class);
    target.remarkOne = Utils.findRequiredViewAsType(source, R.id.remark_one, "field 'remarkOne'", TextView.class);
    target.remarkTwoWrapper = Utils.findRequiredViewAsType(source, R.id.remark_two_wrapper, "field 'remarkTwoWrapper'", TableRow.class);
    target.remarkTwoLabel = Utils.findRequiredViewAsType(source, R.id.remark_two_label, "field 'remarkTwoLabel'", TextView.class);
    target.remarkTwo = Utils.findRequiredViewAsType(source, R.id.remark_two, "field 'remarkTwo'", TextView.class);
    target.remarkThreeWrapper = Utils.findRequiredViewAsType(source, R.id.remark_three_wrapper, "field 'remarkThreeWrapper'", TableRow.class);
    target.remarkThreeLabel = Utils.findRequiredViewAsType(source, R.id.remark_three_label, "field 'remarkThreeLabel'", TextView.class);
    target.remarkThree = Utils.findRequiredViewAsType(source, R.id.remark_three, "field 'remarkThree'", TextView.class);
    // netAmountBottomSeparator is cast to TextView, so the layout element with this ID has to be a
    // TextView or a subclass of it, whatever role it plays on screen.
    target.netAmountBottomSeparator = Utils.findRequiredViewAsType(source, R.id.net_amount_bottom_separator, "field 'netAmountBottomSeparator'", TextView.class);
    target.acdSurChargesWrapper = Utils.findRequiredViewAsType(source, R.id.acd_surcharges_wrapper, "field 'acdSurChargesWrapper'", TableRow.class);
    target.acdSurCharges = Utils.findRequiredViewAsType(source, R.id.acd_surcharges, "field 'acdSurCharges'", TextView.class);
    target.capSurChargesWrapper = Utils.findRequiredViewAsType(source, R.id.cap_surcharges_wrapper, "field 'capSurChargesWrapper'", TableRow.class);
    target.capSurCharges = Utils.findRequiredViewAsType(source, R.id.cap_surcharges, "field 'capSurCharges'", TextView.class);
    // sfAmountWrapper, sfAmountLabel and sfAmountValue read IDs that begin with audit_sf, so
    // renaming under that prefix in the layout affects these three fields.
    target.sfAmountWrapper = Utils.findRequiredViewAsType(source, R.id.audit_sf_wrapper, "field 'sfAmountWrapper'", TableRow.class);
    target.sfAmountLabel = Utils.findRequiredViewAsType(source, R.id.audit_sf_label, "field 'sfAmountLabel'", TextView.class);
    target.sfAmountValue = Utils.findRequiredViewAsType(source, R.id.audit_sf_value, "field 'sfAmountValue'", TextView.class);
    // The gstOnRC fields read IDs spelled gstonrc without separators. The value is bound before
    // its label here, which again does not change the outcome.
    target.gstOnRCWrapper = Utils.findRequiredViewAsType(source, R.id.gstonrc_wrapper, "field 'gstOnRCWrapper'", TableRow.class);
    target.gstOnRCCharges = Utils.findRequiredViewAsType(source, R.id.gstonrc, "field 'gstOnRCCharges'", TextView.class);
    target.gstOnRCChargesLabel = Utils.findRequiredViewAsType(source, R.id.gstonrc_label, "field 'gstOnRCChargesLabel'", TextView.class);
    // addCharges reads R.id.additional_charges, and fsa_surcharges uses its ID name as its field
    // name. Neither has a wrapper row bound.
    target.addCharges = Utils.findRequiredViewAsType(source, R.id.additional_charges, "field 'addCharges'", TextView.class);
    target.fsa_surcharges = Utils.findRequiredViewAsType(source, R.id.fsa_surcharges, "field 'fsa_surcharges'", TextView.class);
    // In the arrears IDs the "after" pair is spelled arreas, while the fields are named arrBefore
    // and arrAfter. Keep the ID text exactly as written when editing, or the lookup will not
    // compile against R.id.
    target.arrBeforeLabel = Utils.findRequiredViewAsType(source, R.id.arrears_as_on_label, "field 'arrBeforeLabel'", TextView.class);
    target.arrAfterLabel = Utils.findRequiredViewAsType(source, R.id.arreas_after_label, "field 'arrAfterLabel'", TextView.class);
    target.arrBefore = Utils.findRequiredViewAsType(source, R.id.arrears_as_on_date, "field 'arrBefore'", TextView.class);
    target.arrAfter = Utils.findRequiredViewAsType(source, R.id.arreas_after_date, "field 'arrAfter'", TextView.class);
    target.adjAmountWrapper = Utils.findRequiredViewAsType(source, R.id.adj_amount_wrapper, "field 'adjAmountWrapper'", TableRow.class);
    target.adjAmount = Utils.findRequiredViewAsType(source, R.id.adj_amount, "field 'adjAmount'", TextView.class);
    target.netAmount = Utils.findRequiredViewAsType(source, R.id.net_amount, "field 'netAmount'", TextView.class);
    target.totalAmountWrapper = Utils.findRequiredViewAsType(source, R.id.total_amount_wrapper, "field 'totalAmountWrapper'", TableRow.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    // Unlike most wrappers here, this one is cast to LinearLayout. The binding checks only the
    // type of each view, never how the views are nested, so the grouping of the text views bound
    // next depends entirely on the layout.
    target.lyt_gruha_jyothi_wrapper = Utils.findRequiredViewAsType(source, R.id.lyt_gruha_jyothi_wrapper, "field 'lyt_gruha_jyothi_wrapper'", LinearLayout.class);
    target.gruha_jyothi_subsidy = Utils.findRequiredViewAsType(source, R.id.gruha_jyothi_subsidy, "field 'gruha_jyothi_subsidy'", TextView.class);
    target.net_bill_amount = Utils.findRequiredViewAsType(source, R.id.net_bill_amount, "field 'net_bill_amount'", TextView.class);
    // Both wrapper rows are bound before either of their values, another case where grouping the
    // lookups in a different order gives the same result.
    target.govtSubsidyWrapper = Utils.findRequiredViewAsType(source, R.id.govt_subsidy_wrapper, "field 'govtSubsidyWrapper'", TableRow.class);
    target.consPayableWrapper = Utils.findRequiredViewAsType(source, R.id.cons_payable_wrapper, "field 'consPayableWrapper'", TableRow.class);
    target.govtSubsidy = Utils.findRequiredViewAsType(source, R.id.govt_subsidy, "field 'govtSubsidy'", TextView.class);
    target.consPayable = Utils.findRequiredViewAsType(source, R.id.cons_payable, "field 'consPayable'", TextView.class);
    target.totalDue = Utils.findRequiredViewAsType(source, R.id.total_due, "field 'totalDue'", TextView.class);
    // eDutyCharges reads R.id.electricity_duty and edInt reads R.id.edint. These are two distinct
    // IDs with similar names, so check which one a change is meant for.
    target.custCharges = Utils.findRequiredViewAsType(source, R.id.cust_charges, "field 'custCharges'", TextView.class);
    target.edInt = Utils.findRequiredViewAsType(source, R.id.edint, "field 'edInt'", TextView.class);
    target.eDutyCharges = Utils.findRequiredViewAsType(source, R.id.electricity_duty, "field 'eDutyCharges'", TextView.class);
    target.otherCharges = Utils.findRequiredViewAsType(source, R.id.other_charges, "field 'otherCharges'", TextView.class);
    target.otherChargesWrapper = Utils.findRequiredViewAsType(source, R.id.other_charges_wrapper, "field 'otherChargesWrapper'", TableRow.class);
    // intSDWrapper, intSD and intSDLabel read IDs built on int_on_sd. The bill_amount lookup sits
    // between the value and its label but belongs to neither.
    target.intSDWrapper = Utils.findRequiredViewAsType(source, R.id.int_on_sd_wrapper, "field 'intSDWrapper'", TableRow.class);
    target.intSD = Utils.findRequiredViewAsType(source, R.id.int_on_sd, "field 'intSD'", TextView.class);
    target.bill_amount = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'bill_amount'", TextView.class);
    target.intSDLabel = Utils.findRequiredViewAsType(source, R.id.int_on_sd_label, "field 'intSDLabel'", TextView.class);
    target.lossGain = Utils.findRequiredViewAsType(source, R.id.loss_gain, "field 'lossGain'", TextView.class);
    target.energyCharges = Utils.findRequiredViewAsType(source, R.id.energy_charges, "field 'energyCharges'", TextView.class);
    target.fixedChargesWrapper = Utils.findRequiredViewAsType(source, R.id.fixed_charges_wrapper, "field 'fixedChargesWrapper'", TableRow.class);
    target.fixedCharges = Utils.findRequiredViewAsType(source, R.id.fixed_charges, "field 'fixedCharges'", TextView.class);
    target.serialNo = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serialNo'", TextView.class);
    // There are two separate subsidy pairs: subsidyAmount under subsidy_amount IDs and subsidy
    // under subsidy IDs. Because both values are TextViews, swapping their IDs in the layout would
    // put each value in the other field without any error.
    target.subsidyAmountWrapper = Utils.findRequiredViewAsType(source, R.id.subsidy_amount_wrapper, "field 'subsidyAmountWrapper'", TableRow.class);
    target.subsidyAmount = Utils.findRequiredViewAsType(source, R.id.subsidy_amount, "field 'subsidyAmount'", TextView.class);
    target.subsidyWrapper = Utils.findRequiredViewAsType(source, R.id.subsidy_wrapper, "field 'subsidyWrapper'", TableRow.class);
    target.subsidy = Utils.findRequiredViewAsType(source, R.id.subsidy, "field 'subsidy'", TextView.class);
    // last_paid_date_wrapper keeps its ID as the field name, while its value field is camel-cased
    // as lastPaidDate; both read IDs that start with last_paid_date.
    target.last_paid_date_wrapper = Utils.findRequiredViewAsType(source, R.id.last_paid_date_wrapper, "field 'last_paid_date_wrapper'", TableRow.class);
    target.lastPaidDate = Utils.findRequiredViewAsType(source, R.id.last_paid_date, "field 'lastPaidDate'", TextView.class);
    target.lastPaidAmountWrapper = Utils.findRequiredViewAsType(source, R.id.last_paid_amount_wrapper, "field 'lastPaidAmountWrapper'", TableRow.class);
    target.lastPaidAmount = Utils.findRequiredViewAsType(source, R.id.last_paid_amount, "field 'lastPaidAmount'", TextView.class);
    // disconDate reads R.id.disconnection_date and its row reads R.id.disc_date_wrapper, so the
    // row and the value use different stems.
    target.disconDate = Utils.findRequiredViewAsType(source, R.id.disconnection_date, "field 'disconDate'", TextView.class);
    target.discDateWrapper = Utils.findRequiredViewAsType(source, R.id.disc_date_wrapper, "field 'discDateWrapper'", TableRow.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.dueDateWrapper = Utils.findRequiredViewAsType(source, R.id.due_date_wrapper, "field 'dueDateWrapper'", TableRow.class);
    // The dev charges and sd amount rows are both bound here, but sdAmount's value comes only
    // after the agl lines. When moving lines, keep each field paired with its own ID.
    target.devChargesWrapper = Utils.findRequiredViewAsType(source, R.id.dev_charges_wrapper, "field 'devChargesWrapper'", TableRow.class);
    target.sdAmountWrapper = Utils.findRequiredViewAsType(source, R.id.sd_amount_wrapper, "field 'sdAmountWrapper'", TableRow.class);
    target.devCharges = Utils.findRequiredViewAsType(source, R.id.dev_charges, "field 'devCharges'", TextView.class);
    target.devChargesLabel = Utils.findRequiredViewAsType(source, R.id.dev_charges_label, "field 'devChargesLabel'", TextView.class);
    // The agl block binds a header and then two numbered rows, each with a service and an arrears
    // value. Only two slots are bound, so a third would need its own IDs in the layout and its own
    // lines here.
    target.aglArrearsHeader = Utils.findRequiredViewAsType(source, R.id.agl_arrears_header, "field 'aglArrearsHeader'", TextView.class);
    target.aglArrearsWrapper1 = Utils.findRequiredViewAsType(source, R.id.agl_arrears_wrapper1, "field 'aglArrearsWrapper1'", TableRow.class);
    target.aglService1 = Utils.findRequiredViewAsType(source, R.id.agl_service1, "field 'aglService1'", TextView.class);
    target.aglArrears1 = Utils.findRequiredViewAsType(source, R.id.agl_arrears1, "field 'aglArrears1'", TextView.class);
    target.aglArrearsWrapper2 = Utils.findRequiredViewAsType(source, R.id.agl_arrears_wrapper2, "field 'aglArrearsWrapper2'", TableRow.class);
    target.aglService2 = Utils.findRequiredViewAsType(source, R.id.agl_service2, "field 'aglService2'", TextView.class);
    target.aglArrears2 = Utils.findRequiredViewAsType(source, R.id.agl_arrears2, "field 'aglArrears2'", TextView.class);
    target.sdAmount = Utils.findRequiredViewAsType(source, R.id.sd_amount, "field 'sdAmount'", TextView.class);
    target.aeCellNoWrapper = Utils.findRequiredViewAsType(source, R.id.ae_cell_no_wrapper, "field 'aeCellNoWrapper'", TableRow.class);
    target.aeCellNo = Utils.findRequiredViewAsType(source, R.id.ae_cell_no, "field 'aeCellNo'", TextView.class);
    target.aaoCellNoWrapper = Utils.findRequiredViewAsType(source, R.id.aao_cell_no_wrapper, "field 'aaoCellNoWrapper'", TableRow.class);
    target.aaoCellNo = Utils.findRequiredViewAsType(source, R.id.aao_cell_no, "field 'aaoCellNo'", TextView.class);
    // payNowBtn is cast to Button, and showQRBtn and sendLink to ImageButton. No click listeners
    // are attached in this class, so anything these buttons do is set up elsewhere.
    target.payNowBtn = Utils.findRequiredViewAsType(source, R.id.pay_now_btn, "field 'payNowBtn'", Button.class);
    // billOuterWrapper and billWrapper are LinearLayouts. readingImage, qrImage and qrImagePrint
    // are ImageViews, and the two QR fields read separate IDs, qr_image and qr_image_print.
    target.billOuterWrapper = Utils.findRequiredViewAsType(source, R.id.bill_outer_wrapper, "field 'billOuterWrapper'", LinearLayout.class);
    target.billWrapper = Utils.findRequiredViewAsType(source, R.id.bill_wrapper, "field 'billWrapper'", LinearLayout.class);
    target.readingImage = Utils.findRequiredViewAsType(source, R.id.reading_image, "field 'readingImage'", ImageView.class);
    target.showQRBtn = Utils.findRequiredViewAsType(source, R.id.show_qr, "field 'showQRBtn'", ImageButton.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
    target.qrImagePrint = Utils.findRequiredViewAsType(source, R.id.qr_image_print, "field 'qrImagePrint'", ImageView.class);
    target.sendLink = Utils.findRequiredViewAsType(source, R.id.send_payment_link, "field 'sendLink'", ImageButton.class);
    target.advt1 = Utils.findRequiredViewAsType(source, R.id.advt1, "field 'advt1'", TextView.class);
    // aaoEROName reads R.id.for_aao_ero_name, whose leading prefix the field name leaves out.
    target.aaoEROName = Utils.findRequiredViewAsType(source, R.id.for_aao_ero_name, "field 'aaoEROName'", TextView.class);
    target.eroContact = Utils.findRequiredViewAsType(source, R.id.ero_contact, "field 'eroContact'", TextView.class);
    // mtr_mf_id is a separate TextView from meterMF, which reads R.id.meter_mf. The three vol_ and
    // three cur_ fields are bound in r, b, y order.
    target.mtr_mf_id = Utils.findRequiredViewAsType(source, R.id.mtr_mf_id, "field 'mtr_mf_id'", TextView.class);
    target.vol_r = Utils.findRequiredViewAsType(source, R.id.vol_r, "field 'vol_r'", TextView.class);
    target.vol_b = Utils.findRequiredViewAsType(source, R.id.vol_b, "field 'vol_b'", TextView.class);
    target.vol_y = Utils.findRequiredViewAsType(source, R.id.vol_y, "field 'vol_y'", TextView.class);
    target.cur_r = Utils.findRequiredViewAsType(source, R.id.cur_r, "field 'cur_r'", TextView.class);
    target.cur_b = Utils.findRequiredViewAsType(source, R.id.cur_b, "field 'cur_b'", TextView.class);
    target.cur_y = Utils.findRequiredViewAsType(source, R.id.cur_y, "field 'cur_y'", TextView.class);
    // These five fields end in wrapper or hdng but are cast to TextView, so their layout elements
    // must be TextViews even though the names suggest containers.
    target.kwh_hdng_wrapper = Utils.findRequiredViewAsType(source, R.id.kwh_hdng_wrapper, "field 'kwh_hdng_wrapper'", TextView.class);
    target.kvah_hdng_wrapper = Utils.findRequiredViewAsType(source, R.id.kvah_hdng_wrapper, "field 'kvah_hdng_wrapper'", TextView.class);
    target.prs_txt_wrapper = Utils.findRequiredViewAsType(source, R.id.prs_txt_wrapper, "field 'prs_txt_wrapper'", TextView.class);
    target.prv_txt_wrapper = Utils.findRequiredViewAsType(source, R.id.prv_txt_wrapper, "field 'prv_txt_wrapper'", TextView.class);
    target.bill_hdng_wrapper = Utils.findRequiredViewAsType(source, R.id.bill_hdng_wrapper, "field 'bill_hdng_wrapper'", TextView.class);
    // voltage_curent_wrapper keeps the ID's spelling and is a LinearLayout. So are the clubbing
    // bill containers and the zero and regular bill header containers bound after it, each read
    // from its own ID.
    target.voltage_curent_wrapper = Utils.findRequiredViewAsType(source, R.id.voltage_curent_wrapper, "field 'voltage_curent_wrapper'", LinearLayout.class);
    target.clubbing_bills_outer_wrapper = Utils.findRequiredViewAsType(source, R.id.clubbing_bills_outer_wrapper, "field 'clubbing_bills_outer_wrapper'", LinearLayout.class);
    target.clubbing_bills_wrapper = Utils.findRequiredViewAsType(source, R.id.clubbing_bills_wrapper, "field 'clubbing_bills_wrapper'", LinearLayout.class);
    target.zeroBillHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.zero_bill_header_wrapper, "field 'zeroBillHeaderWrapper'", LinearLayout.class);
    target.regularBillHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.regular_bill_header_wrapper, "field 'regularBillHeaderWrapper'", LinearLayout.class);
    // The last lookup binds only a TableRow, with no value TextView beside it. A failure here
    // leaves every earlier field already set on the target.
    target.avg_month_units_wrapper = Utils.findRequiredViewAsType(source, R.id.avg_month_units_wrapper, "field 'avg_month_units_wrapper'", TableRow.class);
  }

    /**
     * The body is empty, so calling unbind leaves every field above pointing at the views assigned
     * in the constructor.
     */
    @Override
    public void unbind() {
    }
}

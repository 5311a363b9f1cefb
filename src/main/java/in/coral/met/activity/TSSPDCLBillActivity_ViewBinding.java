package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import in.coral.met.R;

/**
 * Fills each view field of TSSPDCLBillActivity from the bill layout by writing to the field
 * directly. So every field named here must stay non-private, and this class must stay in the
 * activity's package.
 */
public class TSSPDCLBillActivity_ViewBinding implements Unbinder {
  /**
   * Every id below is looked up under source alone. source must therefore be the view that holds
   * the whole bill layout, with all of these ids inside it.
   */
  public TSSPDCLBillActivity_ViewBinding(TSSPDCLBillActivity target, View source) {
    // Field names and id names often differ: billingDate reads date, consumerName reads name,
    // uscNo reads usc. To trace a field to the layout, search by the id on the right, not the
    // field on the left. The quoted text in every call names the field being filled; keep it equal
    // to that field's name when renaming, so the text and the assignment stay in step.
    target.billingDate = ViewFinder.findRequiredViewAsType(source, R.ResIds.date, "field 'billingDate'", TextView.class);
    target.billingTime = ViewFinder.findRequiredViewAsType(source, R.ResIds.bill_time, "field 'billingTime'", TextView.class);
    target.billNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.bill_no, "field 'billNo'", TextView.class);
    target.eroNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.ero_no, "field 'eroNo'", TextView.class);
    target.eroName = ViewFinder.findRequiredViewAsType(source, R.ResIds.ero, "field 'eroName'", TextView.class);
    target.secName = ViewFinder.findRequiredViewAsType(source, R.ResIds.sec, "field 'secName'", TextView.class);
    target.cycle = ViewFinder.findRequiredViewAsType(source, R.ResIds.cycle, "field 'cycle'", TextView.class);
    target.mrid = ViewFinder.findRequiredViewAsType(source, R.ResIds.mrid, "field 'mrid'", TextView.class);
    target.areaCode = ViewFinder.findRequiredViewAsType(source, R.ResIds.area_code, "field 'areaCode'", TextView.class);
    target.readingMode = ViewFinder.findRequiredViewAsType(source, R.ResIds.reading_mode, "field 'readingMode'", TextView.class);
    target.appVersion = ViewFinder.findRequiredViewAsType(source, R.ResIds.app_version, "field 'appVersion'", TextView.class);
    target.uscNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.usc, "field 'uscNo'", TextView.class);
    target.scNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.sc_no, "field 'scNo'", TextView.class);
    target.consumerName = ViewFinder.findRequiredViewAsType(source, R.ResIds.name, "field 'consumerName'", TextView.class);
    target.consumerAddress = ViewFinder.findRequiredViewAsType(source, R.ResIds.address, "field 'consumerAddress'", TextView.class);
    target.consumerCat = ViewFinder.findRequiredViewAsType(source, R.ResIds.consumer_cat, "field 'consumerCat'", TextView.class);
    target.phase = ViewFinder.findRequiredViewAsType(source, R.ResIds.phase, "field 'phase'", TextView.class);
    target.meterLoad = ViewFinder.findRequiredViewAsType(source, R.ResIds.meter_load, "field 'meterLoad'", TextView.class);
    target.strCode = ViewFinder.findRequiredViewAsType(source, R.ResIds.str_code, "field 'strCode'", TextView.class);
    target.poleNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.pole_no, "field 'poleNo'", TextView.class);
    target.meterMF = ViewFinder.findRequiredViewAsType(source, R.ResIds.meter_mf, "field 'meterMF'", TextView.class);
    target.previousStatus = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_status, "field 'previousStatus'", TextView.class);
    target.presentStatus = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_status, "field 'presentStatus'", TextView.class);
    target.previousReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_reading, "field 'previousReading'", TextView.class);
    target.presentReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_reading, "field 'presentReading'", TextView.class);
    // The present and previous kVAh entries are bound twice: once as the TableRow that holds them
    // and once as the TextView with the value. The row and the number can then be addressed apart.
    // The same wrapper and value pattern repeats for the export kWh, export kVAh, final reading,
    // units and charge rows below.
    target.presentKVAHUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_kvah_units_wrapper, "field 'presentKVAHUnitsWrapper'", TableRow.class);
    target.previousKVAHUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_kvah_units_wrapper, "field 'previousKVAHUnitsWrapper'", TableRow.class);
    target.presentKVAHReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_kvah, "field 'presentKVAHReading'", TextView.class);
    target.previousKVAHReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_kvah, "field 'previousKVAHReading'", TextView.class);
    target.presentExportKWHUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_ekwh_units_wrapper, "field 'presentExportKWHUnitsWrapper'", TableRow.class);
    target.previousExportKWHUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_ekwh_units_wrapper, "field 'previousExportKWHUnitsWrapper'", TableRow.class);
    target.presentExportKWHReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_ekwh, "field 'presentExportKWHReading'", TextView.class);
    target.previousExportKWHReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_ekwh, "field 'previousExportKWHReading'", TextView.class);
    target.presentExportKVAHUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_ekvah_units_wrapper, "field 'presentExportKVAHUnitsWrapper'", TableRow.class);
    target.previousExportKVAHUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_ekvah_units_wrapper, "field 'previousExportKVAHUnitsWrapper'", TableRow.class);
    target.presentExportKVAHReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_ekvah, "field 'presentExportKVAHReading'", TextView.class);
    target.previousExportKVAHReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_ekvah, "field 'previousExportKVAHReading'", TextView.class);
    target.exportKwhFinalReadingWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekwh_final_reading_wrapper, "field 'exportKwhFinalReadingWrapper'", TableRow.class);
    target.exportKwhFinalReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekwh_final_reading, "field 'exportKwhFinalReading'", TextView.class);
    target.exportKvahFinalReadingWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekvah_final_reading_wrapper, "field 'exportKvahFinalReadingWrapper'", TableRow.class);
    target.exportKvahFinalReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekvah_final_reading, "field 'exportKvahFinalReading'", TextView.class);
    target.previousDate = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_date, "field 'previousDate'", TextView.class);
    target.presentDate = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_date, "field 'presentDate'", TextView.class);
    target.kwhFinalReadingWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.kwh_final_reading_wrapper, "field 'kwhFinalReadingWrapper'", TableRow.class);
    target.kwhFinalReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.kwh_final_reading, "field 'kwhFinalReading'", TextView.class);
    target.kvahFinalReadingWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.kvah_final_reading_wrapper, "field 'kvahFinalReadingWrapper'", TableRow.class);
    target.kvahFinalReading = ViewFinder.findRequiredViewAsType(source, R.ResIds.kvah_final_reading, "field 'kvahFinalReading'", TextView.class);
    target.billedUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.billed_units, "field 'billedUnits'", TextView.class);
    target.billedDays = ViewFinder.findRequiredViewAsType(source, R.ResIds.billed_days, "field 'billedDays'", TextView.class);
    target.kwhUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.kwh_units, "field 'kwhUnits'", TextView.class);
    target.kwhUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.kwh_units_wrapper, "field 'kwhUnitsWrapper'", TableRow.class);
    target.kvahUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.kvah_units_wrapper, "field 'kvahUnitsWrapper'", TableRow.class);
    target.kvahUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.kvah_units, "field 'kvahUnits'", TextView.class);
    target.lvUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.lv_units_wrapper, "field 'lvUnitsWrapper'", TableRow.class);
    target.lvUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.lv_units, "field 'lvUnits'", TextView.class);
    target.exportKwhUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekwh_units_wrapper, "field 'exportKwhUnitsWrapper'", TableRow.class);
    target.exportKwhUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekwh_units, "field 'exportKwhUnits'", TextView.class);
    target.exportKvahUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekvah_units_wrapper, "field 'exportKvahUnitsWrapper'", TableRow.class);
    target.exportKvahUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.ekvah_units, "field 'exportKvahUnits'", TextView.class);
    // In these four lines each value is bound before its wrapper, while most other pairs put the
    // wrapper first. Each line assigns its own field and reads nothing set by another, so the
    // order of lines in this constructor carries no meaning and may be rearranged.
    target.previousCFUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_cf_units, "field 'previousCFUnits'", TextView.class);
    target.previousCFUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.previous_cf_units_wrapper, "field 'previousCFUnitsWrapper'", TableRow.class);
    target.presentCFUnits = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_cf_units, "field 'presentCFUnits'", TextView.class);
    target.presentCFUnitsWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.present_cf_units_wrapper, "field 'presentCFUnitsWrapper'", TableRow.class);
    target.rmd = ViewFinder.findRequiredViewAsType(source, R.ResIds.rmd, "field 'rmd'", TextView.class);
    target.curAvg = ViewFinder.findRequiredViewAsType(source, R.ResIds.current_avg, "field 'curAvg'", TextView.class);
    target.tcSeal = ViewFinder.findRequiredViewAsType(source, R.ResIds.tc_seal, "field 'tcSeal'", TextView.class);
    target.capacity = ViewFinder.findRequiredViewAsType(source, R.ResIds.capacity, "field 'capacity'", TextView.class);
    target.acdChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.acd_charges_wrapper, "field 'acdChargesWrapper'", TableRow.class);
    target.acdCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.acd_charges, "field 'acdCharges'", TextView.class);
    target.greenTariffChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.green_tariff_amount_wrapper, "field 'greenTariffChargesWrapper'", TableRow.class);
    target.greenTariffCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.green_tariff_amount, "field 'greenTariffCharges'", TextView.class);
    target.remarkOneWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_one_wrapper, "field 'remarkOneWrapper'", TableRow.class);
    target.remarkOneLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_one_label, "field 'remarkOneLabel'", TextView.class);
    target.remarkOne = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_one, "field 'remarkOne'", TextView.class);
    target.remarkTwoWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_two_wrapper, "field 'remarkTwoWrapper'", TableRow.class);
    target.remarkTwoLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_two_label, "field 'remarkTwoLabel'", TextView.class);
    target.remarkTwo = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_two, "field 'remarkTwo'", TextView.class);
    target.remarkThreeWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_three_wrapper, "field 'remarkThreeWrapper'", TableRow.class);
    target.remarkThreeLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_three_label, "field 'remarkThreeLabel'", TextView.class);
    target.remarkThree = ViewFinder.findRequiredViewAsType(source, R.ResIds.remark_three, "field 'remarkThree'", TextView.class);
    // netAmountBottomSeparator is a separator by name but is bound as a TextView. The element
    // behind net_amount_bottom_separator must be a TextView, and the field must be declared with a
    // type that accepts one.
    target.netAmountBottomSeparator = ViewFinder.findRequiredViewAsType(source, R.ResIds.net_amount_bottom_separator, "field 'netAmountBottomSeparator'", TextView.class);
    target.acdSurChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.acd_surcharges_wrapper, "field 'acdSurChargesWrapper'", TableRow.class);
    target.acdSurCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.acd_surcharges, "field 'acdSurCharges'", TextView.class);
    target.capSurChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.cap_surcharges_wrapper, "field 'capSurChargesWrapper'", TableRow.class);
    target.capSurCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.cap_surcharges, "field 'capSurCharges'", TextView.class);
    // The sf row binds its label and its value as separate TextViews under the audit_sf ids. The
    // field names and the id names differ here, so trace by the id.
    target.sfAmountWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.audit_sf_wrapper, "field 'sfAmountWrapper'", TableRow.class);
    target.sfAmountLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.audit_sf_label, "field 'sfAmountLabel'", TextView.class);
    target.sfAmountValue = ViewFinder.findRequiredViewAsType(source, R.ResIds.audit_sf_value, "field 'sfAmountValue'", TextView.class);
    // The gstOnRC row binds the wrapper first, then the value, then the label. As elsewhere, this
    // order has no effect on the result.
    target.gstOnRCWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.gstonrc_wrapper, "field 'gstOnRCWrapper'", TableRow.class);
    target.gstOnRCCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.gstonrc, "field 'gstOnRCCharges'", TextView.class);
    target.gstOnRCChargesLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.gstonrc_label, "field 'gstOnRCChargesLabel'", TextView.class);
    target.addCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.additional_charges, "field 'addCharges'", TextView.class);
    // fsa_surcharges uses the same spelling for the field, the id and the quoted name. All three
    // must change together.
    target.fsa_surcharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.fsa_surcharges, "field 'fsa_surcharges'", TextView.class);
    // The arrears labels and values are bound as four separate TextViews. Each label can be set
    // apart from the amount beside it.
    target.arrBeforeLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.arrears_as_on_label, "field 'arrBeforeLabel'", TextView.class);
    // The resource names arreas_after_label and arreas_after_date are matched exactly as spelled.
    // Renaming the id in the layout without changing these lines, or the reverse, breaks the
    // build.
    target.arrAfterLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.arreas_after_label, "field 'arrAfterLabel'", TextView.class);
    target.arrBefore = ViewFinder.findRequiredViewAsType(source, R.ResIds.arrears_as_on_date, "field 'arrBefore'", TextView.class);
    target.arrAfter = ViewFinder.findRequiredViewAsType(source, R.ResIds.arreas_after_date, "field 'arrAfter'", TextView.class);
    target.adjAmountWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.adj_amount_wrapper, "field 'adjAmountWrapper'", TableRow.class);
    target.adjAmount = ViewFinder.findRequiredViewAsType(source, R.ResIds.adj_amount, "field 'adjAmount'", TextView.class);
    target.netAmount = ViewFinder.findRequiredViewAsType(source, R.ResIds.net_amount, "field 'netAmount'", TextView.class);
    target.totalAmountWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.total_amount_wrapper, "field 'totalAmountWrapper'", TableRow.class);
    target.totalAmount = ViewFinder.findRequiredViewAsType(source, R.ResIds.total_amount, "field 'totalAmount'", TextView.class);
    // Unlike most wrappers in this binding, lyt_gruha_jyothi_wrapper is bound as a LinearLayout.
    // The class argument must match the element type in the layout, and the field must accept a
    // LinearLayout.
    target.lyt_gruha_jyothi_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.lyt_gruha_jyothi_wrapper, "field 'lyt_gruha_jyothi_wrapper'", LinearLayout.class);
    target.gruha_jyothi_subsidy = ViewFinder.findRequiredViewAsType(source, R.ResIds.gruha_jyothi_subsidy, "field 'gruha_jyothi_subsidy'", TextView.class);
    target.net_bill_amount = ViewFinder.findRequiredViewAsType(source, R.ResIds.net_bill_amount, "field 'net_bill_amount'", TextView.class);
    target.govtSubsidyWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.govt_subsidy_wrapper, "field 'govtSubsidyWrapper'", TableRow.class);
    target.consPayableWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.cons_payable_wrapper, "field 'consPayableWrapper'", TableRow.class);
    target.govtSubsidy = ViewFinder.findRequiredViewAsType(source, R.ResIds.govt_subsidy, "field 'govtSubsidy'", TextView.class);
    target.consPayable = ViewFinder.findRequiredViewAsType(source, R.ResIds.cons_payable, "field 'consPayable'", TextView.class);
    target.totalDue = ViewFinder.findRequiredViewAsType(source, R.ResIds.total_due, "field 'totalDue'", TextView.class);
    target.custCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.cust_charges, "field 'custCharges'", TextView.class);
    target.edInt = ViewFinder.findRequiredViewAsType(source, R.ResIds.edint, "field 'edInt'", TextView.class);
    target.eDutyCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.electricity_duty, "field 'eDutyCharges'", TextView.class);
    target.otherCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.other_charges, "field 'otherCharges'", TextView.class);
    target.otherChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.other_charges_wrapper, "field 'otherChargesWrapper'", TableRow.class);
    target.intSDWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.int_on_sd_wrapper, "field 'intSDWrapper'", TableRow.class);
    target.intSD = ViewFinder.findRequiredViewAsType(source, R.ResIds.int_on_sd, "field 'intSD'", TextView.class);
    target.bill_amount = ViewFinder.findRequiredViewAsType(source, R.ResIds.bill_amount, "field 'bill_amount'", TextView.class);
    target.intSDLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.int_on_sd_label, "field 'intSDLabel'", TextView.class);
    target.lossGain = ViewFinder.findRequiredViewAsType(source, R.ResIds.loss_gain, "field 'lossGain'", TextView.class);
    target.energyCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.energy_charges, "field 'energyCharges'", TextView.class);
    target.fixedChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.fixed_charges_wrapper, "field 'fixedChargesWrapper'", TableRow.class);
    target.fixedCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.fixed_charges, "field 'fixedCharges'", TextView.class);
    target.serialNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.serial_no, "field 'serialNo'", TextView.class);
    target.subsidyAmountWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.subsidy_amount_wrapper, "field 'subsidyAmountWrapper'", TableRow.class);
    target.subsidyAmount = ViewFinder.findRequiredViewAsType(source, R.ResIds.subsidy_amount, "field 'subsidyAmount'", TextView.class);
    target.subsidyWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.subsidy_wrapper, "field 'subsidyWrapper'", TableRow.class);
    target.subsidy = ViewFinder.findRequiredViewAsType(source, R.ResIds.subsidy, "field 'subsidy'", TextView.class);
    target.last_paid_date_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.last_paid_date_wrapper, "field 'last_paid_date_wrapper'", TableRow.class);
    target.lastPaidDate = ViewFinder.findRequiredViewAsType(source, R.ResIds.last_paid_date, "field 'lastPaidDate'", TextView.class);
    target.lastPaidAmountWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.last_paid_amount_wrapper, "field 'lastPaidAmountWrapper'", TableRow.class);
    target.lastPaidAmount = ViewFinder.findRequiredViewAsType(source, R.ResIds.last_paid_amount, "field 'lastPaidAmount'", TextView.class);
    target.disconDate = ViewFinder.findRequiredViewAsType(source, R.ResIds.disconnection_date, "field 'disconDate'", TextView.class);
    target.discDateWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.disc_date_wrapper, "field 'discDateWrapper'", TableRow.class);
    target.dueDate = ViewFinder.findRequiredViewAsType(source, R.ResIds.due_date, "field 'dueDate'", TextView.class);
    target.dueDateWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.due_date_wrapper, "field 'dueDateWrapper'", TableRow.class);
    target.devChargesWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.dev_charges_wrapper, "field 'devChargesWrapper'", TableRow.class);
    target.sdAmountWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.sd_amount_wrapper, "field 'sdAmountWrapper'", TableRow.class);
    target.devCharges = ViewFinder.findRequiredViewAsType(source, R.ResIds.dev_charges, "field 'devCharges'", TextView.class);
    target.devChargesLabel = ViewFinder.findRequiredViewAsType(source, R.ResIds.dev_charges_label, "field 'devChargesLabel'", TextView.class);
    target.aglArrearsHeader = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_arrears_header, "field 'aglArrearsHeader'", TextView.class);
    // Only two agl slots are bound, each a row holding a service view and an arrears view. A third
    // service needs a new row in the layout and three more bindings here.
    target.aglArrearsWrapper1 = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_arrears_wrapper1, "field 'aglArrearsWrapper1'", TableRow.class);
    target.aglService1 = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_service1, "field 'aglService1'", TextView.class);
    target.aglArrears1 = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_arrears1, "field 'aglArrears1'", TextView.class);
    target.aglArrearsWrapper2 = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_arrears_wrapper2, "field 'aglArrearsWrapper2'", TableRow.class);
    target.aglService2 = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_service2, "field 'aglService2'", TextView.class);
    target.aglArrears2 = ViewFinder.findRequiredViewAsType(source, R.ResIds.agl_arrears2, "field 'aglArrears2'", TextView.class);
    target.sdAmount = ViewFinder.findRequiredViewAsType(source, R.ResIds.sd_amount, "field 'sdAmount'", TextView.class);
    target.aeCellNoWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.ae_cell_no_wrapper, "field 'aeCellNoWrapper'", TableRow.class);
    target.aeCellNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.ae_cell_no, "field 'aeCellNo'", TextView.class);
    target.aaoCellNoWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.aao_cell_no_wrapper, "field 'aaoCellNoWrapper'", TableRow.class);
    target.aaoCellNo = ViewFinder.findRequiredViewAsType(source, R.ResIds.aao_cell_no, "field 'aaoCellNo'", TextView.class);
    // payNowBtn is bound as a Button, while showQRBtn and sendLink further down are bound as
    // ImageButton. Each class argument must match the widget used for that id in the layout.
    target.payNowBtn = ViewFinder.findRequiredViewAsType(source, R.ResIds.pay_now_btn, "field 'payNowBtn'", Button.class);
    // billOuterWrapper and billWrapper are distinct LinearLayout containers. Changing either to
    // another view group type in the layout requires changing the class argument here.
    target.billOuterWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.bill_outer_wrapper, "field 'billOuterWrapper'", LinearLayout.class);
    target.billWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.bill_wrapper, "field 'billWrapper'", LinearLayout.class);
    // readingImage, qrImage and qrImagePrint are three separate ImageViews with distinct ids.
    // Setting an image on one leaves the other two as they were.
    target.readingImage = ViewFinder.findRequiredViewAsType(source, R.ResIds.reading_image, "field 'readingImage'", ImageView.class);
    target.showQRBtn = ViewFinder.findRequiredViewAsType(source, R.ResIds.show_qr, "field 'showQRBtn'", ImageButton.class);
    // qrImage and qrImagePrint come from different ids. A layout that merges them into one view
    // would need one of these bindings and its field removed.
    target.qrImage = ViewFinder.findRequiredViewAsType(source, R.ResIds.qr_image, "field 'qrImage'", ImageView.class);
    target.qrImagePrint = ViewFinder.findRequiredViewAsType(source, R.ResIds.qr_image_print, "field 'qrImagePrint'", ImageView.class);
    target.sendLink = ViewFinder.findRequiredViewAsType(source, R.ResIds.send_payment_link, "field 'sendLink'", ImageButton.class);
    target.advt1 = ViewFinder.findRequiredViewAsType(source, R.ResIds.advt1, "field 'advt1'", TextView.class);
    target.aaoEROName = ViewFinder.findRequiredViewAsType(source, R.ResIds.for_aao_ero_name, "field 'aaoEROName'", TextView.class);
    target.eroContact = ViewFinder.findRequiredViewAsType(source, R.ResIds.ero_contact, "field 'eroContact'", TextView.class);
    target.mtr_mf_id = ViewFinder.findRequiredViewAsType(source, R.ResIds.mtr_mf_id, "field 'mtr_mf_id'", TextView.class);
    // Voltage and current are bound once per phase, as r, b and y. Each phase has its own id, so a
    // layout showing fewer phases still needs all six ids present.
    target.vol_r = ViewFinder.findRequiredViewAsType(source, R.ResIds.vol_r, "field 'vol_r'", TextView.class);
    target.vol_b = ViewFinder.findRequiredViewAsType(source, R.ResIds.vol_b, "field 'vol_b'", TextView.class);
    target.vol_y = ViewFinder.findRequiredViewAsType(source, R.ResIds.vol_y, "field 'vol_y'", TextView.class);
    target.cur_r = ViewFinder.findRequiredViewAsType(source, R.ResIds.cur_r, "field 'cur_r'", TextView.class);
    target.cur_b = ViewFinder.findRequiredViewAsType(source, R.ResIds.cur_b, "field 'cur_b'", TextView.class);
    target.cur_y = ViewFinder.findRequiredViewAsType(source, R.ResIds.cur_y, "field 'cur_y'", TextView.class);
    // These five heading views have "wrapper" in their names yet are bound as TextView, not
    // TableRow. If the layout element changes to a row or container, the class argument and the
    // field type must change with it.
    target.kwh_hdng_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.kwh_hdng_wrapper, "field 'kwh_hdng_wrapper'", TextView.class);
    target.kvah_hdng_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.kvah_hdng_wrapper, "field 'kvah_hdng_wrapper'", TextView.class);
    target.prs_txt_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.prs_txt_wrapper, "field 'prs_txt_wrapper'", TextView.class);
    target.prv_txt_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.prv_txt_wrapper, "field 'prv_txt_wrapper'", TextView.class);
    target.bill_hdng_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.bill_hdng_wrapper, "field 'bill_hdng_wrapper'", TextView.class);
    // voltage_curent_wrapper is matched exactly as spelled, for both the field and the id. It is
    // bound as a LinearLayout, unlike the TextView heading wrappers just above.
    target.voltage_curent_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.voltage_curent_wrapper, "field 'voltage_curent_wrapper'", LinearLayout.class);
    // clubbing_bills_outer_wrapper and clubbing_bills_wrapper are two nested-by-name LinearLayout
    // containers with separate ids. Both must stay LinearLayout in the layout.
    target.clubbing_bills_outer_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.clubbing_bills_outer_wrapper, "field 'clubbing_bills_outer_wrapper'", LinearLayout.class);
    target.clubbing_bills_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.clubbing_bills_wrapper, "field 'clubbing_bills_wrapper'", LinearLayout.class);
    // The zero-bill and regular-bill headers are two distinct LinearLayout containers bound side
    // by side. Both ids must exist in the layout for this constructor to bind them.
    target.zeroBillHeaderWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.zero_bill_header_wrapper, "field 'zeroBillHeaderWrapper'", LinearLayout.class);
    target.regularBillHeaderWrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.regular_bill_header_wrapper, "field 'regularBillHeaderWrapper'", LinearLayout.class);
    // avg_month_units_wrapper is bound as a TableRow on its own; no value view for it is bound in
    // this constructor.
    target.avg_month_units_wrapper = ViewFinder.findRequiredViewAsType(source, R.ResIds.avg_month_units_wrapper, "field 'avg_month_units_wrapper'", TableRow.class);
  }
}

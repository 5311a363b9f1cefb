/*
 * Looks up the views of the bill screen under a given root view and stores each one in a field of
 * a TSNPDCLBillActivity, following the Butter Knife binding pattern of one
 * `Utils.findRequiredViewAsType` call per field. All the work happens in the constructor, in a
 * single pass from top to bottom; `unbind` adds nothing. The only state involved is the target's
 * own fields, which this class writes directly. It must be built after `source` holds an inflated
 * layout containing every listed ID. One missing ID or one widget of the wrong class stops the
 * whole pass with an exception.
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
 * Implements Butter Knife's `Unbinder`, so the caller can keep the returned object and call
 * `unbind` when the views stop being used. This class stores no reference to the target or the
 * source.
 */
public class TSNPDCLBillActivity_ViewBinding implements Unbinder {
  /**
   * Assigns the target's fields directly rather than through setters, so every field named here
   * must be visible from this package and have a declared type compatible with the class passed in
   * the same call. `source` is the root that every lookup searches, normally the activity's
   * content view. The calls run strictly in order: if one throws, the fields assigned before it
   * keep their new views, and those after it keep whatever they held before.
   */
  public TSNPDCLBillActivity_ViewBinding(TSNPDCLBillActivity target, View source) {
    // Each call does `source.findViewById(id)` and throws `IllegalStateException` if nothing is
    // found. It then casts the result to the given class and turns a `ClassCastException` into an
    // `IllegalStateException` as well. The quoted text, here "field 'billingDate'", only goes into
    // that exception message to name the field. It does not have to match the resource name, but
    // it should match the field so failures point to the right place.
    target.billingDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'billingDate'", TextView.class);
    target.billingTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billingTime'", TextView.class);
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", TextView.class);
    target.eroNo = Utils.findRequiredViewAsType(source, R.id.ero_no, "field 'eroNo'", TextView.class);
    // Field names and resource IDs often differ: `R.id.ero` fills `eroName`, `R.id.sec` fills
    // `secName`, `R.id.usc` fills `uscNo` and `R.id.name` fills `consumerName`. When you rename a
    // view in the layout XML, search for the ID rather than the field name, and change only the
    // `R.id` reference here.
    target.eroName = Utils.findRequiredViewAsType(source, R.id.ero, "field 'eroName'", TextView.class);
    target.secName = Utils.findRequiredViewAsType(source, R.id.sec, "field 'secName'", TextView.class);
    target.cycle = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cycle'", TextView.class);
    target.mrid = Utils.findRequiredViewAsType(source, R.id.mrid, "field 'mrid'", TextView.class);
    target.areaCode = Utils.findRequiredViewAsType(source, R.id.area_code, "field 'areaCode'", TextView.class);
    target.readingMode = Utils.findRequiredViewAsType(source, R.id.reading_mode, "field 'readingMode'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    // `findViewById` returns the first match it finds in the tree. If the layout, or a layout it
    // includes, reuses an ID such as `usc`, this field gets that first view and the others are
    // never bound.
    target.uscNo = Utils.findRequiredViewAsType(source, R.id.usc, "field 'uscNo'", TextView.class);
    target.scNo = Utils.findRequiredViewAsType(source, R.id.sc_no, "field 'scNo'", TextView.class);
    target.consumerName = Utils.findRequiredViewAsType(source, R.id.name, "field 'consumerName'", TextView.class);
    target.consumerAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'consumerAddress'", TextView.class);
    target.consumerCat = Utils.findRequiredViewAsType(source, R.id.consumer_cat, "field 'consumerCat'", TextView.class);
    target.phase = Utils.findRequiredViewAsType(source, R.id.phase, "field 'phase'", TextView.class);
    target.meterLoad = Utils.findRequiredViewAsType(source, R.id.meter_load, "field 'meterLoad'", TextView.class);
    target.strCode = Utils.findRequiredViewAsType(source, R.id.str_code, "field 'strCode'", TextView.class);
    target.poleNo = Utils.findRequiredViewAsType(source, R.id.pole_no, "field 'poleNo'", TextView.class);
    target.dwellNo = Utils.findRequiredViewAsType(source, R.id.dwell_no, "field 'dwellNo'", TextView.class);
    target.meterMF = Utils.findRequiredViewAsType(source, R.id.meter_mf, "field 'meterMF'", TextView.class);
    // The previous and present status, reading and date fields are plain `TextView`s found at the
    // top level of `source`. Whatever text or visibility they end up with is set by the activity
    // after binding, not here.
    target.previousStatus = Utils.findRequiredViewAsType(source, R.id.previous_status, "field 'previousStatus'", TextView.class);
    target.presentStatus = Utils.findRequiredViewAsType(source, R.id.present_status, "field 'presentStatus'", TextView.class);
    target.previousReading = Utils.findRequiredViewAsType(source, R.id.previous_reading, "field 'previousReading'", TextView.class);
    target.presentReading = Utils.findRequiredViewAsType(source, R.id.present_reading, "field 'presentReading'", TextView.class);
    // From here the readings come in pairs: a `TableRow` wrapper and the `TextView` inside it, for
    // example `present_kvah_units_wrapper` and `present_kvah`. Each one is looked up on its own
    // from `source`, not from the wrapper. So the inner view only needs to be somewhere in the
    // tree, and both IDs must exist even when the activity shows neither.
    target.presentKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_kvah_units_wrapper, "field 'presentKVAHUnitsWrapper'", TableRow.class);
    target.previousKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_kvah_units_wrapper, "field 'previousKVAHUnitsWrapper'", TableRow.class);
    target.presentKVAHReading = Utils.findRequiredViewAsType(source, R.id.present_kvah, "field 'presentKVAHReading'", TextView.class);
    target.previousKVAHReading = Utils.findRequiredViewAsType(source, R.id.previous_kvah, "field 'previousKVAHReading'", TextView.class);
    // The export KWH and export KVAH rows repeat the same wrapper-plus-value pattern for present
    // and previous. If you add another reading type to the layout, it needs a `TableRow` field of
    // its own and another call here, or the activity has no handle to show or hide it.
    target.presentExportKWHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_ekwh_units_wrapper, "field 'presentExportKWHUnitsWrapper'", TableRow.class);
    target.previousExportKWHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_ekwh_units_wrapper, "field 'previousExportKWHUnitsWrapper'", TableRow.class);
    target.presentExportKWHReading = Utils.findRequiredViewAsType(source, R.id.present_ekwh, "field 'presentExportKWHReading'", TextView.class);
    target.previousExportKWHReading = Utils.findRequiredViewAsType(source, R.id.previous_ekwh, "field 'previousExportKWHReading'", TextView.class);
    target.presentExportKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_ekvah_units_wrapper, "field 'presentExportKVAHUnitsWrapper'", TableRow.class);
    target.previousExportKVAHUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_ekvah_units_wrapper, "field 'previousExportKVAHUnitsWrapper'", TableRow.class);
    target.presentExportKVAHReading = Utils.findRequiredViewAsType(source, R.id.present_ekvah, "field 'presentExportKVAHReading'", TextView.class);
    target.previousExportKVAHReading = Utils.findRequiredViewAsType(source, R.id.previous_ekvah, "field 'previousExportKVAHReading'", TextView.class);
    // The final-reading wrappers and values are bound in a different order from the unit rows
    // above. For the export readings, the wrapper comes just before its value; for
    // `kwhFinalReading` and `kvahFinalReading` further down, the same holds. Only the failure
    // order depends on this sequence, since the calls do not depend on one another.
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
    // `billedUnits`, `billedDays` and `kwhUnits` are not paired with wrappers here, unlike the
    // KVAH, LV and export unit rows that follow. If the activity needs to hide one of them, a
    // wrapper ID has to be added to the layout and bound here first.
    target.billedUnits = Utils.findRequiredViewAsType(source, R.id.billed_units, "field 'billedUnits'", TextView.class);
    target.billedDays = Utils.findRequiredViewAsType(source, R.id.billed_days, "field 'billedDays'", TextView.class);
    target.kwhUnits = Utils.findRequiredViewAsType(source, R.id.kwh_units, "field 'kwhUnits'", TextView.class);
    target.kvahUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.kvah_units_wrapper, "field 'kvahUnitsWrapper'", TableRow.class);
    target.kvahUnits = Utils.findRequiredViewAsType(source, R.id.kvah_units, "field 'kvahUnits'", TextView.class);
    target.lvUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.lv_units_wrapper, "field 'lvUnitsWrapper'", TableRow.class);
    target.lvUnits = Utils.findRequiredViewAsType(source, R.id.lv_units, "field 'lvUnits'", TextView.class);
    target.exportKwhUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.ekwh_units_wrapper, "field 'exportKwhUnitsWrapper'", TableRow.class);
    target.exportKwhUnits = Utils.findRequiredViewAsType(source, R.id.ekwh_units, "field 'exportKwhUnits'", TextView.class);
    target.exportKvahUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.ekvah_units_wrapper, "field 'exportKvahUnitsWrapper'", TableRow.class);
    target.exportKvahUnits = Utils.findRequiredViewAsType(source, R.id.ekvah_units, "field 'exportKvahUnits'", TextView.class);
    // In these four CF unit calls, each value `TextView` is bound before its `TableRow` wrapper,
    // the reverse of the rows above. A layout missing both IDs therefore reports the value field,
    // not the wrapper, in its exception.
    target.previousCFUnits = Utils.findRequiredViewAsType(source, R.id.previous_cf_units, "field 'previousCFUnits'", TextView.class);
    target.previousCFUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.previous_cf_units_wrapper, "field 'previousCFUnitsWrapper'", TableRow.class);
    target.presentCFUnits = Utils.findRequiredViewAsType(source, R.id.present_cf_units, "field 'presentCFUnits'", TextView.class);
    target.presentCFUnitsWrapper = Utils.findRequiredViewAsType(source, R.id.present_cf_units_wrapper, "field 'presentCFUnitsWrapper'", TableRow.class);
    target.rmd = Utils.findRequiredViewAsType(source, R.id.rmd, "field 'rmd'", TextView.class);
    target.curAvg = Utils.findRequiredViewAsType(source, R.id.current_avg, "field 'curAvg'", TextView.class);
    target.tcSeal = Utils.findRequiredViewAsType(source, R.id.tc_seal, "field 'tcSeal'", TextView.class);
    target.capacity = Utils.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", TextView.class);
    // `total_amount_wrapper` is bound here, but its value `totalAmount` is bound much later.
    // Keeping this pair together is not required, because each lookup searches from `source` on
    // its own.
    target.total_amount_wrapper = Utils.findRequiredViewAsType(source, R.id.total_amount_wrapper, "field 'total_amount_wrapper'", TableRow.class);
    target.acdChargesWrapper = Utils.findRequiredViewAsType(source, R.id.acd_charges_wrapper, "field 'acdChargesWrapper'", TableRow.class);
    target.acdCharges = Utils.findRequiredViewAsType(source, R.id.acd_charges, "field 'acdCharges'", TextView.class);
    // Each remark has three parts: a wrapper, a label and a value. Binding the label as a separate
    // `TextView` lets the activity set the caption text as well as the amount. All three IDs must
    // be present for each of the three remarks.
    target.remarkOneWrapper = Utils.findRequiredViewAsType(source, R.id.remark_one_wrapper, "field 'remarkOneWrapper'", TableRow.class);
    target.remarkOneLabel = Utils.findRequiredViewAsType(source, R.id.remark_one_label, "field 'remarkOneLabel'", TextView.class);
    target.remarkOne = Utils.findRequiredViewAsType(source, R.id.remark_one, "field 'remarkOne'", TextView.class);
    target.remarkTwoWrapper = Utils.findRequiredViewAsType(source, R.id.remark_two_wrapper, "field 'remarkTwoWrapper'", TableRow.class);
    target.remarkTwoLabel = Utils.findRequiredViewAsType(source, R.id.remark_two_label, "field 'remarkTwoLabel'", TextView.class);
    target.remarkTwo = Utils.findRequiredViewAsType(source, R.id.remark_two, "field 'remarkTwo'", TextView.class);
    target.remarkThreeWrapper = Utils.findRequiredViewAsType(source, R.id.remark_three_wrapper, "field 'remarkThreeWrapper'", TableRow.class);
    target.remarkThreeLabel = Utils.findRequiredViewAsType(source, R.id.remark_three_label, "field 'remarkThreeLabel'", TextView.class);
    target.remarkThree = Utils.findRequiredViewAsType(source, R.id.remark_three, "field 'remarkThree'", TextView.class);
    // Separator views such as `netAmountBottomSeparator` are bound as `TextView`. The layout
    // element must be a `TextView` or a subclass of it; a plain `View` with this ID makes the cast
    // fail with `IllegalStateException`.
    target.netAmountBottomSeparator = Utils.findRequiredViewAsType(source, R.id.net_amount_bottom_separator, "field 'netAmountBottomSeparator'", TextView.class);
    target.acdSurChargesWrapper = Utils.findRequiredViewAsType(source, R.id.acd_surcharges_wrapper, "field 'acdSurChargesWrapper'", TableRow.class);
    target.acdSurCharges = Utils.findRequiredViewAsType(source, R.id.acd_surcharges, "field 'acdSurCharges'", TextView.class);
    target.capSurChargesWrapper = Utils.findRequiredViewAsType(source, R.id.cap_surcharges_wrapper, "field 'capSurChargesWrapper'", TableRow.class);
    target.capSurCharges = Utils.findRequiredViewAsType(source, R.id.cap_surcharges, "field 'capSurCharges'", TextView.class);
    // The `sfAmount*` fields are filled from IDs with an `audit_sf` prefix. The field names and
    // the layout names share no common part here, so look up these IDs directly when editing
    // either side.
    target.sfAmountWrapper = Utils.findRequiredViewAsType(source, R.id.audit_sf_wrapper, "field 'sfAmountWrapper'", TableRow.class);
    target.sfAmountLabel = Utils.findRequiredViewAsType(source, R.id.audit_sf_label, "field 'sfAmountLabel'", TextView.class);
    target.sfAmountValue = Utils.findRequiredViewAsType(source, R.id.audit_sf_value, "field 'sfAmountValue'", TextView.class);
    target.gstOnRCWrapper = Utils.findRequiredViewAsType(source, R.id.gstonrc_wrapper, "field 'gstOnRCWrapper'", TableRow.class);
    target.gstOnRCCharges = Utils.findRequiredViewAsType(source, R.id.gstonrc, "field 'gstOnRCCharges'", TextView.class);
    target.gstOnRCChargesLabel = Utils.findRequiredViewAsType(source, R.id.gstonrc_label, "field 'gstOnRCChargesLabel'", TextView.class);
    target.additional_charges_wrapper = Utils.findRequiredViewAsType(source, R.id.additional_charges_wrapper, "field 'additional_charges_wrapper'", TableRow.class);
    target.addCharges = Utils.findRequiredViewAsType(source, R.id.additional_charges, "field 'addCharges'", TextView.class);
    // The labels and values for arrears before and after come from `arrears_as_on_*` and
    // `arreas_after_*` IDs. These are written exactly as they appear in `R`, so renaming them in
    // the layout without changing them here breaks the build at `R.id`.
    target.arrBeforeLabel = Utils.findRequiredViewAsType(source, R.id.arrears_as_on_label, "field 'arrBeforeLabel'", TextView.class);
    target.arrAfterLabel = Utils.findRequiredViewAsType(source, R.id.arreas_after_label, "field 'arrAfterLabel'", TextView.class);
    target.arrBefore = Utils.findRequiredViewAsType(source, R.id.arrears_as_on_date, "field 'arrBefore'", TextView.class);
    target.arrAfter = Utils.findRequiredViewAsType(source, R.id.arreas_after_date, "field 'arrAfter'", TextView.class);
    target.adjAmountWrapper = Utils.findRequiredViewAsType(source, R.id.adj_amount_wrapper, "field 'adjAmountWrapper'", TableRow.class);
    target.adjAmount = Utils.findRequiredViewAsType(source, R.id.adj_amount, "field 'adjAmount'", TextView.class);
    // `netAmount`, `totalAmount`, `govtSubsidy` and `consPayable` are bound without wrappers. The
    // govt and cons receivable amounts that follow each come with a `TableRow` wrapper.
    target.netAmount = Utils.findRequiredViewAsType(source, R.id.net_amount, "field 'netAmount'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.govtSubsidy = Utils.findRequiredViewAsType(source, R.id.govt_subsidy, "field 'govtSubsidy'", TextView.class);
    target.consPayable = Utils.findRequiredViewAsType(source, R.id.cons_payable, "field 'consPayable'", TextView.class);
    target.govtReceivableWrapper = Utils.findRequiredViewAsType(source, R.id.govt_receivable_wrapper, "field 'govtReceivableWrapper'", TableRow.class);
    target.govtReceivableAmount = Utils.findRequiredViewAsType(source, R.id.govt_receivable_amount, "field 'govtReceivableAmount'", TextView.class);
    target.consReceivableWrapper = Utils.findRequiredViewAsType(source, R.id.cons_receivable_wrapper, "field 'consReceivableWrapper'", TableRow.class);
    // The field `consReceivableBottomSeparator` is filled from
    // `R.id.cons_payable_bottom_separator`. The field and ID prefixes differ (receivable versus
    // payable), so changing one name does not show up in a search for the other.
    target.consReceivableBottomSeparator = Utils.findRequiredViewAsType(source, R.id.cons_payable_bottom_separator, "field 'consReceivableBottomSeparator'", TextView.class);
    target.consReceivableAmount = Utils.findRequiredViewAsType(source, R.id.cons_receivable_amount, "field 'consReceivableAmount'", TextView.class);
    target.total_due_wrapper = Utils.findRequiredViewAsType(source, R.id.total_due_wrapper, "field 'total_due_wrapper'", TableRow.class);
    target.totalDue = Utils.findRequiredViewAsType(source, R.id.total_due, "field 'totalDue'", TextView.class);
    target.custCharges = Utils.findRequiredViewAsType(source, R.id.cust_charges, "field 'custCharges'", TextView.class);
    target.edInt = Utils.findRequiredViewAsType(source, R.id.edint, "field 'edInt'", TextView.class);
    target.eDutyCharges = Utils.findRequiredViewAsType(source, R.id.electricity_duty, "field 'eDutyCharges'", TextView.class);
    target.otherCharges = Utils.findRequiredViewAsType(source, R.id.other_charges, "field 'otherCharges'", TextView.class);
    target.otherChargesWrapper = Utils.findRequiredViewAsType(source, R.id.other_charges_wrapper, "field 'otherChargesWrapper'", TableRow.class);
    // The interest-on-SD entries bind a wrapper, a value and a label, the same pattern as the
    // remarks. `intSD` and `intSDLabel` are both `TextView`s and can be set independently.
    target.intSDWrapper = Utils.findRequiredViewAsType(source, R.id.int_on_sd_wrapper, "field 'intSDWrapper'", TableRow.class);
    target.intSD = Utils.findRequiredViewAsType(source, R.id.int_on_sd, "field 'intSD'", TextView.class);
    target.intSDLabel = Utils.findRequiredViewAsType(source, R.id.int_on_sd_label, "field 'intSDLabel'", TextView.class);
    target.lossGain = Utils.findRequiredViewAsType(source, R.id.loss_gain, "field 'lossGain'", TextView.class);
    target.energyCharges = Utils.findRequiredViewAsType(source, R.id.energy_charges, "field 'energyCharges'", TextView.class);
    target.fixedChargesWrapper = Utils.findRequiredViewAsType(source, R.id.fixed_charges_wrapper, "field 'fixedChargesWrapper'", TableRow.class);
    target.fixedCharges = Utils.findRequiredViewAsType(source, R.id.fixed_charges, "field 'fixedCharges'", TextView.class);
    // `serialNo` sits among the charge fields, but it is an ordinary required `TextView` like the
    // rest. Its position in this list only affects which field is reported first when several IDs
    // are missing.
    target.serialNo = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serialNo'", TextView.class);
    target.subsidyAmountWrapper = Utils.findRequiredViewAsType(source, R.id.subsidy_amount_wrapper, "field 'subsidyAmountWrapper'", TableRow.class);
    target.subsidyAmount = Utils.findRequiredViewAsType(source, R.id.subsidy_amount, "field 'subsidyAmount'", TextView.class);
    target.subsidyWrapper = Utils.findRequiredViewAsType(source, R.id.subsidy_wrapper, "field 'subsidyWrapper'", TableRow.class);
    target.subsidy = Utils.findRequiredViewAsType(source, R.id.subsidy, "field 'subsidy'", TextView.class);
    // The two separators and `lyt_gruha_jyothi_wrapper` are bound under field names that match
    // their IDs exactly. The wrapper is a `LinearLayout` rather than a `TableRow`, so the XML
    // element for this ID must be a `LinearLayout` or a subclass of it.
    target.agl_dues_separator = Utils.findRequiredViewAsType(source, R.id.agl_dues_separator, "field 'agl_dues_separator'", TextView.class);
    target.subsidy_units_amnts_separator = Utils.findRequiredViewAsType(source, R.id.subsidy_units_amnts_separator, "field 'subsidy_units_amnts_separator'", TextView.class);
    target.lyt_gruha_jyothi_wrapper = Utils.findRequiredViewAsType(source, R.id.lyt_gruha_jyothi_wrapper, "field 'lyt_gruha_jyothi_wrapper'", LinearLayout.class);
    target.gruha_jyothi_subsidy = Utils.findRequiredViewAsType(source, R.id.gruha_jyothi_subsidy, "field 'gruha_jyothi_subsidy'", TextView.class);
    target.net_bill_amount = Utils.findRequiredViewAsType(source, R.id.net_bill_amount, "field 'net_bill_amount'", TextView.class);
    // The remaining payment rows follow the wrapper-plus-value pattern. Their field names mix
    // camelCase and underscores, as in `mats_wrapper` and `lastPaidAmountWrapper`. These names are
    // written exactly as the target declares them and must match it.
    target.mats_wrapper = Utils.findRequiredViewAsType(source, R.id.mats_wrapper, "field 'mats_wrapper'", TableRow.class);
    target.mats_amount = Utils.findRequiredViewAsType(source, R.id.mats_amount, "field 'mats_amount'", TextView.class);
    target.last_paid_date_wrapper = Utils.findRequiredViewAsType(source, R.id.last_paid_date_wrapper, "field 'last_paid_date_wrapper'", TableRow.class);
    target.lastPaidDate = Utils.findRequiredViewAsType(source, R.id.last_paid_date, "field 'lastPaidDate'", TextView.class);
    target.lastPaidAmountWrapper = Utils.findRequiredViewAsType(source, R.id.last_paid_amount_wrapper, "field 'lastPaidAmountWrapper'", TableRow.class);
    target.lastPaidAmount = Utils.findRequiredViewAsType(source, R.id.last_paid_amount, "field 'lastPaidAmount'", TextView.class);
    // `disconDate` is filled from `R.id.disconnection_date`, while its wrapper is
    // `disc_date_wrapper`. The wrapper and value IDs of one row do not share a prefix here.
    target.discDateWrapper = Utils.findRequiredViewAsType(source, R.id.disc_date_wrapper, "field 'discDateWrapper'", TableRow.class);
    target.disconDate = Utils.findRequiredViewAsType(source, R.id.disconnection_date, "field 'disconDate'", TextView.class);
    target.dueDateWrapper = Utils.findRequiredViewAsType(source, R.id.due_date_wrapper, "field 'dueDateWrapper'", TableRow.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    // `devChargesWrapper` and `sdAmountWrapper` are bound together before their values. `sdAmount`
    // itself comes only after the AGL arrears block below, so these two wrapper/value pairs are
    // spread across the list.
    target.devChargesWrapper = Utils.findRequiredViewAsType(source, R.id.dev_charges_wrapper, "field 'devChargesWrapper'", TableRow.class);
    target.sdAmountWrapper = Utils.findRequiredViewAsType(source, R.id.sd_amount_wrapper, "field 'sdAmountWrapper'", TableRow.class);
    target.devCharges = Utils.findRequiredViewAsType(source, R.id.dev_charges, "field 'devCharges'", TextView.class);
    target.devChargesLabel = Utils.findRequiredViewAsType(source, R.id.dev_charges_label, "field 'devChargesLabel'", TextView.class);
    target.fsaAmountWrapper = Utils.findRequiredViewAsType(source, R.id.fsa_amount_wrapper, "field 'fsaAmountWrapper'", TableRow.class);
    target.fsaAmount = Utils.findRequiredViewAsType(source, R.id.fsa_amount, "field 'fsaAmount'", TextView.class);
    target.fsaAmountLabel = Utils.findRequiredViewAsType(source, R.id.fsa_amount_label, "field 'fsaAmountLabel'", TextView.class);
    // The AGL arrears area has a header and two fixed slots, each with a wrapper, a service
    // `TextView` and an arrears `TextView`. The layout offers exactly these two slots. Any further
    // slot needs new IDs in the layout, new fields in the target and new calls here.
    target.aglArrearsHeader = Utils.findRequiredViewAsType(source, R.id.agl_arrears_header, "field 'aglArrearsHeader'", TextView.class);
    target.aglArrearsWrapper1 = Utils.findRequiredViewAsType(source, R.id.agl_arrears_wrapper1, "field 'aglArrearsWrapper1'", TableRow.class);
    target.aglService1 = Utils.findRequiredViewAsType(source, R.id.agl_service1, "field 'aglService1'", TextView.class);
    target.aglArrears1 = Utils.findRequiredViewAsType(source, R.id.agl_arrears1, "field 'aglArrears1'", TextView.class);
    target.aglArrearsWrapper2 = Utils.findRequiredViewAsType(source, R.id.agl_arrears_wrapper2, "field 'aglArrearsWrapper2'", TableRow.class);
    target.aglService2 = Utils.findRequiredViewAsType(source, R.id.agl_service2, "field 'aglService2'", TextView.class);
    target.aglArrears2 = Utils.findRequiredViewAsType(source, R.id.agl_arrears2, "field 'aglArrears2'", TextView.class);
    target.sdAmount = Utils.findRequiredViewAsType(source, R.id.sd_amount, "field 'sdAmount'", TextView.class);
    // The three contact rows differ in shape. AE and AAO each have a wrapper and one value. The
    // `lm_cell_no` row binds a wrapper, a `lm_cell_no_code` view and the number, so that row needs
    // three IDs.
    target.aeCellNoWrapper = Utils.findRequiredViewAsType(source, R.id.ae_cell_no_wrapper, "field 'aeCellNoWrapper'", TableRow.class);
    target.aeCellNo = Utils.findRequiredViewAsType(source, R.id.ae_cell_no, "field 'aeCellNo'", TextView.class);
    target.aaoCellNoWrapper = Utils.findRequiredViewAsType(source, R.id.aao_cell_no_wrapper, "field 'aaoCellNoWrapper'", TableRow.class);
    target.aaoCellNo = Utils.findRequiredViewAsType(source, R.id.aao_cell_no, "field 'aaoCellNo'", TextView.class);
    target.lm_cell_no_wrapper = Utils.findRequiredViewAsType(source, R.id.lm_cell_no_wrapper, "field 'lm_cell_no_wrapper'", TableRow.class);
    target.lm_cell_no_code = Utils.findRequiredViewAsType(source, R.id.lm_cell_no_code, "field 'lm_cell_no_code'", TextView.class);
    target.lm_cell_no = Utils.findRequiredViewAsType(source, R.id.lm_cell_no, "field 'lm_cell_no'", TextView.class);
    // `payNowBtn` is bound only as a `Button` field; this class attaches no click listener. Any
    // tap handling is set up elsewhere on the field after binding.
    target.payNowBtn = Utils.findRequiredViewAsType(source, R.id.pay_now_btn, "field 'payNowBtn'", Button.class);
    target.billOuterWrapper = Utils.findRequiredViewAsType(source, R.id.bill_outer_wrapper, "field 'billOuterWrapper'", LinearLayout.class);
    target.billWrapper = Utils.findRequiredViewAsType(source, R.id.bill_wrapper, "field 'billWrapper'", LinearLayout.class);
    // `qrImage` and `qrImagePrint` are two separate `ImageView`s with their own IDs. Changing one
    // in the layout does not change the other, and both must exist for binding to complete.
    target.readingImage = Utils.findRequiredViewAsType(source, R.id.reading_image, "field 'readingImage'", ImageView.class);
    target.showQRBtn = Utils.findRequiredViewAsType(source, R.id.show_qr, "field 'showQRBtn'", ImageButton.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
    target.qrImagePrint = Utils.findRequiredViewAsType(source, R.id.qr_image_print, "field 'qrImagePrint'", ImageView.class);
    // `showQRBtn` and `sendLink` must be `ImageButton`s, not plain `Button`s. A layout element of
    // a different class with these IDs fails the cast and aborts binding.
    target.sendLink = Utils.findRequiredViewAsType(source, R.id.send_payment_link, "field 'sendLink'", ImageButton.class);
    target.advt1 = Utils.findRequiredViewAsType(source, R.id.advt1, "field 'advt1'", TextView.class);
    target.aaoEROName = Utils.findRequiredViewAsType(source, R.id.for_aao_ero_name, "field 'aaoEROName'", TextView.class);
    target.eroContact = Utils.findRequiredViewAsType(source, R.id.ero_contact, "field 'eroContact'", TextView.class);
    // `mtr_mf_id` and `mtrMake` are separate `TextView`s from the `meterMF` field bound earlier
    // from `R.id.meter_mf`. These are three different IDs, and each one is required.
    target.mtr_mf_id = Utils.findRequiredViewAsType(source, R.id.mtr_mf_id, "field 'mtr_mf_id'", TextView.class);
    target.mtrMake = Utils.findRequiredViewAsType(source, R.id.mtr_make, "field 'mtrMake'", TextView.class);
    // The six voltage and current fields are bound in the order r, b, y, not r, y, b. This order
    // only decides which missing ID gets reported first.
    target.vol_r = Utils.findRequiredViewAsType(source, R.id.vol_r, "field 'vol_r'", TextView.class);
    target.vol_b = Utils.findRequiredViewAsType(source, R.id.vol_b, "field 'vol_b'", TextView.class);
    target.vol_y = Utils.findRequiredViewAsType(source, R.id.vol_y, "field 'vol_y'", TextView.class);
    target.cur_r = Utils.findRequiredViewAsType(source, R.id.cur_r, "field 'cur_r'", TextView.class);
    target.cur_b = Utils.findRequiredViewAsType(source, R.id.cur_b, "field 'cur_b'", TextView.class);
    target.cur_y = Utils.findRequiredViewAsType(source, R.id.cur_y, "field 'cur_y'", TextView.class);
    // `voltage_curent_wrapper` is a `LinearLayout`, spelled as in `R`, that holds the six readings
    // bound above as separate lookups. Hiding this container hides the readings, but binding still
    // needs each inner ID.
    target.voltage_curent_wrapper = Utils.findRequiredViewAsType(source, R.id.voltage_curent_wrapper, "field 'voltage_curent_wrapper'", LinearLayout.class);
    // The notice block binds its `LinearLayout` container and three paragraph `TextView`s. The
    // fields are named `acd_notice_para*`, while the IDs end in `_p1`, `_p2` and `_p3`.
    target.acd_notice_wrapper = Utils.findRequiredViewAsType(source, R.id.acd_notice_wrapper, "field 'acd_notice_wrapper'", LinearLayout.class);
    target.acd_notice_para1 = Utils.findRequiredViewAsType(source, R.id.acd_notice_p1, "field 'acd_notice_para1'", TextView.class);
    target.acd_notice_para2 = Utils.findRequiredViewAsType(source, R.id.acd_notice_p2, "field 'acd_notice_para2'", TextView.class);
    target.acd_notice_para3 = Utils.findRequiredViewAsType(source, R.id.acd_notice_p3, "field 'acd_notice_para3'", TextView.class);
    // The zero-bill and regular-bill header containers are both bound as `LinearLayout`s, so both
    // must exist in the layout. Which one shows is not decided here. These are the last lookups,
    // so reaching this line means every earlier required view was found and cast.
    target.zeroBillHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.zero_bill_header_wrapper, "field 'zeroBillHeaderWrapper'", LinearLayout.class);
    target.regularBillHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.regular_bill_header_wrapper, "field 'regularBillHeaderWrapper'", LinearLayout.class);
  }

  /**
   * Does nothing. It leaves every field of the target pointing at the views assigned in the
   * constructor, so calling it any number of times, or not at all, changes no state.
   */
  @Override
  public void unbind() {
  }
}

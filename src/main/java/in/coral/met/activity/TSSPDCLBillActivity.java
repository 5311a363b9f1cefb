/*
 * Renders an electricity bill from JSON passed in the launching Intent and lets the user export it
 * as a PDF. onCreate binds the layout's views, decodes the consumer, bill and optional
 * offline-bill extras with Gson into public fields, then calls populateBill. populateBill writes
 * every label and shows or hides table rows from those fields. The share menu item draws the bill
 * layout into a bitmap, writes it as a one-page PDF in app storage, stores that file in pdfFile,
 * and opens both a save-document picker and a share chooser. onActivityResult later copies pdfFile
 * to the location the picker returned, so it depends on the share action having run first.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.ApplianceCalculator;
import app.handlers.BillActivityClickListener;
import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConsumerDataResponse;
import in.coral.met.models.OfflineBillModel;
import in.coral.met.models.TSSPDCLBillResponse;
import app.auth.ViewClickListener;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TSSPDCLBillActivity extends AppCompatActivity {
    /**
     * Bill decoded from the BILL_DATA extra in onCreate. populateBill reads it throughout, assumes
     * it is non-null, and rewrites its scno field while formatting.
     */
    public TSSPDCLBillResponse billResponse;
    /**
     * Set only when the OFFLINE_BILL_DATA extra was sent. Its presence selects the "vO" version
     * prefix, and it supplies the Gruha Jyothi flag, the voltage and current readings and the
     * green-tariff amount.
     */
    public OfflineBillModel offlineBill;
    /**
     * Decoded from CONSUMER_DATA. onCreate copies its contact numbers into the bill, and the share
     * action prefers its uidNo for the PDF file name.
     */
    public ConsumerDataResponse.ConsumerData consumerData;

    @BindView(R.id.net_bill_amount)
    TextView net_bill_amount;
    @BindView(R.id.lyt_gruha_jyothi_wrapper)
    LinearLayout lyt_gruha_jyothi_wrapper;
    @BindView(R.id.gruha_jyothi_subsidy)
    TextView gruha_jyothi_subsidy;

    /**
     * populateBill makes exactly one of this regular header and zeroBillHeaderWrapper visible,
     * depending on the Gruha Jyothi flag. The HV heading step later reads this wrapper's
     * visibility, so that choice must be made first.
     */
    @BindView(R.id.regular_bill_header_wrapper)
    LinearLayout regularBillHeaderWrapper;
    @BindView(R.id.bill_hdng_wrapper)
    TextView bill_hdng_wrapper;

    @BindView(R.id.zero_bill_header_wrapper)
    LinearLayout zeroBillHeaderWrapper;

    @BindView(R.id.vol_r)
    TextView vol_r;
    @BindView(R.id.vol_b)
    TextView vol_b;
    @BindView(R.id.vol_y)
    TextView vol_y;

    @BindView(R.id.cur_r)
    TextView cur_r;
    @BindView(R.id.cur_b)
    TextView cur_b;
    @BindView(R.id.cur_y)
    TextView cur_y;

    @BindView(R.id.voltage_curent_wrapper)
    LinearLayout voltage_curent_wrapper;

    public static final int ZERO_VALUE = 0;

    @BindView(R.id.eroNo)
    TextView eroNo;
    @BindView(R.id.eroName)
    TextView eroName;
    @BindView(R.id.aaoEROName)
    TextView aaoEROName;
    @BindView(R.id.secName)
    TextView secName;
    @BindView(R.id.consumerName)
    TextView consumerName;
    @BindView(R.id.consumerAddress)
    TextView consumerAddress;
    @BindView(R.id.consumerCat)
    TextView consumerCat;
    @BindView(R.id.phase)
    TextView phase;
    @BindView(R.id.meterLoad)
    TextView meterLoad;
    @BindView(R.id.meterMF)
    TextView meterMF;
    @BindView(R.id.scNo)
    TextView scNo;
    @BindView(R.id.uscNo)
    TextView uscNo;
    @BindView(R.id.mtr_mf_id)
    TextView mtr_mf_id;
    @BindView(R.id.serialNo)
    TextView serialNo;
    @BindView(R.id.poleNo)
    TextView poleNo;
    @BindView(R.id.strCode)
    TextView strCode;
    @BindView(R.id.cycle)
    TextView cycle;
    @BindView(R.id.areaCode)
    TextView areaCode;
    @BindView(R.id.billedDays)
    TextView billedDays;
    @BindView(R.id.billedUnits)
    TextView billedUnits;
    @BindView(R.id.previousStatus)
    TextView previousStatus;
    @BindView(R.id.previousReading)
    TextView previousReading;
    @BindView(R.id.previousKVAHReading)
    TextView previousKVAHReading;
    @BindView(R.id.previousExportKWHReading)
    TextView previousExportKWHReading;
    @BindView(R.id.exportKwhUnits)
    TextView exportKwhUnits;
    @BindView(R.id.exportKvahUnits)
    TextView exportKvahUnits;
    @BindView(R.id.previousExportKVAHReading)
    TextView previousExportKVAHReading;
    @BindView(R.id.presentReading)
    TextView presentReading;
    @BindView(R.id.presentKVAHReading)
    TextView presentKVAHReading;

    @BindView(R.id.presentExportKWHReading)
    TextView presentExportKWHReading;
    @BindView(R.id.presentExportKVAHReading)
    TextView presentExportKVAHReading;
    @BindView(R.id.previousCFUnits)
    TextView previousCFUnits;
    @BindView(R.id.presentCFUnits)
    TextView presentCFUnits;

    @BindView(R.id.previousDate)
    TextView previousDate;
    @BindView(R.id.presentDate)
    TextView presentDate;
    @BindView(R.id.presentStatus)
    TextView presentStatus;
    @BindView(R.id.kwhUnits)
    TextView kwhUnits;

    @BindView(R.id.kvahUnits)
    TextView kvahUnits;

    @BindView(R.id.lvUnits)
    TextView lvUnits;

    @BindView(R.id.presentKVAHUnitsWrapper)
    TableRow presentKVAHUnitsWrapper;
    @BindView(R.id.previousKVAHUnitsWrapper)
    TableRow previousKVAHUnitsWrapper;
    @BindView(R.id.kwhUnitsWrapper)
    TableRow kwhUnitsWrapper;
    @BindView(R.id.kvahUnitsWrapper)
    TableRow kvahUnitsWrapper;
    @BindView(R.id.lvUnitsWrapper)
    TableRow lvUnitsWrapper;

    @BindView(R.id.presentExportKWHUnitsWrapper)
    TableRow presentExportKWHUnitsWrapper;
    @BindView(R.id.previousExportKWHUnitsWrapper)
    TableRow previousExportKWHUnitsWrapper;
    @BindView(R.id.exportKwhUnitsWrapper)
    TableRow exportKwhUnitsWrapper;

    @BindView(R.id.exportKvahUnitsWrapper)
    TableRow exportKvahUnitsWrapper;
    @BindView(R.id.presentExportKVAHUnitsWrapper)
    TableRow presentExportKVAHUnitsWrapper;
    @BindView(R.id.previousExportKVAHUnitsWrapper)
    TableRow previousExportKVAHUnitsWrapper;
    @BindView(R.id.previousCFUnitsWrapper)
    TableRow previousCFUnitsWrapper;
    @BindView(R.id.presentCFUnitsWrapper)
    TableRow presentCFUnitsWrapper;

    @BindView(R.id.kvah_hdng_wrapper)
    TextView kvah_hdng_wrapper;
    @BindView(R.id.kwh_hdng_wrapper)
    TextView kwh_hdng_wrapper;
    @BindView(R.id.prs_txt_wrapper)
    TextView prs_txt_wrapper;
    @BindView(R.id.prv_txt_wrapper)
    TextView prv_txt_wrapper;
    @BindView(R.id.capacity)
    TextView capacity;
    @BindView(R.id.rmd)
    TextView rmd;
    @BindView(R.id.curAvg)
    TextView curAvg;
    @BindView(R.id.tcSeal)
    TextView tcSeal;

    @BindView(R.id.billingDate)
    TextView billingDate;
    @BindView(R.id.billingTime)
    TextView billingTime;
    @BindView(R.id.billNo)
    TextView billNo;

    @BindView(R.id.readingImage)
    ImageView readingImage;
    @BindView(R.id.readingMode)
    TextView readingMode;
    @BindView(R.id.mrid)
    TextView mrid;

    @BindView(R.id.acdCharges)
    TextView acdCharges;
    @BindView(R.id.acdChargesWrapper)
    TableRow acdChargesWrapper;
    @BindView(R.id.acdSurCharges)
    TextView acdSurCharges;
    @BindView(R.id.acdSurChargesWrapper)
    TableRow acdSurChargesWrapper;
    @BindView(R.id.capSurCharges)
    TextView capSurCharges;
    @BindView(R.id.capSurChargesWrapper)
    TableRow capSurChargesWrapper;
    @BindView(R.id.customerCharges)
    TextView custCharges;
    @BindView(R.id.edInt)
    TextView edInt;
    @BindView(R.id.eDutyCharges)
    TextView eDutyCharges;
    @BindView(R.id.devCharges)
    TextView devCharges;
    @BindView(R.id.devChargesWrapper)
    TableRow devChargesWrapper;
    @BindView(R.id.devChargesLabel)
    TextView devChargesLabel;
    @BindView(R.id.addCharges)
    TextView addCharges;
    @BindView(R.id.arrBefore)
    TextView arrBefore;
    @BindView(R.id.arrBeforeLabel)
    TextView arrBeforeLabel;
    @BindView(R.id.arrAfter)
    TextView arrAfter;
    @BindView(R.id.arrAfterLabel)
    TextView arrAfterLabel;
    @BindView(R.id.energyCharges)
    TextView energyCharges;
    @BindView(R.id.lossGain)
    TextView lossGain;
    @BindView(R.id.fixedCharges)
    TextView fixedCharges;
    @BindView(R.id.fixedChargesWrapper)
    TableRow fixedChargesWrapper;
    @BindView(R.id.otherCharges)
    TextView otherCharges;
    @BindView(R.id.govtSubsidy)
    TextView govtSubsidy;
    @BindView(R.id.consPayable)
    TextView consPayable;
    @BindView(R.id.otherChargesWrapper)
    TableRow otherChargesWrapper;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.totalAmountWrapper)
    TableRow totalAmountWrapper;
    @BindView(R.id.adjAmount)
    TextView adjAmount;
    @BindView(R.id.adjAmountWrapper)
    TableRow adjAmountWrapper;
    @BindView(R.id.remarkOne)
    TextView remarkOne;
    @BindView(R.id.remarkOneWrapper)
    TableRow remarkOneWrapper;
    @BindView(R.id.remarkOneLabel)
    TextView remarkOneLabel;
    @BindView(R.id.remarkTwo)
    TextView remarkTwo;
    @BindView(R.id.remarkTwoWrapper)
    TableRow remarkTwoWrapper;
    @BindView(R.id.remarkTwoLabel)
    TextView remarkTwoLabel;
    @BindView(R.id.remarkThree)
    TextView remarkThree;
    @BindView(R.id.remarkThreeWrapper)
    TableRow remarkThreeWrapper;
    @BindView(R.id.remarkThreeLabel)
    TextView remarkThreeLabel;

    @BindView(R.id.netAmount)
    TextView netAmount;
    @BindView(R.id.aaoCellNo)
    TextView aaoCellNo;
    @BindView(R.id.aaoCellNoWrapper)
    TableRow aaoCellNoWrapper;
    @BindView(R.id.aeCellNo)
    TextView aeCellNo;
    @BindView(R.id.aeCellNoWrapper)
    TableRow aeCellNoWrapper;
    @BindView(R.id.eroContact)
    TextView eroContact;
    @BindView(R.id.avg_month_units_wrapper)
    TableRow avg_month_units_wrapper;

    @BindView(R.id.netAmountBottomSeparator)
    TextView netAmountBottomSeparator;
    @BindView(R.id.aglArrearsHeader)
    TextView aglArrearsHeader;
    @BindView(R.id.aglService1)
    TextView aglService1;
    @BindView(R.id.aglService2)
    TextView aglService2;
    @BindView(R.id.aglArrears1)
    TextView aglArrears1;
    @BindView(R.id.aglArrears2)
    TextView aglArrears2;
    @BindView(R.id.aglArrearsWrapper1)
    TableRow aglArrearsWrapper1;
    @BindView(R.id.aglArrearsWrapper2)
    TableRow aglArrearsWrapper2;
    @BindView(R.id.last_paid_date_wrapper)
    TableRow last_paid_date_wrapper;

    @BindView(R.id.billWrapper)
    LinearLayout billWrapper;
    @BindView(R.id.lastPaidDate)
    TextView lastPaidDate;
    @BindView(R.id.subsidy)
    TextView subsidy;
    @BindView(R.id.subsidyAmount)
    TextView subsidyAmount;
    @BindView(R.id.subsidyAmountWrapper)
    TableRow subsidyAmountWrapper;
    @BindView(R.id.lastPaidAmount)
    TextView lastPaidAmount;
    @BindView(R.id.lastPaidAmountWrapper)
    TableRow lastPaidAmountWrapper;
    @BindView(R.id.subsidyWrapper)
    TableRow subsidyWrapper;
    @BindView(R.id.disconDate)
    TextView disconDate;
    @BindView(R.id.dueDate)
    TextView dueDate;
    @BindView(R.id.discDateWrapper)
    TableRow discDateWrapper;
    @BindView(R.id.dueDateWrapper)
    TableRow dueDateWrapper;
    @BindView(R.id.govtSubsidyWrapper)
    TableRow govtSubsidyWrapper;
    @BindView(R.id.consPayableWrapper)
    TableRow consPayableWrapper;

    @BindView(R.id.advt1)
    TextView advt1;
    @BindView(R.id.appVersion)
    TextView appVersion;

    @BindView(R.id.qrImage)
    ImageView qrImage;
    @BindView(R.id.qrImagePrint)
    ImageView qrImagePrint;
    @BindView(R.id.payNowBtn)
    Button payNowBtn;
    @BindView(R.id.showQRBtn)
    ImageButton showQRBtn;
    @BindView(R.id.sendLink)
    ImageButton sendLink;

    /**
     * Layout root that the share action lays out and draws into the bitmap that becomes the PDF
     * page.
     */
    @BindView(R.id.billOuterWrapper)
    LinearLayout billOuterWrapper;

    /**
     * Bound to net_bill_amount_txt and filled with billAmount. It is separate from net_bill_amount
     * above, and only net_bill_amount is forced to 0.00 for Gruha Jyothi bills.
     */
    @BindView(R.id.net_bill_amount_txt)
    TextView bill_amount;

    @BindView(R.id.sfAmountValue)
    TextView sfAmountValue;
    @BindView(R.id.sfAmountWrapper)
    TableRow sfAmountWrapper;
    @BindView(R.id.sfAmountLabel)
    TextView sfAmountLabel;
    @BindView(R.id.gstOnRCCharges)
    TextView gstOnRCCharges;
    @BindView(R.id.gstOnRCWrapper)
    TableRow gstOnRCWrapper;
    @BindView(R.id.gstOnRCChargesLabel)
    TextView gstOnRCChargesLabel;
    @BindView(R.id.intSD)
    TextView intSD;
    @BindView(R.id.intSDLabel)
    TextView intSDLabel;
    @BindView(R.id.intSDWrapper)
    TableRow intSDWrapper;
    @BindView(R.id.totalDue)
    TextView totalDue;
    @BindView(R.id.sdAmountWrapper)
    TableRow sdAmountWrapper;
    @BindView(R.id.sdAmount)
    TextView sdAmount;
    @BindView(R.id.exportKwhFinalReadingWrapper)
    TableRow exportKwhFinalReadingWrapper;
    @BindView(R.id.exportKwhFinalReading)
    TextView exportKwhFinalReading;

    @BindView(R.id.exportKvahFinalReadingWrapper)
    TableRow exportKvahFinalReadingWrapper;
    @BindView(R.id.exportKvahFinalReading)
    TextView exportKvahFinalReading;

    @BindView(R.id.kwhFinalReadingWrapper)
    TableRow kwhFinalReadingWrapper;
    @BindView(R.id.kwhFinalReading)
    TextView kwhFinalReading;

    @BindView(R.id.kvahFinalReadingWrapper)
    TableRow kvahFinalReadingWrapper;
    @BindView(R.id.kvahFinalReading)
    TextView kvahFinalReading;
    @BindView(R.id.greenTariffChargesWrapper)
    TableRow greenTariffChargesWrapper;
    @BindView(R.id.greenTariffCharges)
    TextView greenTariffCharges;

    @BindView(R.id.fsa_surcharges)
    TextView fsa_surcharges;
    @BindView(R.id.clubbing_bills_outer_wrapper)
    LinearLayout clubbing_bills_outer_wrapper;
    @BindView(R.id.clubbing_bills_wrapper)
    LinearLayout clubbing_bills_wrapper;


    /**
     * Copies billResponse, and offlineBill when present, into the bound views and decides which
     * optional table rows appear; it assumes ButterKnife.bind has run and billResponse is
     * non-null, as onCreate arranges. Most rows follow one pattern: when the field has an amount
     * (hasAmount) or text (isNotEmpty), the value is formatted and the row shown, otherwise the
     * row is hidden. Fields read with Float.parseFloat or Double.parseDouble throw on null or
     * non-numeric text, and the exception propagates to the caller. It ends by attaching the click
     * listeners for the pay, QR and send-link controls.
     */
    public final void populateBill() {
        Calendar billingDateTime = Calendar.getInstance();
        // timestamp holds epoch milliseconds as text. This Calendar drives the date and time
        // labels and, further down, the year used in the arrears labels.
        billingDateTime.setTimeInMillis(Long.parseLong(billResponse.timestamp));
        // The pattern yields day-month-year separated by dashes, which replace('-', '/') turns
        // into slashes, so the label reads as Dt: dd/MM/yyyy in the English locale.
        billingDate.setText("Dt: " + new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(billingDateTime.getTime()).replace('-', '/'));
        billingTime.setText("Time: " + AppUtils.formatTime(billingDateTime.getTime()));
        // Header fields such as bill number, ERO and section are written only when non-empty;
        // otherwise the layout's own text stays.
        if (ApplianceCalculator.isNotEmpty(billResponse.bno)) {
            billNo.setText("Bill No: " + billResponse.bno);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.eroCode)) {
            eroNo.setText("ERO No:" + billResponse.eroCode);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.eroName)) {
            String eroTitle = "ERO: " + billResponse.eroName;
            if (ApplianceCalculator.isNotEmpty(billResponse.eroCode)) {
                eroTitle += "(" + billResponse.eroCode + ")";
            }
            eroName.setText(eroTitle);
            // The For AAO line is written only inside this branch, so a bill without eroName
            // leaves it at the layout's text even when forAaoEROName is set.
            aaoEROName.setText("For AAO/" + billResponse.forAaoEROName);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.section)) {
            secName.setText("Sec: " + billResponse.section);
        }
        // address3 is appended to the area only when its trimmed length exceeds two characters;
        // for example "NA" or " " leaves just the area name.
        if (ApplianceCalculator.isNotEmpty(billResponse.address3) && billResponse.address3.trim().length() > 2) {
            areaCode.setText("Area: " + billResponse.area + " - " + billResponse.address3);
        } else {
            areaCode.setText("Area: " + billResponse.area);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.grp)) {
            cycle.setText("GRP: " + billResponse.grp);
        }
        String mridNo = App.getPrefManager().getMrid();
        // Drops the first five characters of the stored MRID, e.g. "ABCDE12345" becomes "12345". A
        // stored value shorter than five characters makes substring throw.
        mridNo = mridNo.substring(5);
        mrid.setText("MRID: " + mridNo);

        // A gjBilledFlag of "1" marks a Gruha Jyothi bill: the whole netAmount is shown as a
        // negative subsidy, the payable amount is forced to 0.00, the zero-bill header replaces
        // the regular one, and the due and disconnection date rows are hidden. Any other flag, or
        // no offline bill, restores the regular layout.
        if (offlineBill != null && "1".equals(offlineBill.getGjBilledFlag())) {
            lyt_gruha_jyothi_wrapper.setVisibility(View.VISIBLE);
            gruha_jyothi_subsidy.setText("-" + AppUtils.formatDecimal(billResponse.netAmount));
            net_bill_amount.setText("0.00");
            regularBillHeaderWrapper.setVisibility(View.GONE);
            zeroBillHeaderWrapper.setVisibility(View.VISIBLE);
            discDateWrapper.setVisibility(View.GONE);
            dueDateWrapper.setVisibility(View.GONE);
        } else {
            lyt_gruha_jyothi_wrapper.setVisibility(View.GONE);
            regularBillHeaderWrapper.setVisibility(View.VISIBLE);
            zeroBillHeaderWrapper.setVisibility(View.GONE);
            discDateWrapper.setVisibility(View.VISIBLE);
            dueDateWrapper.setVisibility(View.VISIBLE);
        }
        // The version label records where the bill came from: "vO" when an offline bill was passed
        // in, "vI" otherwise, followed by the app version.
        if (offlineBill != null) {
            appVersion.setText("vO" + ApplianceCalculator.getAppVersion(this));
        } else {
            appVersion.setText("vI" + ApplianceCalculator.getAppVersion(this));
        }
        // Consumer identity fields are concatenated directly, so a null value prints as the text
        // "null".
        uscNo.setText("USC No. " + billResponse.uscno);
        if (billResponse.scno != null) {
            // An all-digit SC number gets a space after its fifth digit, e.g. "1000000001" becomes
            // "10000 00001"; fewer than five digits would make substring(0, 5) throw. The change
            // is written back into billResponse, and the inserted space stops the digit check
            // matching again if populateBill runs a second time.
            if (billResponse.scno.matches("\\d+")) {
                billResponse.scno = billResponse.scno.substring(0, 5) + " " + billResponse.scno.substring(5);
            }
            scNo.setText("SC No. " + billResponse.scno);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.meter_mf_id)) {
            mtr_mf_id.setText("MF ID : " + billResponse.meter_mf_id.trim());
        }
        consumerName.setText("Name: " + billResponse.name);
        consumerAddress.setText("Addr: " + billResponse.address1 + " " + billResponse.address2 + " " + billResponse.address3);
        consumerCat.setText("Cat " + billResponse.tariffCat);
        phase.setText("Ph: " + billResponse.phase);
        // Load is shown in HP when cat is 3, 4 or 5, or when cat is 6 and subcat is 5, 6, 9 or 12;
        // every other combination shows KW. For example cat "6" with subcat "9" gives HP, and cat
        // "6" with subcat "1" gives KW.
        String[] load_edprcntg_list = {"3", "4", "5"};
        String[] billMonthList_6 = {"5", "6", "9", "12"};
        if (Arrays.asList(load_edprcntg_list).contains(billResponse.cat) || ("6".equals(billResponse.cat) && Arrays.asList(billMonthList_6).contains(billResponse.subcat))) {
            meterLoad.setText(AppUtils.formatDecimal(billResponse.contractedLoad) + " HP");
        } else {
            meterLoad.setText(AppUtils.formatDecimal(billResponse.contractedLoad) + " KW");
        }
        meterMF.setText("MF: " + billResponse.mf);
        // irbilledFlag "1" tags the meter number with (IR), and "7" or "8" with (OCR). Any other
        // value, including null, leaves the tag off.
        String readingModeVal = "";
        if ("1".equalsIgnoreCase(billResponse.irbilledFlag)) {
            readingModeVal = "IR";
        } else if ("7".equalsIgnoreCase(billResponse.irbilledFlag) || "8".equalsIgnoreCase(billResponse.irbilledFlag)) {
            readingModeVal = "OCR";
        }
        if (ApplianceCalculator.isNotEmpty(readingModeVal))
            serialNo.setText("Meter No. " + billResponse.meterno + "(" + readingModeVal + ")");
        else
            serialNo.setText("Meter No. " + billResponse.meterno);
        strCode.setText("STR Code: " + billResponse.strcode);
        poleNo.setText("Pole No: " + billResponse.poleno);
        billedUnits.setText("Units: " + billResponse.netBilledUnits);
        billedDays.setText("Days: " + billResponse.days);
        // Readings are parsed as float and cast to int, which truncates toward zero, e.g. "2679.8"
        // shows as 2679. A null or non-numeric reading throws.
        previousReading.setText(((int) Float.parseFloat(billResponse.prvKwhReading)) + "");
        presentReading.setText(((int) Float.parseFloat(billResponse.prsKwhReading)) + "");
        previousDate.setText(billResponse.prvReadingDt);
        presentDate.setText(billResponse.prsReadingDt);

        previousStatus.setText(billResponse.prvStatus);
        presentStatus.setText(billResponse.prsStatus);

        // The compact KWH/KVAH two-column heading is used only for trivector meters whose
        // contracted load parses above 10. The HV bill title is additionally applied only when the
        // regular header is visible, which relies on the Gruha Jyothi step above having already
        // chosen the header.
        if ("1".equalsIgnoreCase(billResponse.trivectorFlag) && AppUtils.parseAmount(billResponse.contractedLoad) > 10) {
            kwh_hdng_wrapper.setText("KWH");
            kvah_hdng_wrapper.setVisibility(View.VISIBLE);
            prs_txt_wrapper.setText("Prs");
            prv_txt_wrapper.setText("Prv");
            if (regularBillHeaderWrapper.getVisibility() == View.VISIBLE) {
                bill_hdng_wrapper.setText("ELECTRICITY \n BILL CUM NOTICE (HV)");
            }
        } else {
            kwh_hdng_wrapper.setText("Reading(KWH)");
            kvah_hdng_wrapper.setVisibility(View.GONE);
            prs_txt_wrapper.setText("Present");
            prv_txt_wrapper.setText("Previous");
        }

        if (ApplianceCalculator.isNotEmpty(billResponse.capacity)) {
            capacity.setText("CAP: " + billResponse.capacity);
        }
        // KWH units are truncated to an int the same way as the readings, so "551.9" prints as
        // 551.
        kwhUnits.setText("KWH Units:" + ((int) Float.parseFloat(billResponse.kwhUnits)));

        // For trivector meters the KVAH rows are shown. The previous KVAH reading is truncated to
        // an int, while the present one is printed exactly as received.
        if ("1".equalsIgnoreCase(billResponse.trivectorFlag)) {
            kwhUnitsWrapper.setVisibility(View.VISIBLE);
            kvahUnitsWrapper.setVisibility(View.VISIBLE);
            kvahUnits.setText("KVAH Units:" + ((int) Float.parseFloat(billResponse.kvahUnits)));
            previousKVAHUnitsWrapper.setVisibility(View.VISIBLE);
            previousKVAHReading.setText(((int) Float.parseFloat(billResponse.prvKvahReading)) + "");
            presentKVAHUnitsWrapper.setVisibility(View.VISIBLE);
            presentKVAHReading.setText(billResponse.prsKvahReading);
        } else {
            kvahUnitsWrapper.setVisibility(View.GONE);
            kwhUnitsWrapper.setVisibility(View.GONE);
            previousKVAHUnitsWrapper.setVisibility(View.GONE);
            presentKVAHUnitsWrapper.setVisibility(View.GONE);
        }
        // The voltage and current block appears only for offline bills where at least one of the
        // six phase values is non-empty; otherwise it is hidden even when offlineBill exists.
        if (offlineBill != null && (ApplianceCalculator.isNotEmpty(offlineBill.getVoltageR()) || ApplianceCalculator.isNotEmpty(offlineBill.getVoltageB()) || ApplianceCalculator.isNotEmpty(offlineBill.getVoltageY()) || ApplianceCalculator.isNotEmpty(offlineBill.getCurrentR()) || ApplianceCalculator.isNotEmpty(offlineBill.getCurrentB()) || ApplianceCalculator.isNotEmpty(offlineBill.getCurrentY()))) {
            voltage_curent_wrapper.setVisibility(View.VISIBLE);
            vol_r.setText("" + offlineBill.getVoltageR());
            vol_b.setText("" + offlineBill.getVoltageB());
            vol_y.setText("" + offlineBill.getVoltageY());

            cur_r.setText("" + offlineBill.getCurrentR());
            cur_b.setText("" + offlineBill.getCurrentB());
            cur_y.setText("" + offlineBill.getCurrentY());
        } else {
            voltage_curent_wrapper.setVisibility(View.GONE);
        }

        // Export rows are shown only when solarMtrFlag is "1". Within that, the KVAH export rows
        // also need the trivector flag, and the CF rows are shown whenever their values are
        // non-null. Without the flag, all export and CF rows are hidden.
        if ("1".equalsIgnoreCase(billResponse.solarMtrFlag)) {
            // solarkwhUnits takes precedence; only when it is null does the KVAH export figure
            // fill the KWH units cell.
            exportKwhUnits.setText(billResponse.solarkwhUnits == null ? billResponse.solarkvahUnits : billResponse.solarkwhUnits);
            presentExportKWHReading.setText(billResponse.prsSolarkwhReading);
            previousExportKWHReading.setText(billResponse.prvSolarkwhReading);
            exportKwhUnitsWrapper.setVisibility(View.VISIBLE);
            presentExportKWHUnitsWrapper.setVisibility(View.VISIBLE);
            previousExportKWHUnitsWrapper.setVisibility(View.VISIBLE);

            if ("1".equalsIgnoreCase(billResponse.trivectorFlag)) {
                exportKvahUnits.setText(billResponse.solarkvahUnits);
                presentExportKVAHReading.setText(billResponse.prsSolarkvahReading);
                previousExportKVAHReading.setText(billResponse.prvSolarkvahReading);
                exportKvahUnitsWrapper.setVisibility(View.VISIBLE);
                presentExportKVAHUnitsWrapper.setVisibility(View.VISIBLE);
                previousExportKVAHUnitsWrapper.setVisibility(View.VISIBLE);
            } else {
                exportKvahUnitsWrapper.setVisibility(View.GONE);
                presentExportKVAHUnitsWrapper.setVisibility(View.GONE);
                previousExportKVAHUnitsWrapper.setVisibility(View.GONE);
            }
            // These two rows use a null check rather than hasAmount, so a value such as "0" is
            // still shown.
            if (billResponse.prvSolarCfUnits != null) {
                previousCFUnits.setText(billResponse.prvSolarCfUnits);
                previousCFUnitsWrapper.setVisibility(View.VISIBLE);
            } else {
                previousCFUnitsWrapper.setVisibility(View.GONE);
            }
            if (billResponse.solarCfUnits != null) {
                presentCFUnits.setText(billResponse.solarCfUnits);
                presentCFUnitsWrapper.setVisibility(View.VISIBLE);
            } else {
                presentCFUnitsWrapper.setVisibility(View.GONE);
            }
        } else {
            exportKwhUnitsWrapper.setVisibility(View.GONE);
            presentExportKWHUnitsWrapper.setVisibility(View.GONE);
            previousExportKWHUnitsWrapper.setVisibility(View.GONE);

            exportKvahUnitsWrapper.setVisibility(View.GONE);
            presentExportKVAHUnitsWrapper.setVisibility(View.GONE);
            previousExportKVAHUnitsWrapper.setVisibility(View.GONE);
            previousCFUnitsWrapper.setVisibility(View.GONE);
            presentCFUnitsWrapper.setVisibility(View.GONE);
        }

        if (ApplianceCalculator.hasAmount(billResponse.lvUnits)) {
            lvUnitsWrapper.setVisibility(View.VISIBLE);
            lvUnits.setText(billResponse.lvUnits);
        } else {
            lvUnitsWrapper.setVisibility(View.GONE);
        }
        if ("04".equals(billResponse.prsStatus)) { // show the old meter's final readings
            kwhFinalReadingWrapper.setVisibility(View.VISIBLE);
            kwhFinalReading.setText(billResponse.oldfrKwhReading);

            // The export KWH final reading needs a solar meter. Without one, both export final
            // rows are hidden here, so the trivector branch below only has to reveal the KVAH
            // export row.
            if ("1".equals(billResponse.solarMtrFlag)) {
                exportKwhFinalReadingWrapper.setVisibility(View.VISIBLE);
                exportKwhFinalReading.setText(billResponse.oldfrSolarkwhReading);
            } else {
                exportKwhFinalReadingWrapper.setVisibility(View.GONE);
                exportKvahFinalReadingWrapper.setVisibility(View.GONE);
            }
            if ("1".equalsIgnoreCase(billResponse.trivectorFlag)) {
                kvahFinalReadingWrapper.setVisibility(View.VISIBLE);
                kvahFinalReading.setText(billResponse.oldfrKvahReading);
                if ("1".equals(billResponse.solarMtrFlag)) {
                    exportKvahFinalReadingWrapper.setVisibility(View.VISIBLE);
                    exportKvahFinalReading.setText(billResponse.oldfrSolarkvahReading);
                }
            } else {
                kvahFinalReadingWrapper.setVisibility(View.GONE);
            }
        } else {
            // Any other present status hides all four final-reading rows.
            kwhFinalReadingWrapper.setVisibility(View.GONE);
            kvahFinalReadingWrapper.setVisibility(View.GONE);
            exportKwhFinalReadingWrapper.setVisibility(View.GONE);
            exportKvahFinalReadingWrapper.setVisibility(View.GONE);
        }

        if (ApplianceCalculator.isNotEmpty(billResponse.rmd)) {
            rmd.setText(billResponse.rmd);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.avgUnits)) {
            // Average units are rounded up, e.g. "12.2" shows as 13 and "12" stays 12.
            curAvg.setText("" + (int) Math.ceil(Double.parseDouble(billResponse.avgUnits)));
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.tcseal)) {
            tcSeal.setText("TC Seal: " + billResponse.tcseal);
        }
        // Set when an ACD due or any of the three remarks has an amount. Together with hasArrears
        // it decides whether the separator under the net amount is shown.
        boolean hasRemark = false;
        // Only a non-zero ACD due reveals the total amount row; the ACD row itself is made visible
        // in both branches.
        if (ApplianceCalculator.hasAmount(billResponse.acdDue)) {
            hasRemark = true;
            acdCharges.setText(AppUtils.formatDecimal(billResponse.acdDue));
            acdChargesWrapper.setVisibility(View.VISIBLE);
            totalAmountWrapper.setVisibility(View.VISIBLE);
        } else {
            acdChargesWrapper.setVisibility(View.VISIBLE);
            totalAmountWrapper.setVisibility(View.GONE);
        }
        // The green-tariff row depends on the offline bill, so online bills always hide it.
        if (offlineBill != null && ApplianceCalculator.hasAmount(offlineBill.getSpottcsamt())) {
            greenTariffCharges.setText(AppUtils.formatDecimal(offlineBill.getSpottcsamt()));
            greenTariffChargesWrapper.setVisibility(View.VISIBLE);
        } else {
            greenTariffChargesWrapper.setVisibility(View.GONE);
        }
        // Each remark row shows the formatted amount and, when a label is supplied, replaces the
        // layout's caption with that label plus " :". Without an amount the row is hidden.
        if (ApplianceCalculator.hasAmount(billResponse.remarkOne)) {
            hasRemark = true;
            remarkOne.setText(AppUtils.formatDecimal(billResponse.remarkOne));
            if (ApplianceCalculator.isNotEmpty(billResponse.remarkOneLabel)) {
                remarkOneLabel.setText(billResponse.remarkOneLabel + " :");
            }
            remarkOneWrapper.setVisibility(View.VISIBLE);
        } else {
            remarkOneWrapper.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.remarkTwo)) {
            hasRemark = true;
            remarkTwo.setText(AppUtils.formatDecimal(billResponse.remarkTwo));
            if (ApplianceCalculator.isNotEmpty(billResponse.remarkTwoLabel)) {
                remarkTwoLabel.setText(billResponse.remarkTwoLabel + " :");
            }
            remarkTwoWrapper.setVisibility(View.VISIBLE);
        } else {
            remarkTwoWrapper.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.remarkThree)) {
            hasRemark = true;
            remarkThree.setText(AppUtils.formatDecimal(billResponse.remarkThree));
            if (ApplianceCalculator.isNotEmpty(billResponse.remarkThreeLabel)) {
                remarkThreeLabel.setText(billResponse.remarkThreeLabel + " :");
            }
            remarkThreeWrapper.setVisibility(View.VISIBLE);
        } else {
            remarkThreeWrapper.setVisibility(View.GONE);
        }
        // This branch has no else, so without an amount the ACD surcharge row keeps the layout's
        // visibility.
        if (ApplianceCalculator.hasAmount(billResponse.acdsurChg)) {
            acdSurCharges.setText(AppUtils.formatDecimal(billResponse.acdsurChg));
            acdSurChargesWrapper.setVisibility(View.VISIBLE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.capacitorChg)) {
            capSurCharges.setText(AppUtils.formatDecimal(billResponse.capacitorChg));
            capSurChargesWrapper.setVisibility(View.VISIBLE);
        } else {
            capSurChargesWrapper.setVisibility(View.GONE);
        }
        // The SF amount, GST on RC and interest-on-SD rows follow the remark pattern: the amount
        // fills the value, and an optional label replaces the caption with a trailing " :".
        if (ApplianceCalculator.hasAmount(billResponse.sfAmountValue)) {
            sfAmountValue.setText(AppUtils.formatDecimal(billResponse.sfAmountValue));
            if (ApplianceCalculator.isNotEmpty(billResponse.sfAmountLabel)) {
                sfAmountLabel.setText(billResponse.sfAmountLabel + " :");
            }
            sfAmountWrapper.setVisibility(View.VISIBLE);
        } else {
            sfAmountWrapper.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.gstonrc)) {
            gstOnRCCharges.setText(AppUtils.formatDecimal(billResponse.gstonrc));
            if (ApplianceCalculator.isNotEmpty(billResponse.gstonrcLabel)) {
                gstOnRCChargesLabel.setText(billResponse.gstonrcLabel + " :");
            }
            gstOnRCWrapper.setVisibility(View.VISIBLE);
        } else {
            gstOnRCWrapper.setVisibility(View.GONE);
        }
        // Like the ACD surcharge, the interest-on-SD row is only ever made visible here, never
        // hidden.
        if (ApplianceCalculator.hasAmount(billResponse.intOnSd)) {
            intSD.setText(AppUtils.formatDecimal(billResponse.intOnSd));
            if (ApplianceCalculator.isNotEmpty(billResponse.intOnSdLabel)) {
                intSDLabel.setText(billResponse.intOnSdLabel + " :");
            }
            intSDWrapper.setVisibility(View.VISIBLE);
        }
        // Development/GST charges and SD charges use plain show-or-hide rows with no custom label.
        if (ApplianceCalculator.hasAmount(billResponse.dev_GSTCharges)) {
            devCharges.setText(AppUtils.formatDecimal(billResponse.dev_GSTCharges));
            devChargesWrapper.setVisibility(View.VISIBLE);
        } else {
            devChargesWrapper.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.sdCharges)) {
            sdAmount.setText(AppUtils.formatDecimal(billResponse.sdCharges));
            sdAmountWrapper.setVisibility(View.VISIBLE);
        } else {
            sdAmountWrapper.setVisibility(View.GONE);
        }
        // These three amounts are formatted and shown unconditionally, whatever their value.
        addCharges.setText(AppUtils.formatDecimal(billResponse.addlChg));
        arrBefore.setText(AppUtils.formatDecimal(billResponse.beforeAprarr));
        arrAfter.setText(AppUtils.formatDecimal(billResponse.afterAprarr));

        // Calendar.MONTH is zero-based, so a value above 2 means April or later. In that case the
        // arrears labels use the billing year, otherwise the previous year. A bill in May of year
        // Y reads 31-03-Y and 01-04-Y, while a bill in February of Y reads 31-03-(Y-1) and
        // 01-04-(Y-1).
        String beforeArrearsDate = "31-03-";
        if (billingDateTime.get(Calendar.MONTH) > 2) {
            beforeArrearsDate += billingDateTime.get(Calendar.YEAR);
        } else {
            beforeArrearsDate += billingDateTime.get(Calendar.YEAR) - 1;
        }
        arrBeforeLabel.setText("Arrears as on " + beforeArrearsDate + ":");
        String afterArrearsDate = "01-04-";
        if (billingDateTime.get(Calendar.MONTH) > 2) {
            afterArrearsDate += billingDateTime.get(Calendar.YEAR);
        } else {
            afterArrearsDate += billingDateTime.get(Calendar.YEAR) - 1;
        }
        arrAfterLabel.setText("Arrears after " + afterArrearsDate + ":");
        // The core charges are formatted unconditionally. Fixed and other charges get their own
        // rows only when they carry an amount.
        custCharges.setText(AppUtils.formatDecimal(billResponse.customerChg));
        edInt.setText(AppUtils.formatDecimal(billResponse.edintChg));
        eDutyCharges.setText(AppUtils.formatDecimal(billResponse.edChg));
        lossGain.setText(AppUtils.formatDecimal(billResponse.rounding));
        energyCharges.setText(AppUtils.formatDecimal(billResponse.energyChg));
        if (ApplianceCalculator.hasAmount(billResponse.fixedChg)) {
            fixedCharges.setText(AppUtils.formatDecimal(billResponse.fixedChg));
            fixedChargesWrapper.setVisibility(View.VISIBLE);
        } else {
            fixedChargesWrapper.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.otherChg)) {
            otherCharges.setText(AppUtils.formatDecimal(billResponse.otherChg));
            otherChargesWrapper.setVisibility(View.VISIBLE);
        } else {
            otherChargesWrapper.setVisibility(View.GONE);
        }
        // An empty last-paid date or amount hides its row. Neither row is made visible here, so
        // with a value they keep the layout's visibility.
        if (ApplianceCalculator.isNotEmpty(billResponse.lastPaiddt)) {
            lastPaidDate.setText(AppUtils.formatIsoToDmy(billResponse.lastPaiddt));
        } else {
            last_paid_date_wrapper.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.lastPaidAmount)) {
            lastPaidAmount.setText(AppUtils.formatDecimal(billResponse.lastPaidAmount));
        } else {
            lastPaidAmountWrapper.setVisibility(View.GONE);
        }
        // Due and disconnection dates are always converted with formatDmyToMonthName, even on
        // Gruha Jyothi bills whose rows were hidden earlier.
        disconDate.setText(AppUtils.formatDmyToMonthName(billResponse.discDate));
        dueDate.setText(AppUtils.formatDmyToMonthName(billResponse.dueDate));
        // The adjustment row appears for any non-null value other than the exact text "0", so
        // "0.00" would still be shown. No branch hides it.
        if (billResponse.adjustment != null && !billResponse.adjustment.equalsIgnoreCase("0")) {
            adjAmount.setText(AppUtils.formatDecimal(billResponse.adjustment));
            adjAmountWrapper.setVisibility(View.VISIBLE);
        }

        // The net, total, total due and bill amounts are formatted whether or not their rows are
        // visible.
        netAmount.setText(AppUtils.formatDecimal(billResponse.netAmount));
        totalAmount.setText(AppUtils.formatDecimal(billResponse.totalAmount));
        totalDue.setText("" + AppUtils.formatDecimal(billResponse.totalDue));
        bill_amount.setText("" + AppUtils.formatDecimal(billResponse.billAmount));
        // subsidyFlag "2" shows the government and consumer share rows with the raw share strings.
        // "3" reveals the average monthly units row and hides the share rows. Any other value just
        // hides the share rows.
        if ("2".equalsIgnoreCase(billResponse.subsidyFlag)) {
            govtSubsidyWrapper.setVisibility(View.VISIBLE);
            consPayableWrapper.setVisibility(View.VISIBLE);
            govtSubsidy.setText(billResponse.totGovtShare);
            consPayable.setText(billResponse.totConsShare);
        } else {
            if ("3".equalsIgnoreCase(billResponse.subsidyFlag)) {
                avg_month_units_wrapper.setVisibility(View.VISIBLE);
            }
            govtSubsidyWrapper.setVisibility(View.GONE);
            consPayableWrapper.setVisibility(View.GONE);
        }
        // When the bill lacks an AAO contact, the row may already hold one copied from
        // CONSUMER_DATA in onCreate, so it is hidden only if its text is still "-" or empty. The
        // AE contact below follows the same rule.
        if (ApplianceCalculator.isNotEmpty(billResponse.aaoContact)) {
            aaoCellNo.setText(billResponse.aaoContact);
            aaoCellNoWrapper.setVisibility(View.VISIBLE);
        } else {
            if (aaoCellNo.getText().toString().equals("-") || aaoCellNo.getText().toString().isEmpty()) {
                aaoCellNoWrapper.setVisibility(View.GONE);
            }
        }
        if (ApplianceCalculator.isNotEmpty(billResponse.aeContact)) {
            aeCellNo.setText(billResponse.aeContact);
            aeCellNoWrapper.setVisibility(View.VISIBLE);
        } else {
            if (aeCellNo.getText().toString().equals("-") || aeCellNo.getText().toString().isEmpty()) {
                aeCellNoWrapper.setVisibility(View.GONE);
            }
        }
        // Any non-null eroContact, whatever its value, replaces the label with the same fixed
        // toll-free text.
        if (billResponse.eroContact != null) {
            eroContact.setText("Toll Free : 1912 ");
        }

        // The arrears header starts hidden and is revealed if either service has an arrears
        // amount. Each service row without one is hidden, and hasArrears records whether any
        // arrears were shown.
        boolean hasArrears = false;
        aglArrearsHeader.setVisibility(View.GONE);
        if (ApplianceCalculator.hasAmount(billResponse.aglArrears1)) {
            hasArrears = true;
            aglArrears1.setText(billResponse.aglArrears1);
            aglService1.setText("Sc No " + billResponse.aglScno1 + " :");
            aglArrearsHeader.setVisibility(View.VISIBLE);
        } else {
            aglArrearsWrapper1.setVisibility(View.GONE);
        }
        if (ApplianceCalculator.hasAmount(billResponse.aglArrears2)) {
            hasArrears = true;
            aglArrears2.setText(billResponse.aglArrears2);
            aglService2.setText("Sc No " + billResponse.aglScno2 + " :");
            aglArrearsHeader.setVisibility(View.VISIBLE);
        } else {
            aglArrearsWrapper2.setVisibility(View.GONE);
        }
        if (hasRemark || hasArrears) {
            netAmountBottomSeparator.setVisibility(View.VISIBLE);
        } else {
            netAmountBottomSeparator.setVisibility(View.GONE);
        }

        // The pay button gets a listener that does nothing, so tapping it has no effect. The QR
        // button, QR image and send-link button are handed to listeners defined elsewhere.
        payNowBtn.setOnClickListener(new EmptyClickListener());
        showQRBtn.setOnClickListener(new ViewClickListener(this, 20));
        qrImage.setOnClickListener(new ActionClickListener(this, 22));
        sendLink.setOnClickListener(new BillActivityClickListener(1));
    }

    /**
     * Static helpers that let code outside the activity hide or show the QR image of a given
     * instance.
     */
    public static void hideQrImage(TSSPDCLBillActivity tsspdclBillActivity) {
        tsspdclBillActivity.qrImage.setVisibility(View.GONE);
    }

    public static void showQrImage(TSSPDCLBillActivity tsspdclBillActivity) {
        tsspdclBillActivity.qrImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent skips both paths, so no toast appears in that case.
        if (requestCode == 2296 && data != null) {
            if (resultCode == RESULT_OK) {
                // Copy the generated PDF to the location the user picked
                FileInputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    // pdfFile must have been set by the share action before this result arrives.
                    inputStream = new FileInputStream(pdfFile);
                    outputStream = getContentResolver().openOutputStream(data.getData());
                    byte[] buffer = new byte[1024];
                    int read;
                    // Copies in 1024-byte chunks until read reports no more bytes at end of file.
                    while ((read = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        inputStream.close();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(this, "Could not save", Toast.LENGTH_SHORT).show();
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Adds the billing menu, whose action_share item drives the PDF export in
        // onOptionsItemSelected.
        this.getMenuInflater().inflate(R.menu.menu_billing, menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Last PDF written by the share action. onActivityResult copies from it, which links the two
     * steps.
     */
    public File pdfFile;
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int resId = menuItem.getItemId();
        switch (resId) {
            case R.id.action_share:
                // The reading image is hidden so it is left out of the captured bill, and it is
                // restored afterwards only if it was visible before.
                boolean visible = readingImage.getVisibility() == View.VISIBLE;
                readingImage.setVisibility(View.GONE);
                // Construct a bitmap from the required view
                billOuterWrapper.layout(0, 0, billOuterWrapper.getMeasuredWidth(), billOuterWrapper.getMeasuredHeight());
                // layout() uses the wrapper's measured size, so the view must already have been
                // measured by a layout pass. The bitmap matches that size in ARGB_8888.
                Bitmap l = Bitmap.createBitmap(billOuterWrapper.getMeasuredWidth(), billOuterWrapper.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(l);
                billOuterWrapper.draw(c);
                // The bitmap is scaled so its longer side becomes 1024 pixels while keeping its
                // shape, and smaller captures are enlarged. For example 1080x3000 gives a ratio of
                // 0.36, so the height becomes 1024 and the width (int)(1024 * 0.36) = 368.
                // 2000x1000 gives 1024x512.
                int maxWidth = 1024, maxHeight = 1024;
                int originalWidth = l.getWidth(), originalHeight = l.getHeight();
                float aspectRatio = (float) originalWidth / (float) originalHeight;
                int newWidth, newHeight;
                if (aspectRatio > 1) {
                    newWidth = maxWidth;
                    newHeight = (int) (maxWidth / aspectRatio);
                } else {
                    newHeight = maxHeight;
                    newWidth = (int) (maxHeight * aspectRatio);
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(l, newWidth, newHeight, true);
                // convert bitmap to pdf
                PdfDocument document = new PdfDocument();
                // A single page is created with exactly the scaled bitmap's dimensions, and the
                // bitmap is drawn at its top-left corner.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                        .Builder(scaledBitmap.getWidth(), scaledBitmap.getHeight(), 1).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas pdfCanvas = page.getCanvas();
                pdfCanvas.drawBitmap(scaledBitmap, 0, 0, null);
                document.finishPage(page);

                // The file name is the consumer's uidNo when known, else the bill's USC number,
                // else empty. It is joined by an underscore to a yyyy_MM_dd_HHmmss timestamp in
                // the default locale, so exports in different seconds get different names.
                String pdfFileName = new SimpleDateFormat("yyyy_MM_dd_HHmmss").format(new Date());
                String fileName;
                if (consumerData != null && consumerData.uidNo != null)
                    fileName = consumerData.uidNo + "_" + pdfFileName;
                else if (billResponse != null)
                    fileName = ((billResponse.uscno != null) ? billResponse.uscno : "") + "_" + pdfFileName;
                else
                    fileName = "" + "_" + pdfFileName;
                // The PDF is written to the app's external files directory. A write failure is
                // only printed, and the code continues with the file as it was left.
                pdfFile = new File(getExternalFilesDir(null), fileName + ".pdf");
                try (FileOutputStream out = new FileOutputStream(pdfFile)) {
                    document.writeTo(out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Let the user save the PDF, then share it
                document.close();
                // The FileProvider authority given here must match the provider the app declares,
                // or getUriForFile throws.
                Uri bitmapUri = FileProvider.getUriForFile(
                        this, "in.coral.met.fileprovider", pdfFile);
                // The create-document picker lets the user choose where to save. Its result comes
                // back to onActivityResult with request code 2296, which does the actual copy.
                Intent intent = new Intent();
                // Set Action
                intent.setAction(Intent.ACTION_CREATE_DOCUMENT);
                intent.putExtra(Intent.EXTRA_TITLE, fileName + ".pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setType("application/pdf");
                startActivityForResult(intent, 2296);
                // A share chooser carrying the content URI is started immediately after the
                // picker, without waiting for the save to finish.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                Intent chooser = Intent.createChooser(shareIntent, "");
                this.startActivity(chooser);
                if (visible) { //Bringing back the image to visible
                    readingImage.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    public TSSPDCLBillActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsspdcl_generate_bill);
        // Binding must come before the extras are read, because the CONSUMER_DATA step already
        // writes contact numbers into bound views.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            try {
                // Consumer contacts are written here before populateBill runs, and populateBill
                // later keeps them when the bill itself has no AAO or AE contact.
                if (intent.hasExtra("CONSUMER_DATA")) {
                    consumerData = App.getGson().fromJson(
                            intent.getStringExtra("CONSUMER_DATA"),
                            ConsumerDataResponse.ConsumerData.class
                    );
                    if (consumerData.aaoContact != null) {
                        aaoCellNo.setText(consumerData.aaoContact);
                        aaoCellNoWrapper.setVisibility(View.VISIBLE);
                    } else {
                        aaoCellNoWrapper.setVisibility(View.GONE);
                    }
                    if (consumerData.aeContact != null) {
                        aeCellNo.setText(consumerData.aeContact);
                        aeCellNoWrapper.setVisibility(View.VISIBLE);
                    } else {
                        aeCellNoWrapper.setVisibility(View.GONE);
                    }
                }
                // BILL_DATA is decoded without a hasExtra check. An absent extra gives Gson a null
                // string, which yields null and triggers the sample fallback below.
                billResponse = App.getGson().fromJson(
                        intent.getStringExtra("BILL_DATA"),
                        TSSPDCLBillResponse.class);

                if (intent.hasExtra("OFFLINE_BILL_DATA")) {
                    offlineBill = App.getGson().fromJson(intent.getStringExtra("OFFLINE_BILL_DATA"), OfflineBillModel.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Replacing a null bill with the built-in sample keeps populateBill from receiving a null
        // billResponse.
        if (billResponse == null) {
            // Fallback sample bill when no bill data was passed
            billResponse = App.getGson().fromJson("{\"faultResponsetype\":{\"FaultCode\":\"A\",\"FaultSummary\":\"Bill Process Already Completed..\"},\"ero\":\"2135\",\"scno\":\"10000-000001\",\"uscno\":\"10000001\",\"name\":\"A,Sample Consumer\",\"section\":\"03\",\"area\":\"SAMPLEPET\",\"address1\":\"1-2-345\",\"address2\":\"NA\",\"address3\":\"SAMPLEPET\",\"grp\":\"M\",\"cycle\":\"M1\",\"billDate\":\"06/07/2021\",\"tariffCat\":\"1B(2)\",\"subcat\":\"1\",\"phase\":\"1\",\"load\":\".51\",\"strcode\":\"212201210004\",\"poleno\":\"RMW13\",\"bno\":\"6\",\"meterno\":\"00000001\",\"days\":\"20\",\"irbilledFlag\":\"1\",\"manufactId\":\"NPL-01\",\"mf\":\"1\",\"tcseal\":\"N\",\"prvReadingDt\":\"16/06/2021\",\"prsReadingDt\":\"06/07/2021\",\"prvStatus\":\"01\",\"prsStatus\":\"01\",\"prvKwhReading\":\"2679\",\"prsKwhReading\":\"3230\",\"oldfrKwhReading\":\"0\",\"newirKwhReading\":\"0\",\"kwhUnits\":\"551\",\"trivectorFlag\":\"0\",\"prvKvahReading\":\"10\",\"prsKvahReading\":\"20\",\"oldfrKvahReading\":\"0\",\"newirKvahReading\":\"0\",\"kvahUnits\":\"0\",\"prvLtmtrReading\":\"0\",\"prsLtmtrReading\":\"0\",\"oldfrLtmtrReading\":\"0\",\"newirLtmtrReading\":\"0\",\"ltmtrUnits\":\"0\",\"solarMtrFlag\":\"0\",\"prvSolarkwhReading\":\"0\",\"prsSolarkwhReading\":\"0\",\"oldfrSolarkwhReading\":\"0\",\"newirSolarkwhReading\":\"0\",\"prvSolarkvahReading\":\"0\",\"prsSolarkvahReading\":\"0\",\"oldfrSolarkvahReading\":\"0\",\"newirSolarkvahReading\":\"0\",\"solarkvahUnits\":\"0\",\"solarCfUnits\":\"0\",\"energyChg\":\"4288.2\",\"fixedChg\":\"0\",\"customerChg\":\"80\",\"edChg\":\"33.06\",\"edintChg\":\".05\",\"addlChg\":\"10\",\"capacitorChg\":\"0\",\"acdsurChg\":\"0\",\"gstonrc\":\"0\",\"otherChg\":\"0\",\"adjustment\":\"0\",\"rounding\":\"-.31\",\"totalAmount\":\"4411\",\"beforeAprarr\":\"0\",\"afterAprarr\":\"-2\",\"netAmount\":\"4409\",\"acdDue\":\"0\",\"aglScno1\":\" \",\"aglArrears1\":\"0\",\"aglScno2\":\" \",\"aglArrears2\":\"0\",\"lastPaiddt\":\"12/06/2021\",\"lastPaidAmount\":\"245\",\"dueDate\":\"20/07/2021\",\"discDate\":\"04/08/2021\",\"todUnits\":\"0\",\"tariffSlab\":\"826.5\",\"netBilledUnits\":\"551\",\"lvUnits\":\"0\",\"subsidyUnits\":\".2\",\"cat\":\"1\",\"prvSolarCfUnits\":\"0\",\"rmd\":\"2.28\",\"IntonSd\":\"0\",\"createdAt\":\"2021-07-08T05:46:07.835Z\",\"_id\":\"60e6911f47e8e33cc3531421\"}", TSSPDCLBillResponse.class);
        }
        populateBill();
        // The reading image is hidden after filling the bill, so the share action's restore step
        // finds it hidden and leaves it that way.
        readingImage.setVisibility(View.GONE);
    }

}

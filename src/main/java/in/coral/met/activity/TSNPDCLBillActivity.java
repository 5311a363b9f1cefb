/*
 * Shows one electricity bill on screen and lets the user export it as a one-page PDF. onCreate
 * parses consumer and bill JSON from the intent extras, falling back to a built-in sample bill
 * when no bill parses. It then loads a section-name map from a downloaded file or a bundled asset,
 * and calls bindBillDetails to fill the layout and show or hide each optional row. Choosing the
 * share menu item renders the outer bill layout into a PDF under the app's external files
 * directory and remembers it in pdfFile. It then opens a save-location picker and a share chooser,
 * and onActivityResult copies that same pdfFile to the location the user picked.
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
import in.coral.met.models.TSNPDCLBillResponse;
import app.auth.ViewClickListener;
import reporting.ErrorReporter;
import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Every view field is injected by ButterKnife from activity_tsnpdcl_generate_bill. These fields
 * stay null until onCreate has bound them, so bindBillDetails, LoadBitmap and the QR helpers must
 * not run earlier.
 */
public class TSNPDCLBillActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set only when the intent carries a CONSUMER_DATA extra, otherwise null. Its uidNo is the
     * first choice for the PDF file name, and its contacts fill the AAO, AE and field-officer rows
     * before the bill is bound.
     */
    public ConsumerDataResponse.ConsumerData consumerData;
    /**
     * Parsed from the BILL_DATA extra, or replaced by the sample bill when that parse leaves it
     * null. It is therefore non-null by the time bindBillDetails reads it. bindBillDetails also
     * rewrites its scno in place.
     */
    public TSNPDCLBillResponse billResponse;
    /**
     * Maps keys of the form eroCode_section to a section name, e.g. "2135_03". It stays null if
     * reading the section file fails, and bindBillDetails then prints the bare section code.
     */
    public Map<String, String> sectionNames = null;
    /**
     * Holds the name found in sectionNames during the last bind. It stays null when the bill
     * supplies its own sectionName or no entry matches.
     */
    public String sectionName = null;

    /**
     * Toggled by the static showQrImage and hideQrImage helpers. Its clicks are handed to
     * ActionClickListener with code 21.
     */
    @BindView(R.id.imgQRCode)
    ImageView qrImage;
    @BindView(R.id.qrImagePrint)
    ImageView qrImagePrint;
    @BindView(R.id.tvCycle)
    TextView cycle;
    @BindView(R.id.tvMrid)
    TextView mrid;
    @BindView(R.id.tvBillNo)
    TextView billNo;
    @BindView(R.id.tvEroNo)
    TextView eroNo;
    @BindView(R.id.tvSecName)
    TextView secName;
    @BindView(R.id.tvAreaCode)
    TextView areaCode;
    @BindView(R.id.tvAppVersion)
    TextView appVersion;
    @BindView(R.id.tvUscNo)
    TextView uscNo;
    @BindView(R.id.tvScNo)
    TextView scNo;
    @BindView(R.id.tvMtrMFID)
    TextView mtr_mf_id;
    @BindView(R.id.mtr_make)
    TextView mtrMake;
    @BindView(R.id.tvConsumer)
    TextView consumerName;
    @BindView(R.id.tvConstDetails)
    TextView consumerAddress;
    @BindView(R.id.tvCategory)
    TextView consumerCat;
    @BindView(R.id.tvPhase)
    TextView phase;
    @BindView(R.id.tvLoad)
    TextView meterLoad;
    @BindView(R.id.tvMF)
    TextView meterMF;
    @BindView(R.id.tvSerialNo)
    TextView serialNo;
    @BindView(R.id.tv_strcode)
    TextView strCode;
    @BindView(R.id.tv_billing_date)
    TextView billingDate;
    @BindView(R.id.tv_billing_time)
    TextView billingTime;
    @BindView(R.id.tv_lv_units)
    TableRow lvUnitsWrapper;
    @BindView(R.id.lv_units)
    TextView lvUnits;
    @BindView(R.id.poleno)
    TextView poleNo;
    @BindView(R.id.dwellno)
    TextView dwellNo;
    @BindView(R.id.tvBilledUnits)
    TextView billedUnits;
    @BindView(R.id.tvBilledDays)
    TextView billedDays;
    @BindView(R.id.previous_reading)
    TextView previousReading;
    @BindView(R.id.present_reading)
    TextView presentReading;
    @BindView(R.id.previous_reading_date)
    TextView previousDate;
    @BindView(R.id.present_reading_date)
    TextView presentDate;
    @BindView(R.id.previous_status)
    TextView previousStatus;
    @BindView(R.id.present_status)
    TextView presentStatus;
    @BindView(R.id.capacity)
    TextView capacity;
    /**
     * Despite the kwh IDs, this row and the next hold kVAh readings. Both are shown only when
     * trivectorFlag is "1".
     */
    @BindView(R.id.previous_kwh_units)
    TableRow previousKVAHUnitsWrapper;
    @BindView(R.id.present_kwh_units)
    TableRow presentKVAHUnitsWrapper;
    @BindView(R.id.previous_kwh_reading)
    TextView previousKVAHReading;
    @BindView(R.id.present_kwh_reading)
    TextView presentKVAHReading;
    /**
     * Always receives billResponse.kwhUnits, whatever the meter flags are.
     */
    @BindView(R.id.netkwhunit)
    TextView kwhUnits;
    /**
     * The netkwh wrapper holds the kVAh units row, which is visible only for trivector meters.
     */
    @BindView(R.id.netkwh_units_wrapper)
    TableRow kvahUnitsWrapper;
    @BindView(R.id.netkwh_units)
    TextView kvahUnits;
    @BindView(R.id.export_kwh_units_wrapper)
    TableRow exportKwhUnitsWrapper;
    @BindView(R.id.export_kvah_units_wrapper)
    TableRow exportKvahUnitsWrapper;
    @BindView(R.id.previous_cf_units_wrapper)
    TableRow previousCFUnitsWrapper;
    @BindView(R.id.preset_cf_units_wrapper)
    TableRow presentCFUnitsWrapper;
    @BindView(R.id.export_kwh_units)
    TextView exportKwhUnits;
    @BindView(R.id.export_kvah_units)
    TextView exportKvahUnits;
    @BindView(R.id.previous_export_kwh_units)
    TableRow previousExportKWHUnitsWrapper;
    @BindView(R.id.present_export_kwh_units)
    TableRow presentExportKWHUnitsWrapper;
    @BindView(R.id.previous_export_kvah_units)
    TableRow previousExportKVAHUnitsWrapper;
    @BindView(R.id.present_export_kvah_units)
    TableRow presentExportKVAHUnitsWrapper;
    @BindView(R.id.previous_export_kwh_reading)
    TextView previousExportKWHReading;
    @BindView(R.id.present_export_kwh_reading)
    TextView presentExportKWHReading;
    @BindView(R.id.previous_export_kvah_reading)
    TextView previousExportKVAHReading;
    @BindView(R.id.present_export_kvah_reading)
    TextView presentExportKVAHReading;
    @BindView(R.id.previous_cf_units)
    TextView previousCFUnits;
    @BindView(R.id.preset_cf_units)
    TextView presentCFUnits;
    @BindView(R.id.table_kwh_final_reading)
    TableRow kwhFinalReadingWrapper;
    @BindView(R.id.table_kvah_final_reading)
    TableRow kvahFinalReadingWrapper;
    @BindView(R.id.table_export_kwh_final_reading)
    TableRow exportKwhFinalReadingWrapper;
    @BindView(R.id.table_export_kvah_final_reading)
    TableRow exportKvahFinalReadingWrapper;
    @BindView(R.id.final_kwh_reading)
    TextView kwhFinalReading;
    @BindView(R.id.final_kvah_reading)
    TextView kvahFinalReading;
    @BindView(R.id.final_export_kwh_reading)
    TextView exportKwhFinalReading;
    @BindView(R.id.final_export_kvah_reading)
    TextView exportKvahFinalReading;
    @BindView(R.id.rmd)
    TextView rmd;
    @BindView(R.id.cur_avg)
    TextView curAvg;
    @BindView(R.id.tcseal)
    TextView tcSeal;
    @BindView(R.id.va_energy_charges)
    TextView energyCharges;
    @BindView(R.id.va_fixed_charges)
    TextView fixedCharges;
    @BindView(R.id.fixed_charges_wrapper)
    TableRow fixedChargesWrapper;
    @BindView(R.id.offpeak_subsidy)
    TextView subsidy;
    @BindView(R.id.cust_charges)
    TextView custCharges;
    @BindView(R.id.ed_int)
    TextView edInt;
    @BindView(R.id.e_duty_charges)
    TextView eDutyCharges;
    @BindView(R.id.loss_gain)
    TextView lossGain;
    @BindView(R.id.netACDues)
    TextView acdCharges;
    @BindView(R.id.acd_charges_wrapper)
    TableRow acdChargesWrapper;
    /**
     * Receives netAmount plus acdDue as computed in bindBillDetails, whether or not the ACD row
     * itself is visible.
     */
    @BindView(R.id.totalAcdues)
    TextView totalDue;
    @BindView(R.id.total_amount_wrapper)
    TableRow total_amount_wrapper;
    @BindView(R.id.total_due_wrapper)
    TableRow total_due_wrapper;
    @BindView(R.id.arrBefore)
    TextView arrBefore;
    @BindView(R.id.arrAfter)
    TextView arrAfter;
    @BindView(R.id.arrbeforelabel)
    TextView arrBeforeLabel;
    @BindView(R.id.arrafterlabel)
    TextView arrAfterLabel;
    @BindView(R.id.tv_total_bill_amount)
    TextView netAmount;
    @BindView(R.id.sdamt)
    TextView sdAmount;
    @BindView(R.id.addlcharges)
    TextView addCharges;
    @BindView(R.id.other_charges)
    TextView otherCharges;
    @BindView(R.id.other_charges_wrapper)
    TableRow otherChargesWrapper;
    @BindView(R.id.cur_r)
    TextView cur_r;
    @BindView(R.id.cur_y)
    TextView cur_y;
    @BindView(R.id.cur_b)
    TextView cur_b;
    @BindView(R.id.vol_r)
    TextView vol_r;
    @BindView(R.id.vol_y)
    TextView vol_y;
    @BindView(R.id.vol_b)
    TextView vol_b;
    @BindView(R.id.voltage_curent_wrapper)
    LinearLayout voltage_curent_wrapper;
    @BindView(R.id.tvlastpaidatetime)
    TextView lastPaidDate;
    @BindView(R.id.tvlastpaidamount)
    TextView lastPaidAmount;
    @BindView(R.id.tv_disconn_date)
    TextView disconDate;
    @BindView(R.id.tvDueDt)
    TextView dueDate;
    @BindView(R.id.tvAdjAmnt)
    TextView adjAmount;
    @BindView(R.id.adj_amount_wrapper)
    TableRow adjAmountWrapper;
    @BindView(R.id.tv_total)
    TextView totalAmount;
    /**
     * Filled first from consumerData in onCreate. bindBillDetails may then overwrite it with the
     * bill's own AAO contact.
     */
    @BindView(R.id.tvAAOMobNo)
    TextView aaoCellNo;
    @BindView(R.id.rw_aao_cell_no)
    TableRow aaoCellNoWrapper;
    @BindView(R.id.rw_ae_cell_no)
    TableRow aeCellNoWrapper;
    @BindView(R.id.tvAEOMobNo)
    TextView aeCellNo;
    @BindView(R.id.txteromobileno)
    TextView eroContact;
    @BindView(R.id.table_rw_aego_advt1)
    TextView advt1;
    @BindView(R.id.tvEroName)
    TextView eroName;
    @BindView(R.id.tvAaoEroName)
    TextView aaoEROName;
    @BindView(R.id.lm_cell_no_code)
    TextView lm_cell_no_code;
    @BindView(R.id.lm_cell_no)
    TextView lm_cell_no;
    @BindView(R.id.lm_cell_no_wrapper)
    TableRow lm_cell_no_wrapper;

    @BindView(R.id.acd_surcharges)
    TextView acdSurCharges;

    @BindView(R.id.cap_surcharges_wrapper)
    TableRow capSurChargesWrapper;

    @BindView(R.id.acd_surcharges_wrapper)
    TableRow acdSurChargesWrapper;

    @BindView(R.id.cap_surcharges)
    TextView capSurCharges;

    @BindView(R.id.sf_amount_wrapper)
    TableRow sfAmountWrapper;

    @BindView(R.id.sf_amount_label)
    TextView sfAmountLabel;

    @BindView(R.id.sf_amount_value)
    TextView sfAmountValue;

    @BindView(R.id.additional_charges_wrapper)
    TableRow additional_charges_wrapper;

    /**
     * Its click handler is ViewClickListener with code 19, attached at the end of bindBillDetails.
     */
    @BindView(R.id.b_show_qr)
    ImageButton showQRBtn;

    @BindView(R.id.devcharges)
    TextView devCharges;

    @BindView(R.id.devcharges_label)
    TextView devChargesLabel;

    @BindView(R.id.tv_gst_on_rc_charges)
    TextView gstOnRCCharges;

    @BindView(R.id.tv_gst_on_rc_charges_label)
    TextView gstOnRCChargesLabel;

    @BindView(R.id.tv_int_sd)
    TextView intSD;

    @BindView(R.id.tv_int_sd_label)
    TextView intSDLabel;

    @BindView(R.id.devcharges_wrapper)
    TableRow devChargesWrapper;

    @BindView(R.id.gst_on_rc_wrapper)
    TableRow gstOnRCWrapper;

    @BindView(R.id.int_sd_wrapper)
    TableRow intSDWrapper;

    @BindView(R.id.sd_amount_wrapper)
    TableRow sdAmountWrapper;

    @BindView(R.id.rapost_separator)
    TextView netAmountBottomSeparator;

    @BindView(R.id.rapost_separator1)
    TextView consReceivableBottomSeparator;

    @BindView(R.id.tv_remarks_one)
    TextView remarkOne;

    @BindView(R.id.tv_remarks_two)
    TextView remarkTwo;

    @BindView(R.id.tv_remarks_three)
    TextView remarkThree;

    @BindView(R.id.tv_remarksone_label)
    TextView remarkOneLabel;

    @BindView(R.id.tv_remarkstwo_label)
    TextView remarkTwoLabel;

    @BindView(R.id.tv_remarksthree_label)
    TextView remarkThreeLabel;

    @BindView(R.id.remarks_one_wrapper)
    TableRow remarkOneWrapper;

    @BindView(R.id.remarks_two_wrapper)
    TableRow remarkTwoWrapper;

    @BindView(R.id.remarks_three_wrapper)
    TableRow remarkThreeWrapper;

    @BindView(R.id.table_gov_recivable)
    TableRow govtReceivableWrapper;

    @BindView(R.id.table_con_recivable)
    TableRow consReceivableWrapper;

    @BindView(R.id.consumer_reiceivable)
    TextView consReceivableAmount;

    @BindView(R.id.govt_receivable)
    TextView govtReceivableAmount;

    @BindView(R.id.cons_payable)
    TextView consPayable;

    @BindView(R.id.govt_subsidy)
    TextView govtSubsidy;

    @BindView(R.id.due_date_wrapper)
    TableRow dueDateWrapper;


    @BindView(R.id.disc_date_wrapper)
    TableRow discDateWrapper;

    @BindView(R.id.sub_wrapper)
    TableRow subsidyWrapper;
    @BindView(R.id.tvSubsidy)
    TextView subsidyAmount;
    @BindView(R.id.subsidyAmount_wrapper)
    TableRow subsidyAmountWrapper;
    @BindView(R.id.gt_regular_billing_wrapper)
    LinearLayout regularBillHeaderWrapper;
    @BindView(R.id.ll_show_logo_eroDetails)
    LinearLayout zeroBillHeaderWrapper;
    @BindView(R.id.tv_agl_sfdues_header)
    TextView aglArrearsHeader;
    @BindView(R.id.table_agl_rw_1)
    TableRow aglArrearsWrapper1;
    @BindView(R.id.agl1_amount)
    TextView aglArrears1;
    @BindView(R.id.agl1_service)
    TextView aglService1;
    @BindView(R.id.table_agl_rw_2)
    TableRow aglArrearsWrapper2;
    @BindView(R.id.agl2_amount)
    TextView aglArrears2;
    @BindView(R.id.agl2_service)
    TextView aglService2;
    @BindView(R.id.agl_dues_separator)
    TextView agl_dues_separator;
    @BindView(R.id.gruha_jyothi_subsidy)
    TextView gruha_jyothi_subsidy;
    @BindView(R.id.net_bill_amount)
    TextView net_bill_amount;
    @BindView(R.id.lyt_gruha_jyothi_wrapper)
    LinearLayout lyt_gruha_jyothi_wrapper;
    @BindView(R.id.last_paid_date_wrapper)
    TableRow last_paid_date_wrapper;

    @BindView(R.id.lastPaidAmountWrapper)
    TableRow lastPaidAmountWrapper;

    @BindView(R.id.readingmode)
    TextView readingMode;

    @BindView(R.id.regural_bill)
    LinearLayout billWrapper;

    /**
     * The layout that the share action renders into the PDF. Its measured size decides the page
     * size.
     */
    @BindView(R.id.request_bill)
    LinearLayout billOuterWrapper;

    /**
     * Despite the ACD-notice name, this is bound to loadSubsidy_wrapper, and bindBillDetails hides
     * it on every bind.
     */
    @BindView(R.id.loadSubsidy_wrapper)
    LinearLayout acd_notice_wrapper;

    @BindView(R.id.offpeak_subsidy_sf_amount)
    TextView fsaAmount;
    @BindView(R.id.offpeak_subsidy_sf_label)
    TextView fsaAmountLabel;
    @BindView(R.id.table_offpeak_subsidy)
    TableRow fsaAmountWrapper;
    @BindView(R.id.acd_notice_text_para3)
    TextView acd_notice_para3;
    @BindView(R.id.acd_notice_text_para2)
    TextView acd_notice_para2;
    @BindView(R.id.acd_notice_text_para1)
    TextView acd_notice_para1;
    @BindView(R.id.subsidy_units_amnts_separator)
    TextView subsidy_units_amnts_separator;
    /**
     * Its click handler is BillActivityClickListener with code 0, attached in bindBillDetails.
     */
    @BindView(R.id.b_send_link)
    ImageButton sendLink;
    /**
     * Hidden after binding. The share action keeps it out of the PDF by hiding it while the layout
     * is drawn, then restores it.
     */
    @BindView(R.id.readingImage)
    ImageView readingImage;
    @BindView(R.id.table_mats)
    TableRow mats_wrapper;
    @BindView(R.id.mats_amount)
    TextView mats_amount;
    /**
     * Wired to PayNowClickListener on every bindBillDetails call.
     */
    @BindView(R.id.tv_pay_now_btn)
    Button payNowBtn;

    /**
     * Draws the view at its current measured size into a bitmap and places that bitmap on a single
     * PDF page. It writes the document to the external files directory, keeps the file in pdfFile
     * for onActivityResult, then starts a save-location picker and a share chooser. The view must
     * already be measured: a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public void LoadBitmap(View view) {
        {
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // Lays the view out at the origin with its measured size, so draw paints it from the
            // bitmap's top-left corner rather than at its on-screen offset.
            view.layout(0, 0, width, height);
            // ARGB_8888 takes four bytes per pixel, so a 1080 x 4000 px bill needs about 17 MB for
            // this bitmap alone.
            Bitmap bm = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);

            view.draw(canvas);
            PdfDocument document = new PdfDocument();
            // The page is sized exactly to the bitmap and numbered 1. A long bill therefore
            // becomes one tall page rather than being split across pages.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bm.getWidth(), bm.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas pageCanvas = page.getCanvas();
            pageCanvas.drawBitmap(bm, 0f, 0f, null);
            document.finishPage(page);

            // Formatted with the default locale. A uidNo of 123 gives a name like
            // 123_yyyy_MM_dd_HHmmss, with the current time filled in.
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HHmmss").format(new Date());
            String name = "";
            // The consumer's uidNo takes priority, then the bill's uscno. With neither, the name
            // is empty and the file name begins with "_".
            if (consumerData != null && consumerData.uidNo != null) {
                name = consumerData.uidNo;
            } else if (billResponse != null) {
                name = billResponse.uscno != null ? billResponse.uscno : "";
            }
            String filename = name + "_" + timeStamp;
            // Kept in a field because the copy to the user's chosen location happens later, in
            // onActivityResult.
            pdfFile = new File(getExternalFilesDir(null), filename + ".pdf");
            // try-with-resources closes the stream even if writing fails. A failure only prints
            // the stack trace, and the steps below still run against whatever was written.
            try (FileOutputStream out = new FileOutputStream(pdfFile)) {
                document.writeTo(out);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Closing must come after writeTo, because closing releases the document's pages.
            document.close();


            // FileProvider turns the private file into a content URI. The authority string must
            // match a provider declared by the app, or getUriForFile throws
            // IllegalArgumentException.
            Uri pdfUri = FileProvider.getUriForFile(this,
                    "in.coral.met.fileprovider", pdfFile);

            // Trigger File Choose to save the file
            Intent intent = new Intent();
            // ACTION_CREATE_DOCUMENT lets the user pick where to create a new file. EXTRA_TITLE
            // suggests the same name as the private copy.
            intent.setAction(Intent.ACTION_CREATE_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TITLE, filename + ".pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setType("application/pdf");
            // The request code 2296 is how onActivityResult recognises this result, so both places
            // must use the same value.
            startActivityForResult(intent, 2296);

            // Also offer the PDF to other apps for sharing
            Intent share = new Intent();
            // The share chooser is started right after the picker, so both screens are launched
            // from one menu tap. The empty string passed to createChooser becomes the chooser's
            // title.
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, pdfUri);
            startActivity(Intent.createChooser(share, ""));
        }
    }

    public File pdfFile;

    /**
     * Acts only on request 2296. With RESULT_OK it streams the bytes of pdfFile into the document
     * URI the user picked. Any other result that still carries an intent shows a "Could not save"
     * toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2296) {
            // A null intent returns silently, so a cancelled picker that sends no data produces no
            // toast.
            if (data == null) {
                return;
            }

            if (resultCode == RESULT_OK) {
                FileInputStream fis = null;
                OutputStream outputStream = null;
                try {
                    fis = new FileInputStream(pdfFile);
                    // The content resolver opens the user-chosen document for writing. The copy
                    // therefore depends on pdfFile still pointing at the file LoadBitmap wrote.
                    outputStream = getContentResolver().openOutputStream(data.getData());
                    byte[] buffer = new byte[1024];
                    int len;
                    // Copies in 1 KB chunks until read signals end of file. A 2500-byte PDF is
                    // written as 1024, 1024 and 452 bytes.
                    while ((len = fis.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the copy succeeded. An IOException thrown while closing
                    // is only printed.
                    try {
                        fis.close();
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

    /**
     * Inflates the layout and binds the views, then parses the extras and loads the section map.
     * Only after that does it bind the bill. Each step depends on the one before: views must exist
     * before any setText call, and billResponse and sectionNames must be ready before
     * bindBillDetails reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsnpdcl_generate_bill);
        // Must follow setContentView. The @BindView fields are looked up in the inflated layout
        // and stay null until this call.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            Intent intent = getIntent();

            try {
                // CONSUMER_DATA arrives as a JSON string. Its AAO and AE contacts decide the
                // initial visibility of those rows, which bindBillDetails may later change from
                // the bill's own contacts.
                if (intent.hasExtra("CONSUMER_DATA")) {
                    consumerData = (ConsumerDataResponse.ConsumerData) App.getGson().fromJson(intent.getStringExtra("CONSUMER_DATA"), ConsumerDataResponse.ConsumerData.class);

                    String cellNo = consumerData.aaoContact;
                    if (cellNo != null) {
                        aaoCellNo.setText(cellNo);
                        aaoCellNoWrapper.setVisibility(View.VISIBLE);

                    } else {
                        aaoCellNoWrapper.setVisibility(View.GONE);
                    }
                    cellNo = consumerData.aeContact;
                    if (cellNo != null) {
                        aeCellNo.setText(cellNo);
                        aeCellNoWrapper.setVisibility(View.VISIBLE);
                    } else {
                        aeCellNoWrapper.setVisibility(View.GONE);
                    }


                    // The field-officer row needs a code, a phone, and AppUtils.isPhoneNumber to
                    // accept that phone. If any of these fails, the row is hidden.
                    if (consumerData.fieldOfficerCode != null && consumerData.fieldOfficerPhone != null && AppUtils.isPhoneNumber(consumerData.fieldOfficerPhone)) {
                        lm_cell_no_code.setText(consumerData.fieldOfficerCode + " :");
                        lm_cell_no.setText("" + consumerData.fieldOfficerPhone);
                        lm_cell_no_wrapper.setVisibility(View.VISIBLE);
                    } else {
                        lm_cell_no_wrapper.setVisibility(View.GONE);
                    }

                }

                // When BILL_DATA is absent, getStringExtra returns null and Gson returns null for
                // null input, so billResponse stays null. Any exception in this block, such as
                // malformed JSON, is only printed. That leaves billResponse null and consumerData
                // possibly applied only in part.
                billResponse = App.getGson().fromJson(intent.getStringExtra("BILL_DATA"), TSNPDCLBillResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This check makes billResponse non-null before bindBillDetails, which dereferences it
        // without checking.
        if (billResponse == null) {

            // Sample bill shown when no bill data was passed in
            billResponse = App.getGson().fromJson(
                    "{\"faultResponsetype\":{\"FaultCode\":\"A\",\"FaultSummary\":\"Bill Process Already Completed..\"},\"ero\":\"2135\",\"scno\":\"15121-000864\",\"uscno\":\"15660023\",\"name\":\"A,Sample Consumer\",\"section\":\"03\",\"area\":\"SAMPLE AREA\",\"address1\":\"1-2-345\",\"address2\":\"NA\",\"address3\":\"SAMPLE AREA\",\"grp\":\"M\",\"cycle\":\"M1\",\"billDate\":\"06/07/2021\",\"tariffCat\":\"1B(2)\",\"subcat\":\"1\",\"phase\":\"1\",\"load\":\".51\",\"strcode\":\"212201210004\",\"poleno\":\"RMW13\",\"bno\":\"6\",\"meterno\":\"02883413\",\"days\":\"20\",\"irbilledFlag\":\"1\",\"manufactId\":\"NPL-01\",\"mf\":\"1\",\"tcseal\":\"N\",\"prvReadingDt\":\"16/06/2021\",\"prsReadingDt\":\"06/07/2021\",\"prvStatus\":\"01\",\"prsStatus\":\"01\",\"prvKwhReading\":\"2679\",\"prsKwhReading\":\"3230\",\"oldfrKwhReading\":\"0\",\"newirKwhReading\":\"0\",\"kwhUnits\":\"551\",\"trivectorFlag\":\"0\",\"prvKvahReading\":\"10\",\"prsKvahReading\":\"20\",\"oldfrKvahReading\":\"0\",\"newirKvahReading\":\"0\",\"kvahUnits\":\"0\",\"prvLtmtrReading\":\"0\",\"prsLtmtrReading\":\"0\",\"oldfrLtmtrReading\":\"0\",\"newirLtmtrReading\":\"0\",\"ltmtrUnits\":\"0\",\"solarMtrFlag\":\"0\",\"prvSolarkwhReading\":\"0\",\"prsSolarkwhReading\":\"0\",\"oldfrSolarkwhReading\":\"0\",\"newirSolarkwhReading\":\"0\",\"prvSolarkvahReading\":\"0\",\"prsSolarkvahReading\":\"0\",\"oldfrSolarkvahReading\":\"0\",\"newirSolarkvahReading\":\"0\",\"solarkvahUnits\":\"0\",\"solarCfUnits\":\"0\",\"energyChg\":\"4288.2\",\"fixedChg\":\"0\",\"customerChg\":\"80\",\"edChg\":\"33.06\",\"edintChg\":\".05\",\"addlChg\":\"10\",\"capacitorChg\":\"0\",\"acdsurChg\":\"0\",\"gstonrc\":\"0\",\"otherChg\":\"0\",\"adjustment\":\"0\",\"rounding\":\"-.31\",\"totalAmount\":\"4411\",\"beforeAprarr\":\"0\",\"afterAprarr\":\"-2\",\"netAmount\":\"4409\",\"acdDue\":\"0\",\"aglScno1\":\" \",\"aglArrears1\":\"0\",\"aglScno2\":\" \",\"aglArrears2\":\"0\",\"lastPaiddt\":\"12/06/2021\",\"lastPaidAmount\":\"245\",\"dueDate\":\"20/07/2021\",\"discDate\":\"04/08/2021\",\"todUnits\":\"0\",\"tariffSlab\":\"826.5\",\"netBilledUnits\":\"551\",\"lvUnits\":\"0\",\"subsidyUnits\":\".2\",\"cat\":\"1\",\"prvSolarCfUnits\":\"0\",\"rmd\":\"2.28\",\"IntonSd\":\"0\",\"createdAt\":\"2021-07-08T05:46:07.835Z\",\"_id\":\"60e6911f47e8e33cc3531421\"}", TSNPDCLBillResponse.class);

        }

        // Section names: prefer the downloaded file, fall back to the bundled asset
        String json;
        try {
            // The downloaded copy lives in the app's internal files directory. Whichever source is
            // used is read with the platform default charset.
            File filesDir = App.appContext.getFilesDir();
            File file = new File(filesDir, "erosections.json");
            InputStream stream = !file.exists() ? App.appContext.getAssets().open("erosections.json") : new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            // Rejoins the lines with "\n", so the text handed to Gson matches the source apart
            // from line endings.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                builder.append(line);
                builder.append("\n");
            }
            reader.close();
            json = builder.toString();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
            json = null;
        }

        if (json != null) {
            // sectionNames ends up as whatever map Gson builds from the JSON text. Its keys are
            // matched later as eroCode_section.
            sectionNames = new HashMap<>();
            Type type = new SectionMapTypeToken().getType();
            sectionNames = (Map<String, String>) App.getGson().fromJson(json, type);
        }
        // Runs only after billResponse is guaranteed non-null and sectionNames has been attempted,
        // because bindBillDetails reads both.
        bindBillDetails();
        // The reading image is hidden after binding, so the bill opens without it.
        readingImage.setVisibility(View.GONE);

    }

    /**
     * Static so that listener classes holding the activity can show the QR image.
     */
    public static void showQrImage(TSNPDCLBillActivity t) {
        t.qrImage.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showQrImage, which takes the same activity argument.
     */
    public static void hideQrImage(TSNPDCLBillActivity t) {
        t.qrImage.setVisibility(View.GONE);
    }

    /**
     * Returning true makes the inflated menu_billing items appear.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_billing, menu);
        return true;
    }

    /**
     * Only the share item is handled here, and every other item goes to the superclass. Sharing
     * remembers whether the reading image was visible and hides it so it is left out of the
     * drawing. It then renders billOuterWrapper to a PDF and restores the image only if it had
     * been showing.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.action_share) {
            boolean reImageFlag = false;
            if (readingImage.getVisibility() == View.VISIBLE) {
                reImageFlag = true;
            }

            readingImage.setVisibility(View.GONE);

            // Runs synchronously, so the image is still hidden when the layout is drawn into the
            // bitmap.
            LoadBitmap(billOuterWrapper);

            if (reImageFlag) {
                readingImage.setVisibility(View.VISIBLE);
            }

            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Copies billResponse fields into the views. Optional rows follow one pattern: when hasValue
     * or hasText passes, the row gets its formatted value and is made visible, otherwise it is set
     * to GONE. Some rows only get text and keep their layout visibility. Later blocks can override
     * earlier visibility choices, so the order of the blocks matters. beforeAprarr and afterAprarr
     * must be numeric strings, because a null or non-numeric value throws and stops the bind
     * partway.
     */
    public final void bindBillDetails() {
    /*
    inflate values to corresponding views
     */

            Calendar cal = Calendar.getInstance();
            // timestamp holds epoch milliseconds as text. The date is formatted dd-MM-yyyy and its
            // dashes are replaced, giving "Dt: dd/MM/yyyy". Without a timestamp, cal stays at the
            // current time. cal also decides the financial-year labels for arrears further down.
            if (billResponse.timestamp != null && !billResponse.timestamp.isEmpty()) {

                cal.setTimeInMillis(Long.parseLong(billResponse.timestamp));
                String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(cal.getTime());
                billingDate.setText("Dt: " + date.replace('-', '/'));
                billingTime.setText("Time: " + AppUtils.formatTime(cal.getTime()));
            }


            // A non-null prsReadingDt replaces the date from timestamp, but the text shown comes
            // from prsReadingDtFull. Likewise, a non-null billTime replaces the time.
            if (billResponse.prsReadingDt != null)
                billingDate.setText(new StringBuilder().append("Dt: ").append(billResponse.prsReadingDtFull).toString());

            if (billResponse.billTime != null)
                billingTime.setText(new StringBuilder().append("Time: ").append(billResponse.billTime).toString());

            if (ApplianceCalculator.hasText(billResponse.bno))
                billNo.setText(new StringBuilder().append("Bill No: ").append(billResponse.bno).toString());

            // A missing eroName leaves the brackets empty, e.g. eroCode "2135" alone gives
            // "ERO:(2135)".
            if (ApplianceCalculator.hasText(billResponse.eroCode))
                eroNo.setText(new StringBuilder().append("ERO:").append(billResponse.eroName == null ? "" : billResponse.eroName).append("(").append(billResponse.eroCode).append(")").toString());

            // Needs both a section and an eroCode. The name is chosen in this order: the bill's
            // sectionName, then the map entry for eroCode_section, then just the section code,
            // e.g. "Sec: 03".
            if (ApplianceCalculator.hasText(billResponse.section) && ApplianceCalculator.hasText(billResponse.eroCode)) {
                if (ApplianceCalculator.hasText(billResponse.sectionName))
                    secName.setText(new StringBuilder().append("Sec: ").append(billResponse.sectionName).append("(").append(billResponse.section).append(")").toString());
                else {
                    if (sectionNames != null && sectionNames.containsKey(billResponse.eroCode + "_" + billResponse.section)) {
                        sectionName = sectionNames.get(billResponse.eroCode + "_" + billResponse.section);

                        secName.setText(new StringBuilder().append("Sec: ").append(sectionName).append("(").append(billResponse.section).append(")").toString());
                    } else {
                        secName.setText(new StringBuilder().append("Sec: ").append(billResponse.section).toString());
                    }
                }
            }

            // address3 is appended to the area only if it is longer than 2 characters after
            // trimming. The sample gives "Area: SAMPLE AREA - SAMPLE AREA", while an address3 of
            // "NA" would give just "Area: SAMPLE AREA".
            if (ApplianceCalculator.hasText(billResponse.address3) && billResponse.address3.trim().length() > 2) {
                areaCode.setText(new StringBuilder().append("Area: ").append(billResponse.area + " - ").append(billResponse.address3).toString());
            } else {
                areaCode.setText(new StringBuilder().append("Area: ").append(billResponse.area).toString());
            }

            if (ApplianceCalculator.hasText(billResponse.cycle)) {
                cycle.setText(new StringBuilder().append("Cycle: ").append(billResponse.cycle).toString());
            }
            // The MRID comes from the app's preferences, not from the bill.
            mrid.setText("MRID: " + App.getPrefManager().getMrid());

            appVersion.setText("vI" + ApplianceCalculator.getAppVersion(this));
            uscNo.setText(new StringBuilder().append("USC No. ").append(billResponse.uscno).toString());
            if (billResponse.scno != null) {
                // A digit-only scno is split after its fifth character, e.g. "151210000864"
                // becomes "15121 0000864". Such a value needs at least 5 digits, or substring(0,
                // 5) throws. The split is written back into billResponse, and the added space
                // stops the pattern from matching on a later bind, so it happens once. A value
                // with a dash, like the sample's "15121-000864", is shown unchanged.
                if ((billResponse.scno.matches("\\d+"))) {
                    //if number
                    billResponse.scno = billResponse.scno.substring(0, 5) + " " + billResponse.scno.substring(5);
                }
                scNo.setText(new StringBuilder().append("SC No. ").append(billResponse.scno).toString());
            }

            // A value of "-" counts as no MF ID and hides the view.
            if (ApplianceCalculator.hasText(billResponse.meterIRMfID) && !"-".equalsIgnoreCase(billResponse.meterIRMfID)) {
                mtr_mf_id.setVisibility(View.VISIBLE);
                mtr_mf_id.setText("MF ID : " + billResponse.meterIRMfID.trim());
            } else {
                mtr_mf_id.setVisibility(View.GONE);
            }

            consumerName.setText(new StringBuilder().append("Name: ").append(billResponse.name).toString());

            consumerAddress.setText(new StringBuilder().append("Address: ").append(billResponse.address1).append(" ").append(billResponse.address2).append(" ").append(billResponse.address3).toString());
            consumerCat.setText(new StringBuilder().append("Cat: ").append(billResponse.tariffCat).toString());
            phase.setText(new StringBuilder().append("Ph: ").append(billResponse.phase).toString());

            meterLoad.setText(AppUtils.formatDecimal(billResponse.load) + " KW");

            meterMF.setText(new StringBuilder().append("MF: ").append(billResponse.mf).toString());

            // irbilledFlag "1" means IR, and "7" or "8" means OCR. Anything else, including null,
            // stays MNL. The sample's flag "1" gives "Meter No. 02883413(IR)".
            String readigMode = "MNL";

            if ("1".equalsIgnoreCase(billResponse.irbilledFlag)) {
                readigMode = "IR";
            } else if ("7".equalsIgnoreCase(billResponse.irbilledFlag) || "8".equalsIgnoreCase(billResponse.irbilledFlag)) {
                readigMode = "OCR";
            }

            serialNo.setText("Meter No. " + billResponse.meterno + "(" + readigMode + ")");

            strCode.setText(new StringBuilder().append("").append(billResponse.strcode).toString());
            poleNo.setText(new StringBuilder().append("").append(billResponse.poleno).toString());
            // The dwell text is set when a value exists, but the view is hidden in both branches.
            if (ApplianceCalculator.hasValue(billResponse.dwellNumber)) {
                dwellNo.setText(new StringBuilder().append("Dwell: ").append(billResponse.dwellNumber).toString());
                dwellNo.setVisibility(View.GONE);
            } else {
                dwellNo.setVisibility(View.GONE);
            }

            billedUnits.setText(new StringBuilder().append("Billed Units: ").append(billResponse.netBilledUnits).toString());
            billedDays.setText(new StringBuilder().append("Days: ").append(billResponse.days).toString());

            previousReading.setText(billResponse.prvKwhReading);
            presentReading.setText(billResponse.prsKwhReading);

            previousDate.setText(billResponse.prvReadingDt);
            presentDate.setText(billResponse.prsReadingDt);

            previousStatus.setText(billResponse.prvStatus);
            presentStatus.setText(billResponse.prsStatus);

            if (ApplianceCalculator.hasText(billResponse.capacity)) {
                capacity.setText(new StringBuilder().append("CAP: ").append(billResponse.capacity).toString());
            }

            kwhUnits.setText(billResponse.kwhUnits);

            // A trivectorFlag of "1" shows the kVAh units and readings and the billed-units text.
            // Any other value hides all of them, including the billed-units text set a few lines
            // above.
            if ("1".equalsIgnoreCase(billResponse.trivectorFlag)) {
                billedUnits.setVisibility(View.VISIBLE);

                kvahUnitsWrapper.setVisibility(View.VISIBLE);
                kvahUnits.setText(billResponse.kvahUnits);

                previousKVAHUnitsWrapper.setVisibility(View.VISIBLE);
                previousKVAHReading.setText(billResponse.prvKvahReading);
                presentKVAHUnitsWrapper.setVisibility(View.VISIBLE);
                presentKVAHReading.setText(billResponse.prsKvahReading);
            } else {
                billedUnits.setVisibility(View.GONE);

                kvahUnitsWrapper.setVisibility(View.GONE);
                previousKVAHUnitsWrapper.setVisibility(View.GONE);
                presentKVAHUnitsWrapper.setVisibility(View.GONE);
            }
            // The voltage and current block is hidden on every bind.
            voltage_curent_wrapper.setVisibility(View.GONE);
            // Only solarMtrFlag "1" shows the export kWh rows. Export units prefer solarkwhUnits
            // and fall back to solarkvahUnits when that is null. The export kVAh rows get their
            // text for trivector meters but stay GONE in both branches.
            if ("1".equalsIgnoreCase(billResponse.solarMtrFlag)) {
                exportKwhUnits.setText(billResponse.solarkwhUnits != null ? billResponse.solarkwhUnits : billResponse.solarkvahUnits);
                presentExportKWHReading.setText(billResponse.prsSolarkwhReading);
                previousExportKWHReading.setText(billResponse.prvSolarkwhReading);
                exportKwhUnitsWrapper.setVisibility(View.VISIBLE);
                presentExportKWHUnitsWrapper.setVisibility(View.VISIBLE);
                previousExportKWHUnitsWrapper.setVisibility(View.VISIBLE);

                if ("1".equalsIgnoreCase(billResponse.trivectorFlag)) {
                    exportKvahUnits.setText(billResponse.solarkvahUnits);
                    presentExportKVAHReading.setText(billResponse.prsSolarkvahReading);
                    previousExportKVAHReading.setText(billResponse.prvSolarkvahReading);
                    exportKvahUnitsWrapper.setVisibility(View.GONE);
                    presentExportKVAHUnitsWrapper.setVisibility(View.GONE);
                    previousExportKVAHUnitsWrapper.setVisibility(View.GONE);
                } else {
                    exportKvahUnitsWrapper.setVisibility(View.GONE);
                    presentExportKVAHUnitsWrapper.setVisibility(View.GONE);
                    previousExportKVAHUnitsWrapper.setVisibility(View.GONE);
                }

                // Each CF row is shown only when its own field is non-null.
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
            if (ApplianceCalculator.hasValue(billResponse.lvUnits)) {
                lvUnitsWrapper.setVisibility(View.VISIBLE);
                lvUnits.setText(billResponse.lvUnits);
            } else {
                lvUnitsWrapper.setVisibility(View.GONE);
            }
            // Status "04" shows the old final readings taken from the oldfr fields. Export and
            // kVAh final rows follow the solar and trivector flags. Any other status hides all
            // four final-reading rows.
            if ("04".equals(billResponse.prsStatus)) {
                kwhFinalReadingWrapper.setVisibility(View.VISIBLE);
                kwhFinalReading.setText(billResponse.oldfrKwhReading);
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
                kwhFinalReadingWrapper.setVisibility(View.GONE);
                kvahFinalReadingWrapper.setVisibility(View.GONE);
                exportKwhFinalReadingWrapper.setVisibility(View.GONE);
                exportKvahFinalReadingWrapper.setVisibility(View.GONE);
            }
            // Appends " KW" to rmd, so the sample's "2.28" reads "2.28 KW".
            if (ApplianceCalculator.hasText(billResponse.rmd))
                rmd.setText(new StringBuilder().append("").append(billResponse.rmd).append(" KW").toString());

            if (ApplianceCalculator.hasText(billResponse.avgUnits)) {
                curAvg.setText(new StringBuilder().append("").append(AppUtils.parseAmount(billResponse.avgUnits)).toString());
            }

            if (ApplianceCalculator.hasText(billResponse.tcseal)) {
                tcSeal.setText(new StringBuilder().append("TC Seal: ").append(billResponse.tcseal).toString());
            }


            // Becomes true when acdDue or any of the three remarks has a value. Under subsidyFlag
            // "2" it decides whether the separator below the consumer receivable shows.
            boolean hasAdditionalDues = false;
            if (ApplianceCalculator.hasValue(billResponse.acdDue)) {
                hasAdditionalDues = true;
                acdCharges.setText(AppUtils.formatDecimal(billResponse.acdDue));
                // Both branches compute netAmount + acdDue through AppUtils.parseAmount, so
                // totalDue shows the same sum either way. With the sample's netAmount "4409" and
                // acdDue "0", the sum is 4409. Only the visibility of the ACD and total rows
                // differs.
                Float due = AppUtils.parseAmount(billResponse.netAmount) + AppUtils.parseAmount(billResponse.acdDue);
                totalDue.setText(AppUtils.formatDecimal(String.valueOf(due)));
                acdChargesWrapper.setVisibility(View.VISIBLE);
                total_amount_wrapper.setVisibility(View.VISIBLE);
            } else {
                acdChargesWrapper.setVisibility(View.GONE);
                total_amount_wrapper.setVisibility(View.GONE);
                Float due = AppUtils.parseAmount(billResponse.netAmount) + AppUtils.parseAmount(billResponse.acdDue);
                totalDue.setText(AppUtils.formatDecimal(String.valueOf(due)));
            }

            // Each remark row is shown only when its value exists. Its label is replaced only when
            // a label is supplied, otherwise the layout's default label stays. The same pattern
            // repeats for the next two remarks.
            if (ApplianceCalculator.hasValue(billResponse.remarkOne)) {
                hasAdditionalDues = true;
                remarkOne.setText(AppUtils.formatDecimal(billResponse.remarkOne));
                if (ApplianceCalculator.hasText(billResponse.remarkOneLabel))
                    remarkOneLabel.setText(new StringBuilder().append("").append(billResponse.remarkOneLabel).append(" :").toString());
                remarkOneWrapper.setVisibility(View.VISIBLE);
            } else {
                remarkOneWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.remarkTwo)) {
                hasAdditionalDues = true;
                remarkTwo.setText(AppUtils.formatDecimal(billResponse.remarkTwo));
                if (ApplianceCalculator.hasText(billResponse.remarkTwoLabel))
                    remarkTwoLabel.setText(new StringBuilder().append("").append(billResponse.remarkTwoLabel).append(" :").toString());
                remarkTwoWrapper.setVisibility(View.VISIBLE);
            } else {
                remarkTwoWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.remarkThree)) {
                hasAdditionalDues = true;
                remarkThree.setText(AppUtils.formatDecimal(billResponse.remarkThree));
                if (ApplianceCalculator.hasText(billResponse.remarkThreeLabel))
                    remarkThreeLabel.setText(new StringBuilder().append("").append(billResponse.remarkThreeLabel).append(" :").toString());
                remarkThreeWrapper.setVisibility(View.VISIBLE);
            } else {
                remarkThreeWrapper.setVisibility(View.GONE);
            }

            // The ACD surcharge gets text only. Its wrapper's visibility is left as the layout
            // sets it.
            if (ApplianceCalculator.hasValue(billResponse.acdsurChg)) {
                acdSurCharges.setText(AppUtils.formatDecimal(billResponse.acdsurChg));
            }

            if (ApplianceCalculator.hasValue(billResponse.capacitorChg)) {
                capSurCharges.setText(AppUtils.formatDecimal(billResponse.capacitorChg));
                capSurChargesWrapper.setVisibility(View.VISIBLE);
            } else {
                capSurChargesWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.sfAmountValue)) {
                sfAmountValue.setText(AppUtils.formatDecimal(billResponse.sfAmountValue));
                if (ApplianceCalculator.hasText(billResponse.sfAmountLabel))
                    sfAmountLabel.setText(new StringBuilder().append("").append(billResponse.sfAmountLabel).append(" :").toString());
                sfAmountWrapper.setVisibility(View.VISIBLE);
            } else {
                sfAmountWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.gstonrc)) {
                gstOnRCCharges.setText(AppUtils.formatDecimal(billResponse.gstonrc));
                if (ApplianceCalculator.hasText(billResponse.gstonrcLabel))
                    gstOnRCChargesLabel.setText(new StringBuilder().append("").append(billResponse.gstonrcLabel).append(" :").toString());
                gstOnRCWrapper.setVisibility(View.VISIBLE);
            } else {
                gstOnRCWrapper.setVisibility(View.GONE);
            }

            // Interest on SD sets the value and label but never touches intSDWrapper. The
            // additional-charges and FSA blocks below work the same way.
            if (ApplianceCalculator.hasValue(billResponse.intOnSd)) {
                intSD.setText(AppUtils.formatDecimal(billResponse.intOnSd));
                if (ApplianceCalculator.hasText(billResponse.intOnSdLabel))
                    intSDLabel.setText(new StringBuilder().append("").append(billResponse.intOnSdLabel).append(" :").toString());
            }

            if (ApplianceCalculator.hasValue(billResponse.devCharges)) {
                devCharges.setText(AppUtils.formatDecimal(billResponse.devCharges));
                if (ApplianceCalculator.hasText(billResponse.devChargesLabel))
                    devChargesLabel.setText(new StringBuilder().append("").append(billResponse.devChargesLabel).append(" :").toString());
                devChargesWrapper.setVisibility(View.VISIBLE);
            } else {
                devChargesWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.sdCharges)) {
                sdAmount.setText(AppUtils.formatDecimal(billResponse.sdCharges));
                sdAmountWrapper.setVisibility(View.VISIBLE);
            } else {
                sdAmountWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.addlChg)) {
                addCharges.setText(AppUtils.formatDecimal(billResponse.addlChg));
            }

            // The arrears before and after the financial-year start are shown as formatted by
            // AppUtils. The two parsed locals below throw for null or non-numeric input.
            arrBefore.setText(AppUtils.formatDecimal(billResponse.beforeAprarr));

            double afterAprarr = Float.parseFloat(billResponse.afterAprarr);
            double beforeAprarr = Float.parseFloat(billResponse.beforeAprarr);

            // Calendar.MONTH counts from 0, so a value above 2 means April or later. For cal in
            // July of year Y the labels read "31-03-Y" and "01-04-Y". For February of year Y they
            // use Y-1.
            String beforeDate = "31-03-" + (cal.get(Calendar.MONTH) > 2 ? cal.get(Calendar.YEAR) : (cal.get(Calendar.YEAR) - 1));
            String afterDate = "01-04-" + (cal.get(Calendar.MONTH) > 2 ? cal.get(Calendar.YEAR) : (cal.get(Calendar.YEAR) - 1));

            arrBeforeLabel.setText("As on " + beforeDate + ":");
            arrAfterLabel.setText("After  " + afterDate + ":");

            arrAfter.setText(AppUtils.formatDecimal(billResponse.afterAprarr));

            custCharges.setText(AppUtils.formatDecimal(billResponse.customerChg));
            edInt.setText(AppUtils.formatDecimal(billResponse.edintChg));
            eDutyCharges.setText(AppUtils.formatDecimal(billResponse.edChg));
            lossGain.setText(AppUtils.formatDecimal(billResponse.rounding));

            energyCharges.setText(AppUtils.formatDecimal(billResponse.energyChg));

            if (ApplianceCalculator.hasValue(billResponse.fixedChg)) {
                fixedCharges.setText(AppUtils.formatDecimal(billResponse.fixedChg));
                fixedChargesWrapper.setVisibility(View.VISIBLE);
            } else {
                fixedChargesWrapper.setVisibility(View.GONE);
            }


            if (ApplianceCalculator.hasValue(billResponse.otherChg)) {
                otherCharges.setText(AppUtils.formatDecimal(billResponse.otherChg));
                otherChargesWrapper.setVisibility(View.VISIBLE);
            } else {
                otherChargesWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.fsaAmount)) {
                fsaAmount.setText(AppUtils.formatDecimal(billResponse.fsaAmount));
                if (ApplianceCalculator.hasText(billResponse.fsaAmountLabel))
                    fsaAmountLabel.setText(new StringBuilder().append("").append(billResponse.fsaAmountLabel).append(" :").toString());
            }

            // Dates in dd/MM/yyyy form are shown as dd-MM-yyyy. An empty value hides the row, and
            // the next block does the same for the amount.
            if (ApplianceCalculator.hasText(billResponse.lastPaiddt))
                lastPaidDate.setText(billResponse.lastPaiddt.replace("/", "-"));
            else
                last_paid_date_wrapper.setVisibility(View.GONE);

            if (ApplianceCalculator.hasText(billResponse.lastPaidAmount))
                lastPaidAmount.setText(AppUtils.formatDecimal(billResponse.lastPaidAmount));
            else
                lastPaidAmountWrapper.setVisibility(View.GONE);

            disconDate.setText(billResponse.discDate);
            dueDate.setText(billResponse.dueDate);

            // The adjustment is shown only when it is non-null and not exactly "0". Its wrapper's
            // visibility is left unchanged either way.
            if (billResponse.adjustment != null && !billResponse.adjustment.equalsIgnoreCase("0"))
                adjAmount.setText(AppUtils.formatDecimal(billResponse.adjustment));

            netAmount.setText(AppUtils.formatDecimal(billResponse.netAmount));
            totalAmount.setText(AppUtils.formatDecimal(billResponse.totalAmount));


            // Tracks whether the subsidy row is shown. The separator between the subsidy rows then
            // appears if either of them is visible.
            boolean showDot = false;
            if (ApplianceCalculator.hasValue(billResponse.subsidy)) {
                subsidy.setText(AppUtils.formatDecimal(billResponse.subsidy));
                subsidyWrapper.setVisibility(View.VISIBLE);
                showDot = true;
            } else {
                subsidyWrapper.setVisibility(View.GONE);
            }

            if (ApplianceCalculator.hasValue(billResponse.subsidyAmount)) {
                subsidyAmount.setText(AppUtils.formatDecimal(billResponse.subsidyAmount));
                subsidyAmountWrapper.setVisibility(View.VISIBLE);
                subsidy_units_amnts_separator.setVisibility(View.VISIBLE);
            } else {
                subsidyAmountWrapper.setVisibility(View.GONE);
                subsidy_units_amnts_separator.setVisibility(showDot ? View.VISIBLE : View.GONE);
            }


            // With subsidyFlag "2", the government receivable is beforeAprarr + totGovtShare and
            // the consumer receivable is afterAprarr + totConsShare. For example, 0 + 120.5 gives
            // 120.5 before AppUtils formatting. netBilledUnits and days must parse as integers and
            // the four amounts as doubles, or the bind throws here.
            if ("2".equalsIgnoreCase(billResponse.subsidyFlag)) {

                consReceivableBottomSeparator.setVisibility(hasAdditionalDues ? View.VISIBLE : View.GONE);
                govtReceivableWrapper.setVisibility(View.VISIBLE);
                consReceivableWrapper.setVisibility(View.VISIBLE);

                int units = Integer.parseInt(billResponse.netBilledUnits);
                int frequency = (int) Math.floor(Integer.parseInt(billResponse.days) / 30f);

                double beforRcvAmount = Double.parseDouble(billResponse.beforeAprarr);
                double afterRcvAmount = Double.parseDouble(billResponse.afterAprarr);
                double currrentPeriodAmount = Double.parseDouble(billResponse.totalAmount);

                beforRcvAmount += Double.parseDouble(billResponse.totGovtShare);
                afterRcvAmount += Double.parseDouble(billResponse.totConsShare);

                govtReceivableAmount.setText(AppUtils.formatDecimal(String.valueOf(beforRcvAmount)));
                consReceivableAmount.setText(AppUtils.formatDecimal(String.valueOf(afterRcvAmount)));

            } else {
                govtReceivableWrapper.setVisibility(View.GONE);
                consReceivableWrapper.setVisibility(View.GONE);
                consReceivableBottomSeparator.setVisibility(View.VISIBLE);
            }
            // A gjBilledFlag of "1" turns the bill into a zero bill: the subsidy line is minus
            // totalAmount and the net bill is "0.00". It also swaps in the zero-bill header and
            // hides the due and disconnection dates. This block runs after the subsidy block, so
            // its hiding of the subsidy rows and separator wins.
            if ("1".equals(billResponse.gjBilledFlag)) {
                lyt_gruha_jyothi_wrapper.setVisibility(View.VISIBLE);
                gruha_jyothi_subsidy.setText("-" + AppUtils.formatDecimal(billResponse.totalAmount));
                net_bill_amount.setText("0.00");

                regularBillHeaderWrapper.setVisibility(View.GONE);
                zeroBillHeaderWrapper.setVisibility(View.VISIBLE);

                dueDateWrapper.setVisibility(View.GONE);
                discDateWrapper.setVisibility(View.GONE);

                subsidyWrapper.setVisibility(View.GONE);
                subsidyAmountWrapper.setVisibility(View.GONE);
                subsidy_units_amnts_separator.setVisibility(View.GONE);

            } else {
                lyt_gruha_jyothi_wrapper.setVisibility(View.GONE);
                regularBillHeaderWrapper.setVisibility(View.VISIBLE);
                zeroBillHeaderWrapper.setVisibility(View.GONE);

                dueDateWrapper.setVisibility(View.VISIBLE);
                discDateWrapper.setVisibility(View.VISIBLE);
            }

            // The bill's AAO contact overrides the one from consumerData. When the bill has none,
            // the row is hidden only if the current text is "-" or empty, so a number set in
            // onCreate stays visible. AE contacts follow the same rule.
            if (billResponse.aaoContact != null) {
                aaoCellNo.setText(billResponse.aaoContact);
                aaoCellNoWrapper.setVisibility(View.VISIBLE);

            } else if (aaoCellNo.getText().toString().equals("-") || aaoCellNo.getText().toString().isEmpty()) {
                aaoCellNoWrapper.setVisibility(View.GONE);
            }

            if (billResponse.aeContact != null) {
                aeCellNo.setText(billResponse.aeContact);
                aeCellNoWrapper.setVisibility(View.VISIBLE);
            } else if (aeCellNo.getText().toString().equals("-") || aeCellNo.getText().toString().isEmpty()) {
                aeCellNoWrapper.setVisibility(View.GONE);
            }


            // The bill's line-staff designation and phone replace the field-officer row from
            // onCreate. If the bill lacks either one or the phone fails AppUtils.isPhoneNumber,
            // the row is hidden even if consumerData had shown it.
            if (billResponse.lmDesg != null && billResponse.lmPhone != null && AppUtils.isPhoneNumber(billResponse.lmPhone)) {
                lm_cell_no_code.setText(billResponse.lmDesg + " :");
                lm_cell_no.setText("" + billResponse.lmPhone);
                lm_cell_no_wrapper.setVisibility(View.VISIBLE);
            } else {
                lm_cell_no_wrapper.setVisibility(View.GONE);
            }

            if (billResponse.eroContact != null) {
                // The ERO contact is appended after the fixed toll-free prefix.
                eroContact.setText(new StringBuilder().append("TOLL FREE: 1912 / ").append(billResponse.eroContact).toString());
            }

            // The ACD notice is hidden on every bind. The AGL header and separator start hidden
            // and are shown again by either AGL row below. An arrears value is skipped only when
            // null or exactly "0", so "0.00" still shows its row.
            acd_notice_wrapper.setVisibility(View.GONE);
            aglArrearsHeader.setVisibility(View.GONE);
            agl_dues_separator.setVisibility(View.GONE);
            if ((billResponse.aglArrears1 != null) && !(billResponse.aglArrears1.equals("0"))) {
                aglArrears1.setText(billResponse.aglArrears1);
                aglService1.setText(new StringBuilder().append("Sc No ").append(billResponse.aglScno1).append(" :").toString());
                aglArrearsHeader.setVisibility(View.VISIBLE);
                agl_dues_separator.setVisibility(View.VISIBLE);

            } else {
                aglArrearsWrapper1.setVisibility(View.GONE);
            }
            if ((billResponse.aglArrears2 != null) && !(billResponse.aglArrears2.equals("0"))) {
                aglArrears2.setText(billResponse.aglArrears2);
                aglService2.setText(new StringBuilder().append("Sc No ").append(billResponse.aglScno2).append(" :").toString());
                aglArrearsHeader.setVisibility(View.VISIBLE);
                agl_dues_separator.setVisibility(View.VISIBLE);

            } else {
                aglArrearsWrapper2.setVisibility(View.GONE);
            }
            // The ERO header line and the AAO line are filled only when eroName has text.
            // Otherwise they keep their layout text.
            if (ApplianceCalculator.hasText(billResponse.eroName)) {
                eroName.setText(new StringBuilder().append("ERO: ").append(billResponse.eroName).append("(").append(billResponse.eroCode).append(")").toString());
                aaoEROName.setText(new StringBuilder().append("For AAO/").append(billResponse.forAaoEROName).toString());
            }


            // Listeners are attached on every bind. The numeric codes given to the listener
            // classes are interpreted inside those classes.
            payNowBtn.setOnClickListener(new PayNowClickListener());

            showQRBtn.setOnClickListener(new ViewClickListener(this, 19));
            qrImage.setOnClickListener(new ActionClickListener(this, 21));
            sendLink.setOnClickListener(new BillActivityClickListener(0));
    }


    /**
     * Only delegates to the superclass. The bill is bound once, in onCreate, not on each resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}

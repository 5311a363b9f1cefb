package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AadhaarValidator;
import app.util.AppUtils;

import in.coral.met.activity.BillExtractPdfActivity;
import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.CommercialBillsActivity;
import in.coral.met.activity.GruhaJyothiActivity;
import in.coral.met.activity.GruhaJyothiSchemeActivity;
import in.coral.met.activity.MonthlyBillInsightsActivity;
import in.coral.met.activity.NewTariffinfoActivity;
import in.coral.met.activity.PrepaidDemoActivity;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.activity.TSNPDCLBillActivity;
import in.coral.met.activity.TSSPDCLBillActivity;
import in.coral.met.activity.VirtualPrepaidActivity;
import in.coral.met.fragment.DashboardSelfFragment;
import in.coral.met.models.ConnectionProfile;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Bills, tariffs, prepaid and recharges, each job opened with the intent its caller on the home
 * dashboard builds, the server stand-in answering from what the app sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends AppTestSupport {


    private static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * The day the given number of days ago, "yyyy-MM-dd".
     */
    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return AppUtils.formatIsoDate(day);
    }


    /**
     * The home screen's calculator card opens CalcActivity; the server charges the units entered
     * for the cycle picked from the slabs of the app's tariff table.
     */
    @Test
    public void calculatorShowsTheChargesTheServerComputesForTheUnits() {
        signedInWithProfile("9876500801", "TSSPDCL", "880000001", "1200", "2026-03-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalcActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        calc.getChargesBtn.performClick();
        assertEquals("Please select valid dates!", ShadowToast.getTextOfLatestToast());

        pickDate(calc.prevReadingDateV, 2026, Calendar.MARCH, 1);
        idleUntil(() -> calc.cycleStartDate != null);
        calc.unitsSeekbarV.setProgress(150);
        calc.getChargesBtn.performClick();
        idleUntil(() -> calc.detailedChargesWrapper.getVisibility() == View.VISIBLE);

        // 50 units at 1.95, 50 at 3.10 and 50 at 4.80 over the whole cycle of 31 days.
        assertEquals("\u20b9 492.50", calc.energyChargesV.getText().toString());
        assertEquals("31 Days", calc.billedDaysV.getText().toString());
        // The board's fixed charges of the tariff table, as the bill of a submitted reading has them.
        assertEquals("\u20b9 10.00", calc.customerChargesV.getText().toString());

        NewTariffinfoActivity tariff = open(NewTariffinfoActivity.class);
        assertEquals(R.drawable.tariffs, shadowOf(tariff.tariffImage.getDrawable()).getCreatedFromResId());
    }

    /**
     * More > Recharges lists the connection's recharges; one is added, edited and deleted.
     */
    @Test
    public void rechargesAreAddedEditedAndDeleted() {
        signedInWithProfile("9876500802", "TSSPDCL", "880000002", "1200", "2026-03-01");
        RechargeHistoryActivity history = Robolectric.buildActivity(RechargeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeHistoryActivity.class)).setup().get();
        View noData = history.findViewById(R.id.tvNoDataFound);
        RecyclerView list = history.findViewById(R.id.rvRechargeList);
        idleUntil(() -> noData.getVisibility() == View.VISIBLE);

        shadowOf(history).clickMenuItem(R.id.action_add_new);
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.cardSave).performClick();
        assertEquals("Please enter date", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.etRechargeDate)).setText(AppUtils.formatIsoDate(Calendar.getInstance()));
        ((TextView) add.findViewById(R.id.etRechargeAmount)).setText("500");
        ((TextView) add.findViewById(R.id.etRechargeUnits)).setText("62");
        add.findViewById(R.id.cardSave).performClick();
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Amount: R500", text(list.getChildAt(0), R.id.tvAmount));
        assertEquals("Units: 62", text(list.getChildAt(0), R.id.tvUnits));

        list.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("500", text(edit.getWindow().getDecorView(), R.id.etRechargeAmount));
        ((TextView) edit.findViewById(R.id.etRechargeAmount)).setText("550");
        edit.findViewById(R.id.cardSave).performClick();
        idleUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.tvAmount).equals("Amount: R550"));
        assertEquals("Amount: R550", text(list.getChildAt(0), R.id.tvAmount));

        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(SERVER.log.contains("DELETE /rechargeLog -> 200"));
    }

    /**
     * The assisted-prepaid start screen (as the dashboard's prepaid card) opens
     * VirtualPrepaidActivity: the readings come from the server's scan history, and the screen
     * works out the units and amount since the bill, the daily rate, the live balance and the days
     * left. The screen itself never asks for the recharges. The prepaid demo works out the live
     * balance of what is entered.
     */
    @Test
    public void prepaidShowsTheBalanceAndDaysFromTheServersReadings() {
        signedInWithProfile("9876500803", "TSSPDCL", "880000003", "1200", daysAgo(20));
        long now = System.currentTimeMillis() / 1000;
        readingSent("880000003", now - 10 * 86400L, "1230");
        readingSent("880000003", now - 2 * 86400L, "1260");
        App.getPrefManager().editor.putString("app_start_screen", "ASSISTED_PREPAID_SCREEN").commit();
        Intent start = nextStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(VirtualPrepaidActivity.class.getName(), start.getComponent().getClassName());
        VirtualPrepaidActivity prepaid = Robolectric.buildActivity(VirtualPrepaidActivity.class, start).setup().get();
        View screen = prepaid.getWindow().getDecorView();
        idleUntil(() -> text(screen, R.id.tvDaysToGo).length() > 0);
        assertTrue(SERVER.log.contains("GET /scanHistory -> 200"));

        // 60 units over the 18 whole days from the bill to the latest reading; the balance starts
        // at the screen's own 14.
        assertEquals("1260", text(screen, R.id.tvLatestReading));
        assertEquals("60.0", text(screen, R.id.tvConsumption));
        assertEquals("3.33", text(screen, R.id.tvRate));
        assertEquals("-46.0", text(screen, R.id.tvTodayLiveBalance));
        assertEquals("-14", text(screen, R.id.tvDaysToBlackout));
        assertEquals(String.valueOf(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) - 18), text(screen, R.id.tvDaysToGo));
        // 60 units: 50 at 1.95 and 10 at 3.10.
        assertEquals("Virtual Pre-paid Amount \u20b9 : 128.50", text(screen, R.id.expected_charges));
        assertEquals(3, ((RecyclerView) prepaid.findViewById(R.id.rec_logs)).getAdapter().getItemCount());
        type(screen, R.id.et_units, "");
        prepaid.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter Units", ShadowToast.getTextOfLatestToast());

        PrepaidDemoActivity demo = open(PrepaidDemoActivity.class);
        View demoScreen = demo.getWindow().getDecorView();
        type(demoScreen, R.id.cBalance, "1000");
        type(demoScreen, R.id.topUp, "200");
        type(demoScreen, R.id.closing_kwh_reading, "1200");
        type(demoScreen, R.id.et_slab_rate, "2");
        type(demoScreen, R.id.current_kwh_reading, "1500");
        assertEquals("1200", text(demoScreen, R.id.current_balance));
        assertEquals("\u20b9 600", text(demoScreen, R.id.live_balance));
    }

    /**
     * A profile saved on the consumer details form without a previous reading; the scheme screen
     * (dashboard's scheme card) projects the month from the reading and day entered.
     */
    @Test
    public void schemeProjectsTheMonthForAProfileSavedWithoutAPreviousReading() {
        App.getPrefManager().savePhoneNumber("9876500804");
        UserInputActivity input = Robolectric.buildActivity(UserInputActivity.class).setup().get();
        input.statePicker.setSelection(input.findStateIndex("Telangana"));
        idleUntil(() -> input.utilityBoards.size() > 1);
        input.utilityBoardPicker.setSelection(1);
        idleUntil(() -> input.utilityBoard != null);
        input.uidNoView.setText("880000004");
        input.btnValidateUSCNo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> input.saveBtn.getVisibility() == View.VISIBLE);
        input.connectionName.setText("Home");
        input.saveBtn.performClick();
        idleUntil(() -> App.getPrefManager().getDefaultConnProfile() != null);

        GruhaJyothiSchemeActivity scheme = open(GruhaJyothiSchemeActivity.class);
        View screen = scheme.getWindow().getDecorView();
        assertEquals("0.0", text(screen, R.id.last_bill_reading));
        type(screen, R.id.current_reading, "50");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 10);
        pickDate(screen.findViewById(R.id.select_date), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        idleUntil(() -> scheme.currentBillCalendar != null);

        // 50 units over 10 days, 5 a day over this month's days.
        int projected = 5 * Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(projected), text(screen, R.id.projected_units));
        assertEquals("Applicable (up to 200 units)", text(screen, R.id.gruha_jyothi_info));
    }

    /**
     * A PDF bill made here is picked in the bill extraction screen; its text is read, parsed into
     * the bill's fields, and Accept hands the bill back to the caller. A photo can't be taken
     * without a camera device.
     */
    @Test
    public void aPdfBillIsReadParsedAndReturned() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, pdf);
        document.open();
        for (String line : new String[]{"Consumer Number 880000005", "Name Ravi Kumar", "Meter No. 12345678", "Units: 150", "Days: 31"}) {
            document.add(new Paragraph(line));
        }
        document.close();
        Uri uri = Uri.parse("content://documents/bill.pdf");
        RoboCursor name = new RoboCursor();
        name.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        name.setResults(new Object[][]{{"bill.pdf"}});
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).setCursor(uri, name);
        shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream(pdf.toByteArray()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillExtractPdfActivity.class).putExtra("extractBill", true);
        BillExtractPdfActivity extract = Robolectric.buildActivity(BillExtractPdfActivity.class, intent).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(extract.permissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(extract.mediaPermissions);
        extract.findViewById(R.id.btn_upload).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picker = shadowOf(extract).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(extract).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(uri));

        View screen = extract.getWindow().getDecorView();
        assertEquals(": 880000005", text(screen, R.id.uidNo));
        assertEquals(": Ravi Kumar", text(screen, R.id.name));
        assertEquals(": 12345678", text(screen, R.id.meter_no));
        assertEquals(": 150", text(screen, R.id.billedUnits));
        extract.findViewById(R.id.btnAccept).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(extract).getResultCode());
        assertTrue(shadowOf(extract).getResultIntent().getStringExtra("extractedData").contains("Ravi Kumar"));

        // The photo path: the camera stand-in's picture holds no text the recognizer finds, so the
        // bill's fields stay empty.
        BillExtractPdfActivity photo = Robolectric.buildActivity(BillExtractPdfActivity.class, intent).setup().get();
        photo.findViewById(R.id.btn_upload).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> photo.findViewById(R.id.wrapper_camerapreview).getVisibility() == View.VISIBLE);
        photo.findViewById(R.id.captureImageBtn).performClick();
        idleUntil(() -> photo.findViewById(R.id.wrapper_camerapreview).getVisibility() == View.GONE);
        assertFalse(text(photo.getWindow().getDecorView(), R.id.uidNo).contains("880000005"));
    }

    /**
     * The dashboard's digital bill card asks for the service number and gets the last bill again,
     * made by the server from the profile (billed at 1350 on 1 March) and the reading saved before
     * it (1200 on 30 January); it opens in the board's bill screen.
     */
    private Intent duplicateBill(String boardCode, String uidNo) {
        signedInWithProfile("9876500806", boardCode, uidNo, "1350", "2026-03-01");
        readingSent(uidNo, java.time.LocalDate.of(2026, 1, 30).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond(), "1200");
        androidx.fragment.app.FragmentActivity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        DashboardSelfFragment dashboard = new DashboardSelfFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        dashboard.getView().findViewById(R.id.lyt_DigitalBill).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(uidNo, text(dialog.getWindow().getDecorView(), R.id.input));
        // Four digits once the blanks and hyphens go are too few to ask for.
        type(dialog.getWindow().getDecorView(), R.id.input, "12-3 4");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Invalid USc/SC No.", ShadowToast.getTextOfLatestToast());
        type(dialog.getWindow().getDecorView(), R.id.input, uidNo);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void duplicateBillsShowTheLastBillOfTheProfile() throws Exception {
        Intent intent = duplicateBill("TSSPDCL", "880000006");
        assertEquals(TSSPDCLBillActivity.class.getName(), intent.getComponent().getClassName());
        TSSPDCLBillActivity spdcl = Robolectric.buildActivity(TSSPDCLBillActivity.class, intent).setup().get();
        final View bill = spdcl.getWindow().getDecorView();
        assertEquals("USC No. 880000006", text(bill, R.id.usc));
        assertEquals("Name: Consumer 880000006", text(bill, R.id.name));
        assertEquals("1200", text(bill, R.id.previous_reading));
        assertEquals("1350", text(bill, R.id.present_reading));
        // 50 units at 1.95, 50 at 3.10 and 50 at 4.80.
        assertEquals("492.50", text(bill, R.id.energy_charges));
        bill.findViewById(R.id.show_qr).performClick();
        assertEquals(View.VISIBLE, bill.findViewById(R.id.qr_image).getVisibility());
        bill.findViewById(R.id.qr_image).performClick();
        assertEquals(View.GONE, bill.findViewById(R.id.qr_image).getVisibility());
        idleUntil(() -> bill.findViewById(R.id.bill_outer_wrapper).getMeasuredWidth() > 0);
        shadowOf(spdcl).clickMenuItem(R.id.action_share);
        assertTrue(spdcl.pdfFile.getName().startsWith("880000006_"));
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(spdcl.pdfFile.toPath()), 0, 4, "ISO-8859-1"));
        // Shared, and offered to be saved as a document (the latest started first).
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(spdcl).getNextStartedActivity().getAction());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(spdcl).getNextStartedActivity().getAction());

        Intent npdcl = duplicateBill("TSNPDCL", "880000007");
        assertEquals(TSNPDCLBillActivity.class.getName(), npdcl.getComponent().getClassName());
        View npdclBill = Robolectric.buildActivity(TSNPDCLBillActivity.class, npdcl).setup().get().getWindow().getDecorView();
        assertTrue(text(npdclBill, R.id.usc).contains("880000007"));
        assertEquals("492.50", text(npdclBill, R.id.energy_charges));
    }

    /**
     * The dashboard's bill reduction card, for a consumer (no connection picker): before a bill
     * is in, the free assessment opens. The form is filled for the consumer's connection from the
     * server's consumer data (the last bill date the profile was saved with); the bill's readings
     * are typed, its photo taken and uploaded, and Submit sends it. The month's insights show what
     * the server worked out from it, the bills screen marks its month, and the Savings card opens
     * the chart with the demand that would have covered it and the month's bill amount.
     */
    @Test
    public void aBillSubmittedOnTheFormGivesTheMonthsInsights() throws Exception {
        // Its last bill, of today, had kWh and kVAh readings (as the consumer details form takes
        // them); a 10 kVA load. No bill was made in the app.
        ConnectionProfile profile = signedInWithProfile("9876500808", "TSSPDCL", "880000008", "1350",
                AppUtils.formatIsoDate(Calendar.getInstance()));
        profile.allPrevReadings.put("KWH", "1350");
        profile.allPrevReadings.put("KVAH", "1400");
        profile.contractedLoad = 10.0;
        saveOnServer(profile);
        App.getPrefManager().saveConnProfile(profile);
        BillReductionActivity reduction = open(BillReductionActivity.class);
        View screen = reduction.getWindow().getDecorView();
        idleUntil(() -> SERVER.log.contains("GET /subscriber/savings -> 200"));
        reduction.findViewById(R.id.btn_freeassesment).performClick();
        assertEquals(View.VISIBLE, reduction.findViewById(R.id.wrapper_free_assessment).getVisibility());

        idleUntil(() -> text(screen, R.id.et_usc).length() > 0);
        assertEquals("880000008", text(screen, R.id.et_usc));
        assertEquals(AppUtils.formatIsoToDmy(AppUtils.formatIsoDate(Calendar.getInstance())), text(screen, R.id.cur_reading_date));
        // The last bill date the profile has is taken: only the bill's photo is missing.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please capture the bill ", ShadowToast.getTextOfLatestToast());
        Calendar opened = Calendar.getInstance();
        opened.add(Calendar.DAY_OF_YEAR, -30);
        pickDate(screen.findViewById(R.id.prev_reading_date), opened.get(Calendar.YEAR), opened.get(Calendar.MONTH), opened.get(Calendar.DAY_OF_MONTH));
        // The photo: the camera stand-in's picture goes up to the address the server gives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(reduction.REQUIRED_PERMISSIONS);
        screen.findViewById(R.id.capture_btn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idleUntil(() -> reduction.imageCapture != null);
        screen.findViewById(R.id.captureImageBtn).performClick();
        idleUntil(() -> reduction.pendingMessage != null);
        assertTrue(SERVER.readings.files.keySet().stream().anyMatch(path -> path.startsWith("/uploads/880000008/bill_")));
        // 150 kWh and 165 kVAh billed, 12 kVA recorded.
        String[][] bill = {{"et_kwh", "100"}, {"et_cur_kwh", "250"}, {"et_kvah", "100"}, {"et_cur_kvah", "265"}, {"et_rmd", "12"}, {"et_billAmnt", "1200"}};
        for (String[] field : bill) {
            type(screen, reduction.getResources().getIdentifier(field[0], "id", reduction.getPackageName()), field[1]);
        }
        screen.findViewById(R.id.btn_submit).performClick();
        idleUntil(reduction::isFinishing);
        assertEquals("Uploaded successfully", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(reduction).getNextStartedActivity();
        assertEquals(MonthlyBillInsightsActivity.class.getName(), next.getComponent().getClassName());
        View insights = Robolectric.buildActivity(MonthlyBillInsightsActivity.class, next).setup().get().getWindow().getDecorView();
        // The screen asks for the insights every fifth second of its countdown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        idleUntil(() -> text(insights, R.id.kwh_units).length() > 0);
        assertEquals(": 150", text(insights, R.id.kwh_units));
        assertEquals(": 165", text(insights, R.id.kVAh_units));
        // 15 excess kVAh at the 4.80 slab rate.
        assertTrue(text(insights, R.id.txt_insightsinfo).contains("\u20b9 72"));
        assertTrue(text(insights, R.id.txt_insightsinfo).contains("6.00%"));

        View bills = open(CommercialBillsActivity.class).getWindow().getDecorView();
        String month = new java.text.SimpleDateFormat("MMM", java.util.Locale.ENGLISH).format(opened.getTime()).toLowerCase();
        int status = reduction.getResources().getIdentifier(month + "_status", "id", reduction.getPackageName());
        idleUntil(() -> text(bills, status).equals("Bill submitted"));
        assertEquals("Bill submitted", text(bills, status));

        // At the next start the profile comes from the server, billed on kVAh: the Savings card
        // opens the usage table, the month's bill amount under "Total Bill".
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> Integer.valueOf(2).equals(App.getPrefManager().getDefaultConnProfile().billingType));
        Intent savings = fromDashboard(in.coral.met.fragment.DashboardAssistedFragment.class, R.id.savings_wrapper);
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, savings).setup().get();
        idleUntil(() -> chart.cmd_best.getText().length() > 0);
        assertEquals("CMD : 10", chart.cmd_tv.getText().toString());
        assertEquals("Best CMD : 12", chart.cmd_best.getText().toString());
        android.widget.TableLayout table = chart.findViewById(R.id.table_main);
        android.widget.TableRow row = (android.widget.TableRow) table.getChildAt(table.getChildCount() - 1);
        assertEquals("  1200  ", ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
    }

    /**
     * The scheme form finds the consumer of a registered service number, refuses an Aadhaar
     * number that fails its check, and once sent shows the Aadhaar as submitted.
     */
    @Test
    public void schemeFormFindsTheConsumerAndKeepsTheAadhaar() throws Exception {
        signedInWithProfile("9876500809", "TSSPDCL", "880000009", "1350", "2026-03-01");
        GruhaJyothiActivity form = open(GruhaJyothiActivity.class);
        View screen = form.getWindow().getDecorView();
        ((android.widget.Spinner) screen.findViewById(R.id.board_select)).setSelection(form.findBoardIndex("TSSPDCL"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(screen, R.id.uid_code, "880000009");
        screen.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> text(screen, R.id.consumer_name).length() > 0);
        assertEquals(": Consumer 880000009", text(screen, R.id.consumer_name));
        assertEquals(": Not Submitted", text(screen, R.id.aadhaar_status));

        String aadhaar = "234123412340";
        for (int digit = 1; AadhaarValidator.validate(aadhaar) != 0; digit++) {
            aadhaar = "23412341234" + digit;
        }
        // One digit off fails the check digit: nothing is sent.
        type(screen, R.id.aadhar_no, aadhaar.substring(0, 11) + (aadhaar.charAt(11) - '0' + 1) % 10);
        screen.findViewById(R.id.btn_update).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(SERVER.log.stream().noneMatch(line -> line.startsWith("POST /consumerInfo")));
        type(screen, R.id.aadhar_no, aadhaar);
        screen.findViewById(R.id.btn_update).performClick();
        idleUntil(() -> "Uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> text(screen, R.id.aadhaar_status).startsWith(": XXXX"));
        assertEquals(": XXXX XXXX " + aadhaar.substring(8), text(screen, R.id.aadhaar_status));
    }

}

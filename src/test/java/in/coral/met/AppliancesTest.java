/*
 * Drives the app's appliance, audit and device-data screens end to end under Robolectric against
 * the test server that AppTestSupport starts. Each test checks what a screen shows and also what
 * the server holds afterwards. Each test uses its own phone and service numbers, because the
 * server lives for the whole sandbox and keeps records across tests. Appliances, device maps and
 * meter readings are seeded through the app's API client or straight into the server's
 * ApplianceArea. A screen is then opened from a dashboard tile or from a built intent. Steps that
 * depend on a server reply go through idleUntil before they assert.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApplianceArea;

/**
 * Appliances and energy audits, from the home dashboard, with the server stand-in keeping each
 * service number's appliances, audits and device readings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppliancesTest extends AppTestSupport {
    /**
     * The part of the server that keeps each service number's appliances, audits and device
     * readings. Tests seed it directly and read it back to check what the app sent.
     */
    private static final ApplianceArea AREA = SERVER.area(ApplianceArea.class);

    /**
     * Selects the first entry whose toString equals the item. If no entry matches, it throws an
     * AssertionError carrying the missing item.
     */
    private static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                // With a condition that holds at once, idleUntil runs just its three extra looper
                // rounds. This lets the spinner's selection callback, which Android posts to the
                // main looper, recompute the form before the next step.
                idleUntil(() -> true);
                return;
            }
        }
        throw new AssertionError(item);
    }

    /** The names the server keeps for the service number. */
    private static List<String> serverAppliances(String uidNo) {
        // Reads the server's records rather than the screen, so a save is only counted once the
        // request has reached the server.
        return AREA.appliances(uidNo).stream().map(a -> a.get("applianceName").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void appliancesAddedFromTheDashboardAreListedEditedSwitchedAndDeleted() {
        // The form below offers these tiles only for a signed-in user with a default profile.
        signedInWithProfile("9876500901", "900900001");
        Intent intent = fromDashboard(in.coral.met.fragment.DashboardSelfFragment.class, R.id.lyt_audit);
        assertEquals(ApplianceManager.class.getName(), intent.getComponent().getClassName());
        // The dashboard's self-audit tile marks its audits with type "S". addAppliance uses the
        // same mark for appliances it saves.
        assertEquals("S", intent.getStringExtra("audit_type"));
        ApplianceManager manager = Robolectric.buildActivity(ApplianceManager.class, intent).setup().get();

        // Add: a ceiling fan from the catalogue, two of them, 4 h a day at duty cycle 0.5.
        manager.findViewById(R.id.add_new_btn).performClick();
        // The catalogue entries carry their wattage in their names. Picking "Ceiling Fan - 75 w"
        // fills the watts field with 75.
        manager.applianceButton.performClick();
        ListView types = manager.viewBinding.dialog.getListView();
        shadowOf(types).performItemClick(manager.applianceNames.indexOf("Ceiling Fan - 75 w"));
        assertEquals("75", manager.wattsEdit.getText().toString());
        pick(manager.countSpinner, "2");
        pick(manager.hoursSpinner, "4");
        // A lone decimal point, as typing ".5" begins, is not a number yet.
        manager.dutyCycleEdit.setText(".");
        // A value above 1 is refused with a toast.
        manager.dutyCycleEdit.setText("1.5");
        assertEquals("Duty Cycle range is in between 0 to 1 ", ShadowToast.getTextOfLatestToast());
        manager.dutyCycleEdit.setText("0.5");
        // The estimate is 75 W × 2 × 4 h × 0.5 = 300 Wh, shown in kWh with two decimals as 0.30.
        assertEquals("0.30", manager.unitsEdit.getText().toString());
        manager.saveButton.performClick();
        // The list only grows once the save reply has come back on the main looper.
        idleUntil(() -> manager.displayedAppliances.size() == 1);
        assertEquals(List.of("Ceiling Fan"), serverAppliances("900900001"));
        assertTrue(manager.totalUnitsText.getText().toString().endsWith("0.30"));

        // Edit: four of them now; the server keeps one appliance with the new estimate.
        manager.applianceRecyclerView.measure(0, 0);
        // A RecyclerView creates no child rows until it is measured and laid out. Without this
        // step, getChildAt(0) would return null.
        manager.applianceRecyclerView.layout(0, 0, 1000, 2000);
        View row = manager.applianceRecyclerView.getChildAt(0);
        // A long press on a row opens the form for that appliance, so the save below updates the
        // same record.
        row.findViewById(R.id.items_lyt).performLongClick();
        pick(manager.countSpinner, "4");
        pick(manager.hoursSpinner, "4");
        manager.dutyCycleEdit.setText("0.5");
        // The new estimate is 75 W × 4 × 4 h × 0.5 = 600 Wh, shown as 0.60.
        assertEquals("0.60", manager.unitsEdit.getText().toString());
        manager.saveButton.performClick();
        idleUntil(() -> manager.totalUnitsText.getText().toString().endsWith("0.60"));
        // The server still holds one record at index 0, now with a count of 4.
        assertEquals(4, AREA.appliances("900900001").get(0).get("count").getAsInt());

        // Switch it on: the server keeps the status and the list shows it.
        manager.applianceRecyclerView.layout(0, 0, 1000, 2000);
        ((android.widget.CompoundButton) manager.applianceRecyclerView.getChildAt(0).findViewById(R.id.switch_on_off)).setChecked(true);
        // The record has no status field until the switch's request arrives, so the test waits for
        // the field itself.
        idleUntil(() -> AREA.appliances("900900001").get(0).has("status"));
        assertEquals("1", AREA.appliances("900900001").get(0).get("status").getAsString());

        // Delete, after confirming.
        manager.applianceRecyclerView.layout(0, 0, 1000, 2000);
        // The long press reopens the form, and its exit button asks for a deletion that takes
        // effect only after the positive button of the confirm dialog.
        manager.applianceRecyclerView.getChildAt(0).findViewById(R.id.items_lyt).performLongClick();
        manager.exitButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> manager.displayedAppliances.isEmpty());
        assertTrue(serverAppliances("900900001").isEmpty());

        // A photo: with the camera, location and image media allowed, the camera opens at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_MEDIA_IMAGES);
        // Because all three permissions are already granted, tapping the image opens the preview
        // without a permission request first.
        manager.findViewById(R.id.add_new_btn).performClick();
        manager.fullImageViewX.performClick();
        assertEquals(View.VISIBLE, manager.cameraPreviewWrapper.getVisibility());
    }

    @Test
    public void theAuditScreenAddsAndEditsAnApplianceWithItsPhotoAndEstimate() {
        signedInWithProfile("9876500902", "900900002");
        // The appliance-audit tile opens the audit screen in smart-plug mode, not the screen used
        // above.
        Intent intent = fromDashboard(in.coral.met.fragment.DashboardSelfFragment.class, R.id.llApplianceAudit);
        assertTrue(intent.getBooleanExtra("IsSmart_Plug_Audit", false));
        // Opened a second time over the first: each screen lists its own appliances.
        long loads = SERVER.log.stream().filter(line -> line.startsWith("GET /api/audit/appliance/info")).count();
        in.coral.met.activity.ApplianceManagerV2 first = Robolectric.buildActivity(in.coral.met.activity.ApplianceManagerV2.class, intent).setup().get();
        // The log count taken before the first screen opened tells when that screen's own load has
        // reached the server. This keeps its reply from being mistaken for the second screen's.
        idleUntil(() -> SERVER.log.stream().filter(line -> line.startsWith("GET /api/audit/appliance/info")).count() > loads);
        in.coral.met.activity.ApplianceManagerV2 audit = Robolectric.buildActivity(in.coral.met.activity.ApplianceManagerV2.class, intent).setup().get();
        // Starting the audit opens the form that the steps below fill in.
        audit.btn_StartAudit.performClick();

        // An air conditioner from the catalogue, two of 100 W, 5 h a day and 3 h at night, at duty cycle 0.5: 800 Wh.
        audit.applianceNameView.performClick();
        // Items are indexed in the iteration order of applianceMap's keys, which is the order the
        // dialog lists them in.
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView())
                .performItemClick(new java.util.ArrayList<>(audit.applianceMap.keySet()).indexOf("Air Conditioner"));
        // The catalogue's wattage is overwritten, so the estimate below uses 100 W.
        assertEquals("1500", audit.wattsInput.getText().toString());
        audit.wattsInput.setText("100");
        pick(audit.usageSpinner, "2");
        pick(audit.hoursSpinner, "5");
        pick(audit.sleepHoursSpinner, "3");
        audit.dutyCycleInput.setText(".");
        audit.dutyCycleInput.setText("0.5");
        // The 800 Wh estimate is 100 W × 2 × (5 + 3) h × 0.5, shown in kWh as 0.80.
        assertEquals("0.80", audit.consumptionText.getText().toString());
        audit.dutyCycleInput.setText("2");
        // The toast for an out-of-range duty cycle may come after a looper round, so the test
        // waits for it.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Duty Cycle range is in between 0 to 1 ", ShadowToast.getTextOfLatestToast());

        // Saved once its photo is taken; the server keeps it with the photo.
        audit.dialog.findViewById(R.id.btnSave).performClick();
        // The save is refused while no photo has been captured.
        assertEquals("Please capture appliance photo ! ", ShadowToast.getTextOfLatestToast());
        audit.dialog.findViewById(R.id.btnCapture).performClick();
        // The capture finishes on the looper, not during the click.
        idleUntil(() -> audit.capturedImage != null);
        audit.dialog.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> audit.applianceList.size() == 1);
        com.google.gson.JsonObject kept = AREA.appliances("900900002").get(0);
        assertEquals("Air Conditioner 100", kept.get("applianceName").getAsString() + " " + kept.get("watts").getAsString());
        // imgZ holds a file path on the server side, and that file must contain the image bytes.
        assertTrue(new java.io.File(kept.get("imgZ").getAsString()).length() > 0);
        // The save on the second screen leaves the first screen's adapter empty. Each instance
        // keeps its own list.
        assertEquals(0, first.applianceAdapter.getItemCount());

        // Edited from its row: 120 W, the same appliance and photo.
        RecyclerView rows = audit.findViewById(R.id.rvApplianceWiseDetails);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // A plain click on the row, not a long press, opens this screen's edit form.
        rows.getChildAt(0).findViewById(R.id.items_lyt).performClick();
        audit.wattsInput.setText("120");
        audit.dialog.findViewById(R.id.btnSave).performClick();
        // The edit updates the record in place. The size check below proves that no second
        // appliance was created.
        idleUntil(() -> AREA.appliances("900900002").get(0).get("watts").getAsInt() == 120);
        assertEquals(1, AREA.appliances("900900002").size());
        // Editing without a new capture keeps the photo path the server already had.
        assertEquals(kept.get("imgZ"), AREA.appliances("900900002").get(0).get("imgZ"));

        // "Enter time": its hours of use, kept in the list.
        idleUntil(() -> audit.applianceList.get(0).getWatts() == 120);
        shadowOf(audit).clickMenuItem(R.id.action_enter_time);
        idleUntil(() -> true);
        in.coral.met.fragment.AddTimeToApplianceBottomSheet sheet = (in.coral.met.fragment.AddTimeToApplianceBottomSheet)
                audit.getSupportFragmentManager().findFragmentByTag("add_time");
        RecyclerView hours = sheet.getView().findViewById(R.id.rvApplianceTimeDetails);
        hours.measure(0, 0);
        hours.layout(0, 0, 1000, 2000);
        ((android.widget.EditText) hours.getChildAt(0).findViewById(R.id.edtHours)).setText("2");
        sheet.getView().findViewById(R.id.btnSave).performClick();
        // The sheet's save writes the entered hours back into the screen's list item, not only
        // into the sheet.
        assertEquals(2.0, audit.applianceList.get(0).getHours(), 0);
    }

    /** An appliance the app saves for the service number, as its appliance screens do. */
    private static void addAppliance(String uidNo, String name, int watts, int count, int seconds, double units) {
        // System.nanoTime() gives each call a different final argument.
        in.coral.met.models.ApplianceModel model = new in.coral.met.models.ApplianceModel(name, name.toUpperCase(), "", watts, count,
                String.valueOf(seconds), 1.0, units, null, null, null, uidNo, "S", System.nanoTime());
        // execute() runs the request synchronously, so the server holds the appliance when this
        // returns. An IOException is turned into an unchecked failure.
        try {
            app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class)
                    .saveAuditAppliance(model).execute();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void powerChangesOfTheMeterAreListedAndTaggedToAnAppliance() {
        in.coral.met.models.ConnectionProfile profile = signedInWithProfile("9876500903", "900900003");
        // signedInWithProfile has already saved the profile without a device id, so it is saved
        // again and made the default with the meter's id.
        profile.deviceId = "MTR900903";
        App.getPrefManager().saveConnProfile(profile);
        App.getPrefManager().setDefaultConnProfile(profile);
        addAppliance("900900003", "Geyser", 2000, 1, 3600, 2.0);
        // The readings start ten minutes back and come a minute apart.
        long t = System.currentTimeMillis() - 600_000;
        // Power goes 100 → 2100 → 2100 → 100 W. The two changes are +2000 W and −2000 W, and the
        // flat step between them is no change at all.
        AREA.addReading("MTR900903", t, 100, 230, 0.5, 5000);
        AREA.addReading("MTR900903", t + 60_000, 2100, 230, 9.2, 5002);
        AREA.addReading("MTR900903", t + 120_000, 2100, 230, 9.2, 5070);
        AREA.addReading("MTR900903", t + 180_000, 100, 230, 0.5, 5140);

        Intent intent = fromDashboard(in.coral.met.fragment.DashboardAssistedFragment.class, R.id.lyt_appliance_data);
        in.coral.met.activity.ApplianceTaggedInfoActivity tagged = Robolectric.buildActivity(
                in.coral.met.activity.ApplianceTaggedInfoActivity.class, intent).setup().get();
        // The profile picker's first selection restarts the list; the user applies the filters.
        idleUntil(() -> !tagged.isLoading);
        // Advancing the main looper's clock by a second runs work the screen posted with a delay.
        // That work is done before the filters are applied.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tagged.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> tagged.taggedList.size() == 2);
        // The later change, the fall of −2000 W, comes first, so the list runs from newest to
        // oldest.
        assertEquals(-2000, tagged.taggedList.get(0).powerDifference, 0);
        assertEquals(2000, tagged.taggedList.get(1).powerDifference, 0);

        // The switch-off: "on" is refused, an appliance and a status are needed to save.
        tagged.mrecyclerView.measure(0, 0);
        tagged.mrecyclerView.layout(0, 0, 1000, 2000);
        tagged.mrecyclerView.getChildAt(0).findViewById(R.id.items_lyt).performClick();
        idleUntil(() -> tagged.dialog != null && tagged.dialog.isShowing());
        // With no appliance chosen, the save is refused.
        tagged.saveButton.performClick();
        assertEquals("Please select appliance", ShadowToast.getTextOfLatestToast());
        tagged.dialog.findViewById(R.id.rbtn_on).performClick();
        // A change of −2000 W is a switch-off, so choosing "on" is refused.
        assertEquals(" Device is Switched OFF ", ShadowToast.getTextOfLatestToast());
        tagged.dialog.findViewById(R.id.rbtn_off).performClick();
        tagged.applianceButton.performClick();
        // Geyser is the only appliance this service number has, so it is item 0.
        shadowOf(tagged.applianceDialog.dialog.getListView()).performItemClick(0);
        assertEquals("Geyser", tagged.applianceNameText.getText().toString());
        tagged.saveButton.performClick();
        // The static isDataChanged flag is set by the save, and the dialog closes.
        assertTrue(in.coral.met.activity.ApplianceTaggedInfoActivity.isDataChanged);
        assertTrue(!tagged.dialog.isShowing());

        // The server keeps the tag: the untagged filter lists only the switch-on.
        idleUntil(() -> SERVER.log.get(SERVER.log.size() - 1).equals("PUT /wmr -> 200"));
        tagged.findViewById(R.id.rbtn_filter_untagged).performClick();
        tagged.findViewById(R.id.btn_submit).performClick();
        // With the switch-off tagged, only the +2000 W switch-on is left untagged.
        idleUntil(() -> tagged.taggedList.size() == 1);
        assertEquals(2000, tagged.taggedList.get(0).powerDifference, 0);

        // A larger minimum change than the meter saw leaves nothing to tag.
        ((android.widget.EditText) tagged.findViewById(R.id.et_pwr_change)).setText("2500");
        tagged.findViewById(R.id.btn_submit).performClick();
        // The list is already non-empty, so emptiness cannot signal the reply. The test waits for
        // the request in the log instead, and idleUntil's extra rounds deliver the reply.
        idleUntil(() -> SERVER.log.get(SERVER.log.size() - 1).startsWith("GET /applianceData"));
        assertTrue(tagged.taggedList.isEmpty());
    }

    @Test
    public void aHomeAuditStartsOnceTheMainsCarriesADeviceAndEnds() throws Exception {
        signedInWithProfile("9876500904", "900900004");
        // The user adds the mains from the appliance catalogue.
        ApplianceManager manager = Robolectric.buildActivity(ApplianceManager.class,
                fromDashboard(in.coral.met.fragment.DashboardSelfFragment.class, R.id.lyt_audit)).setup().get();
        manager.findViewById(R.id.add_new_btn).performClick();
        manager.applianceButton.performClick();
        // The mains comes from the same catalogue as other appliances, at 0 W.
        shadowOf(manager.viewBinding.dialog.getListView()).performItemClick(manager.applianceNames.indexOf("MAINS - 0 w"));
        // A duty cycle within 0 to 1 is needed before the save goes through.
        manager.dutyCycleEdit.setText("1");
        manager.saveButton.performClick();
        idleUntil(() -> manager.displayedAppliances.size() == 1);
        addAppliance("900900004", "Geyser", 2000, 1, 3600, 2.0);
        Intent intent = fromDashboard(in.coral.met.fragment.DashboardSelfFragment.class, R.id.llHomeAuditFlow);
        in.coral.met.activity.HomeAuditActivity home = Robolectric.buildActivity(in.coral.met.activity.HomeAuditActivity.class, intent).setup().get();
        // The screen looks up the mains among the service number's appliances after the load reply
        // arrives.
        idleUntil(() -> home.mainsAppliance != null);
        // The mains fills the header, so the adapter's first device is the Geyser. devices is a
        // static field of the adapter.
        assertEquals("Geyser", in.coral.met.adapters.DeviceMapAdapter.devices.get(0).getApplianceName());

        home.findViewById(R.id.btn_auditStart).performClick();
        // Starting is refused while the mains has no device mapped.
        assertEquals(" Please connect Device to Mains", ShadowToast.getTextOfLatestToast());

        // Map the meter's device to the mains; the list shows it and the audit starts.
        home.findViewById(R.id.im_Edit).performClick();
        ((android.widget.EditText) home.dialog.findViewById(R.id.deviceName)).setText("PMD900904");
        // The id typed into the dialog is saved as the mains' device. The header's device name
        // then shows it once the reply arrives.
        home.dialog.findViewById(R.id.btn_save).performClick();
        android.widget.TextView device = home.findViewById(R.id.deviceName);
        idleUntil(() -> "PMD900904".equals(device.getText().toString()));
        home.findViewById(R.id.btn_auditStart).performClick();
        idleUntil(() -> " Audit started Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        // A successful start opens the audit screen, flagged as part of a home audit.
        Intent next = nextStarted(home);
        assertEquals(in.coral.met.activity.ApplianceManagerV2.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("homeAudit", false));

        // The audit screen ends it; the server has it completed.
        in.coral.met.activity.ApplianceManagerV2 audit = Robolectric.buildActivity(in.coral.met.activity.ApplianceManagerV2.class, next).setup().get();
        // The audit list comes from the server. It must hold the started audit before it can be
        // ended.
        idleUntil(() -> !audit.auditList.isEmpty());
        audit.btn_endAudit.performClick();
        // The end button hides once the end request succeeds.
        idleUntil(() -> audit.btn_endAudit.getVisibility() == View.GONE);
        // The status is fetched straight from the server with the first audit's id, not read from
        // the screen.
        in.coral.met.models.AuditStatusModel status = app.network.callbacks.ApiClientProvider.defaultClient()
                .create(app.network.callbacks.MetApiService.class).fetchAuditStatus(audit.auditList.get(0).getAuditId()).execute().body();
        assertEquals("COMPLETED", status.data.get(0).status);

        // The mains deleted, the list reloaded without it: the header is empty again.
        home.findViewById(R.id.im_Edit).performClick();
        // The dialog's exit button deletes the mains, but only after the positive button of the
        // confirm dialog.
        home.dialog.findViewById(R.id.btn_Exit).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !home.dialog.isShowing());
        // The screen is made to reload here, and the test then waits for the mains to drop out.
        home.loadAppliances();
        idleUntil(() -> home.mainsAppliance == null);
        assertEquals("", ((android.widget.TextView) home.findViewById(R.id.applince_name)).getText().toString());
        assertEquals("", device.getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAuditReportOfAnApplianceIsSavedAsAPdfToOpen() throws Exception {
        // Seeds a single Refrigerator estimated at 150 W for 86400 s, that is 24 h, and 3.6 units.
        signedInWithProfile("9876500905", "900900005");
        addAppliance("900900005", "Refrigerator", 150, 1, 86400, 3.6);
        // The listed model carries the id the server gave it. The screen gets that model as JSON
        // in the intent.
        in.coral.met.models.ApplianceModel listed = app.network.callbacks.ApiClientProvider.defaultClient()
                .create(app.network.callbacks.MetApiService.class).fetchApplianceModels("900900005").execute().body().dataList.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), in.coral.met.activity.AuditReportDetailsActivity.class)
                .putExtra("appliance", App.getGson().toJson(listed));
        in.coral.met.activity.AuditReportDetailsActivity report = Robolectric.buildActivity(
                in.coral.met.activity.AuditReportDetailsActivity.class, intent).setup().get();
        assertEquals("Appliance: Refrigerator", ((android.widget.TextView) report.findViewById(R.id.txtApplianceName)).getText().toString());

        // With the storage permission granted, the download menu writes the file without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(report).clickMenuItem(R.id.action_pdf_download);
        // Only files named audit_report*.pdf in the activity's external files dir are counted, and
        // there must be exactly one.
        java.io.File[] pdfs = report.getExternalFilesDir(null).listFiles((dir, name) -> name.startsWith("audit_report") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        // The first five bytes are read as ASCII and must start with the %PDF header, so the file
        // holds PDF content and not just a .pdf name.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdfs[0].toPath()), 0, 5, java.nio.charset.StandardCharsets.US_ASCII).startsWith("%PDF"));
        // The viewing intent is matched by the PDF viewer screen that startAsOnADevice registers.
        // Since checkActivities is on, an unmatched intent would fail to start.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    /** The service number's appliances as the app lists them. */
    private static List<in.coral.met.models.ApplianceModel> listed(String uidNo) throws java.io.IOException {
        // Tests index this list in the order the appliances were added: mains first, then the
        // others.
        return app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class)
                .fetchApplianceModels(uidNo).execute().body().dataList;
    }

    @Test
    public void anApplianceAuditShowsThePowerTheMainsSawItDraw() throws Exception {
        signedInWithProfile("9876500906", "900900006");
        // A MAINS entry with zero watts, seconds and units serves only as the point where a device
        // is mapped.
        addAppliance("900900006", "MAINS", 0, 1, 0, 0);
        addAppliance("900900006", "Geyser", 2000, 1, 3600, 2.0);
        in.coral.met.models.ApplianceModel mains = listed("900900006").get(0);
        in.coral.met.models.ApplianceModel geyser = listed("900900006").get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), in.coral.met.activity.ApplianceAuditActivity.class)
                .putExtra("IsSmart_Plug_Audit", false).putExtra("APPLIANCE_AUDIT_INFO", App.getGson().toJson(geyser));
        in.coral.met.activity.ApplianceAuditActivity audit = Robolectric.buildActivity(
                in.coral.met.activity.ApplianceAuditActivity.class, intent).setup().get();
        androidx.appcompat.app.AlertDialog start = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Start the Appliance Geyser",
                ((android.widget.TextView) start.findViewById(android.R.id.message)).getText().toString());
        // Confirming the start prompt sends the power request.
        start.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        // Without a device at the mains the server can't tell the power: the code's error dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != start);
        android.app.Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Mains device not mapped", ((android.widget.TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.dismiss();

        // The mains gets its device, as the home audit maps it, and the meter sees the house's load
        // rise, then the geyser start: the geyser's power is its own step.
        app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class).postDeviceMap(
                new in.coral.met.models.DeviceMapModel("900900006", "PMD906", "PMD906", mains.getApplianceId(), "MAINS",
                        "9876500906", System.currentTimeMillis())).execute();
        long t = System.currentTimeMillis();
        // The mains goes 120 → 300 → 2300 W. The last step, 2300 − 300 = 2000 W, is the geyser's
        // own power.
        AREA.addReading("PMD906", t - 120_000, 120, 231, 0.5, 7990);
        AREA.addReading("PMD906", t - 60_000, 300, 231, 1.3, 8000);
        AREA.addReading("PMD906", t, 2300, 229, 10.1, 8010);
        android.widget.TextView power = audit.findViewById(R.id.power);
        // Each round advances the looper clock by 3 s so the screen's delayed polls run. The loop
        // stops after five rounds or once 2000.0 W shows.
        for (int i = 0; i < 5 && !"2000.0 W".equals(power.getText().toString()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            idleUntil(() -> "2000.0 W".equals(power.getText().toString()));
        }
        assertEquals("2000.0 W", power.getText().toString());
        assertEquals("ON", ((android.widget.TextView) audit.findViewById(R.id.appliance_status)).getText().toString());
        assertEquals("1", ((android.widget.TextView) audit.findViewById(R.id.auditCnt)).getText().toString());
    }

    @Test
    public void consumptionByApplianceComesFromThePlugsReadingsOrTheEstimate() throws Exception {
        signedInWithProfile("9876500907", "900900007");
        addAppliance("900900007", "Geyser", 2000, 1, 3600, 2.0);
        addAppliance("900900007", "Fan", 75, 2, 14400, 0.6);
        // The plug is mapped to the first listed appliance, the Geyser. The Fan has no device.
        app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class).postDeviceMap(
                new in.coral.met.models.DeviceMapModel("900900007", "PLUG907", "PLUG907", listed("900900007").get(0).getApplianceId(),
                        "GEYSER", "9876500907", System.currentTimeMillis())).execute();
        long t = System.currentTimeMillis();
        // The plug's energy goes from 100 to 1600, a difference of 1500. The slice below shows it
        // as 1.5.
        AREA.addReading("PLUG907", t - 60_000, 2000, 230, 8.7, 100);
        AREA.addReading("PLUG907", t, 0, 230, 0, 1600);

        Intent intent = fromDashboard(in.coral.met.fragment.DashboardAssistedFragment.class, R.id.llAppWiseConsumption);
        android.app.Activity consumption = Robolectric.buildActivity(in.coral.met.activity.ApplianceWiseConsumptionActivity.class, intent).setup().get();
        com.github.mikephil.charting.charts.PieChart chart = consumption.findViewById(R.id.pieChart);
        // The chart has no data until the server's reply is drawn.
        idleUntil(() -> chart.getData() != null);
        List<String> slices = chart.getData().i.get(0).values.stream()
                .map(e -> ((l4.s_2) e).label + " " + e.a()).collect(Collectors.toList());
        // The Geyser's slice is 1.5, taken from its plug, instead of its 2.0 estimate. The Fan,
        // with no plug, keeps its 0.6 estimate.
        assertEquals(List.of("Geyser 1.5", "Fan 0.6"), slices);

        // A service number without appliances: the server's own message.
        signedInWithProfile("9876500908", "900900008");
        // No intent is passed, so the screen works from the signed-in user's default profile
        // alone.
        Robolectric.buildActivity(in.coral.met.activity.ApplianceWiseConsumptionActivity.class).setup();
        idleUntil(() -> "No appliances found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No appliances found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAssistedAuditIsRequestedOnceAndItsRequestListed() throws Exception {
        signedInWithProfile("9876500909", "900900009");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment assisted = home.getSupportFragmentManager().getFragments().stream()
                .filter(in.coral.met.fragment.DashboardAssistedFragment.class::isInstance).findFirst().get();
        assisted.getView().findViewById(R.id.lyt_asst_audit).performClick();
        // The assisted-audit tile opens the consumer details form flagged as an audit request.
        Intent form = nextStarted(home);
        assertEquals(UserInputActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("is_assisted_audit", false));

        // The consumer details form raises the request; the tile then lists it instead.
        UserInputActivity input = Robolectric.buildActivity(UserInputActivity.class, form).setup().get();
        // The form sends the request only once its init reply has arrived.
        idleUntil(() -> input.initResponse != null);
        input.connectionName.setText("Ravi");
        input.editAddress.setText("Plot 9");
        input.editTextNumber.setText("9876500909");
        input.editApplianceCount.setText("4");
        input.saveBtn.performClick();
        // The latest dialog may have no message view, and then the instanceof test fails instead
        // of throwing. The message only needs to end with the success text.
        BooleanSupplier requested = () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof android.widget.TextView
                && ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .endsWith("Audit request success. Our team will contact you and start auditing soon...");
        idleUntil(requested);
        // The server answered the request with 201.
        assertTrue(SERVER.log.contains("POST /api/audit/consumer/request -> 201"));
        assertTrue(requested.getAsBoolean());
        // A second click finds the request already made. It shows a toast and opens the history
        // sheet instead of the form.
        assisted.getView().findViewById(R.id.lyt_asst_audit).performClick();
        idleUntil(() -> "Audit request already done.Check the details...".equals(ShadowToast.getTextOfLatestToast()));
        in.coral.met.fragment.AuditHistoryBottomSheet sheet = (in.coral.met.fragment.AuditHistoryBottomSheet) home.getSupportFragmentManager()
                .getFragments().stream().filter(in.coral.met.fragment.AuditHistoryBottomSheet.class::isInstance).findFirst().get();
        android.widget.TextView total = sheet.getView().findViewById(R.id.txtTotalCount);
        // The count text is filled only when the history reply arrives.
        idleUntil(() -> total.getText().toString().startsWith("Total"));
        assertEquals("Total Audit Requests: 1", total.getText().toString());
    }

    @Test
    public void severalAppliancesAreAuditedAtOnceFromTheirDevices() throws Exception {
        signedInWithProfile("9876500911", "900900011");
        addAppliance("900900011", "MAINS", 0, 1, 0, 0);
        addAppliance("900900011", "Geyser", 2000, 1, 3600, 2.0);
        addAppliance("900900011", "Fan", 75, 1, 14400, 0.3);
        List<in.coral.met.models.ApplianceModel> appliances = listed("900900011");
        app.network.callbacks.MetApiService api = app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class);
        // The mains is index 0 in the listed order and the Fan is index 2, so only the Fan gets a
        // plug.
        api.postDeviceMap(new in.coral.met.models.DeviceMapModel("900900011", "PMD911", "PMD911", appliances.get(0).getApplianceId(),
                "MAINS", "9876500911", System.currentTimeMillis())).execute();
        api.postDeviceMap(new in.coral.met.models.DeviceMapModel("900900011", "PLUG911", "PLUG911", appliances.get(2).getApplianceId(),
                "FAN", "9876500911", System.currentTimeMillis())).execute();
        long t = System.currentTimeMillis();
        // The mains goes from 100 to 2175 W, and the Fan's plug reads 75 W.
        AREA.addReading("PMD911", t - 60_000, 100, 230, 0.5, 900);
        AREA.addReading("PMD911", t, 2175, 229, 9.6, 910);
        AREA.addReading("PLUG911", t, 75, 229, 0.33, 40);

        in.coral.met.models.MultipleAppliances several = new in.coral.met.models.MultipleAppliances();
        // Indices 1 and 2 are the Geyser and the Fan. The mains is not audited.
        several.applianceModels = new java.util.ArrayList<>(appliances.subList(1, 3));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), in.coral.met.activity.MultipleApplianceAuditActivity.class)
                .putExtra("MULTIPLE_APPLIANCES", App.getGson().toJson(several));
        in.coral.met.activity.MultipleApplianceAuditActivity audit = Robolectric.buildActivity(
                in.coral.met.activity.MultipleApplianceAuditActivity.class, intent).setup().get();
        android.widget.TextView finished = audit.findViewById(R.id.txtAuditFinished);
        assertEquals("Audit Completed: 0/2", finished.getText().toString());
        // Starting all of them audits both appliances from the readings already on the server.
        audit.findViewById(R.id.btnStartAll).performClick();
        idleUntil(() -> "Audit Completed: 2/2".equals(finished.getText().toString()));
        // The geyser is what the mains saw change, the fan what its plug measures.
        List<String> watts = audit.applianceAdapter.models.stream()
                .map(m -> m.multipleAuditPower.substring(0, m.multipleAuditPower.indexOf('\n'))).collect(Collectors.toList());
        // The Geyser's 2075 is 2175 − 100, the change the mains saw. The Fan's 75 is what its plug
        // reads. Only the first line of each power text is compared.
        assertEquals(List.of("Actual Watts : 2075.0", "Actual Watts : 75.0"), watts);
    }

    @Test
    public void aVariableLoadAuditTellsThePowerChangeBetweenItsStartAndEnd() throws Exception {
        signedInWithProfile("9876500912", "900900012");
        addAppliance("900900012", "MAINS", 0, 1, 0, 0);
        addAppliance("900900012", "Refrigerator", 150, 1, 86400, 3.6);
        List<in.coral.met.models.ApplianceModel> appliances = listed("900900012");
        app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class).postDeviceMap(
                new in.coral.met.models.DeviceMapModel("900900012", "PMD912", "PMD912", appliances.get(0).getApplianceId(), "MAINS",
                        "9876500912", System.currentTimeMillis())).execute();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), in.coral.met.activity.ApplianceAuditActivity.class)
                .putExtra("IsSmart_Plug_Audit", false).putExtra("APPLIANCE_AUDIT_INFO", App.getGson().toJson(appliances.get(1)));
        in.coral.met.activity.ApplianceAuditActivity audit = Robolectric.buildActivity(
                in.coral.met.activity.ApplianceAuditActivity.class, intent).setup().get();
        // The same button starts the variable-load audit and then ends it.
        android.widget.Button varLoad = audit.findViewById(R.id.btnStartVarLoadAudit);
        varLoad.performClick();
        android.app.Dialog doors = ShadowDialog.getLatestDialog();
        assertEquals("Please open the Refrigerator  doors ", ((android.widget.TextView) doors.findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) doors).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // startTime is set once the prompt is confirmed.
        idleUntil(() -> audit.startTime > 0);

        // The mains sees the load rise while the doors are open; the audit ends.
        AREA.addReading("PMD912", audit.startTime * 1000, 200, 230, 0.9, 3000);
        // startTime is multiplied by 1000, so it holds seconds while readings take milliseconds.
        // The rise from 200 to 340 W gives the 140 W change.
        AREA.addReading("PMD912", audit.startTime * 1000, 340, 230, 1.5, 3001);
        varLoad.performClick();
        // Ending the audit shows a new dialog with the result.
        idleUntil(() -> ShadowDialog.getLatestDialog() != doors);
        androidx.appcompat.app.AlertDialog result = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Power Change: 140.0 Wats\nAppliance Power: 140.0 Wats\nMains Power: 340.0 Wats",
                ((android.widget.TextView) result.findViewById(android.R.id.message)).getText().toString());
        // The negative button of the result dialog deletes the audit trail on the server.
        result.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> SERVER.log.contains("DELETE /api/audit/trail -> 200"));
        assertTrue(SERVER.log.contains("DELETE /api/audit/trail -> 200"));
    }

    @Test
    public void deviceDataShowsTheMetersMonthAgainstATargetAndMapsAnAuditor() {
        signedInWithProfile("9876500913", "900900013");
        // A field user (type 2) picks among the profiles; the app reads the type at its start.
        App.getPrefManager().editor.putInt("user_type", 2).commit();
        // Setting appMode by hand stands in for the read the app makes when it starts.
        App.appMode = App.getPrefManager().getUserType();
        java.time.LocalDateTime today = java.time.LocalDate.now().atStartOfDay();
        server.ProgramsArea programs = SERVER.area(server.ProgramsArea.class);
        // The two samples are 20 s apart, each with cumulative energy, and the second is 230 V at
        // 5 A and pf 1.
        programs.meterSample("900900013", "B1000000913", today.plusSeconds(20), 230, 4, 1, 50, 120.0);
        programs.meterSample("900900013", "B1000000913", today.plusSeconds(40), 230, 5, 1, 50, 121.5);

        Intent intent = fromDashboard(in.coral.met.fragment.DashboardSelfFragment.class, R.id.llDeviceData);
        org.robolectric.android.controller.ActivityController<in.coral.met.activity.DeviceDataActivity> controller =
                Robolectric.buildActivity(in.coral.met.activity.DeviceDataActivity.class, intent).setup();
        in.coral.met.activity.DeviceDataActivity data = controller.get();
        data.findViewById(R.id.btnGet).performClick();
        // An empty service number is refused before any request is sent.
        assertEquals("Please enter USC Number", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) data.findViewById(R.id.etUSCNumber)).setText("900900013");
        data.findViewById(R.id.btnGet).performClick();
        android.widget.TextView total = data.findViewById(R.id.tvTotalConsumedUnits);
        idleUntil(() -> total.getText().toString().contains("Units Consumed"));
        // The units are 121.5 − 120.0 = 1.5 kWh, the month's span of the cumulative energy.
        assertEquals("\nUnits Consumed This Month: 1.5 kWh", total.getText().toString());
        assertEquals("Target: Not Set", ((android.widget.Button) data.findViewById(R.id.btnTargetUnits)).getText().toString());
        String shown = ((android.widget.TextView) data.findViewById(R.id.tvDeviceData)).getText().toString();
        // Power is 230 V × 5 A × 1 = 1150 W, taken from the latest sample.
        assertTrue(shown, shown.contains("Power: 1150.0 W") && shown.endsWith("Cumulative Energy:121.5 kWh"));

        // A monthly target of 310 units: the day's share is 10 units, back on the reopened screen.
        data.findViewById(R.id.btnTargetUnits).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.tieValue)).setText("0");
        dialog.findViewById(R.id.btnSave).performClick();
        // A target of 0 is refused.
        assertEquals("Value must be greater then 0", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) dialog.findViewById(R.id.tieValue)).setText("310");
        dialog.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> SERVER.log.contains("POST /api/consumer/target/units -> 200"));
        // A fresh screen shows the target that the server returns, not the one still held by the
        // first screen.
        in.coral.met.activity.DeviceDataActivity again = Robolectric.buildActivity(in.coral.met.activity.DeviceDataActivity.class, intent).setup().get();
        ((android.widget.EditText) again.findViewById(R.id.etUSCNumber)).setText("900900013");
        again.findViewById(R.id.btnGet).performClick();
        android.widget.Button target = again.findViewById(R.id.btnTargetUnits);
        idleUntil(() -> target.getText().toString().equals("Target: 310 Units"));
        assertEquals("Target: 310 Units", target.getText().toString());

        // Mapping the auditor the maker issued: its id, then the meter's reading from the scan screen.
        SERVER.area(server.SmartArea.class).issueDevice("900900013", "B1000000913", "1p");
        // The device must be issued on the server before mapping can find it.
        shadowOf(data).clickMenuItem(R.id.action_map);
        android.app.Dialog idDialog = ShadowDialog.getLatestDialog();
        idDialog.findViewById(R.id.btnCaptureReading).performClick();
        // With no id entered, the capture is refused.
        assertEquals("Enter Bijli Auditor ID", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) idDialog.findViewById(R.id.inpDeviceId)).setText("B1000000913");
        idDialog.findViewById(R.id.btnCaptureReading).performClick();
        Intent scan = nextStarted(data);
        assertEquals(ScanMeterActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen is opened in mapping mode.
        assertTrue(scan.getBooleanExtra("device_mapping", false));
        // The reading and a time in milliseconds are put into the static fields. Pausing and
        // resuming the data screen then makes it read them and send the mapping.
        app.util.MeterConstants.pendingTitle = "121.5";
        app.util.MeterConstants.pendingMessage = "" + System.currentTimeMillis();
        controller.pause().resume();
        idleUntil(() -> " Device Mapped Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        // The mapped device is marked as the mains on the server, and the profile takes its id.
        assertTrue(SERVER.area(server.SmartArea.class).devices.get("B1000000913").has("mains"));
        assertEquals("B1000000913", SERVER.profile("900900013").get("deviceId").getAsString());
    }

    @Test
    public void applianceLiveDataShowsTheLatestReadingOfTheProfilesDevice() {
        // A profile carrying its meter's device id (init brings it once the auditor is mapped, as on
        // the device data screen), whose readings the server holds.
        in.coral.met.models.ConnectionProfile profile = signedInWithProfile("9876500915", "900900015");
        // signedInWithProfile saved the profile without a device id, so it is saved again with the
        // meter's id.
        profile.deviceId = "B1000000915";
        App.getPrefManager().saveConnProfile(profile);
        App.getPrefManager().editor.putInt("user_type", 2).commit();
        App.appMode = App.getPrefManager().getUserType();
        java.time.LocalDateTime today = java.time.LocalDate.now().atStartOfDay();
        server.ProgramsArea programs = SERVER.area(server.ProgramsArea.class);
        // The samples give a latest of 232 V, 3 A and pf 0.9. Energy goes from 40.0 to 40.25, and
        // the lower voltage is 228 V.
        programs.meterSample("900900015", "B1000000915", today.plusSeconds(20), 228, 2, 0.9, 50, 40.0);
        programs.meterSample("900900015", "B1000000915", today.plusSeconds(40), 232, 3, 0.9, 49.9, 40.25);
        Intent intent = fromDashboard(in.coral.met.fragment.DashboardAssistedFragment.class, R.id.lyt_name_change);
        assertEquals(in.coral.met.activity.ApplianceLiveDataActivity.class.getName(), intent.getComponent().getClassName());
        android.app.Activity live = Robolectric.buildActivity(in.coral.met.activity.ApplianceLiveDataActivity.class, intent).setup().get();
        android.widget.TextView power = live.findViewById(R.id.txtPower);
        idleUntil(() -> power.getText().length() > 0);
        // Power is 232 × 3 × 0.9 = 626.4 W. Energy is 40.25 − 40.0 = 0.25 kWh. The minimum voltage
        // is 228 V, from the first sample.
        assertEquals("626.4 Wats 232.0 V 0.25 kWh 228.0 V", power.getText() + " "
                + ((android.widget.TextView) live.findViewById(R.id.txtVoltage)).getText() + " "
                + ((android.widget.TextView) live.findViewById(R.id.txtEnergy)).getText() + " "
                + ((android.widget.TextView) live.findViewById(R.id.txtMinVoltage)).getText());
    }

    @Test
    public void theReturnsProgramsPageOpensFromTheHomeInfoCard() {
        signedInWithProfile("9876500914", "900900014");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen's info card opens the returns programs page.
        home.findViewById(R.id.cardInfo).performClick();
        Intent intent = nextStarted(home);
        assertEquals(in.coral.met.activity.AuditReturnsActivity.class.getName(), intent.getComponent().getClassName());
        in.coral.met.activity.AuditReturnsActivity page = Robolectric.buildActivity(in.coral.met.activity.AuditReturnsActivity.class, intent).setup().get();
        android.widget.TextView summary = page.findViewById(R.id.txtEnergyReturnProgramContent);
        assertTrue(summary.getText().toString().contains("Annual Subscription Fee"));
        android.widget.TextView howItWorks = page.findViewById(R.id.txtAuditReturnHIWContent);
        // The how-it-works text stays hidden until its heading is clicked.
        assertEquals(View.GONE, howItWorks.getVisibility());
        page.findViewById(R.id.txtApplianceAuditHowItWorks).performClick();
        assertEquals(View.VISIBLE, howItWorks.getVisibility());
        assertTrue(howItWorks.getText().toString().contains("one-time subscription fee"));
        page.findViewById(R.id.cardSubscribe).performClick();
        // Subscribing opens paymentUrl as the intent's data.
        assertEquals(app.util.AppUtils.paymentUrl, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}

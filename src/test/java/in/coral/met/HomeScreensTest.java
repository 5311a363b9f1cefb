/*
 * Exercises HomeActivity's menu, its bottom navigation and web page, and the map location picker
 * reached from the consumer form. Each test starts from a signed-in phone with a saved profile.
 * Navigation is checked by taking each started intent from the activity's shadow and, where the
 * test does so, building the target activity from that intent. The map test and the form share the
 * static AppUtils.lastLocation. The test clears it before and after, so no pinned point leaks into
 * other tests.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import app.util.AppUtils;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import in.coral.met.activity.ChangeLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen's own jobs: the start-page preference, the bottom navigation, the location picker
 * and the web pages its menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends AppTestSupport {

    /**
     * Signs in a fixed phone number with a saved profile and returns a fully set-up HomeActivity.
     */
    private HomeActivity home() {
        signedInWithProfile("9876500201", "556677201");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void theStartPageChosenOnHomeOpensOnTheNextStart() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_preferences);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup choices = dialog.findViewById(R.id.radioGroupPreferences);
        // Before anything is saved, the dialog shows the home screen as the start page.
        assertEquals(R.id.radioHomeScreen, choices.getCheckedRadioButtonId());
        dialog.findViewById(R.id.radioDashboard).performClick();
        dialog.findViewById(R.id.btnSave).performClick();

        // The choice is stored under app_start_screen. HomeActivity then restarts through
        // MainActivity, and a MainActivity built from that intent routes to HomePageActivity
        // instead of HomeActivity.
        assertEquals("DASHBOARD_SCREEN", App.getPrefManager().prefs.getString("app_start_screen", ""));
        Intent main = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent next = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theBottomNavigationOpensEachScreen() {
        HomeActivity home = home();
        // items and screens are parallel arrays: clicking items[i] must start screens[i]. The home
        // item starts HomeActivity again.
        int[] items = {R.id.navigation_home, R.id.navigation_profile, R.id.navigation_history,
                R.id.navigation_dashboard, R.id.navigation_camera};
        Class<?>[] screens = {HomeActivity.class, UserInputActivity.class, ScanLogActivity.class,
                HomePageActivity.class, ScanMeterActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only the intent from its own click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (screens[i] == ScanMeterActivity.class) {
                // The capture screen's own layout belongs to the readings screens.
                assertTrue(next.getBooleanExtra("isCaptureFlow", false));
            } else {
                // Each target is built from the intent that started it. Asserting it is not
                // finishing shows that it accepted that intent and the signed-in state.
                Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
                assertTrue(!screen.isFinishing());
            }
        }
    }

    @Test
    public void aTapOnTheMapPinsTheLocationThatProceedSaves() {
        // Cleared first, so a non-null value after Proceed can only come from the picker.
        AppUtils.lastLocation = null;
        signedInWithProfile("9876500202", "556677202");
        org.robolectric.android.controller.ActivityController<UserInputActivity> form = Robolectric.buildActivity(UserInputActivity.class).setup();
        form.get().txtSelectLocation.performClick();
        Intent next = shadowOf(form.get()).getNextStartedActivity();
        ChangeLocationActivity activity = Robolectric.buildActivity(ChangeLocationActivity.class, next).setup().get();
        // The picker's initial point. After the tap, the saved point is compared against it.
        LatLng start = activity.selectedLatLng;
        SupportMapFragment map = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        View mapView = map.getView();
        // The tap coordinates are computed from the view's width and height. A map view with no
        // size would put them at the corner, not near the centre.
        assertTrue(mapView.getWidth() > 0 && mapView.getHeight() > 0);
        // A tap up and to the right of the centre: further north and east.
        tap(mapView, mapView.getWidth() / 2f + 30, mapView.getHeight() / 2f - 40);
        activity.findViewById(R.id.btnProceed).performClick();

        LatLng saved = AppUtils.lastLocation;
        assertNotNull(saved);
        // Proceed saves exactly the marker's position that the tap placed.
        assertEquals(activity.marker.position, saved);
        assertTrue(saved.latitude > start.latitude && saved.longitude > start.longitude);
        assertTrue(activity.isFinishing());
        // Back on the consumer details form, the pinned point is the user's location.
        form.pause().resume();
        // Resuming the form picks up the saved point and shows it as "latitude, longitude".
        assertEquals(saved, form.get().userSelectedLocationLatLng);
        assertEquals(saved.latitude + ", " + saved.longitude, form.get().txtSelectLocation.getText().toString());
        // Reset so that later tests start without a pinned point.
        AppUtils.lastLocation = null;
    }

    @Test
    public void theFaqItemOpensItsPageInTheWebView() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_faq);
        Intent next = shadowOf(home).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        // The FAQ item loads a local asset URL into the WebView and sets the screen title.
        assertEquals("file:///android_asset/faq.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("FAQs", web.getTitle().toString());
        try {
            // Opening the asset shows that faq.html is actually packaged. This matters because the
            // WebView load above does not fail on a missing file.
            web.getAssets().open("faq.html").close();
        } catch (java.io.IOException e) {
            throw new AssertionError("faq.html is missing from the assets", e);
        }
    }

    /**
     * Sends a down and an up event at the same point, 50 ms apart and with the same down time. The
     * view sees one short tap rather than a drag or a long press.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}

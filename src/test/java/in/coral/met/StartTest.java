/*
 * Checks the start-up path under Robolectric: the App from the manifest opens its database and
 * enqueues the reading sync, and the launcher activity sends a new user to LoginActivity. A
 * signed-in user with a profile goes through MainActivity to HomeActivity, and a start screen
 * saved in preferences sends MainActivity to ScanLogActivity. Each test reads the next started
 * activity from the Robolectric shadow instead of running it.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start as Android makes it: App from the manifest, then the LAUNCHER activity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void appOpensTheDatabaseAndSchedulesTheReadingSync() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.daoSession);
        // Unique work is looked up by its name; get() blocks until WorkManager answers.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("SYNC_READING").get();
        // Exactly one entry, still ENQUEUED, shows the sync was scheduled once and is waiting
        // rather than cancelled or finished.
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void launcherSendsANewUserToSignIn() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OnboardingActivity.class.getName(), launch.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        // Opening the screen alone starts nothing for a user who has not signed in.
        assertNull(shadowOf(onboarding).getNextStartedActivity());
        ((Spinner) onboarding.findViewById(R.id.spinnerSelectLanguage)).setSelection(1);
        // Waits until the field phoneNumber holds "en" after the second spinner entry is chosen,
        // so the click sees that choice.
        idleUntil(() -> "en".equals(onboarding.phoneNumber));
        onboarding.signInBtn.performClick();

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserWithAProfileGoesStraightToTheHomeScreen() {
        // The second argument is the uid the last assertion expects on the default connection
        // profile.
        signedInWithProfile("9876500009", "112233445");

        // Built without an intent: the saved sign-in alone decides where onboarding goes.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("112233445", App.getPrefManager().getDefaultConnProfile().uidNo);
    }

    @Test
    public void theStartScreenChosenInThePreferencesOpensInsteadOfTheMainScreen() {
        // commit writes synchronously, so the value is stored before MainActivity reads it during
        // setup.
        App.getPrefManager().editor.putString("app_start_screen", "HISTORY_SCREEN").commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(ScanLogActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // MainActivity finishes itself after starting the chosen screen.
        assertTrue(main.isFinishing());
    }
}

/*
 * Wraps one deferred call as a Runnable: run switches on the integer code and casts the stored
 * object to whatever type that case works on. Codes 0 to 19 each have their own case, and any
 * other code falls to the default, which registers a dispatch callback. The code and the object
 * must be paired correctly, or the cast throws ClassCastException only when the task finally runs.
 * Some cases synchronize on a lock owned by the target, so they wait while other code holds it.
 */
package androidx.activity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.n_2;
import androidx.camera.core.q_2;
import androidx.core.app.ActivityCompat;
import androidx.emoji2.text.k_2;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.widget.ToggleWidgetProvider;

import auth.AuthHelper;

import camera.CameraCallbacks;
import camera.CameraHelper;

import capture.CaptureCallbacks;

import imaging.ImageProcessingSession;

import loading.LoadingController;

import dispatch.Dispatcher;
import dispatch.DispatchHolder;
import dispatch.DispatcherTarget;

import preview.SurfaceReleaseListener;

import progress.ProgressController;

import session.SessionWatcher;

import shutter.ShutterCallback;

import storage.PersistedList;

import timer.TimerView;

import app.handlers.WidgetPromptDismissListener;
import app.handlers.PinWidgetClickListener;

/**
 * Runs one of several small tasks, chosen by {@link #a}, on the object held in {@link #b}.
 */
public final class TargetTaskRunnable implements Runnable {
    /**
     * Values 0 to 19 pick a named case; any other value, negatives included, falls to the default
     * case, which expects a DispatchHolder.DispatchTask.
     */
    public final int a;
    /**
     * Stored without a type check; nothing verifies it until run casts it for the case chosen by
     * a.
     */
    public final Object b;

    /**
     * The constructor takes the target first and the code second, the reverse of the field order.
     */
    public TargetTaskRunnable(Object target, int id) {
        a = id;
        b = target;
    }

    // Writes all items to the preferences as one string, each item followed by the separator.
    private final void saveList() {
        PersistedList list = (PersistedList) b;
        // Holding the items lock while iterating stops other code that synchronizes on the same
        // list from changing it mid-write. For example, items "a" and "b" with separator "," are
        // saved as "a,b,", including the trailing separator.
        synchronized (list.items) {
            SharedPreferences.Editor editor = list.preferences.edit();
            String key = list.key;
            StringBuilder builder = new StringBuilder();
            for (String item : list.items) {
                builder.append(item);
                builder.append(list.separator);
            }
            // commit writes synchronously and returns a success flag, which is ignored here.
            editor.putString(key, builder.toString()).commit();
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((OnBackPressedDispatcher) this.b).onBackPressed();
                return;
            case 1:
                ((CaptureCallbacks) this.b).onCaptured();
                return;
            case 2:
                ((n_2) this.b).a();
                return;
            case 3:
                CameraHelper.dispatch(((CameraCallbacks.CameraAvailabilityCallback) this.b).value);
                return;
            case 4:
                ((HandlerThread) this.b).quitSafely();
                return;
            case 5: {
                ImageProcessingSession session = (ImageProcessingSession) this.b;
                // The closed flag, read and set under the lock, makes the close happen once: a
                // second run finds it true and does nothing.
                synchronized (session.lock) {
                    if (!session.closed) {
                        session.imageReader.clearListener();
                        session.imageReader.close();
                        session.outputSurface.release();
                        session.closeListener.onClosed();
                        // The flag is set last, after the close listener has been notified.
                        session.closed = true;
                    }
                    return;
                }
            }
            case 6:
                ((q_2) this.b).e.cancel(true);
                return;
            case 7:
                ((ShutterCallback) this.b).onShutter();
                return;
            case 8: {
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2) this.b;
                androidx.camera.view.c_2.a_2 listener = implementation.g;
                // The listener is cleared after it is called, so running this task again does
                // nothing.
                if (listener != null) {
                    ((SurfaceReleaseListener) listener).b();
                    implementation.g = null;
                }
                return;
            }
            case 9:
                ActivityCompat.recreate((Activity) this.b);
                return;
            case 10:
                ((k_2.b_2) this.b).c();
                return;
            case 11: {
                TimerView timerView = (TimerView) this.b;
                timerView.startTime = 0L;
                // 8 is View.GONE, which hides the progress view once the start time is reset to
                // zero.
                timerView.progressView.setVisibility(8);
                return;
            }
            // Sets visibility to 0, which is View.VISIBLE.
            case 12:
                ((com.firebase.ui.auth.ui.email.c_2) this.b).e.n.setVisibility(0);
                return;
            case 13: {
                View view = (View) this.b;
                int marker = com.firebase.ui.auth.ui.email.g_2.u;
                view.requestFocus();
                return;
            }
            case 14: {
                AuthHelper authHelper = (AuthHelper) this.b;
                int marker = AuthHelper.initMarker;
                authHelper.refresh();
                return;
            }
            case 15: {
                ProgressController progressController = (ProgressController) this.b;
                Object lock = ProgressController.lock;
                progressController.setActive(false);
                return;
            }
            case 16:
                saveList();
                return;
            case 17: {
                LoadingController loadingController = ((LoadingController.Listener) this.b).outer;
                // loading is cleared before refresh, so refresh already sees the finished state.
                loadingController.loading = false;
                loadingController.refresh();
                return;
            }
            case 18:
                ((SessionWatcher) this.b).setEnabled(true);
                return;
            case 19: {
                SmartConnectionInsightsActivity smartConnectionInsightsActivity = (SmartConnectionInsightsActivity) this.b;
                int marker = SmartConnectionInsightsActivity.initMarker;
                AppWidgetManager instance = AppWidgetManager.getInstance(smartConnectionInsightsActivity);
                ComponentName componentName = new ComponentName(smartConnectionInsightsActivity, ToggleWidgetProvider.class);
                // The dialog appears only when the shown-once preference is still false (its
                // default) and no ToggleWidgetProvider widget is already placed; otherwise the
                // task ends without doing anything.
                if (!App.getPrefManager().prefs.getBoolean("IS_ADD_WIDGET_SHOWN_ONCE", false) && instance.getAppWidgetIds(componentName).length <= 0) {
                    new AlertDialog.Builder(smartConnectionInsightsActivity).setTitle("Add Widget").setMessage("Would you like to add the BSS widget to your homescreen for easier control?").setIcon(R.drawable.ic_smart_plug).setPositiveButton("Yes!", new PinWidgetClickListener(smartConnectionInsightsActivity, instance, componentName)).setNegativeButton("No", new WidgetPromptDismissListener()).create().show();
                    return;
                }
                return;
            }
            default: {
                // Each run builds a new DispatchCallback bound to the holder and registers it, so
                // running the task twice registers two callbacks.
                DispatchHolder holder = ((DispatchHolder.DispatchTask) this.b).outer;
                Dispatcher dispatcher = holder.dispatcher;
                DispatchHolder.DispatchCallback callback = holder.new DispatchCallback();
                ((DispatcherTarget) dispatcher).register(callback);
                return;
            }
        }
    }
}

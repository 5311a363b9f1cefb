/*
 * Runs one of many unrelated actions, chosen by the int a_5 given at construction and applied to
 * the object b. b's runtime class must match the type that case casts to, or run throws
 * ClassCastException. Values 9 and 11, any value above 19 and any negative value fall to the
 * default case, which treats b as a PendingTask. Each case returns right after its action, so
 * exactly one action runs per call.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.NoOpClickListener;

import app.camera.SurfaceState;
import app.core.ValueHolder;
import app.dispatch.CameraSession;
import app.dispatch.CaptureSessionConfig;
import app.dispatch.DeviceStateCallback;
import app.dispatch.NotificationDelegationTask;
import app.dispatch.PendingRequestsAdapter;
import app.errors.ScanError;
import app.failures.ScanFailureCallback;
import kotlin.jvm.functions.Function0;
import app.listeners.ImageCaptureCallback;
import app.results.ScanResultsCallback;
import app.screens.FinishingActivity;
import app.tasks.PendingTask;
import app.util.BitmapUtils;
import app.util.MeterConstants;
import app.wifi.ConfigConstants;
import app.wifi.ReceiverCompat;

import in.coral.met.ScanMeterActivity;
import in.coral.met.WebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class SwitchTaskRunnable implements Runnable {
    /**
     * Selects the case in run(); fixed at construction.
     */
    public final int a_5;
    /**
     * Target of the selected action; its expected type depends on a_5.
     */
    public final Object b;

    public SwitchTaskRunnable(Object obj, int i) {
        this.a_5 = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        int i = this.a_5;
        Object obj = this.b;
        switch (i) {
            // Cases 0 to 2 each make one call: invalidateOptionsMenu on the activity, the static
            // g_2.a, or invalidate on the toolbar.
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                g_2.a((g_2) obj);
                return;
            case 2:
                ((Toolbar) obj).invalidate();
                return;
            case 3:
                // Does nothing once the listener is cancelled. Otherwise the camera's state must
                // be 6 or checkState throws IllegalStateException. The camera is then force-opened
                // if the owner reports ready, and opened normally if not.
                CameraSession.StateCallback.StateListener stateListener = (CameraSession.StateCallback.StateListener) obj;
                if (!stateListener.cancelled) {
                    boolean reopening = true;
                    if (stateListener.owner.camera.state != 6) {
                        reopening = false;
                    }
                    Preconditions.checkState(reopening);
                    if (stateListener.owner.isReady()) {
                        stateListener.owner.camera.forceOpen(true);
                        return;
                    } else {
                        stateListener.owner.camera.open(true);
                        return;
                    }
                }
                return;
            case 4:
                // Notifies each adapter's callback that the adapter finished, in the insertion
                // order the LinkedHashSet keeps.
                Set set = (LinkedHashSet) obj;
                int defaultState = DeviceStateCallback.defaultState;
                Iterator adapters = set.iterator();
                while (adapters.hasNext()) {
                    PendingRequestsAdapter adapter = (PendingRequestsAdapter) adapters.next();
                    adapter.getCallback().onFinished(adapter);
                }
                return;
            case 5:
                // Calls b() on every surface held by the session config.
                Iterator surfaces = ((CaptureSessionConfig) obj).surfaces.iterator();
                while (surfaces.hasNext()) {
                    ((DeferrableSurface) surfaces.next()).b();
                }
                return;
            case 6:
                // Under the holder's lock u_3, clears w, then takes any waiting item from v and
                // nulls v before passing the item to f, so one pending item is handed to f only
                // once.
                androidx.camera.core.g_2 holder = (androidx.camera.core.g_2) obj;
                synchronized (holder.u_3) {
                    holder.w = null;
                    androidx.camera.core.j_2 pending = holder.v;
                    if (pending != null) {
                        holder.v = null;
                        holder.f(pending);
                    }
                }
                return;
            case 7:
                ((ExecutorService) obj).shutdown();
                return;
            case 8:
                ((androidx.camera.core.h_2.h_3) obj).c();
                return;
            case 10:
                // Calls b() and then a() on the same surface, in that order.
                DeferrableSurface deferrableSurface = (DeferrableSurface) obj;
                int surfaceCounter = SurfaceState.counter;
                deferrableSurface.b();
                deferrableSurface.a();
                return;
            case 12:
                ((Function0) obj).invoke();
                return;
            case 13:
                ((ContentLoadingProgressBar) obj).show();
                return;
            case 14:
                Activity activity = (FinishingActivity) obj;
                int activityCounter = FinishingActivity.counter;
                activity.finish();
                return;
            case 15:
                // The expression reduces to "active and not blocked". Example: active true and
                // blocked true gives false; an inactive listener stays inactive whatever blocked
                // is.
                NoOpClickListener noOpClickListener = (NoOpClickListener) obj;
                boolean wasActive = noOpClickListener.active;
                noOpClickListener.active = wasActive && !noOpClickListener.blocked && wasActive;
                return;
            case 16:
                // Does any work only while the proxy_notification_initialized preference is false.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // Uses the stored context when getApplicationContext returns null.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to true. It becomes false only when the app's meta-data,
                    // read with flag 128 (GET_META_DATA), contains the delegation key set to
                    // false. A missing package also leaves it true.
                    boolean delegationEnabled = true;
                    try {
                        Context packageContext = context.getApplicationContext();
                        PackageManager packageManager = packageContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        delegationEnabled = true;
                    }
                    // Below API 29 no delegation task runs. From API 29 a
                    // NotificationDelegationTask runs synchronously on this thread with a new
                    // TaskCompletionSource.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult(null);
                    } else {
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        new NotificationDelegationTask(context, delegationEnabled, taskCompletionSource).run();
                        taskCompletionSource.getTask();
                    }
                }
                return;
            case 17:
                // Creates a file from the two given names, then passes backgroundExecutor and an
                // ImageCaptureCallback bound to this activity and that file to imageCapture.H.
                ScanMeterActivity scanMeterActivity = (ScanMeterActivity) obj;
                String mobileNo = ScanMeterActivity.mobileNo;
                scanMeterActivity.getClass();
                File file = BitmapUtils.createScanImageFile("meter_uf", "exImg");
                scanMeterActivity.imageCapture.H(scanMeterActivity.backgroundExecutor, new ImageCaptureCallback(scanMeterActivity, file));
                return;
            case 18:
                // Dismisses the progress dialog and sets the shared flag
                // MeterConstants.syncInProgress before the activity finishes.
                WebViewActivity webViewActivity = (WebViewActivity) obj;
                webViewActivity.progressDialog.dismiss();
                MeterConstants.syncInProgress = true;
                webViewActivity.finish();
                return;
            case 19:
                // If startScan succeeds on this retry, registers the receiver for SCAN_RESULTS
                // broadcasts. Otherwise each value from ValueHolder.fromScanResult(null) is
                // invoked as a callback only when it is non-null, and the listener then receives
                // COULD_NOT_SCAN.
                ConfigConstants scanner = (ConfigConstants) obj;
                if (scanner.wifiManager.startScan()) {
                    ConfigConstants.log("Retry scan succeeded.");
                    ReceiverCompat.registerReceiver(scanner.context, scanner.receiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
                } else {
                    Object pendingResults = ValueHolder.fromScanResult(null).value;
                    if (pendingResults != null) {
                        ScanResultsCallback resultsCallback = (ScanResultsCallback) pendingResults;
                        new ArrayList();
                        resultsCallback.onScanResults();
                    }
                    Object pendingFailure = ValueHolder.fromScanResult(null).value;
                    if (pendingFailure != null) {
                        ((ScanFailureCallback) pendingFailure).onScanFailure();
                    }
                    scanner.listener.onError(ScanError.COULD_NOT_SCAN);
                    ConfigConstants.log("ERROR COULDN'T SCAN after retry");
                }
                return;
            // Receives every a_5 value that no case names.
            default:
                ((PendingTask) obj).execute();
                return;
        }
    }
}

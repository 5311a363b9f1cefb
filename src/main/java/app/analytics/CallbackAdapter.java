/*
 * Routes many unrelated callbacks through one class. The constructor fixes a kind number and a
 * target, and each interface method switches on kind to pick a branch that casts target to the
 * type that branch needs and acts on it. A kind paired with a target of the wrong type fails with
 * ClassCastException when the callback fires. The branches cover in-app messaging caches and
 * triggers, a config cache, forwarding of Task results, camera session setup and completer
 * capture, event-store cursor handling, and sign-in results. test and onComplete ignore kind.
 */
package app.analytics;

import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.util.Preconditions;

import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;

import app.dispatch.c2_2;
import app.dispatch.g1_2;
import app.dispatch.s0_2;
import app.dispatch.v1_2;
import app.dispatch.w1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import r.v0_2;

public final class CallbackAdapter
        implements bf.b_2, h0.b_2.c_2, f.a_2, n.r_2.b_2, androidx.camera.core.h_2.h_3.b_2, Continuation, OnFailureListener, OnSuccessListener, OnCompleteListener, e5.a_2.a_3, d5.n_2.a_2, na.a_2.a_3, bf.d_2, y8.f_2 {
    /**
     * Selects the branch. The same number means different things in different methods, and any
     * value a method does not list runs that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of every branch, cast per branch; being final, one adapter always acts on the same
     * object.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Stores the completer while holding processor.b, so code that reads processor.i under the
     * same lock sees it; reached from d when kind is 9.
     */
    private final void setCloseCompleter(h0.b_2.a_2 completer) {
        v.l_2 processor = (v.l_2) this.target;
        synchronized (processor.b) {
            processor.i = completer;
        }
    }

    /**
     * Kinds 20 and 22 return the target's result; kind 21 and every unlisted kind return null
     * after their side effects.
     */
    @Override
    public Object a() {
        switch (this.kind) {
            case 20:
                return ((d5.d_2) this.target).j();
            case 21:
                ((c5.i_2) this.target).i.h();
                return null;
            case 22:
                return ((d5.c_2) this.target).n();
            default:
                c5.k_2 initializer = (c5.k_2) this.target;
                // Calls c.b with value 1 for each transport context that b.D() yields; an empty
                // collection makes this a no-op.
                for (w4.s_2 transportContext : initializer.b.D()) {
                    initializer.c.b(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CampaignStreamProvider campaignStreamProvider = (CampaignStreamProvider) this.target;
                Throwable th = (Throwable) obj;
                // getClass() here only forces a NullPointerException if target is null; the same
                // pattern recurs in later branches.
                campaignStreamProvider.getClass();
                // The error itself is ignored: resetting to the same empty value the field starts
                // with makes the next buildStream read campaigns from storage again.
                campaignStreamProvider.cachedCampaigns = (xe.h_2<gb.b_2>) (xe.h_2) if_.d_2.a;
                return;
            case 1:
                AnalyticsListener listener = (AnalyticsListener) this.target;
                gb.e_2 response = (gb.e_2) obj;
                listener.getClass();
                // A set keeps each event name once, so two campaigns both triggered by the same
                // event add one entry; blank names are skipped.
                HashSet eventNames = new HashSet<>();
                Iterator iterator = response.D().iterator();
                while (iterator.hasNext()) {
                    for (y9.g_2 condition : (com.google.protobuf.x_2.c_2<y9.g_2>) ((fb.b_2) iterator.next()).G()) {
                        if (!TextUtils.isEmpty(condition.A().B())) {
                            eventNames.add(condition.A().B());
                        }
                    }
                }
                // Compares the count of distinct names, not of conditions, with 50 and logs a
                // warning when it is exceeded.
                if (eventNames.size() > 50) {
                    uf.e_2.s("Too many contextual triggers defined - limiting to 50");
                }
                uf.e_2.r("Updating contextual triggers for the following analytics events: " + eventNames);
                listener.registration.a(eventNames);
                return;
            default:
                ConfigCache configCache = (ConfigCache) this.target;
                ConfigProvider configProvider = (ConfigProvider) obj;
                ConfigProvider defaultConfig = ConfigCache.defaultConfig;
                configCache.getClass();
                // Replaces any earlier cached value with the newly received provider.
                configCache.cachedConfig = xe.h_2.c(configProvider);
                return;
        }
    }

    /**
     * Kind 0 hands back the target itself as the component instance; other kinds let the registrar
     * build it from the container.
     */
    @Override
    public Object f(y8.s_2 container) {
        switch (this.kind) {
            case 0:
                return this.target;
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 11:
                p3.b_2 completionTask = (p3.b_2) this.target;
                Set<String> set = p3.b_2.c;
                completionTask.getClass();
                // getResult throws if the task failed, so b.f() runs only after a successful task
                // and a failure propagates as this continuation's failure.
                task.getResult();
                completionTask.b.f();
                return null;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executor = e9.m0_2.a;
                // Copies the outcome of task into the source; trySet leaves an already completed
                // source unchanged instead of throwing.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                // A failed task is expected to carry an exception; requireNonNull turns its
                // absence into a NullPointerException.
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
        }
    }

    @Override
    public void e(na.b_2 provider) {
        switch (this.kind) {
            case 26:
                a9.a_2 analyticsProxy = (a9.a_2) this.target;
                analyticsProxy.getClass();
                n8.b_2 logger = n8.b_2.a;
                logger.k("AnalyticsConnector now available.");
                r8.a_2 connector = (r8.a_2) provider.get();
                n.d_2 eventLogger = new n.d_2(connector, 11);
                a9.b_2 connectorListener = new a9.b_2();
                // Registers under the "clx" origin first and retries with "crash" only when that
                // returns null.
                r8.a_2.a_3 handle = connector.d("clx", connectorListener);
                if (handle == null) {
                    // Level 3 is Log.DEBUG, so this message is written only when debug logging is
                    // enabled for that tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    handle = connector.d("crash", connectorListener);
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                if (handle != null) {
                    logger.k("Registered Firebase Analytics listener.");
                    c9.d_2 breadcrumbReceiver = new c9.d_2();
                    c9.c_2 blockingReceiver = new c9.c_2(eventLogger, TimeUnit.MILLISECONDS);
                    // Locking analyticsProxy keeps the replay of entries already held in d and the
                    // swap of both receivers in one step for other code locking the same object.
                    synchronized (analyticsProxy) {
                        Iterator it = ((ArrayList) analyticsProxy.d).iterator();
                        while (it.hasNext()) {
                            breadcrumbReceiver.b((d9.a_2) it.next());
                        }
                        connectorListener.b = breadcrumbReceiver;
                        connectorListener.a = blockingReceiver;
                        analyticsProxy.c = breadcrumbReceiver;
                        analyticsProxy.b = blockingReceiver;
                    }
                    return;
                }
                // Reached when both origins returned null; the proxy's receivers are left as they
                // were.
                logger.r("Could not register Firebase Analytics listener; a listener is already registered.", null);
                return;
            default:
                o9.b_2 holder = (o9.b_2) this.target;
                holder.getClass();
                // Publishes the provided value into holder.b once the provider becomes available.
                holder.b.set((x8.b_2) provider.get());
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                c2_2 processingSession = (c2_2) this.target;
                Void result = (Void) obj;
                g1_2 captureSession = processingSession.d;
                int state = processingSession.i_4;
                // The session must be in state 2; any other state throws IllegalArgumentException
                // before anything changes.
                Preconditions.checkArgument(state == 2, "Invalid state state:".concat(androidx.activity.result.LogAndTextHelpers.stateText(state)));
                List surfaces = processingSession.h.b();
                ArrayList outputSurfaces = new ArrayList();
                Iterator it = surfaces.iterator();
                while (it.hasNext()) {
                    DeferrableSurface deferrableSurface = (DeferrableSurface) it.next();
                    // Every output surface must be a v0_2; the first one that is not throws and
                    // leaves the state at 2.
                    Preconditions.checkArgument(deferrableSurface instanceof v0_2, "Surface must be SessionProcessorSurface");
                    outputSurfaces.add((v0_2) deferrableSurface);
                }
                processingSession.g = new s0_2(captureSession, outputSurfaces);
                processingSession.a.g();
                // State becomes 3 before the saved session config and pending request are replayed
                // below.
                processingSession.i_4 = 3;
                androidx.camera.core.impl.q_2 sessionConfig = processingSession.f;
                if (sessionConfig != null) {
                    processingSession.g(sessionConfig);
                }
                if (processingSession.j_3 != null) {
                    List pendingRequests = Arrays.asList(new androidx.camera.core.impl.d_2[]{processingSession.j_3});
                    // Cleared before e() is called so the held request is sent once and not kept
                    // for a later replay.
                    processingSession.j_3 = null;
                    processingSession.e(pendingRequests);
                }
                return null;
            case 24:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                t4.b_2 eventEncoding = d5.n_2.l;
                // Groups rows by the id in column 0: rows (5,"a","x") and (5,"b","y") leave map
                // entry 5 holding two pairs. A set is created on an id's first row, and an empty
                // cursor leaves map untouched.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(id));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(id), set);
                    }
                    set.add(new d5.n_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            default:
                d5.n_2 eventStore = (d5.n_2) this.target;
                Cursor cursor2 = (Cursor) obj;
                t4.b_2 storeEncoding = d5.n_2.l;
                eventStore.getClass();
                while (cursor2.moveToNext()) {
                    // Calls g once per row with the int id from column 0, MAX_RETRIES_REACHED and
                    // the string in column 1.
                    eventStore.g(cursor2.getInt(0), z4.c_2.a_2.MAX_RETRIES_REACHED, cursor2.getString(1));
                }
                return null;
        }
    }

    @Override
    public String d(h0.b_2.a_2 completer) {
        // Each branch stores or hands on the completer so other code can finish it later; the
        // returned string only labels the operation.
        switch (this.kind) {
            case 0:
                j.r_2 camera = (j.r_2) this.target;
                // The work runs on camera.c's executor rather than on the calling thread.
                camera.c.execute(new j.m_2(0, camera, completer));
                return "updateSessionConfigAsync";
            case 1:
                j.f0_2.a_2 preCaptureTask = (j.f0_2.a_2) this.target;
                w1_2 focusControl = preCaptureTask.a.h;
                // When focusControl.d is false the completer fails at once with
                // OperationCanceledException and no request is sent.
                if (focusControl.d) {
                    androidx.camera.core.impl.d_2.a_2 builder = new androidx.camera.core.impl.d_2.a_2();
                    builder.c = focusControl.n;
                    builder.e = true;
                    androidx.camera.core.impl.m_2 options = androidx.camera.core.impl.m_2.B();
                    // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START in Camera2, asking
                    // auto-exposure to begin its precapture sequence.
                    options.E(i.a_2.A(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), Integer.valueOf(1));
                    builder.c(new i.a_2(androidx.camera.core.impl.n_2.A(options)));
                    // The completer travels with the request inside v1_2, so the request's
                    // callback is what finishes it.
                    builder.b(new v1_2(completer));
                    focusControl.a.u(Collections.singletonList(builder.d()));
                } else {
                    completer.b(new CameraControl.OperationCanceledException("Camera is not active."));
                }
                // Set in both paths, whether the request was sent or the completer failed.
                preCaptureTask.b.b = true;
                return "AePreCapture";
            case 2:
                ((j.f0_2.e_2) this.target).a = completer;
                return "waitFor3AResult";
            case 3:
                g1_2 captureSession = (g1_2) this.target;
                synchronized (captureSession.a) {
                    // Only one release completer may be held; a second call before it is cleared
                    // throws IllegalStateException while holding captureSession.a.
                    Preconditions.checkState(captureSession.n == null, "Release completer expected to be null");
                    captureSession.n = completer;
                    return "Release[session=" + captureSession + "]";
                }
            case 6:
                n.r_2 requestWaiter = (n.r_2) this.target;
                requestWaiter.d = completer;
                return "WaitForRepeatingRequestStart[" + requestWaiter + "]";
            case 7:
                o.c_2 requestOptions = (o.c_2) this.target;
                requestOptions.getClass();
                // The completer is handed to the task run on requestOptions.d.
                requestOptions.d.execute(new j.q_2(6, requestOptions, completer));
                return "clearCaptureRequestOptions";
            case 9:
                setCloseCompleter(completer);
                return "YuvToJpegProcessor-close";
            default:
                ((androidx.camera.view.e_2) this.target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Ignores kind. A non-zero expiration keeps the response only while now is below it:
     * expiration 1000 gives true at 999 and false at 1000. With expiration 0 the cache file's age
     * decides: true if the file is missing or was modified less than one day ago, so a file
     * modified at T is rejected from T plus 24 hours on.
     */
    @Override
    public boolean test(Object obj) {
        InAppState inAppState = (InAppState) this.target;
        gb.e_2 response = (gb.e_2) obj;
        inAppState.getClass();
        long expiration = response.C();
        long now = inAppState.clock.a();
        File file = new File(inAppState.context.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (expiration != 0) {
            if (now < expiration) {
                return true;
            }
        } else if (!file.exists() || now < file.lastModified() + TimeUnit.DAYS.toMillis(1L)) {
            return true;
        }
        return false;
    }

    /**
     * Ignores kind. Success posts a success resource built from smartLockModel.j. A resolvable
     * failure posts PendingIntentRequiredException with code 100 and the resolution intent. Any
     * other failure is logged and posted wrapped in FirebaseUiException with code 0.
     */
    @Override
    public void onComplete(Task task) {
        e4.a_2 smartLockModel = (e4.a_2) this.target;
        smartLockModel.getClass();
        if (task.isSuccessful()) {
            smartLockModel.h(q3.d_2.c(smartLockModel.j));
            return;
        }
        if (task.getException() instanceof ResolvableApiException) {
            ResolvableApiException resolvableApiException = (ResolvableApiException) task.getException();
            smartLockModel.h(q3.d_2.a(new PendingIntentRequiredException(100, resolvableApiException.getResolution())));
        } else {
            Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException());
            smartLockModel.h(q3.d_2.a(new FirebaseUiException(0, "Error when saving credential.", task.getException())));
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 12:
                s3.d_2 activity = (KickoffActivity) this.target;
                int code = KickoffActivity.m;
                activity.getClass();
                // Wraps exc in a FirebaseUiException with code 2 and hands the resulting error
                // response to the activity's H.
                activity.H(p3.c_2.g(new FirebaseUiException(2, aa.f_2.z0(2), exc)), 0);
                return;
            // Every other kind posts exc as a failure resource to its target's h.
            case 14:
                ((r3.e_2) this.target).h(q3.d_2.a(exc));
                return;
            case 16:
                ((b4.c_2) this.target).h(q3.d_2.a(exc));
                return;
            case 17:
                ((c4.a_2) this.target).h(q3.d_2.a(exc));
                return;
            default:
                ((c4.b_2) this.target).h(q3.d_2.a(exc));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 13:
                a4.b_2 anonymousHandler = (r3.a_2) this.target;
                w8.d_2 authResult = (w8.d_2) obj;
                anonymousHandler.getClass();
                // The new-user flag comes from the auth result; the user record carries only the
                // provider id "anonymous".
                boolean isNewUser = authResult.m().c;
                q3.e_2 anonymousUser = new q3.e_2("anonymous", null, null, null, null);
                p3.c_2.b_2 responseBuilder = new p3.c_2.b_2(anonymousUser);
                responseBuilder.e = isNewUser;
                anonymousHandler.h(q3.d_2.c(responseBuilder.a()));
                return;
            default:
                a4.e_2 signInHandler = (r3.n_2) this.target;
                w8.d_2 signInResult = (w8.d_2) obj;
                signInHandler.getClass();
                // Builds the user from the credential's provider id and the signed-in user's
                // email, then passes the response together with the raw auth result to j.
                String providerId = signInResult.getCredential().a;
                String email = signInResult.w().b.l;
                q3.e_2 user = new q3.e_2(providerId, email, null, null, null);
                signInHandler.j(new p3.c_2.b_2(user).a(), signInResult);
                return;
        }
    }
}

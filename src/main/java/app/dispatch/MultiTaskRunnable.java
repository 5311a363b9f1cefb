/*
 * Runs one deferred action against a single target object, chosen by an integer kind, so one
 * Runnable class can stand in for many small callbacks. The constructor only stores the pair, and
 * run casts the target to the type its branch expects. A mismatched kind and target therefore
 * fails with ClassCastException when the task runs, not when it is built. Most kinds make one call
 * on the target, kind 11 loads emoji font data and reports the outcome to a callback, and kind 18
 * binds a camera preview. Any kind outside 0 to 19, including negatives, takes the idle-monitor
 * path in the default branch.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.a_2$c;

import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.activity.QrScannerActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;

import app.barcode.ScannerOptions;
import app.camera.CameraRegistry;
import app.camera.LensFilter;
import app.futures.FutureAdapter;
import app.handlers.ImageCaptureCallback;
import app.messaging.ServiceBinding;
import app.pipeline.PipelineStage;
import app.selection.CameraChooser;
import app.sync.SyncContext;
import app.tasks.IndexedRunnable;
import app.transport.IdleMonitor;
import app.util.BitmapUtils;
import app.vision.ApplianceCalculator;
import app.widget.ProgressOverlay;
import app.work.WorkController;

/**
 * Runs one of several small tasks on the target, chosen by kind.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch in run. It must match the runtime type of target, and any value other
     * than 0 to 19 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the order used by TaskRunnable's
     * constructor.
     */
    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object obj = this.target;
        switch (taskKind) {
            case 0:
                ((CaptureTask.PendingStep) obj).complete();
                return;
            case 1:
                DeferrableSurface deferrableSurface = (DeferrableSurface) obj;
                // Drops the surface from the static collection shared through ProcessingSession.
                ProcessingSession.heldSurfaces.remove(deferrableSurface);
                return;
            case 2:
                CaptureSessionBase session = (CaptureSessionBase) obj;
                session.onSessionClosed(session);
                return;
            case 3:
                WorkaroundCaptureSession.finishClosing((WorkaroundCaptureSession) obj);
                return;
            case 4:
                ((FutureAdapter.Completer) obj).complete(null);
                return;
            case 5:
                androidx.camera.core.h_2.i_2 captureCallback = (androidx.camera.core.h_2.i_2) obj;
                androidx.camera.core.h_2.f_2 captureDefaults = androidx.camera.core.h_2.F;
                // Reports a cancellation to the capture callback as an ImageCaptureException with
                // error code 0 and the message "Request is canceled".
                captureCallback.b(new ImageCaptureException(0, "Request is canceled", null));
                return;
            case 6:
                androidx.camera.core.s_2 useCase = (androidx.camera.core.s_2) obj;
                androidx.camera.core.s_2.c_2 useCaseDefaults = androidx.camera.core.s_2.t;
                useCase.A();
                return;
            case 7:
                ((Surface) obj).release();
                return;
            case 8:
                ((PipelineStage) obj).release();
                return;
            case 9:
                CameraSession.AvailabilityListener listener = (CameraSession.AvailabilityListener) ((CameraRegistry.OpenListener) obj);
                // Opens the camera only when the owning session's state field equals 2. Any other
                // state makes this a no-op.
                if (listener.this$0.state == 2) {
                    listener.this$0.tryOpenCamera(false);
                    return;
                }
                return;
            case 10:
                ((ContentLoadingProgressBar) obj).hide();
                return;
            case 11:
                androidx.emoji2.text.k_2.b_2 fontLoader = (androidx.emoji2.text.k_2.b_2) obj;
                // Checks the callback field under the loader's lock. When it is null, no callback
                // is waiting, so the font fetch is skipped entirely.
                synchronized (fontLoader.d) {
                    if (fontLoader.h == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = fontLoader.d();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (fontLoader.d) {
                        }
                    }
                    // Any result code other than 0 ends the load here. The exception is caught
                    // below and delivered to the callback's failure path rather than escaping run.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    try {
                        // Two trace sections are nested, and the finally blocks end them in
                        // reverse order, so a failure in either step still closes both.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 fontProviderHelper = fontLoader.c;
                        Context context = fontLoader.a;
                        fontProviderHelper.getClass();
                        Typeface buildTypeface = androidx.core.provider.FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{fontInfo});
                        ByteBuffer mmap = TypefaceCompatUtil.mmap(fontLoader.a, null, fontInfo.getUri());
                        // Building the metadata needs both the typeface and the memory-mapped font
                        // file. If either is null, the load is reported as failed.
                        if (mmap == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.m_2(buildTypeface, androidx.emoji2.text.l_2.a(mmap));
                        } finally {
                            TraceCompat.endSection();
                        }
                    } finally {
                        TraceCompat.endSection();
                    }
                    // Reads the callback again under the lock, because it may have been cleared
                    // while the font was fetched and parsed without the lock held.
                    synchronized (fontLoader.d) {
                        androidx.emoji2.text.f_2.h_2 loaderCallback = fontLoader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(metadataRepo);
                        }
                    }
                    // This call runs on both the success and the failure path, after the callback
                    // has been notified.
                    fontLoader.b();
                } catch (Throwable error) {
                    synchronized (fontLoader.d) {
                        androidx.emoji2.text.f_2.h_2 loaderCallback = fontLoader.h;
                        if (loaderCallback != null) {
                            loaderCallback.a(error);
                        }
                    }
                    fontLoader.b();
                }
                return;
            case 12:
                ProgressOverlay overlay = (ProgressOverlay) obj;
                overlay.startTime = 0L;
                // Value 8 is View.GONE, so both the progress view and the message view are removed
                // from layout. The start time is reset to 0.
                overlay.progressView.setVisibility(8);
                overlay.messageView.setVisibility(8);
                return;
            case 13:
                WorkController controller = (WorkController) obj;
                controller.getClass();
                // Does no work directly. It queues a new IndexedRunnable of kind 23 on the
                // controller's task queue, so the work runs later on that queue.
                IndexedRunnable postedTask = new IndexedRunnable(controller, 23);
                controller.taskQueue.post(postedTask);
                return;
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                if (firebaseMessaging.e()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            case 15:
                ServiceBinding.PendingIntentRequest request = (ServiceBinding.PendingIntentRequest) obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // Logs the warning first, then completes the pending request with a null result so
                // whatever waits on it can proceed.
                request.completion.trySetResult(null);
                return;
            case 16:
                com.journeyapps.barcodescanner.a_2.a(((a_2$c) obj).this$0);
                return;
            case 17:
                GlobalCaptureActivity globalCaptureActivity = (GlobalCaptureActivity) obj;
                String tag = GlobalCaptureActivity.TAG;
                globalCaptureActivity.getClass();
                // Creates a fresh scan image file for each capture and hands it to the callback,
                // which gets it when the capture on the camera executor finishes.
                File createScanImageFile = BitmapUtils.createScanImageFile("meter_uf", "exImg");
                globalCaptureActivity.imageCapture.H(globalCaptureActivity.cameraExecutor, new ImageCaptureCallback(globalCaptureActivity, createScanImageFile));
                return;
            case 18:
                QrScannerActivity qrScannerActivity = (QrScannerActivity) obj;
                int scannerRequestCode = QrScannerActivity.INITIAL_STATE;
                qrScannerActivity.getClass();
                try {
                    int lensFacing = 1;
                    // Blocks on the provider future. An ExecutionException or InterruptedException
                    // from it is caught below and logged under the CameraX tag, and the method
                    // returns without binding.
                    androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) qrScannerActivity.cameraProvider.get();
                    androidx.camera.core.l_2 preview = new androidx.camera.core.l_2.b_2().c();
                    preview.z(qrScannerActivity.previewView.getSurfaceProvider());
                    // The chooser receives a set holding one lens filter built from lensFacing.
                    // The preview is then bound to this activity's lifecycle through the provider.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    linkedHashSet.add(new LensFilter(lensFacing));
                    cameraProvider.a(qrScannerActivity, new CameraChooser(linkedHashSet), preview);
                    // The scanner is created only after the camera is bound, so a failure while
                    // binding also skips it.
                    ApplianceCalculator.createScanner(new ScannerOptions(256));
                    return;
                } catch (ExecutionException | InterruptedException exception) {
                    Log.e("CameraX", "Error setting up camera", exception);
                    return;
                }
            case 19:
                SmartConnectionInsightsActivity smartConnectionInsightsActivity = (SmartConnectionInsightsActivity) obj;
                int insightsRequestCode = SmartConnectionInsightsActivity.REQUEST_CODE;
                smartConnectionInsightsActivity.getClass();
                // Hands follow-up work to the UI thread as a TargetTaskRunnable of kind 19, so
                // this branch may run on any thread.
                smartConnectionInsightsActivity.runOnUiThread(new androidx.activity.TargetTaskRunnable(smartConnectionInsightsActivity, 19));
                return;
            default:
                IdleMonitor monitor = (IdleMonitor) obj;
                // A null handle means nothing was scheduled. The task is cancelled only when it
                // has neither been cancelled nor started, so a running task is left to finish.
                SyncContext.TaskHandle handle = monitor.handle;
                if (handle != null) {
                    SyncContext.ManagedTask task = handle.task;
                    if (!(task.cancelled || task.started)) {
                        handle.cancel();
                    }
                }
                // Cleared on every path, whether or not a handle existed or the task was
                // cancelled.
                monitor.scheduledTask = null;
                return;
        }
    }
}

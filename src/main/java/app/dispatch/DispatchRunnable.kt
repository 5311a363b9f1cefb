/*
 * Runs one deferred action picked by kind, casting target and payload to the types that branch
 * expects, so a mismatched pair fails with ClassCastException. The branches forward camera and
 * device callbacks, prune capture listeners, detach camera use cases and then close or reconfigure
 * the session, complete futures and task sources, hand a provider its single value, activate an
 * experiment, and report strict-mode violations. Several branches let exceptions escape to
 * whatever thread runs this Runnable, while kind 17 logs AbtException and kind 18 passes any
 * Exception into its task source. Kind 19 does not act directly but queues a DispatchTask of kind
 * 25 on the camera thread.
 */
package app.dispatch

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.h_2
import androidx.camera.core.l_2
import androidx.camera.core.m_2
import androidx.camera.core.q_2
import androidx.camera.core.impl.r_2
import androidx.camera.view.e_2
import androidx.core.util.Preconditions
import androidx.fragment.app.strictmode.Violation
import app.abtesting.ActiveExperiment
import app.analytics.ListenerConfig
import app.barcodecamera.CameraPreviewHolder
import app.barcodecamera.PreviewRequest
import app.cameracompat.CameraDeviceWrapper
import app.cameracompat.CameraManagerWrapper
import app.camera.CaptureCallbacks
import app.capture.CaptureResult
import app.capture.ResultListenerHolder
import app.components.LazyProvider
import app.events.ExperimentListener
import app.events.ExperimentPayload
import app.executors.ExecutorOwner
import app.experimentdata.ExperimentRecord
import app.futures.FutureAdapter
import app.logging.LogHelper
import preview.SurfaceReleaseListener
import providers.ProviderResult
import app.usecases.ConfigStore
import app.usecases.LegacyHolder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.abt.AbtException
import com.google.firebase.messaging.FirebaseMessaging
import `in`.coral.met.CalcActivity
import `in`.coral.met.models.DataListResponse
import java.util.Date

/** Runs one of several deferred actions, chosen by [kind], on [target] and [payload]. */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as CaptureCallbacks).onResult(payload as CaptureResult)
            1 -> (target as CaptureResultHub.CaptureRequestState).let {
                val completed = payload as TotalCaptureResult
                // Matches are gathered first and removed afterwards so the listeners collection is
                // not changed while the for loop walks it.
                val toRemove = HashSet<CaptureResultHub.ApplianceTaggedListener>()
                for (listener in it.listeners) {
                    // A listener stays registered until its isComplete returns true for a finished
                    // capture; with listeners L1 and L2 where only L1 matches, only L1 is removed.
                    if (listener.isComplete(completed)) {
                        toRemove += listener
                    }
                }
                if (toRemove.isNotEmpty()) {
                    it.listeners.removeAll(toRemove)
                }
            }
            2 -> (target as CameraSession).let { session ->
                val useCases = payload as List<*>
                // Trace: payload entries A and B, where attachState.b holds A with flag c true and
                // lacks B, yield detached = [A], and videoClosed becomes true only if A's type is
                // l_2.
                val detached = mutableListOf<String>()
                var videoClosed = false
                for (info in useCases) {
                    val uci = info as CameraSession.UseCaseEntry
                    val id = uci.useCaseId()
                    val attachInfo = session.attachState.b
                    // An entry is detached only when its id is present and the stored record's c
                    // flag is true; all other entries are left untouched.
                    if (attachInfo.containsKey(id) && (attachInfo.get(id) as r_2.b_2).c) {
                        session.attachState.b.remove(uci.useCaseId())
                        detached += uci.useCaseId()
                        if (uci.useCaseType() == l_2::class.java) {
                            videoClosed = true
                        }
                    }
                }
                // With nothing detached the session is left exactly as it was.
                if (detached.isNotEmpty()) {
                    session.debugLog(
                        "Use cases [" + TextUtils.join(", ", detached) + "] now DETACHED for camera",
                        null
                    )
                    if (videoClosed) {
                        // Preview settings are cleared only when a use case of type l_2 was among
                        // those detached.
                        session.cameraControl.previewSettings.current = null
                    }
                    // After the refresh, capture control is switched off if attachState.c() is
                    // empty, otherwise the session config is applied again.
                    session.refreshSession()
                    if (session.attachState.c().isEmpty()) {
                        session.cameraControl.captureControl.setActive(false)
                    } else {
                        session.applySessionConfig()
                    }
                    when {
                        // If attachState.b() is empty the camera is torn down: controls and
                        // session reset, a new capture session created, then closing proceeds by
                        // state; otherwise the config is updated and the session reset, reopening
                        // only in state 4.
                        session.attachState.b().isEmpty() -> {
                            session.cameraControl.resetControls()
                            session.resetSession()
                            session.cameraControl.setSessionActive(false)
                            session.captureSession = session.newCaptureSession()
                            session.debugLog("Closing camera.", null)
                            // The ordinal of state picks the close path; states not matched here
                            // only log that close() was ignored.
                            when (EnumSupport.ordinal(session.state)) {
                                1 -> {
                                    // checkState throws IllegalStateException if a pending close
                                    // already exists.
                                    Preconditions.checkState(session.pendingClose == null)
                                    session.transitionTo(1)
                                }
                                3 -> {
                                    session.transitionTo(5)
                                    session.closeNow()
                                }
                                2, 5 -> {
                                    // The reopen monitor is cancelled before moving to 5, and
                                    // closeCamera runs only when that cancel reported true.
                                    val cancelled = session.reopenMonitor.cancel()
                                    session.transitionTo(5)
                                    if (cancelled) {
                                        Preconditions.checkState(session.canClose())
                                        session.closeCamera()
                                    }
                                }
                                else -> session.debugLog(
                                    "close() ignored due to being in state: " + androidx.activity.AppHelpers.cameraStateName(
                                        session.state
                                    ), null
                                )
                            }
                        }
                        else -> {
                            session.updateSessionConfig()
                            session.resetSession()
                            // This compares the raw state with 4, not its ordinal as the close
                            // path above does.
                            if (session.state == 4) session.openSession()
                        }
                    }
                }
            }
            3 -> (target as CameraDeviceWrapper.DeviceStateCallback).wrapped.onDisconnected(payload as CameraDevice)
            4 -> (target as CameraManagerWrapper.CameraAvailabilityCallback).wrapped.onCameraAvailable(payload as String)
            5 -> {
                val owner = target as m_2
                // The completer may be null; it is completed with null only after owner.a()
                // returns, so an exception from a() leaves it pending.
                val completer = payload as FutureAdapter.Completer?
                owner.a()
                completer?.complete(null)
            }
            6 -> (target as q_2.e_2).a(payload as q_2.d_2)
            7 -> {
                target as LegacyHolder
                // Always fails.
                throw NullPointerException()
            }
            8 -> {
                val store = target as ConfigStore
                payload as h_2.k_2
                store.currentCallback().b()
            }
            9 -> (target as ResultListenerHolder).receiver.dispatch(payload as ResultListenerHolder.ResultListener)
            11 -> {
                EnumSupport.rejectValue(target)
                throw NullPointerException()
            }
            12 -> (target as e_2).let {
                val request = payload as q_2
                // Fields h and g are cleared only when the finished request is the same instance
                // held in h; a different request leaves them set.
                if (it.h != null && it.h === request) {
                    it.h = null
                    it.g = null
                }
                // Any held listener l is released and dropped whether or not the request matched.
                it.l?.let { p ->
                    (p as SurfaceReleaseListener).b()
                    it.l = null
                }
            }
            13 -> {
                val policyName = target as String
                val violation = payload as Violation
                // Logs the policy name and violation, then throws the violation so the thread
                // running this Runnable fails.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $policyName", violation)
                throw violation
            }
            14 -> (target as LazyProvider).let {
                val result = payload as ProviderResult
                // value starts as the NOT_SET sentinel; a second call finds it already set and
                // throws IllegalStateException.
                if (it.value !== LazyProvider.NOT_SET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken and cleared and the value stored under one lock, and
                // onReady runs only after the lock is released.
                val providerCallback = synchronized(it) {
                    val cb = it.handler
                    it.handler = null
                    it.value = result
                    cb
                }
                providerCallback.onReady(result)
            }
            15 -> {
                // Only the entry's key, cast to a listener, is used; its value is ignored.
                val entry = target as Map.Entry<*, *>
                val event = payload as ExperimentPayload
                (entry.key as ExperimentListener).onPayload(event)
            }
            16 -> {
                val task = target as Runnable
                val callback = payload as ExecutorOwner.TaskCallback
                // A failing task is reported to the outer owner and then rethrown, so the caller
                // still sees the exception.
                try {
                    task.run()
                } catch (e: Exception) {
                    (callback as ExecutorOwner.ExecutorTask).outer.reportFailure(e)
                    throw e
                }
            }
            17 -> {
                val config = target as ListenerConfig
                val record = payload as ExperimentRecord
                try {
                    LogHelper.debug("Updating active experiment: " + record.toString())
                    // The experiment is built from the record's fields, with its start time in
                    // milliseconds wrapped in a Date.
                    config.config.activate(
                        ActiveExperiment(
                            record.getExperimentId(),
                            record.getVariantId(),
                            record.getTriggerEvent(),
                            Date(record.getStartTimeMillis()),
                            record.getTriggerTimeoutMillis(),
                            record.getTimeToLiveMillis()
                        )
                    )
                } catch (e: AbtException) {
                    // Only AbtException is caught and logged; other exceptions from activate reach
                    // the caller.
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }
            18 -> {
                val messaging = target as FirebaseMessaging
                @Suppress("UNCHECKED_CAST")
                val completion = payload as TaskCompletionSource<Any?>
                try {
                    // Any exception from messaging.a() fails the task source instead of escaping
                    // on this thread.
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            19 -> {
                val camera = target as CameraPreviewHolder
                val request = payload as PreviewRequest
                // With the camera closed the request is only logged and dropped; otherwise it is
                // queued on the camera thread as a kind 25 task.
                if (!camera.cameraOpen) {
                    Log.d("c", "Camera is closed, not requesting preview")
                } else {
                    // Every kind not listed above, including 10 and negative values, goes to
                    // onMeterReadingsLoaded.
                    val task = DispatchTask(25, camera, request)
                    camera.cameraThread.enqueue(task)
                }
            }
            else -> CalcActivity.onMeterReadingsLoaded(target as CalcActivity, payload as DataListResponse<*>)
        }
    }
}

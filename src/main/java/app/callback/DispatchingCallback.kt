/*
 * Gathers many unrelated callbacks into one class. Each interface method casts primary and
 * secondary to the types its case expects, and methods with several behaviours branch on caseId.
 * The cases cover sign-in success and failure reporting, in-app message dismissal and impression
 * storage, rate-limit caching and expiry checks, an event-store lookup, dropped-event metrics and
 * a version check. The fields must hold the types the called method's case expects; otherwise the
 * casts throw ClassCastException when the call runs. No state is kept here between calls; results
 * go into the objects passed in.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import app.config.TaggedCallbackDispatcher
import app.analytics.DisplayCallbacksImpl
import app.analytics.ImpressionStorageClient
import inapp.ListenerRegistry as ListenerManager
import app.analytics.CacheWriter as ProtoStorageTask
import inapp.Counter as RateLimitCounter
import app.analytics.ConfigProvider as RateLimitState
import app.analytics.ConfigCacheClient as RateLimiterClient
import app.completable.CallableCompletable
import app.completable.PeekCompletable
import data.AuthResult
import q3.e_2 as User
import app.dispatch.CursorCheck
import app.dispatch.ListenerRunnable
import app.display.DisplayCallbacks
import app.email.EmailLinkSignInHandler
import app.email.EmailSignInHandler
import app.firebaseauth.Credential
import app.firebaseauth.SignInOutcome
import app.functions.Action
import app.functions.Mapper
import app.functions.Predicate
import concurrent.FutureAdapter
import app.generic.GenericSignInHandler
import p3.c_2 as SignInResponse
import app.linking.LinkingHandler
import app.listeners.MetricsSuccessListener
import xe.h_2 as MaybeValues
import app.messaging.QueuedIntentService
import app.metrics.LogEventDropped
import app.model.RateLimit
import app.persistence.SQLiteEventStore
import app.proto.CampaignImpression
import app.proto.CampaignImpressionList
import app.reactive.Functions
import app.scheduling.Uploader
import app.signin.ProviderSignInHandler
import app.signin.SocialSignInHandler
import app.storage.EmailLinkStore
import app.synchronization.SynchronizationGuard
import transport.EventContext as TransportContext

import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.FirebaseUiUserCollisionException
import com.firebase.ui.auth.data.model.UserCancellationException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.razorpay.c1_2
import com.razorpay.l_2
import com.razorpay.p0_2

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

// Shared callback implementation; caseId selects which behaviour a callback method runs.
class DispatchingCallback(val caseId: Int, val primary: Any?, val secondary: Any?) : FutureAdapter.Resolver,
    OnFailureListener, OnSuccessListener<Any?>, OnCompleteListener<Any?>, SynchronizationGuard.CriticalSection,
    SQLiteEventStore.Function, Action, Mapper, Predicate, l_2 {
    /**
     * Records one dropped-event metric per map entry with reason INVALID_PAYLOD, passing the value
     * widened to Long and the key as the String argument. For example, {"x" to 3} records a count
     * of 3 for "x". Keys must be String and values Int, or the casts throw. Returns null because
     * the critical section yields no value.
     */
    override fun execute(): Any? {
        val uploader = primary as Uploader
        val droppedCounts = secondary as Map<*, *>
        for (entry in droppedCounts.entries.iterator()) {
            uploader.healthMetricsStore.recordLogEventDropped(
                (entry.value as Int).toLong(),
                LogEventDropped.Reason.INVALID_PAYLOD,
                entry.key as String
            )
        }
        return null
    }

    /**
     * Case 9 answers whether any event row exists for the transport context. Every other case
     * appends one impression to the stored list and returns a completable that writes the new
     * list.
     */
    override fun apply(obj: Any?): Any? {
        when (caseId) {
            9 -> {
                val store = primary as SQLiteEventStore
                val transportContext = secondary as TransportContext
                val database = obj as SQLiteDatabase
                // A context with no stored id can have no events, so false is returned without
                // running the query.
                val contextId = SQLiteEventStore.getTransportContextId(database, transportContext)
                // LIMIT 1 stops at the first matching row, and the value from tryWithCursor is
                // cast to Boolean.
                return if (contextId == null) false else SQLiteEventStore.tryWithCursor(
                    store.database().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        arrayOf(contextId.toString())
                    ), CursorCheck(6)
                ) as Boolean
            }

            else -> {
                val client = primary as ImpressionStorageClient
                val impression = secondary as CampaignImpression
                val storedImpressions = obj as CampaignImpressionList
                // The stored list is copied into a builder and the impression is added to it. The
                // built list, appendedImpressions, is then used for both the write and the
                // follow-up.
                val builder = CampaignImpressionList.newBuilder(storedImpressions)
                builder.o()
                CampaignImpressionList.addImpression(impression, builder.b as CampaignImpressionList)
                val appendedImpressions = builder.l() as CampaignImpressionList
                val storageClient = client.storage
                // The write is wrapped in CallableCompletable so that the returned value carries
                // the work. The same appendedImpressions instance goes to both ProtoStorageTask
                // and TaggedCallbackDispatcher, so both see the same contents.
                return PeekCompletable(
                    CallableCompletable(
                        ProtoStorageTask(
                            0,
                            storageClient,
                            appendedImpressions
                        )
                    ), Functions.EMPTY_CONSUMER, TaggedCallbackDispatcher(20, client, appendedImpressions)
                )
            }
        }
    }

    /**
     * Acts as a FutureAdapter resolver: it puts the completer callback into the shared
     * AtomicReference, where code holding that reference can reach it later. It returns a trace
     * label, for example "upload-status" for the secondary "upload".
     */
    override fun traceName(completerCallback: FutureAdapter.CompleterCallback?): String {
        (primary as AtomicReference<Any?>).set(completerCallback)
        return (secondary as String) + "-status"
    }

    /**
     * Handles the version-check response. When serverResponse.a is 200, it sets the flag to true
     * and adds an update notice to p0_2's collections. When there is no response or another value,
     * the first time sets p0_2.b and calls p0_2.b instead. Later times set the flag to false and
     * add a "latest version" notice.
     */
    override fun e(serverResponse: c1_2?) {
        val versionUpdateExists = primary as Ref.BooleanRef
        val activity = secondary as Activity
        if (serverResponse != null && serverResponse.a == 200) {
            versionUpdateExists.element = true
            p0_2.c.add("Version Upgrade Check")
            p0_2.d.add("A version update was found. Click here to go to docs")
            p0_2.e.add(false)
            p0_2.a(activity)
        } else if (!p0_2.b) {
            p0_2.b = true
            p0_2.b(activity, p0_2.d(false))
        } else {
            versionUpdateExists.element = false
            p0_2.c.add("Version Upgrade Check")
            p0_2.d.add("Running the latest version")
            p0_2.e.add(true)
            p0_2.a(activity)
        }
    }

    /**
     * Case 4 turns the task outcome into a failure result every time. An unsuccessful task gives
     * code 7, a successful one with a non-empty secondary gives 10, and one with an empty or null
     * secondary gives 9.
     */
    override fun onComplete(task: Task<Any?>) {
        when (caseId) {
            4 -> {
                val handler = primary as EmailLinkSignInHandler
                if (!task.isSuccessful) {
                    handler.setResult(AuthResult.forFailure(FirebaseUiException(7)))
                } else if (!TextUtils.isEmpty(secondary as String?)) {
                    handler.setResult(AuthResult.forFailure(FirebaseUiException(10)))
                } else {
                    handler.setResult(AuthResult.forFailure(FirebaseUiException(9)))
                }
            }

            else -> {
                // Every other case finishes the queued intent whether or not the task succeeded.
                val service = primary as QueuedIntentService
                val intent = secondary as Intent
                service.finish(intent)
            }
        }
    }

    /**
     * Turns a failure into a sign-in result. Collision exceptions become
     * FirebaseUiUserCollisionException with the credential's provider id, error number 36 becomes
     * a user cancellation, and anything else is passed on unchanged.
     */
    override fun onFailure(exc: Exception) {
        val handler = primary as SocialSignInHandler
        val credential = secondary as Credential
        if (exc is FirebaseAuthException) {
            val firebaseAuthException = exc
            var errorCode: Int
            try {
                // If authErrorNumber rejects the code with IllegalArgumentException, 37 is used
                // instead. Since 37 is not 36, the exception then takes the generic path unless it
                // is a collision.
                errorCode = androidx.activity.result.LogAndTextHelpers.authErrorNumber(firebaseAuthException.a)
            } catch (unused: IllegalArgumentException) {
                errorCode = 37
            }
            // The collision check comes before the code-36 check, so a collision is reported as a
            // collision whatever its number.
            if (exc is FirebaseAuthUserCollisionException) {
                handler.setResult(
                    AuthResult.forFailure(
                        FirebaseUiUserCollisionException(
                            credential.providerId(),
                            exc.c,
                            exc.b
                        )
                    )
                )
                return
            } else if (errorCode == 36) {
                handler.setResult(AuthResult.forFailure(UserCancellationException()))
                return
            }
        }
        // Reached for exceptions that are not FirebaseAuthException, and for Firebase errors that
        // are neither collisions nor number 36.
        handler.setResult(AuthResult.forFailure(exc))
    }

    /**
     * Cases 2, 5, 6 and the default pass secondary as the response and obj as the outcome to their
     * handler. Case 3 builds its own response from the signed-in user.
     */
    override fun onSuccess(obj: Any?) {
        when (caseId) {
            2 -> (primary as ProviderSignInHandler).handleSuccess(secondary as SignInResponse, obj as SignInOutcome)
            3 -> {
                val handler = primary as EmailLinkSignInHandler
                val outcome = obj as SignInOutcome
                // Stored email-link data is cleared before the response is built, so it is gone
                // even if handleSuccess later throws.
                EmailLinkStore.clear(handler.application)
                val user = outcome.signedInUser()
                val info = user.info
                // The response comes from a User built with "emailLink", the user's email, null,
                // the display name and the photo URI, in that order.
                handler.handleSuccess(
                    SignInResponse.b_2(
                        User(
                            "emailLink",
                            info.email,
                            null,
                            info.displayName,
                            user.photoUri()
                        )
                    ).a(), outcome
                )
            }

            5 -> (primary as EmailSignInHandler).handleSuccess(secondary as SignInResponse, obj as SignInOutcome)
            6 -> (primary as LinkingHandler).handleSuccess(secondary as SignInResponse, obj as SignInOutcome)
            else -> (primary as GenericSignInHandler).handleSuccess(secondary as SignInResponse, obj as SignInOutcome)
        }
    }

    /**
     * Case 10 reports a message dismissal and notifies listeners. Case 12 and the default store a
     * value, wrapped by MaybeValues.c, into a client field.
     */
    override fun run() {
        when (caseId) {
            10 -> {
                val callbacks = primary as DisplayCallbacksImpl
                val dismissType = secondary as DisplayCallbacks.DismissType
                val metricsLogger = callbacks.metricsLogger
                val inAppMessage = callbacks.inAppMessage
                // Test campaigns skip the installation-id lookup and the fiam_dismiss log, but
                // listeners are still notified below.
                if (!inAppMessage.campaign.isTest) {
                    val installationId = metricsLogger.installations.id
                    // The listener gets the dismiss type and message once the installation id task
                    // succeeds, and runs on metricsLogger's executor. logEvent runs right away
                    // without waiting for it.
                    val listener = MetricsSuccessListener(5, metricsLogger, inAppMessage, dismissType)
                    installationId.addOnSuccessListener(metricsLogger.executor, listener)
                    metricsLogger.logEvent(inAppMessage, "fiam_dismiss", false)
                }
                val listenerManager = metricsLogger.listeners
                // Each registered listener is notified through the manager's executor rather than
                // directly on the calling thread.
                for (dismissListener in listenerManager.listeners.values as Collection<ListenerManager.ListenerEntry>) {
                    listenerManager.executor.execute(ListenerRunnable(27, dismissListener, inAppMessage))
                }
            }

            12 -> {
                val client = primary as ImpressionStorageClient
                val impressions = secondary as CampaignImpressionList
                client.cachedCampaigns = MaybeValues.c(impressions)
            }

            else -> {
                val client = primary as RateLimiterClient
                val state = secondary as RateLimitState
                client.result = MaybeValues.c(state)
            }
        }
    }

    /**
     * Keeps a counter only while it is within its time to live: the elapsed time is clock.a()
     * minus the start time, and the result is true when that is at most timeToLiveMillis. Example:
     * with start 1000 and TTL 60000, a clock value of 61000 gives 60000 and true, while 61001
     * gives false.
     */
    override fun test(obj: Any?): Boolean {
        val client = primary as RateLimiterClient
        val rateLimit = secondary as RateLimit
        val counter = obj as RateLimitCounter
        return !((client.clock.a() - counter.startTimeMillis()) > rateLimit.timeToLiveMillis())
    }
}

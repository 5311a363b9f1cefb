/*
 * One callback type serves many unrelated call sites: every interface method switches on the tag
 * and casts the two captured objects to the types that branch needs. The branches read batches of
 * stored events with their metadata, build the campaign fetch pipeline, count impressions per
 * limit key, start camera initialisation with a completer, report sign-in task results, log
 * impressions, and fall back to binding a service. Any tag a method does not list runs that
 * method's default branch, and forwardEvent and onFailure ignore the tag. A caller must therefore
 * pair each tag with objects of the matching types, or the casts throw ClassCastException.
 */
package app.config;

import analytics.EventPayload;
import analytics.EventType;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;

import authcore.LoginCredential;
import authcore.SignInResult;

import authdata.AuthResult;
import authdata.FlowSettings;
import authdata.UserInfo;

import authui.AuthSetup;
import authui.IdpReply;

import app.dispatch.ConfirmationCallback;
import callbacks.FlagPredicate;
import callbacks.InitFunction;
import callbacks.OptionClickListener;
import callbacks.PairedCallback;
import app.dispatch.TaskRunnable;

import camera.CameraRuntime;

import camerainit.InitTask;

import chain.ChainedFuture;
import chain.FutureUtils;

import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.IntentRequiredException;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.protobuf.v_2;

import concurrent.FutureAdapter;

import converters.ResultConverter;

import credentialapi.CredentialQuery;
import credentialapi.CredentialQueryResult;
import credentialapi.CredentialResponse;

import credentials.CredentialClients;

import datatransport.EventPriority;
import datatransport.EventTransport;
import datatransport.TransportEvent;

import emailflow.EmailHandler;
import emailflow.RedirectHandler;
import emailflow.SignInHandler;

import eventstore.EventDatabase;
import eventstore.SimpleStoredEvent;
import eventstore.StoredEvent;

import executors.LatLngMapper;

import functions.RxAction;
import functions.RxFunction;

import gmsauth.AuthApis;

import guard.LockGuard;

import helpers.ActivityHelper;

import idpflow.IdpSignInFlow;
import idpflow.ProviderFlowHandler;

import imaging.ImageFuture;

import app.analytics.CallbackAdapter;
import app.analytics.CallbackHandler;
import inapp.CampaignFetcher;
import app.analytics.CampaignStreamProvider;
import inapp.Counter;
import inapp.DisplayTask;
import inapp.EventLogger;
import inapp.FallbackFunction;
import app.analytics.InAppState;
import inapp.ListenerRegistry;
import inapp.RateLimitState;
import inapp.RateLimiter;
import inapp.StepFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kickoff.SignInStarter;

import linking.LinkHandler;

import logging.LogHelper;

import messaging.InlineExecutor;
import messaging.RequestDeduplicator;
import messaging.ServiceStarter;

import model.DisplayMessage;
import model.LimitConfig;
import model.MessageAction;

import platform.VersionCheck;

import proto.CampaignsRequest;
import proto.CampaignsResponse;

import providers.ProviderResult;
import providers.ProviderSource;

import providerutil.ProviderLookup;

import rx.AsyncValue;

import rxops.ChainOp;
import rxops.ErrorGuard;
import rxops.FallbackOp;
import rxops.FilterOp;
import rxops.FlatMapOp;
import rxops.JustOp;

import schedulers.PoolScheduler;
import schedulers.SchedulerPool;

import session.CameraSession;

import transport.EventContext;
import transport.EventRecord;

import upload.ApiClient;

import viewmodel.CredentialViewModel;

/**
 * Shared callback whose behaviour is selected by {@code tag}; {@code first} and
 * {@code second} hold the values captured for that behaviour.
 */
public final class TaggedCallbackDispatcher implements FutureAdapter.Resolver, OnSuccessListener, OnFailureListener,
        OnCompleteListener, LockGuard.GuardedWork, EventDatabase.DbFunction, ProviderSource.ProviderCallback, RxAction,
        RxFunction, Continuation {
    /**
     * Read only by the switches; a value a method does not list sends that method to its default
     * branch.
     */
    public final int tag;
    /**
     * The cast target of first and second changes per branch, so the same field holds an ApiClient
     * in one use and a Context in another.
     */
    public final Object first;
    public final Object second;

    public TaggedCallbackDispatcher(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (tag) {
            case 14: {
                ApiClient apiClient = (ApiClient) first;
                EventContext request = (EventContext) second;
                return apiClient.eventStore.hasPendingEventsFor(request);
            }
            default: {
                ApiClient apiClient = (ApiClient) first;
                Iterable iterable = (Iterable) second;
                apiClient.eventStore.recordSuccess(iterable);
                return null;
            }
        }
    }

    @Override
    public final Object apply(Object param) {
        switch (tag) {
            case 16: {
                EventDatabase store = (EventDatabase) first;
                EventContext backendRequest = (EventContext) second;
                SQLiteDatabase db = (SQLiteDatabase) param;
                // The first load takes up to a full batch of events that share the request's
                // priority, so those events fill the batch before any other priority is tried.
                int limit = store.config.getLoadBatchSize();
                List<StoredEvent> list = store.loadEvents(db, backendRequest, limit);
                // fill the remaining batch with events of the other priorities
                for (EventPriority priority : EventPriority.values()) {
                    if (priority != backendRequest.getPriority()) {
                        // The room left is recomputed before every other priority, so a batch of
                        // 200 that already holds 150 asks for at most 50 more; once the batch is
                        // full the loop breaks and the remaining priorities are not queried.
                        int newLimit = store.config.getLoadBatchSize() - list.size();
                        if (newLimit <= 0) {
                            break;
                        }
                        list.addAll(store.loadEvents(db, backendRequest.withPriority(priority), newLimit));
                    }
                }
                Map<Long, Set<EventDatabase.Metadata>> map = new HashMap<>();
                // Builds the where clause from the loaded ids, with commas only between items, so
                // ids 3 and 7 give "event_id IN (3,7)".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).getId());
                    if (i < list.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                // The metadata rows are passed to a CallbackAdapter that holds map, and map is
                // then looked up by event id below.
                EventDatabase.withCursor(cursor, new CallbackAdapter(map, 24));
                ListIterator<StoredEvent> it = list.listIterator();
                // ListIterator.set replaces an event in place, keeping list order; only events
                // that have metadata are rebuilt, and the others stay exactly as loaded.
                while (it.hasNext()) {
                    StoredEvent event = it.next();
                    if (map.containsKey(event.getId())) {
                        EventRecord.Builder metadataBuilder = event.getEvent().toBuilder();
                        // Each metadata entry is added to a builder made from the stored record,
                        // so the new record carries the original fields plus every metadata pair.
                        for (EventDatabase.Metadata metadata : map.get(event.getId())) {
                            metadataBuilder.addMetadata(metadata.key, metadata.value);
                        }
                        long id = event.getId();
                        EventContext context = event.getContext();
                        EventRecord record = metadataBuilder.build();
                        // The replacement keeps the stored id and context, changing only the
                        // record.
                        it.set(new SimpleStoredEvent(id, context, record));
                    }
                }
                return list;
            }
            case 21: {
                CampaignFetcher campaignFetcher = (CampaignFetcher) first;
                AsyncValue allowTestTraffic = (AsyncValue) second;
                CampaignsRequest request = (CampaignsRequest) param;
                AsyncValue result;
                // With data collection disabled, the service is never called and the result is an
                // immediate response built with expiration 1.
                if (!campaignFetcher.dataCollection.isEnabled()) {
                    LogHelper.info("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    v_2.a_2 configValuesBuilder = CampaignsResponse.newBuilder();
                    configValuesBuilder.o();
                    CampaignsResponse.setExpiration((CampaignsResponse) configValuesBuilder.b, 1L);
                    result = AsyncValue.just((CampaignsResponse) configValuesBuilder.l());
                } else {
                    // The service fetch runs only after allowTestTraffic passes FlagPredicate(15);
                    // the fetch itself gets the campaign fetcher and the request through
                    // PairedCallback tag 12.
                    FilterOp filtered = new FilterOp<>(allowTestTraffic, new FlagPredicate(15));
                    FlatMapOp fetchFromService = new FlatMapOp<>(filtered, new PairedCallback(12, campaignFetcher, request));
                    v_2.a_2 configValuesBuilder = CampaignsResponse.newBuilder();
                    configValuesBuilder.o();
                    CampaignsResponse.setExpiration((CampaignsResponse) configValuesBuilder.b, 1L);
                    JustOp fetchFromCache = AsyncValue.just((CampaignsResponse) configValuesBuilder.l());
                    // The service fetch is the first operand of FallbackOp, and a ready response
                    // with expiration 1 is the second.
                    FallbackOp currentFetch = new FallbackOp<>(fetchFromService, fetchFromCache);
                    PoolScheduler threadPool = SchedulerPool.shared;
                    // Each ChainOp wraps the stage built just before it, so the steps run in the
                    // order they are built here, all on the shared pool scheduler.
                    ChainOp storeFetchInCache = new ChainOp<>(currentFetch, new StepFunction(1), threadPool);
                    ChainOp logLatency = new ChainOp<>(storeFetchInCache, new ConfirmationCallback(campaignFetcher, 4), threadPool);
                    ChainOp logFetch = new ChainOp<>(logLatency, new CallbackAdapter(campaignFetcher.campaignHandler, 1), threadPool);
                    ChainOp handleErrors = new ChainOp<>(logFetch, new CallbackHandler(campaignFetcher.stateListener, 2), threadPool);
                    FallbackFunction cacheFetchIfFailed = new FallbackFunction(3);
                    // This last stage takes the scheduler before its function, the reverse of the
                    // stages above.
                    ChainOp durableMaybe = new ChainOp<>(handleErrors, threadPool, cacheFetchIfFailed);
                    // ErrorGuard is applied to the whole chain, and the result is returned without
                    // being started here.
                    result = durableMaybe.transform(ErrorGuard.INSTANCE);
                }
                return result;
            }
            default: {
                RateLimitState campaignCacheClient = (RateLimitState) first;
                LimitConfig impressionKey = (LimitConfig) second;
                // Other tags count one more impression for the key. The counter keeps its start
                // time, and a counter at 4 is stored as 5 under the key's entry.
                Counter oldImpressions = (Counter) param;
                RateLimitState emptyState = RateLimiter.EMPTY_STATE;
                v_2.a_2 oldImpressionsBuilder = Counter.newBuilder(oldImpressions);
                oldImpressionsBuilder.o();
                Counter.clearValue((Counter) oldImpressionsBuilder.b);
                // The new count is the old counter's value plus one, read from the counter passed
                // in rather than from the stored state.
                long value = oldImpressions.getValue() + 1;
                oldImpressionsBuilder.o();
                Counter.setValue((Counter) oldImpressionsBuilder.b, value);
                Counter newImpressions = (Counter) oldImpressionsBuilder.l();
                // The new state is built from the current one; put replaces any counter already
                // stored under the key.
                v_2.a_2 mapBuilder = RateLimitState.newBuilder(campaignCacheClient);
                String impressionKeyStr = impressionKey.getKey();
                // a null key is rejected here
                impressionKeyStr.getClass();
                mapBuilder.o();
                RateLimitState.mutableLimits((RateLimitState) mapBuilder.b).put(impressionKeyStr, newImpressions);
                return (RateLimitState) mapBuilder.l();
            }
        }
    }

    @Override
    public final String traceName(FutureAdapter.CompleterCallback m) {
        switch (tag) {
            case 1: {
                CameraRuntime cameraX = (CameraRuntime) first;
                Context context = (Context) second;
                Executor executor = cameraX.executor;
                // The start time is taken before scheduling, so it includes any wait for the
                // executor; the init task gets the runtime, context, executor, completer and that
                // time.
                long executionTimeMillis = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(cameraX, context, executor, m, executionTimeMillis, 1));
                return "CameraX initInternal";
            }
            case 2: {
                AtomicReference c = (AtomicReference) first;
                String str = (String) second;
                // The completer is published through the AtomicReference so the code holding it
                // can complete the surface future; a str of "preview" gives the label
                // "preview-Surface".
                c.set(m);
                return str + "-Surface";
            }
            case 3: {
                ImageFuture safeCloseImageReferenceFuture = (ImageFuture) first;
                Size size = (Size) second;
                // The future keeps its own completer, and the label adds the requested size and
                // the future's hash code so separate futures can be told apart.
                safeCloseImageReferenceFuture.completer = m;
                return "SettableFuture size: " + size + " hashCode: " + safeCloseImageReferenceFuture.hashCode();
            }
            default: {
                androidx.camera.lifecycle.c_2 processCameraProvider = (androidx.camera.lifecycle.c_2) first;
                CameraRuntime cameraX = (CameraRuntime) second;
                Object lock = processCameraProvider.a;
                // The chaining is done while holding the provider's lock, so it cannot run at the
                // same time as other code that synchronizes on the same object.
                synchronized (lock) {
                    // The step with cameraX runs only after the provider's earlier future, and the
                    // callback that receives the completer is attached to the chained result; both
                    // use the same executor.
                    FutureUtils.addCallback(ChainedFuture.from(processCameraProvider.c).transformAsync(new InitFunction(cameraX, 1),
                            LatLngMapper.getExecutor()), new androidx.camera.lifecycle.b_2(cameraX, m), LatLngMapper.getExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
        }
    }

    @Override
    public final void forwardEvent(ProviderResult providerResult) {
        ProviderSource.ProviderCallback primaryCallback = (ProviderSource.ProviderCallback) first;
        ProviderSource.ProviderCallback secondaryCallback = (ProviderSource.ProviderCallback) second;
        primaryCallback.forwardEvent(providerResult);
        secondaryCallback.forwardEvent(providerResult);
    }

    @Override
    public final void onComplete(Task task) {
        switch (tag) {
            case 7: {
                LinkHandler handler = (LinkHandler) first;
                String token = (String) second;
                if (task.isSuccessful()) {
                    // The task result is taken as the email, and the captured token fills the
                    // second field of the user info; its other fields are null.
                    String email = (String) task.getResult();
                    handler.setResult(AuthResult.success(new UserInfo(email, token, null, null, null)));
                } else {
                    handler.setResult(AuthResult.failure(task.getException()));
                }
                return;
            }
            case 9: {
                RedirectHandler redirectHandler = (RedirectHandler) first;
                String token = (String) second;
                if (task.isSuccessful()) {
                    redirectHandler.setResult(AuthResult.success(token));
                } else {
                    redirectHandler.setResult(AuthResult.failure(task.getException()));
                }
                return;
            }
            case 10: {
                EmailHandler emailHandler = (EmailHandler) first;
                LoginCredential user = (LoginCredential) second;
                if (task.isSuccessful()) {
                    // On success this branch goes on to link the captured credential instead of
                    // publishing a result.
                    emailHandler.linkCredential(user);
                } else {
                    emailHandler.setResult(AuthResult.failure(task.getException()));
                }
                return;
            }
            default: {
                IdpSignInFlow flow = (IdpSignInFlow) first;
                IdpReply idpResponse = (IdpReply) second;
                if (task.isSuccessful()) {
                    // The sign-in result from the task is passed with the provider reply so the
                    // flow can finish with both.
                    flow.finishSignIn(idpResponse, (SignInResult) task.getResult());
                } else {
                    flow.setResult(AuthResult.failure(task.getException()));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        SignInStarter activityHelper = (SignInStarter) first;
        Credential credential = (Credential) second;
        if (e instanceof FirebaseAuthInvalidUserException || e instanceof FirebaseAuthInvalidCredentialsException) {
            com.google.android.gms.common.api.c_2 client = CredentialClients.create(activityHelper.application);
            com.google.android.gms.common.api.e_2<Status> e2 = AuthApis.credentialsApi.delete(client.asGoogleApiClient(), credential);
            ResultConverter converter = new ResultConverter();
            TaskCompletionSource source = new TaskCompletionSource<>();
            e2.addStatusListener(new i0_2(e2, source, converter));
            source.getTask();
        }
        activityHelper.startMethodChoice();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (tag) {
            case 5: {
                KickoffActivity kickoffActivity = (KickoffActivity) first;
                Bundle savedInstanceState = (Bundle) second;
                Void unused = (Void) obj;
                // Only a null bundle, meaning the activity was not restored from saved state, goes
                // on to start sign-in.
                if (savedInstanceState != null) {
                    int i = KickoffActivity.m;
                } else {
                    SignInStarter flowHelper = kickoffActivity.l;
                    // An email link in the flow settings ends this path at once with an
                    // IntentRequiredException carrying an intent to EmailLinkCatcherActivity and
                    // code 106.
                    if (TextUtils.isEmpty(((FlowSettings) flowHelper.arguments).emailLink)) {
                        CameraSession session = flowHelper.authClient.pendingState.session;
                        Task pendingTask;
                        // a pending request is reused only while it is younger than one hour
                        if (System.currentTimeMillis() - session.createdAt < 3600000L) {
                            pendingTask = session.task;
                        } else {
                            pendingTask = null;
                        }
                        if (pendingTask != null) {
                            // A reused pending request reports to the flow helper through
                            // CallbackAdapter tag 15 on success and OptionClickListener tag 14 on
                            // failure, and no new credential request is made.
                            pendingTask.addOnSuccessListener(new CallbackAdapter(flowHelper, 15))
                                    .addOnFailureListener(new OptionClickListener(flowHelper, 14));
                        } else {
                            AuthSetup.IdpSettings passwordConfig = ProviderLookup.findConfig("password",
                                    ((FlowSettings) flowHelper.arguments).providers);
                            boolean supportsPassword = passwordConfig != null;
                            ArrayList accountTypes = new ArrayList<>();
                            // Only providers with the id "google.com" add an account type;
                            // password support is found separately by looking up the "password"
                            // config.
                            for (AuthSetup.IdpSettings config : ((FlowSettings) flowHelper.arguments).providers) {
                                String providerId = config.providerId;
                                if (providerId.equals("google.com")) {
                                    accountTypes.add(ProviderLookup.accountTypeFor(providerId));
                                }
                            }
                            boolean hasMethods = supportsPassword || accountTypes.size() > 0;
                            // A credential request is made only when credentials are enabled and
                            // at least one of password or an account type is available; otherwise
                            // the user goes straight to method choice.
                            if (((FlowSettings) flowHelper.arguments).credentialsEnabled && hasMethods) {
                                // The loading state is published before the request is made, so
                                // observers see it while the request is pending.
                                flowHelper.setResult(AuthResult.loading());
                                com.google.android.gms.common.api.c_2 client = CredentialClients.create(flowHelper.application);
                                String[] accountTypeArray = (String[]) accountTypes.toArray(new String[accountTypes.size()]);
                                String[] requestedTypes = accountTypeArray == null ? new String[0] : accountTypeArray;
                                if (!supportsPassword && requestedTypes.length == 0) {
                                    throw new IllegalStateException("At least one authentication method must be specified");
                                }
                                // The query passes the password flag and the collected account
                                // types.
                                CredentialQuery query = new CredentialQuery(4, supportsPassword, requestedTypes, null, null, false,
                                        null, null, false);
                                com.google.android.gms.common.api.e_2<CredentialQueryResult> pendingRequest =
                                        AuthApis.credentialsApi.request(client.asGoogleApiClient(), query);
                                CredentialResponse response = new CredentialResponse();
                                com.google.android.gms.common.internal.j0_2 converter =
                                        new com.google.android.gms.common.internal.j0_2(response);
                                TaskCompletionSource source = new TaskCompletionSource<>();
                                // The pending request is adapted to a Task through the completion
                                // source, and its result goes to ConfirmationCallback tag 4 on the
                                // flow helper.
                                pendingRequest.addStatusListener(new i0_2(pendingRequest, source, converter));
                                source.getTask().addOnCompleteListener(new ConfirmationCallback(flowHelper, 4));
                            } else {
                                flowHelper.startMethodChoice();
                            }
                        }
                    } else {
                        flowHelper.setResult(AuthResult.failure(new IntentRequiredException(
                                ActivityHelper.createIntent(flowHelper.application, EmailLinkCatcherActivity.class, flowHelper.arguments),
                                106)));
                    }
                }
                return;
            }
            case 8: {
                SignInHandler handler = (SignInHandler) first;
                IdpReply idpResponse = (IdpReply) second;
                handler.onSignedIn(idpResponse, (SignInResult) obj);
                return;
            }
            case 11: {
                // The flow is held as a CredentialViewModel; the sign-in result in obj is not
                // used, and the captured credential is signed in again.
                CredentialViewModel flow = (IdpSignInFlow) first;
                LoginCredential user = (LoginCredential) second;
                SignInResult firebaseUser = (SignInResult) obj;
                flow.signInWithCredential(user);
                return;
            }
            case 13: {
                ProviderFlowHandler nextFlowHandler = (ProviderFlowHandler) first;
                IdpReply idpResponse = (IdpReply) second;
                List<String> providers = (List<String>) obj;
                // An empty provider list fails with FirebaseUiException code 3; otherwise only the
                // first provider's flow is started.
                if (providers.isEmpty()) {
                    nextFlowHandler.setResult(AuthResult.failure(new FirebaseUiException(3, "No supported providers.")));
                } else {
                    nextFlowHandler.startProviderFlow(idpResponse, providers.get(0));
                }
                return;
            }
            default: {
                EventLogger impressionStorageClient = (EventLogger) first;
                DisplayMessage impressionKey = (DisplayMessage) second;
                String uuid = (String) obj;
                HashMap map = EventLogger.eventTypes;
                EventType eventType = EventType.IMPRESSION_EVENT_TYPE;
                // The event is built from the message and the id string, then marked as an
                // impression, and the built payload's bytes are sent at default priority through
                // the transport target.
                v_2.a_2 impressionBuilder = impressionStorageClient.newEventBuilder(impressionKey, uuid);
                impressionBuilder.o();
                EventPayload.setEventType((EventPayload) impressionBuilder.b, eventType);
                byte[] c = ((EventPayload) impressionBuilder.l()).i();
                ((EventTransport) ((OptionClickListener) impressionStorageClient.transport).target)
                        .send(new TransportEvent<>(c, EventPriority.DEFAULT));
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (tag) {
            case 18: {
                InAppState inAppState = (InAppState) first;
                CampaignsResponse remoteConfig = (CampaignsResponse) second;
                // This branch only stores the response on the state, so later readers of
                // remoteConfig see it.
                inAppState.remoteConfig = remoteConfig;
                return;
            }
            case 19: {
                DisplayTask subscribeToImpressionsTask = (DisplayTask) first;
                MessageAction appForegroundEvent = (MessageAction) second;
                EventLogger manager = subscribeToImpressionsTask.logger;
                DisplayMessage event = subscribeToImpressionsTask.message;
                // Test campaigns skip the installation-id lookup and the action log, but the loop
                // below still notifies every listener.
                if (!event.campaign.isTest) {
                    Task idTask = manager.installations.getId();
                    PairedCallback fetchOldImpressions = new PairedCallback(13, manager, event);
                    // The old impressions are fetched once the installation id arrives, on the
                    // manager's executor, through PairedCallback tag 13 holding the manager and
                    // message.
                    idTask.addOnSuccessListener(manager.executor, fetchOldImpressions);
                    manager.logEvent(event, "fiam_action", true);
                }
                ListenerRegistry impressionEvents = manager.listeners;
                for (ListenerRegistry.ListenerEntry impressionEventListener
                        : (Collection<ListenerRegistry.ListenerEntry>) impressionEvents.listeners.values()) {
                    // Each registered listener gets its own task on the registry executor,
                    // carrying the message and the action, so listeners are notified
                    // independently.
                    TaskRunnable impressionEvent = new TaskRunnable(4, impressionEventListener, event, appForegroundEvent);
                    impressionEvents.executor.execute(impressionEvent);
                }
                return;
            }
            default: {
                CampaignStreamProvider campaignStreamProvider = (CampaignStreamProvider) first;
                gb.b_2 request = (gb.b_2) second;
                gb.b_2 emptyRequest = CampaignStreamProvider.DEFAULT_CAMPAIGNS;
                campaignStreamProvider.cachedCampaigns = xe.h_2.c(request);
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        switch (tag) {
            case 24: {
                Context context = (Context) first;
                Intent intent = (Intent) second;
                Object lock = ServiceStarter.LOCK;
                // result code 402: the service could not be started directly, so bind to it instead
                if (VersionCheck.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
                    // Binding delivers the intent, and the bind task is continued inline with
                    // StepFunction(18) to make the returned result.
                    return ServiceStarter.bindAndDeliver(context, intent).continueWith(new InlineExecutor(2), new StepFunction(18));
                }
                return task;
            }
            default: {
                RequestDeduplicator messaging = (RequestDeduplicator) first;
                String messageId = (String) second;
                // The id is removed while holding the deduplicator's monitor, so the removal
                // cannot overlap other code that synchronizes on the same object while changing
                // pending.
                synchronized (messaging) {
                    messaging.pending.remove(messageId);
                }
                return task;
            }
        }
    }
}

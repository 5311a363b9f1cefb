/*
 * One class implements many callback interfaces. Each instance is built with a kind and a target,
 * and each method casts target (and its argument) to the type its branch needs. accept, apply,
 * onResult, onComplete and onSuccess switch on kind, while a, e, onFailure, run and test ignore
 * it. A kind paired with a target of another type fails with ClassCastException when the method
 * runs. The branches range from campaign filtering and caching to appliance screens and session
 * reset.
 */
package app.analytics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import in.coral.met.App;
import in.coral.met.LoginActivity;
import in.coral.met.OnboardingActivity;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.activity.VirtualPrepaidActivity;
import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import app.callback.DispatchingCallback;
import app.config.TaggedCallbackDispatcher;
import app.dispatch.FileNameBuilder;
import app.dispatch.IndexedAction;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.ResultCallback;
import com.google.gson.Gson;

public final class CallbackHandler implements bf.b_2,bf.a_2,bf.d_2,bf.c_2, na.a_2.a_3,xe.f_2, OnSuccessListener,OnCompleteListener,OnFailureListener, j6.a_2.a_3, ResultCallback{
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * Object each branch acts on. Its required runtime type differs per method and kind, for
     * example MessageStream for test() and ScheduledFuture for onComplete() with kind 7.
     */
    public final Object target;
    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores the emitter and only dereferences the target's field a, so the call throws
     * NullPointerException when that field is null.
     */
    @Override
    public void a(hf.c_2.a_2 emitter) {
        ((ka.n_2) target).a.getClass();
    }

    @Override
    public void accept(Object r) {
        // Kinds 0 to 3 have their own branches. Every other kind falls to the default, which
        // expects a ConfigCacheClient target and a Throwable argument.
        switch (kind) {
            case 0: {
                InAppState inAppState = (InAppState)target;
                Throwable error = (Throwable) r;
                // Kind 0 receives a failure and discards the in-memory config, so later reads of
                // remoteConfig see null.
                inAppState.remoteConfig = null;
                break;
            }
            case 1: {
                MessageStream component = (MessageStream) target;
                gb.e_2 campaigns = (gb.e_2) r;
                CacheFileConfig cacheFile = component.inAppState.cacheFile;
                cacheFile.getClass();
                // Kind 1 wraps a cache write of the received campaigns in successive gf.f_2
                // layers. The dispatcher tagged 18 is bound to the in-app state and these same
                // campaigns, and the wrappers nest in the order they are built.
                gf.d_2 subscribeTask = new gf.d_2(new CacheWriter(0, cacheFile, campaigns));
                gf.f_2 filterTask = new gf.f_2(subscribeTask, df.a_2.d, new TaggedCallbackDispatcher(18, component.inAppState, campaigns));
                gf.f_2 logTask = new gf.f_2(filterTask, df.a_2.d, new IndexedAction(14));
                gf.f_2 strictTask = new gf.f_2(logTask, new DiagnosticsRegistrar(3), df.a_2.c);
                gf.g_2 consumerTask = new gf.g_2(strictTask, new IndexedFunction(17));
                consumerTask.d();
                break;
            }
            case 2: {
                StateSelectedListener state = (StateSelectedListener)target;
                gb.e_2 campaigns = (gb.e_2) r;
                // Kind 2 does nothing once testDeviceSet is true, so neither the launch count nor
                // the test flag changes afterwards.
                if (!state.testDeviceSet) {
                    if (state.freshInstall) {
                        // Each campaign list received on a fresh install counts as a launch. At
                        // count 4 the next call makes it 5, which meets the threshold, so the flag
                        // is cleared and persisted and later calls skip counting.
                        state.launchCount++;
                        if (state.launchCount >= 5) {
                            state.freshInstall = false;
                            state.prefs.putFlag("fresh_install", false);
                        }
                    }

                    // Stops at the first campaign whose D() is true. If none has it, the method
                    // returns with the test-device state unchanged.
                    Iterator it = campaigns.D().iterator();
                    fb.b_2 current;
                    do {
                        if (!it.hasNext()) {
                            return;
                        }
                        current = (fb.b_2) it.next();
                    } while (!current.D());
                    // A single matching campaign is enough to mark the device, both in memory and
                    // in the persisted "test_device" flag.
                    state.testDeviceSet = true;
                    state.prefs.putFlag("test_device", true);
                    uf.e_2.s("Setting this device as a test device");
                }
                break;
            }
            case 3: {
                fb.b_2 campaign = (fb.b_2)target;
                Boolean alreadyImpressed = (Boolean) r;
                // Kind 3 only logs. The message depends on which FileNameBuilder.a check passes
                // for E(), and when neither passes nothing is logged.
                if (FileNameBuilder.a(campaign.E(), 1)) {
                    uf.e_2.s(String.format("Already impressed campaign %s ? : %s", campaign.H().C(), alreadyImpressed));
                } else if (FileNameBuilder.a(campaign.E(), 2)) {
                    uf.e_2.s(String.format("Already impressed experiment %s ? : %s", campaign.C().C(), alreadyImpressed));
                }
                break;
            }
            default: {
                ConfigCacheClient holder = (ConfigCacheClient)target;
                Throwable error = (Throwable)r;
                ConfigProvider defaultConfig = ConfigCacheClient.DEFAULT_CONFIG;
                holder.getClass();
                // The default branch replaces the holder's result with the shared if_.d_2.a value,
                // so the failure itself is not passed on.
                holder.result = (xe.h_2<ConfigProvider>) (xe.h_2) if_.d_2.a;
                break;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        // Only kind 2 has its own branch; all other kinds take the ConfigCacheClient path.
        switch (kind) {
            case 2: {
                fb.b_2 campaign = (fb.b_2) target;
                Boolean alreadyImpressed = (Boolean)object;
                // Kind 2 passes the campaign through unchanged; the Boolean argument does not
                // affect the result.
                return campaign;
            }
            default: {
                ConfigCacheClient holder = (ConfigCacheClient)target;
                ConfigProvider rules = (ConfigProvider) object;
                CacheFileConfig cacheFile = holder.cacheFile;
                cacheFile.getClass();
                // Writes the rules to the holder's cache file and returns that write wrapped with
                // a DispatchingCallback tagged 15 and bound to the holder and rules. The caller
                // receives a gf.f_2 wrapper rather than the rules.
                gf.d_2 subscribeTask = new gf.d_2(new CacheWriter(0, cacheFile, rules));
                return new gf.f_2(subscribeTask, df.a_2.d, new DispatchingCallback(15, holder, rules));
            }
        }
    }

    @Override
    public void e(na.b_2 providerResult) {
        ValueHolder holder = (ValueHolder)target;
        holder.getClass();
        // Each call overwrites the holder's value with whatever providerResult.get() returns, null
        // included.
        holder.value = providerResult.get();
    }

    @Override
    public void onResult(Object object) {
        switch (kind) {
            case 11: {
                SmartConnectionInsightsActivity activity = (SmartConnectionInsightsActivity)target;
                DataListResponse dataListResponse = (DataListResponse)object;
                int defaultFlag = SmartConnectionInsightsActivity.defaultFlag;
                activity.getClass();
                // Kind 11 needs a non-null response and list; otherwise nothing changes.
                if (dataListResponse != null && dataListResponse.dataList != null) {
                    // AppUtils.filterOutMains removes mains entries before the scan, and null
                    // entries are skipped inside it.
                    Iterator iterator = AppUtils.filterOutMains(dataListResponse.dataList).iterator();

                    while(true) {
                        ApplianceModel model;
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    return;
                                }

                                model = (ApplianceModel)iterator.next();
                            } while(model == null);
                        } while(TextUtils.isEmpty(model.getApplianceDisplayName()) || !model.getApplianceDisplayName().equalsIgnoreCase("Battery Charging Point"));

                        // The first appliance whose display name equals "Battery Charging Point",
                        // ignoring case, becomes the selected appliance. This happens before the
                        // try, so the selection stays even if saving or refreshing throws.
                        AppUtils.selectedAppliance = model;

                        try {
                            PrefsManager prefsManager = PrefsManager.getInstance(activity.getApplicationContext());
                            int autoCutOffPercent = model.autoCutOffPercent;
                            SharedPreferences.Editor editor = prefsManager.editor;
                            editor.putInt("AUTO_CUT_OFF_PERCENTAGE", autoCutOffPercent);
                            // commit() writes synchronously, so the cut-off percent is stored
                            // before the adapter is refreshed.
                            editor.commit();
                            activity.adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        // Leaves the loop after the first match, so later matching appliances are
                        // not considered.
                        break;
                    }
                }
                break;
            }

            default: {
                SmartConnectionSettingsBottomSheetFragment fragment = (SmartConnectionSettingsBottomSheetFragment)target;
                DataListResponse dataListResponse = (DataListResponse)object;
                int defaultValue = SmartConnectionSettingsBottomSheetFragment.DEFAULT_VALUE;
                fragment.getClass();
                // The default branch requires a non-empty list; an empty or missing one opens
                // nothing.
                if (dataListResponse != null && AppUtils.isNotEmptyList(dataListResponse.dataList)) {
                    Iterator iterator = dataListResponse.dataList.iterator();

                    ApplianceModel applianceModel;
                    while(true) {
                        if (!iterator.hasNext()) {
                            // When no id matches, applianceModel ends as null and the screen below
                            // is still opened, with the extra holding Gson's JSON for null.
                            applianceModel = null;
                            break;
                        }

                        applianceModel = (ApplianceModel)iterator.next();
                        // Chooses the first appliance whose smart entity id equals the fragment's
                        // connectionName, ignoring case.
                        if (!TextUtils.isEmpty(applianceModel.getSmartEntityId()) && applianceModel.getSmartEntityId().equalsIgnoreCase(fragment.connectionName)) {
                            break;
                        }
                    }

                    Intent intent = new Intent(fragment.requireContext(), ApplianceManagerV2.class);
                    intent.putExtra("applianceModel", (new Gson()).toJson(applianceModel));
                    fragment.startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 7: {
                ScheduledFuture scheduledFuture = (ScheduledFuture) target;
                // Kind 7 cancels the future without interrupting a run already in progress,
                // whatever the task's outcome.
                scheduledFuture.cancel(false);
                break;
            }
            default: {
                VirtualPrepaidActivity activity = (VirtualPrepaidActivity)target;
                int n = VirtualPrepaidActivity.defaultIndex;
                activity.getClass();
                // The default branch ignores the task's result. It clears the stored session
                // first, then starts onboarding and finishes this activity.
                App.getPrefManager().clearSession();
                Intent intent = new Intent(activity, OnboardingActivity.class);
                intent.setFlags(268468224);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        LoginActivity activity = (LoginActivity) target;
        int zero = LoginActivity.zero;
        activity.getClass();
        // The text is "Error : " followed by the exception's message, or by "null" when the
        // exception has none.
        Toast.makeText(activity, "Error : " + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object object) {
        switch (kind) {
            case 6: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                ta.c0_2 subscriber = (ta.c0_2)object;
                com.google.firebase.messaging.a_2 cached = FirebaseMessaging.m;
                // Kind 6 acts only when messaging.e() is true and the subscriber's h.a() is
                // non-null.
                if (messaging.e() && subscriber.h.a() != null) {
                    boolean alreadyRunning;
                    // g is read while holding the subscriber's monitor, and h(0L) is called only
                    // when g was false.
                    synchronized(subscriber) {
                        alreadyRunning = subscriber.g;
                    }
                    if (!alreadyRunning) {
                        subscriber.h(0L);
                    }
                }
                break;
            }
            default: {
                // Any other kind hands the list and the target activity straight to
                // GlobalCaptureActivity.handleResults.
                GlobalCaptureActivity.handleResults((GlobalCaptureActivity)target, (List)object);
                break;
            }
        }
    }

    @Override
    public void run() {
        // Marks the Task2 target ready and does nothing else.
        Task2 task = (Task2) target;
        ((Task2) task).ready = true;
    }

    @Override
    public boolean test(Object object) {
        MessageStream component = (MessageStream)target;
        fb.b_2 campaign = (fb.b_2) object;
        boolean shouldShow = true;
        // Test devices see every campaign; others only while the current time is inside the campaign window.
        if (!component.stateListener.testDeviceSet) {
            long startTime, endTime;
            if (FileNameBuilder.a(campaign.E(), 1)) {

                startTime = campaign.H().D();
                endTime = campaign.H().A();
            } else if (FileNameBuilder.a(campaign.E(), 2)){
                startTime = campaign.C().D();
                endTime = campaign.C().A();
            } else {
                // For a non-test device, a campaign that passes neither FileNameBuilder.a check is
                // rejected outright.
                return false;
            }
            long now = component.clock.a();
            // Both bounds are exclusive: with start 1000 and end 2000, a now of 1000 or 2000 gives
            // false and 1500 gives true.
            shouldShow = (now > startTime && now < endTime);
        }
        return shouldShow;
    }

}

/*
 * Keeps process-wide static state and helpers for the checkout flow. `init` collects app, device,
 * network and screen details into the analytics context stored on `EventStore`, replays events
 * queued before it ran, and installs a crash handler. After that, `trackEvent`, `trackError` and
 * `flushEvents` feed `EventStore`. The other helpers cover session ids, device-token storage,
 * lookup of installed wallet and UPI handlers, merchant option storage, confirm dialogs, one
 * shared loader dialog, and query-string building. All fields are static, so whatever one `init`
 * call sets is seen by every later caller in the process.
 */
package com.razorpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import in.coral.met.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/** Utility class used internally */
@Keep
@KeepClassMembers
public final class CheckoutUtils {
  /**
   * `init` fills these from `PackageInfo`, turning blank names into "undefined". They keep their
   * old values if the package lookup fails.
   */
  public static CharSequence appName;
  public static CharSequence versionName;
  public static int versionCode;

  /**
   * `init` overwrites this with "standard", so the initial value only applies before `init` runs.
   */
  public static String sdkType = "standealone";
  public static String sdkVersion;

  /**
   * Set true only as the last step of `init`, and `flushEvents` does nothing until then.
   */
  public static boolean initialized;

  // One active loader per process. Not scoped to a Checkout instance.
  public static Dialog loaderDialog;

  /**
   * Created lazily by `getSessionId` and reused for the rest of the process, so every analytics
   * payload built here carries the same id.
   */
  public static String sessionId;
  /**
   * Null-safe string check. Returns true if input is null, empty or blank.
   *
   * @param input Input to test
   * @return true if input is blank
   */
  public static boolean isBlank(CharSequence input) {
    return input == null || input.toString().trim().length() == 0;
  }

  /**
   * `init` derives this from the key prefix: "live", "test", or null for a blank or unrecognised
   * key.
   */
  public static String mode;

  /**
   * Counts session-errored metrics posted by `trackError`. Only zero is tested and this class
   * never resets the count, so at most one such metric is posted per process.
   */
  public static int errorCount = 0;

  /**
   * Generates a base62 string for a number
   *
   * @param number Number to generate base 62
   * @return String
   */
  public static String encodeBase62(long number) {
    // Zero or a negative input skips the loop and returns an empty string.
    String result = "";
    String[] map = ("0123456789" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz").split("");
    while (number > 0) {
      // Each pass prepends the digit for `number % 62` and then divides by 62. For 125 the
      // remainders are 1 and then 2, so the digit for 2 comes before the digit for 1.
      result = map[(int) (number % 62)] + result;
      number = (long) Math.floor(number / 62);
    }
    return result;
  }

  public static String generateId() {
    // A fixed offset in seconds, converted to milliseconds, so `ts` counts the milliseconds
    // elapsed since that point.
    long then = 1388534400L * 1000;
    long now = System.currentTimeMillis();
    long ts = now - then;

    // Scaled by one million before encoding, so 1 ms becomes 1000000.
    ts *= 1000000;

    // `rand` is below 14776336, which is 62 to the fourth power, so it encodes to at most four
    // characters. A small value gives fewer characters, and 0 gives none.
    long rand = (long) Math.floor(Math.random() * 14776336);

    // The two encodings are joined with no separator, so the length of the id varies.
    return encodeBase62(ts) + encodeBase62(rand);
  }

  public static String getSessionId() {
    // Generated on the first call, then returned from the cache.
    if (sessionId == null) {
      sessionId = generateId();
    }

    return sessionId;
  }

  public static String frameworkName;

  public static String getFrameworkName() {
    // A null or blank `frameworkName` falls back to "native". The result goes into the sdk name
    // and the framework labels.
    if (isBlank(frameworkName)) {
      return "native";
    }

    return frameworkName;
  }

  public static String platformName;

  public static JSONObject mapToJson(Map<String, Object> map) {
    JSONObject json = new JSONObject();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      try {
        // An entry that `put` rejects is reported through `trackError` and skipped, and the
        // remaining entries are still copied.
        json.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        trackError(e.getLocalizedMessage(), "S0", "Error adding analytics property " + entry.getKey() + " to JSONObject");
      }
    }
    return json;
  }

  public static String pendingKey;

  /**
   * Get valid non-blank value or <em>undefined</em>
   *
   * @param param Param to check
   * @return Non-blank value or "undefined"
   */
  public static CharSequence valueOrUndefined(CharSequence param) {
    if (isBlank(param)) {
      return "undefined";
    }

    return param;
  }

  /**
   * Initialize SDK analytics.
   * @param context Activity context
   * @param pKey Merchant key
   */
  public static void init(Context context, String pKey) {
    // Both values are set first because the `EventStore` fields and the sdk block below read them.
    CheckoutUtils.sdkType = "standard";
    CheckoutUtils.sdkVersion = "1.6.36";

    // A failed package lookup is only reported, and `init` goes on with the app fields unchanged.
    try {
      PackageManager manager = context.getPackageManager();
      PackageInfo info = manager.getPackageInfo(
              context.getPackageName(),
              0
      );

      appName = valueOrUndefined(
              info.applicationInfo.loadLabel(manager)
      );

      versionName = valueOrUndefined(info.versionName);

      valueOrUndefined(info.packageName);

      versionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      trackError(e.getMessage(), "S0", e.getMessage());
    }

    boolean debug = JsonUtils.debug;
    int flags = context.getApplicationInfo().flags;

    // "rzp_live..." keys give live and "rzp_test..." keys give test. A blank key or any other
    // prefix gives null.
    if (isBlank(pKey)) {
      mode = null;
    } else if (pKey.startsWith("rzp_live")) {
      mode = "live";
    } else if (pKey.startsWith("rzp_test")) {
      mode = "test";
    } else {
      mode = null;
    }

    // The null check runs after `mode` is set, so a null key clears `mode` and then throws. A
    // blank but non-null key gets past this check with `mode` null.
    if (pKey == null) {
      throw new RuntimeException("Merchant key not set");
    }

    String type = CheckoutUtils.sdkType;
    String version = CheckoutUtils.sdkVersion;

    EventStore.sdkType = type;
    EventStore.sdkVersion = version;

    // Everything up to the replay of queued events is in one try block. Any failure here drops the
    // whole analytics context, and `baseEvent` is left as an empty object.
    try {
      EventStore.cellularNetworkType = JsonUtils.getCellularNetworkType(context);
      TelephonyManager operatorManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
      EventStore.carrier = operatorManager != null ? operatorManager.getNetworkOperatorName() : "unknown";

      // Only the flag for the current network type is set. Flags set by an earlier `init` are not
      // cleared.
      switch (JsonUtils.getNetworkType(context)) {
        case WIFI:
          EventStore.wifi = true;
          break;
        case CELLULAR:
          EventStore.cellular = true;
          break;
        case BLUETOOTH:
          EventStore.bluetooth = true;
          break;
        default:
          break;
      }

      Display display = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);

      EventStore.density = metrics.density;
      EventStore.screenHeight = metrics.heightPixels;
      EventStore.screenWidth = metrics.widthPixels;

      JSONObject jsonObject = new JSONObject();

      jsonObject.put("key", AnalyticsConfig.getInstance().key);

      JSONArray eventsJsonArray = new JSONArray();

      jsonObject.put("events", eventsJsonArray);

      JSONObject analyticsContext = new JSONObject();
      analyticsContext.put("mode", mode);

      final JSONObject device = new JSONObject();

      // `JSONObject.put` with a null value removes the key, so with no stored advertising id the
      // device object has no "id" field.
      device.put("id", PrefsHelper.getPreferences(context).getString("advertising_id", null));
      device.put("manufacturer", EventStore.manufacturer);
      device.put("model", EventStore.model);
      device.put("name", EventStore.deviceName);
      device.put("type", "phone");
      device.put("version", "Android" + Build.VERSION.RELEASE);
      // These keys are the current values of `EventStore.manufacturer` and `EventStore.model`, not
      // fixed names.
      device.put(EventStore.manufacturer, Build.MANUFACTURER);
      device.put(EventStore.model, Build.MODEL);

      // The casts here require `context` to be an `Activity`. If it is not, control drops to the
      // catch below and no context is kept.
      DisplayMetrics buttonColorDisplayMetrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(buttonColorDisplayMetrics);

      int deviceWidth = buttonColorDisplayMetrics.widthPixels;

      DisplayMetrics xbuttonColorDisplayMetrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(xbuttonColorDisplayMetrics);

      int deviceHeight = xbuttonColorDisplayMetrics.heightPixels;

      // A 1080 by 2340 display gives "1080w X 2340h".
      String deviceSize = deviceWidth + "w" + " X " + deviceHeight + "h";

      device.put("device_size", deviceSize);
      device.put("device_resolution", JsonUtils.getDeviceResolution(context));

      analyticsContext.put("device", device);

      final JSONObject sdk = new JSONObject();

      sdk.put("version", version);
      sdk.put("platform", "android");
      sdk.put("type", type);
      sdk.put("framework", getFrameworkName());
      sdk.put("name", EventStore.sdkType + "_" + "android" + "_" + getFrameworkName());

      analyticsContext.put("sdk", sdk);

      final JSONObject network = new JSONObject();

      network.put("bluetooth", EventStore.bluetooth);
      network.put("carrier", EventStore.carrier);
      network.put("cellular", EventStore.cellular);
      network.put("cellular_network_type", EventStore.cellularNetworkType);
      network.put("wifi", EventStore.wifi);
      TelephonyManager carrierManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      network.put("carrier_network", carrierManager != null ? carrierManager.getNetworkOperatorName() : "permission disabled");
      network.put("network_type", JsonUtils.getNetworkTypeName(context));
      // Putting null removes the key, so the payload never contains `ip_address`.
      network.put("ip_address", null);
      TelephonyManager roamingManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      network.put("is_roming", roamingManager != null ? roamingManager.isNetworkRoaming() : false);

      Map<String, String> deviceIdMap = JsonUtils.getDeviceIds(context);

      network.put("device_Id", deviceIdMap.get("device_Id"));
      network.put(EventStore.manufacturer, deviceIdMap.get(EventStore.manufacturer));
      network.put(EventStore.model, deviceIdMap.get(EventStore.model));

      analyticsContext.put("network", network);

      final JSONObject screen = new JSONObject();

      screen.put("density", EventStore.density);
      screen.put("width", EventStore.screenWidth);
      screen.put("height", EventStore.screenHeight);

      analyticsContext.put("screen", screen);

      analyticsContext.put("locale", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
      analyticsContext.put("timezone", valueOrUndefined(TimeZone.getDefault().getID()));
      analyticsContext.put("framework", EventStore.sdkType + "_" + "android" + "_" + getFrameworkName());
      analyticsContext.put("user_agent", valueOrUndefined(System.getProperty("http.agent")));
      // The same cached session id is sent as both `sdk_session_id` and `local_order_id`.
      analyticsContext.put("sdk_session_id", getSessionId());
      analyticsContext.put("local_order_id", getSessionId());

      // If creating the `WebView` or reading its settings fails, the value stays "undefined" and
      // the rest of the context is kept.
      CharSequence webviewUserAgent = "undefined";
      try {
        webviewUserAgent = valueOrUndefined(new WebView(context).getSettings().getUserAgentString());
      } catch (Exception ignored) { }

      analyticsContext.put("webview_user_agent", webviewUserAgent);

      // The context is stored on `EventStore` and also nested in `baseEvent`, which already holds
      // the key and an empty events array.
      EventStore.analyticsContext = analyticsContext;
      jsonObject.put("context", analyticsContext);
      EventStore.baseEvent = jsonObject;
      EventStore.postMetrics(EventStore.createSessionMetrics());

    } catch (Exception e) {
      trackError(e.getMessage(), "S0", "Error in creating BaseImportJSON");
      // An empty object replaces `baseEvent` so that `flushEvents`, which locks on it, still has
      // an object to lock.
      EventStore.baseEvent = new JSONObject();
    }

    // `ready` is set before the queued events are dispatched, and the queue is then replaced with
    // a new empty list.
    EventStore.ready = true;

    for (JSONObject jsonObject : EventStore.pendingEvents) {
      EventStore.dispatchEvent(jsonObject);
    }

    EventStore.pendingEvents = new ArrayList<>();
    // The saved events are looked up with the SDK version as the third argument. The stored value
    // is cleared in `finally` even when parsing or sending fails, so the same data is not sent
    // again.
    String savedEventsData = PrefsHelper.getString(context, "SavedEventsData", version);

    if (savedEventsData != null && savedEventsData.length() != 0) {

      try {
        JSONObject jsonify = new JSONObject(savedEventsData);
        EventStore.sendEvents(jsonify);
      } catch (Exception e) {
        trackError(e.getMessage(), "S1", e.getMessage());
      } finally {
        PrefsHelper.putString(context, "SavedEventsData", null);
      }
    }

    // `putProperty` takes the value first and the property name second.
    EventStore.putProperty(pKey, "merchant_key");
    EventStore.putProperty(context.getPackageName(), "merchant_package");

    // The handler is installed only when the current default is not already a
    // `CrashReportingHandler`, so repeated `init` calls do not wrap it twice. The previous handler
    // is passed to the new one.
    Thread.UncaughtExceptionHandler beforeThread = Thread.getDefaultUncaughtExceptionHandler();

    if (!(beforeThread instanceof CrashReportingHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(
              new CrashReportingHandler(context, beforeThread)
      );
    }

    initialized = true;
  }

  /**
   * Does nothing before `init` finishes. While holding the lock on the current `baseEvent`, it
   * prepares the pending events into that object and sends it. `onEventsFlushed` runs after the
   * lock is released.
   */
  public static void flushEvents() {
    if (initialized) {
      synchronized (EventStore.baseEvent) {
        JSONObject current = EventStore.baseEvent;
        EventStore.prepareEvents(current);
        EventStore.baseEvent = current;
        EventStore.sendEvents(current);
      }
      EventStore.onEventsFlushed();
    }
  }

  public static void trackEvent(AnalyticsEvent event) {
    final String keyId = EventStore.manufacturer;
    final JSONObject empty = new JSONObject();
    final String eventName = event.eventName;
    // Only the event name is sent, with an empty data object.
    EventStore.track(eventName, empty);
  }

  public static void trackEventWithData(AnalyticsEvent event, JSONObject data) {
    final String eventName = event.eventName;
    EventStore.track(eventName, data);
  }

  /**
   * `unhandled` is always true and `stack` is empty here. `trackError` uses only `severity`,
   * `unhandled`, `source` and `message`, and writes its own stack.
   */
  public static HashMap<String, Object> buildErrorProperties(String severity, String message) {
    HashMap<String, Object> data = new HashMap<>();
    data.put("severity", severity);
    data.put("unhandled", true);
    data.put("source", "self");
    data.put("stack", "");
    data.put("message", message);
    return data;
  }

  /**
   * Builds a payload of the form `data.error` {stack, message, tags} and tracks it as
   * `ERROR_LOGGED`. `severity` must be non-null because it is compared at the end.
   */
  public static void trackError(String stack, String severity, String message) {
    AnalyticsEvent event = AnalyticsEvent.ERROR_LOGGED;
    HashMap<String, Object> data = buildErrorProperties(severity, message);
    JSONObject rootObject = new JSONObject();
    JSONObject dataObject = new JSONObject();
    try {
      JSONObject tags = new JSONObject();
      tags.put("severity", data.get("severity"));
      tags.put("unhandled", data.get("unhandled"));
      tags.put("source", data.get("source"));
      JSONObject error = new JSONObject();
      // A null stack is recorded as "AbstractMethodError".
      if(stack != null) {
        error.put("stack", stack);
      } else {
        error.put("stack", "AbstractMethodError");
      }
      error.put("message", data.get("message"));
      error.put("tags", tags);

      dataObject.put("error", error);
      rootObject.put("data", dataObject);
    } catch (JSONException e) {
      trackError(e.getLocalizedMessage(), "S0", "Error adding analytics property " + data.get("message") + " to JSONObject");
    }
    trackEventWithData(event, rootObject);
    // The first `S0` or `S1` error, matched ignoring case, finds `errorCount` at 0, posts the
    // session-errored metric, and raises the count to 1. Later errors skip this block.
    if (severity.equalsIgnoreCase("S0") || severity.equalsIgnoreCase("S1")) {
      if (errorCount <= 0) {
        JSONObject metricsObj = new JSONObject();
        JSONArray metricsArr = new JSONArray();
        JSONObject metricsArrObj = new JSONObject();
        try {
          metricsObj.put("key", AnalyticsConfig.getInstance().key);
          metricsArrObj.put("name", "checkout.mobile.sessionErrored.metrics");
          JSONArray labels = new JSONArray();
          JSONObject labelObj = new JSONObject();
          labelObj.put("type", "session_errored");
          labelObj.put("platform", "android");
          labelObj.put("framework", EventStore.sdkType + "_" + "android" + "_" + getFrameworkName());
          labelObj.put("severity", severity);
          labels.put(labelObj);
          metricsArrObj.put("labels", labels);
          metricsArr.put(metricsArrObj);
          metricsObj.put("metrics", metricsArr);
        } catch (JSONException e) {
          trackError(e.getMessage(), "S0", e.getLocalizedMessage());
        }
        EventStore.postMetrics(metricsObj);
        errorCount++;
      }
    }
  }
  public static void logError(String message, Exception e) {
    Log.e("com.razorpay.checkout", message, e);
  }

  /**
   * The array must be non-null. An empty array is ignored and a single entry is saved directly.
   * With several entries, the first is saved only if every readable token matches. Otherwise a
   * `MULTIPLE_TOKEN_EVENT` listing source-token pairs is tracked and nothing is saved.
   */
  public static void saveDeviceToken(Context context, JSONArray deviceTokenJSONArray) {
    final String TOKEN = "rzp_device_token";
    final String SOURCE = "card_saving_token_source";
    String sessionToken = null, sessionSource = "";

    JSONObject deviceTokenJSONObject = null;

    if (deviceTokenJSONArray.length() == 0) {
      return;
    }
    if (deviceTokenJSONArray.length() == 1) {

      try {
        deviceTokenJSONObject = deviceTokenJSONArray.getJSONObject(0);
      } catch (Exception e) { }

    } else if (deviceTokenJSONArray.length() != 1) {

      // `isTaken` puts commas only between pairs, so two entries give {'a': 't1','b': 't2'}.
      // Entries missing a field are skipped by the empty catch.
      boolean isTaken = true;
      boolean isMultiple = false;
      String totalSources = "{";

      // iterate over array and check if values match
      for (int i = 0; i < deviceTokenJSONArray.length(); ++i) {

        try {
          JSONObject object = deviceTokenJSONArray.getJSONObject(i);

          if (!isTaken)
            totalSources += ",";

          isTaken = false;
          totalSources += "'" + object.getString(SOURCE) + "': '" + object.getString(TOKEN) + "'";

          // check if any of the entries don't match up
          if (sessionToken == null) {
            // The first readable token becomes the reference, and any later token that differs
            // sets `isMultiple`.
            sessionToken = object.getString(TOKEN);
          }
          else if (!sessionToken.equals(object.getString(TOKEN))) {
            // if there is a mismatch of tokens, case of multiple tokens
            isMultiple = true;
          }

        } catch (Throwable ignored) { }

      }
      totalSources = totalSources + "}";

      if (isMultiple) {
        /*
        * this is the case of multiple tokens
        */
        HashMap map = new HashMap();
        map.put("packages", totalSources);
        trackEventWithData(AnalyticsEvent.MULTIPLE_TOKEN_EVENT, CheckoutUtils.mapToJson(map));
        return;
      }
      else {
        // the case of single token
        try {
          // All readable tokens matched, so the first entry is the one saved.
          deviceTokenJSONObject = deviceTokenJSONArray.getJSONObject(0);
        } catch (Exception e) { }
      }
    }

    if (deviceTokenJSONObject != null) {
      SharedPreferences pref;
      // The reset means a missing token saves an empty string and a missing source records an
      // empty `device_token_source_single`.
      sessionToken = "";
      sessionSource = "";
      try {
        sessionToken = deviceTokenJSONObject.getString(TOKEN);
        // the source is only read when a token is present
        try {
          sessionSource = deviceTokenJSONObject.getString(SOURCE);
        } catch (Exception e) {}
      } catch (Exception e) { }
      try {
        pref = context.getSharedPreferences("rzp_preference_public", 0);
      } catch (Exception e) {
        CheckoutUtils.trackError(e.getMessage(), "S0", e.getMessage());
        pref = context.getSharedPreferences(
                "rzp_preference_public",
                0
        );
      }

      // `apply` writes the preference asynchronously.
      pref.edit().putString(TOKEN, sessionToken).apply();
      EventStore.putProperty(sessionSource, "device_token_source_single");
    }
  }

  /**
   * Checks two URI schemes and adds one array element for each activity that resolves. Known
   * package names get a filled object. Any other package gets an empty object, and a JSON failure
   * adds null. Returns null instead of an empty array when nothing resolves.
   */
  public static JSONArray getSupportedWallets(Activity activity) {
    ArrayList<String> arrayList = new ArrayList<String>();

    JSONArray walletsJSONArray = new JSONArray();
    arrayList.add("credpay://checkout");
    arrayList.add("truecallersdk://truesdk");

    for (String providerUri : arrayList) {

    List<ResolveInfo> _list = JsonUtils.getResolveInfos(activity, providerUri);

      if (_list != null && _list.size() > 0) {

        for (ResolveInfo _ri : _list) {
          JSONObject walletObject = new JSONObject();

          try {
            if (_ri.activityInfo.packageName.contains("com.dreamplug.androidapp")) {
              walletObject.put("package_name", "com.dreamplug.androidapp");
              walletObject.put("shortcode", "cred");
              walletObject.put("uri", "credpay");

            } else if (_ri.activityInfo.packageName.contains("com.obromex")) {
              walletObject.put("package_name", "com.obromex");
              // Putting null removes the keys, so this object ends up holding only `package_name`.
              walletObject.put("shortcode", null);
              walletObject.put("uri", null);

            }
          } catch (Exception e) {
            walletObject = null;
            e.printStackTrace();
            CheckoutUtils.trackError(e.getMessage(), "S1", e.getMessage());
          }

          walletsJSONArray.put(walletObject);
        }
      }
    }

    return walletsJSONArray.length() == 0 ? null : walletsJSONArray;
  }

  /**
   * A null value removes the key with a synchronous `commit`, and any other value goes through
   * `storeValue`. Both paths use the prefixed key, so "currency" becomes
   * "pref_merchant_options_currency".
   */
  public static void saveMerchantOption(Activity activity, String key, String any) {

    if( any == null )
    {
      SharedPreferences.Editor pref = PrefsHelper.getEditor(activity);
      String key_cached = "pref_merchant_options_" + key;
      pref.remove(key_cached);
      pref.commit();
    }
    else {
      PrefsHelper.storeValue(activity, "pref_merchant_options_" + key, any, null);
    }
  }

  public static void showConfirmDialog(Activity context, String message, String yes, String no, DialogClickListener dialogClickListener)
  {
    new AlertDialog.Builder(context).setMessage(message)
    //Setting message manually and performing action on button click
    .setPositiveButton(yes, new PositiveClickListener(dialogClickListener))
    .setNegativeButton(no, new NegativeClickListener(dialogClickListener))
    .show();
  }

  /**
   * Returns early when loaders are disabled in config, the context is null or finishing, or the
   * shared loader is already showing. A non-null context must be an `Activity` because of the
   * cast.
   */
  public static void showLoader(Context context) {
    if (!ConfigProvider.getInstance().loaderEnabled)
      return;

    if (context == null || ((Activity) context).isFinishing() || (loaderDialog != null && loaderDialog.isShowing())) {
      return;
    }

    // `loaderDialog` is replaced before `show`, so `dismissLoader` acts on this dialog even if
    // showing it fails.
    loaderDialog = new Dialog(context);
    loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    loaderDialog.getWindow().setBackgroundDrawable(
            new ColorDrawable(Color.TRANSPARENT)
    );

    loaderDialog.setContentView(R.layout.rzp_loader);


    CircularProgressView progressView = loaderDialog.findViewById(
            R.id.progressBar
    );

    // `loaderColor` must be a string `Color.parseColor` accepts, such as "#3399cc", because only
    // `show` is inside the try.
    progressView.color = Color.parseColor(
            ConfigProvider.getInstance().loaderColor
    );
    progressView.updateColor();
    progressView.invalidate();

    LinearLayout llLoader = loaderDialog.findViewById(
            R.id.ll_loader
    );
    llLoader.setOnClickListener(new LoaderClickListener());

    try {
      loaderDialog.show();
    } catch (Exception e) {
      logError("Error showing loader", e);
    }

  }

  public static void dismissLoader() {
    if (loaderDialog == null)
      return;

    if (loaderDialog.isShowing()) {
      try {
        loaderDialog.dismiss();
      } catch (Exception e) {
        logError("Error dismissing loader", e);
      }
    }
    // Cleared even when the dialog was not showing, so the next `showLoader` builds a new one.
    loaderDialog = null;
  }

  public static JSONArray getUpiApps(Activity activity) {

    List<ResolveInfo> _list = JsonUtils.getResolveInfos(activity, "upi://pay");
    Log.d("Apps", _list.size() + "");

    if (_list.size() > 0) {
      JSONArray apps = new JSONArray();
      JSONObject obj;
      for (ResolveInfo _ri : _list) {
        obj = new JSONObject();
        try {
          obj.put("package_name", _ri.activityInfo.packageName);
          obj.put("app_name", JsonUtils.getAppName(_ri, activity));
          
          String packageName = _ri.activityInfo.packageName;
          String base64 = null;
          
          PackageManager packageManager = activity.getPackageManager();
          try {
            ApplicationInfo app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Resources appResources = packageManager.getResourcesForApplication(app);
            
            base64 = JsonUtils.getIconBase64(appResources, app.icon);
            
          } catch (PackageManager.NameNotFoundException e) {
            CheckoutUtils.trackError(e.getMessage(), "S0", e.getLocalizedMessage());
            e.printStackTrace();
          }
          
          // If the icon lookup failed, `base64` is null and `put` removes the key, so that entry
          // has no `app_icon`.
          obj.put("app_icon", base64);
          
        } catch (Exception e) {
          // Any other failure is reported at `S2`, and the partly filled object is still added.
          trackError(e.getMessage(), "S2", e.getMessage());
          e.printStackTrace();
        }
        apps.put(obj);
      }
      return apps;
    } else {
      return null;
    }
  }

  //Call this method with given URL whenever similar type of URL needs to be formed with query parameters
  public static String addQueryParam(String url, String key, String value) {
    // Check for null objects
    if (url == null) {
      return null;
    }
    if (key == null) {
      return url;
    }

    // `&` is used when the URL already has a query, so ("a?x=1","k","v") gives "a?x=1&k=v" and a
    // null value gives "a?x=1&k". Key and value are appended without URL encoding.
    String separator = (url.contains("?")) ? "&" : "?";

    // Add the base URL part
    url = url + separator + key;

    // Add the value
    if (value != null) {
      url = url + "=" + value;
    }
    return url;
  }
}

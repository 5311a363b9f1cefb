/*
 * Sends meter photos to one of three image-recognition services and turns each answer into a
 * string map for the caller. readMeterValue and recognizeMeterImage post to fixed or mode-chosen
 * paths, and a cache hit is answered through toDisplayMap. uploadMeterImage takes its path and key
 * from the ml_conf preference, posts to the inference client, parses the result with
 * parseMlResponse, then writes and uploads a JSON record of it. Results are keyed by image path in
 * two static maps, so a repeated path is answered from memory with no request. uploadMeterImage is
 * the only method here that fills its map, and it hands scan mode 2 over to recognizeMeterImage.
 */
package app.network.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import app.listeners.AnalyticsLogger;
import helper.LogHelper;
import in.coral.met.App;
import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.models.CMLServerResponse;
import in.coral.met.models.MLServerResponse;
import app.util.AppUtils;
import app.util.PdfAndFileUtils;
import app.util.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class MeterReadingService {

    /**
     * Keyed by image path. Nothing here removes entries, so a path whose file is replaced keeps
     * getting the first result.
     */
    public static final HashMap<String, MLServerResponse> mlResponseCache = new HashMap<>();
    public static final HashMap<String, CMLServerResponse> cmlResponseCache = new HashMap<>();
    /**
     * Shared by all three request methods, and each of them may overwrite it. uploadMeterImage
     * clears it and loads it from preferences on every call, so a value left by an earlier
     * readMeterValue or recognizeMeterImage call is not reused there.
     */
    public static String pathConfig = null;
    /**
     * Holds ml_conf's ELECTRICITY value and is set only in uploadMeterImage. It keeps its last
     * value when ml_conf is later absent.
     */
    public static String electricityConfig = null;

    /**
     * A cache hit answers synchronously through captureHolder and returns. Otherwise the photo is
     * posted under reading-value-display and CmlAnprCallback gets the result. With a null imgPath,
     * pathConfig is still overwritten, but nothing is sent and no result arrives.
     */
    public static void readMeterValue(final GlobalCaptureActivity.CaptureHolder captureHolder, final String imgPath, final String clickTime) {
        if (cmlResponseCache.containsKey(imgPath)) {
            CMLServerResponse cachedResponse = cmlResponseCache.get(imgPath);
            if (captureHolder != null) {
                captureHolder.onResult(toDisplayMap(cachedResponse, clickTime));
            }
            return;
        }

        pathConfig = "reading-value-display";
        HashMap<String, String> headerMap = new HashMap<>();
        // subscription-key is a fixed "-" here, while uploadMeterImage sends the key from ml_conf
        // or its built-in default.
        headerMap.put("subscription-key","-");
        headerMap.put("isJson","true");

        CmlPostService cmlAnprService =
                ApiClientProvider.vhmlClient().b(CmlPostService.class);

        if (imgPath != null) {
            File file = new File(imgPath);
            // The file is sent as image/jpeg whatever its real format, in a multipart part named
            // image under the file's own name.
            okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.get("image/jpeg"), file);
            okhttp3.MultipartBody.Part body = okhttp3.MultipartBody.Part.createFormData("image", file.getName(), requestFile);

            cmlAnprService.postRequest(pathConfig, headerMap ,"", body).enqueue(new CmlAnprCallback(captureHolder, imgPath, clickTime));
        }
    }

    /**
     * The path depends on scan mode first and user type second. Scan mode 2, or any user type
     * other than 1, picks water-reading-value-display. For example, scanMode 0 with user type 1
     * picks reading-value-display, and scanMode 2 with user type 1 picks the water path.
     */
    public static void recognizeMeterImage(final String imgPath, final String clickTime, String additionalData, int scanMode, final ResultCallback<HashMap<String, String>> callback) {
        if (cmlResponseCache.containsKey(imgPath)) {
            CMLServerResponse cachedResponse = cmlResponseCache.get(imgPath);
            if (callback != null) {
                callback.onResult(toDisplayMap(cachedResponse, clickTime));
            }
            return;
        }

        if (2 == scanMode) {
            pathConfig = "water-reading-value-display";
        } else if (1 == App.getPrefManager().getUserType()) {
            pathConfig = "reading-value-display";
        } else {
            pathConfig = "water-reading-value-display";
        }

        // The mode is read once more for modes other than 1 and 2; the value is not used.
        if (1 != App.getPrefManager().getUserType() && 2 != App.getPrefManager().getUserType()) {
            App.getPrefManager().getUserType();
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("subscription-key", "-");
        headerMap.put("isJson", "true");

        // mlServeClient is built here on first use, without an HTTP client, and reused on later
        // calls.
        if (ApiClientProvider.mlServeClient == null) {
            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://vision.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            ApiClientProvider.mlServeClient = builder.b();
        }

        CmlPostServiceAlt cmlAnprService = ApiClientProvider.mlServeClient.b(CmlPostServiceAlt.class);

        if (imgPath != null) {
            File file = new File(imgPath);
            okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.get("image/jpeg"), file);
            okhttp3.MultipartBody.Part body = okhttp3.MultipartBody.Part.createFormData("image", file.getName(), requestFile);

            // additionalData goes both into the request and to CmlMapCallback, along with the path
            // and click time.
            cmlAnprService.postRequestAlt(pathConfig, headerMap, additionalData, body)
                    .enqueue(new CmlMapCallback(callback, imgPath, clickTime, additionalData));
        }
    }

    /**
     * A cache hit returns the parsed cached result. Otherwise this method loads the path and key,
     * sends scan mode 2 to recognizeMeterImage, and posts the photo with the key header. The
     * callback is called only when resp.a() is true and the callback is non-null. Every other
     * outcome only records an analytics event.
     */
    public static void uploadMeterImage(final String boardCode, final String uid, final String imgPath, final String clickTime, final String additionalNumbers, int scanMode, final ResultCallback<HashMap<String, String>> callback) {
        if (mlResponseCache.containsKey(imgPath)) {
            MLServerResponse cachedResponse = mlResponseCache.get(imgPath);
            if (callback != null) {
                callback.onResult(parseMlResponse(cachedResponse, clickTime, additionalNumbers));
            }
            return;
        }

        // Fetch Path Configuration
        pathConfig = null;
        if (pathConfig == null) {
            SharedPreferences prefs = App.getPrefManager().prefs;
            JsonElement configElement;

            // ml_conf is parsed as a single JSON value, and content left after it throws
            // JsonSyntaxException. Parse errors and read errors propagate out of uploadMeterImage
            // before any request is made.
            if (prefs.getString("ml_conf", null) != null) {
                String pathJson = prefs.getString("ml_conf", null);
                StringReader reader = new StringReader(pathJson);
                try {
                    JsonReader jsonReader = new JsonReader(reader);
                    configElement = JsonParser.parseReader(jsonReader);
                    if (!(configElement instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("Did not consume the entire document.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                configElement = null;
            }

            // Only a JSON object is used: an array, a primitive or null leaves pathConfig null and
            // electricityConfig unchanged. PATH, ELECTRICITY and WATER must each be present as a
            // primitive, or this throws. A missing WATER throws only after PATH and ELECTRICITY
            // have already been stored.
            if (configElement != null && configElement instanceof JsonObject) {
                JsonObject configObj = configElement.getAsJsonObject();
                pathConfig = configObj.get("PATH").getAsString();
                electricityConfig = configObj.get("ELECTRICITY").getAsString();
                // WATER is read but its value is not kept.
                configObj.get("WATER").getAsString();
            }
        }

        // ml_conf is loaded before this branch, so a bad ml_conf also fails scan mode 2.
        // recognizeMeterImage then replaces pathConfig with its own choice.
        if (scanMode == 2) {
            recognizeMeterImage(imgPath, clickTime, additionalNumbers, scanMode, callback);
            return;
        }

        String config = electricityConfig;

        // Defaults are used only when preferences set no value.
        // electricityConfig itself stays null, so the default is applied again on every call.
        if (pathConfig == null) {
            byte[] data = Base64.decode("YmxpY2tlci8yMDIwLTEwLTAx", Base64.DEFAULT);
            pathConfig = new String(data);
        }
        if (config == null) {
            byte[] data = Base64.decode("NjA0MGJmMTFhNzc3NGVhOGIwYzQ5MGViNzJjZWQzNzk=", Base64.DEFAULT);
            config = new String(data);
        }

        HashMap<String, String> headerMap = new HashMap<>();
        // The key goes out in the subscription-key header, and the log line says only that it was
        // loaded, not its value.
        headerMap.put("subscription-key", config);
        try {
            Log.d("MLService", "Subscription key loaded");
        } catch (Exception e) {
            a9.e_2.a().b(e);
        }

        // ML_REQUEST is logged before the request is built, so it is also counted when imgPath is
        // null and nothing is sent.
        AnalyticsLogger.logEvent(null, "ML_REQUEST");

        // mlApiClient is built here on first use, like mlServeClient in recognizeMeterImage.
        if (ApiClientProvider.mlApiClient == null) {
            nh.b0_2.b_2 builder = new nh.b0_2.b_2();
            builder.a("https://inference.example/");
            ph.k_2 converterFactory = new ph.k_2();
            ArrayList factories = builder.d;
            factories.add(converterFactory);
            factories.add(oh.a_2.c());
            ApiClientProvider.mlApiClient = builder.b();
        }

        MlApi mlApi = ApiClientProvider.mlApiClient.b(MlApi.class);

        if (imgPath != null) {
            final File file = new File(imgPath);
            okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.get("image/jpeg"), file);
            okhttp3.MultipartBody.Part body = okhttp3.MultipartBody.Part.createFormData("image", file.getName(), requestFile);
            // A null, empty or "null" (any case) additionalNumbers is replaced by the first six
            // characters of the user key, so the key must have at least six. For example, "NULL"
            // sends those six characters as referenceId. The raw additionalNumbers still goes to
            // parseMlResponse and into the uploaded record.
            String additionalNumbersAfterSanitization = (additionalNumbers == null || additionalNumbers.length() == 0 || additionalNumbers.equalsIgnoreCase("null"))
                    ? AppUtils.getUserKey().substring(0, 6) : additionalNumbers;

            mlApi.uploadImage(pathConfig, headerMap, additionalNumbersAfterSanitization, body).q(new nh.d_2<MLServerResponse>() {
                @Override
                public void p(nh.b_2<MLServerResponse> call, nh.a0_2<MLServerResponse> resp) {
                    qg.d0_2 rawResponse = resp.a;
                    // When resp.a() is true, the body is cached before the callback runs. Any
                    // later request for this path then comes from the cache, even if the body was
                    // null.
                    if (resp.a()) {
                        Log.d("MLService", resp.b.toString());
                        try {
                            MLServerResponse mlResponse = resp.b;
                            mlResponseCache.put(imgPath, mlResponse);
                            if (callback != null) {
                                callback.onResult(parseMlResponse(mlResponse, clickTime, additionalNumbers));
                            }

                            // The record holds the image name, board code, uid, raw serial and
                            // objects text. The part of the image name before the first dot
                            // becomes the JSON file's base name, so meter.photo.jpg gives meter.
                            if (mlResponse != null && mlResponse.objects != null) {
                                JSONObject jsonUpload = new JSONObject();
                                jsonUpload.put("img", file.getName());
                                jsonUpload.put("boardCode", boardCode);
                                jsonUpload.put("uidNo", uid);
                                jsonUpload.put("serial", additionalNumbers);
                                jsonUpload.put("response", mlResponse.objects.getAsJsonObject().toString());
                                File jsonFile = PdfAndFileUtils.writeJsonFile(App.appContext, jsonUpload.toString(4), file.getName().split("\\.")[0], ".json");

                                ApiCalls.uploadScanImage(null, jsonFile, boardCode, AppUtils.getUserKey(), uid, clickTime, jsonFile.getName());
                            }
                            long requestTime = rawResponse.s - rawResponse.r;
                            Bundle b = new Bundle();
                            b.putString("BOARD_CODE", boardCode);
                            b.putString("TT", String.valueOf(requestTime));
                            AnalyticsLogger.logEvent(b, "ML_REQUEST_SUCCESS");
                        } catch (Exception e) {
                            Log.d("MLService3", e.getMessage());
                            e.printStackTrace();
                        }
                    } else {
                        // Otherwise ML_REQUEST_FAIL is logged with rawResponse.e as status, and
                        // the caller's callback is never invoked.
                        int statusCode = rawResponse.e;
                        Bundle b = new Bundle();
                        b.putString("BOARD_CODE", boardCode);
                        b.putString("status", String.valueOf(statusCode));
                        AnalyticsLogger.logEvent(b, "ML_REQUEST_FAIL");
                    }
                }

                @Override
                public void d(nh.b_2<MLServerResponse> call, Throwable t) {
                    Log.d("Resp", t.getMessage());
                    Bundle b = new Bundle();
                    b.putString("BOARD_CODE", boardCode);
                    // In d the status is recorded as 0, and the caller's callback is not invoked.
                    b.putString("status", String.valueOf(0));
                    AnalyticsLogger.logEvent(b, "ML_REQUEST_FAIL");
                }
            });
        }
    }

    /**
     * Maps a classifier answer to timestamp, d_value, scan_value (the same value as d_value) and
     * d_parameter. A null response is caught and logged, leaving only timestamp.
     */
    public static HashMap toDisplayMap(CMLServerResponse response, String clickTime) {
        HashMap map = new HashMap<>();
        map.put("timestamp", clickTime);
        try {
            map.put("d_value", response.value);
            map.put("scan_value", response.value);
            map.put("d_parameter", response.param);
        } catch (Exception e) {
            Log.d("MLService3", e.getMessage());
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Walks response.objects, then meter[0].objects, and reads d_value from display[0].value. A
     * failure on that outer path, such as a null response or a missing meter array, is caught and
     * leaves only the keys already set, at least timestamp.
     */
    public static HashMap<String, String> parseMlResponse(MLServerResponse response, String clickTime, String additionalNumbers) {
        HashMap<String, String> map = new HashMap<>();
        map.put("timestamp", clickTime);
        try {
            JsonArray meterArray = response.objects.getAsJsonObject().getAsJsonArray("meter");
            JsonObject meter = meterArray.get(0).getAsJsonObject().getAsJsonObject("objects");

            if (meter.has("display")) {
                String displayValue = meter.getAsJsonArray("display").get(0).getAsJsonObject().get("value").getAsString();
                map.put("d_value", displayValue);
            }

            // serial is always set once this point is reached. It is null when the key is missing,
            // not an array or empty; otherwise it is LogHelper.resolveList of additionalNumbers
            // and all values.
            if (meter.has("serialNumber")) {
                JsonElement serialElement = meter.get("serialNumber");
                if (serialElement instanceof JsonArray && meter.getAsJsonArray("serialNumber").size() > 0) {
                    try {
                        ArrayList<String> serialList = new ArrayList<>();
                        JsonArray serialArray = meter.getAsJsonArray("serialNumber");
                        for (Iterator<JsonElement> it = serialArray.iterator(); it.hasNext(); ) {
                            // Each element must be an object with a value that can be read as a
                            // string. Otherwise the catch leaves serial null (unless already
                            // stored) and d_serial_list unset. For example,
                            // [{value:"A1"},{value:"B2"}] yields the list A1, B2.
                            serialList.add(it.next().getAsJsonObject().get("value").getAsString());
                        }
                        map.put("serial", LogHelper.resolveList(additionalNumbers, serialList));
                        map.put("d_serial_list", AppUtils.joinWithComma(serialList));
                    } catch (Exception e) {
                        if (!map.containsKey("serial")) {
                            map.put("serial", null);
                        }
                    }
                } else {
                    map.put("serial", null);
                }
            } else {
                map.put("serial", null);
            }

            // barcode follows the same rules as serial, with d_barcode_list as its joined list.
            if (meter.has("barcode")) {
                JsonElement barElement = meter.get("barcode");
                if (barElement instanceof JsonArray && meter.getAsJsonArray("barcode").size() > 0) {
                    try {
                        ArrayList<String> barList = new ArrayList<>();
                        JsonArray barArray = meter.getAsJsonArray("barcode");
                        for (Iterator<JsonElement> it = barArray.iterator(); it.hasNext(); ) {
                            barList.add(it.next().getAsJsonObject().get("value").getAsString());
                        }
                        map.put("barcode", LogHelper.resolveList(additionalNumbers, barList));
                        map.put("d_barcode_list", AppUtils.joinWithComma(barList));
                    } catch (Exception e) {
                        if (!map.containsKey("barcode")) {
                            map.put("barcode", null);
                        }
                    }
                } else {
                    map.put("barcode", null);
                }
            } else {
                map.put("barcode", null);
            }
            Log.d("MLService2", map.toString());
        } catch (Exception e) {
            Log.d("MLService3", e.getMessage());
            e.printStackTrace();
        }
        return map;
    }
}

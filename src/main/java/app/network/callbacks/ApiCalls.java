/*
 * Static methods that start the app's HTTP requests. Each gets a MetApiService (or ApiService)
 * from one of the ApiClientProvider clients, starts the request and attaches either an inline
 * nh.d_2 handler or a named callback class. Most inline handlers forward the outcome to the
 * caller's callback, log it and sometimes show a Toast. Several methods record at call time
 * whether they run on the main looper, and three inline handlers show a Toast only in that case.
 * The three handlers that test several status codes accept 200, 201 and 422, and uploadFile chains
 * a second request built from the URL returned by the first.
 */
package app.network.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.coral.met.App;
import in.coral.met.BarcodeScanSuccessListener;
import in.coral.met.ScanMeterActivity;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceStatusModel;
import in.coral.met.models.ApplianceSwitchModel;
import in.coral.met.models.BAMappedStatusResp;
import in.coral.met.models.BillUpload;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.DeviceMapModel;
import in.coral.met.models.EnergyConsumptionMainResp;
import in.coral.met.models.ErrorPojo;
import in.coral.met.models.GetAuditResponse;
import in.coral.met.models.LastMonthInsightsInfo;
import in.coral.met.models.MapAllotApplianceRequest;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.PayOrder;
import in.coral.met.models.StepsMainResp;
import in.coral.met.models.TransactionLog;
import in.coral.met.models.UIDReq;
import in.coral.met.util.NoConnectivityException;
import in.coral.met.util.SyncWorker;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.util.AppUtils;
import app.util.ResultCallback;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

public final class ApiCalls {

    /**
     * Records at call time whether it runs on the main looper and hands that flag, the activity
     * and apiCallback to UploadCallback, which receives the reply to the cycClient2 uploadBill
     * request.
     */
    public static void uploadBill(AppCompatActivity appCompatActivity, BillUpload billUpload, nh.d_2 apiCallback) {
        ApiClientProvider.cycClient2().b(MetApiService.class).uploadBill(billUpload).enqueue(new UploadCallback(appCompatActivity, apiCallback, Looper.myLooper() == Looper.getMainLooper()));
    }

    /**
     * Shows a "Failed" alert whose text is the error message parsed as ErrorPojo JSON from
     * apiResponse.c.r(); when apiResponse.c is null nothing is shown. If parsing or showing
     * throws, the exception is passed to a9.e_2.a().b and printed, and no dialog appears.
     */
    public static void showErrorResponse(Activity activity, nh.a0_2 apiResponse) {
        if (apiResponse.c != null) {
            try {
                AppUtils.showAlertDialog(activity, "Failed", new Gson().fromJson(apiResponse.c.r(), ErrorPojo.class).getErrorMessage());
            } catch (Exception e) {
                a9.e_2.a().b(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads file in two requests and reports its URL to resultCallback, which may be null. First
     * it asks cycClient2 for an upload URL for folder, subFolder and fileName, adding the current
     * time in milliseconds as a string. Then it sends the file to that URL. On either Throwable
     * path resultCallback is not called.
     */
    public static void uploadFile(File file, String folder, String subFolder, String fileName, ResultCallback<String> resultCallback) {
        ApiClientProvider.cycClient2().b(MetApiService.class).generateUploadUrlForType(folder, subFolder, fileName, String.valueOf(System.currentTimeMillis())).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                Log.d("resp", throwable.toString());
                if (throwable instanceof NoConnectivityException) {
                    Log.d("generateUrl", "network error!");
                } else {
                    Log.d("generateUrl", "unknown error!");
                }
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                // A reply that is not 200, has no body or has no "url" ends the upload here, with
                // no log and no callback.
                if (apiResponse.a.e != 200 || apiResponse.b == null || !apiResponse.b.has("url")) {
                    return;
                }
                String uploadUrl = apiResponse.b.get("url").getAsString();
                Log.d("uploader", "fetch upload url success");
                // A "json" extension in any case gives application/json. Any other extension is
                // looked up in the platform MimeTypeMap, and one it does not know keeps
                // application/octet-stream.
                String mimeType = "application/octet-stream";
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                if (extension.equalsIgnoreCase("json")) {
                    mimeType = "application/json";
                } else {
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeTypeFromExtension != null) {
                        mimeType = mimeTypeFromExtension;
                    }
                }
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.get(mimeType), file);
                // The returned URL is split for the second request: scheme and host become the
                // base URL of a fresh data client, the path without its leading slash becomes the
                // upload path, and each query parameter is copied into hashMap. For path
                // "/a/b.jpg" and query "x=1&y=2", upload gets "a/b.jpg" and {x=1, y=2}. A name
                // repeated in the query keeps only the first value that getQueryParameter returns.
                Uri uri = Uri.parse(uploadUrl);
                String path = uri.getPath();
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                HashMap<String, String> hashMap = new HashMap<>();
                Iterator<String> it = queryParameterNames.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    hashMap.put(next, uri.getQueryParameter(next));
                }
                Log.d("uploader", "uploadKey - " + path);
                String baseUrl = uri.getScheme() + "://" + uri.getHost() + "/";
                Log.d("uploader", "baseUrl - " + baseUrl);
                // fileUrl drops the query string, so resultCallback receives only scheme, host and
                // path.
                final String fileUrl = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
                // path.substring(1) needs the returned URL to have a non-empty path.
                ApiClientProvider.cycDataClient(baseUrl).b(ApiService.class).upload(path.substring(1), hashMap, requestBody).enqueue(new nh.d_2<String>() {
                    @Override
                    public final void d(nh.b_2<String> uploadCall, Throwable throwable) {
                        Log.d("uploader", "img upload failed");
                    }

                    @Override
                    public final void p(nh.b_2<String> uploadCall, nh.a0_2<String> uploadResponse) {
                        Log.d("uploader", "img upload " + uploadResponse.toString());
                        // Only a 200 upload reply reports fileUrl. Any other code is just logged.
                        if (uploadResponse.a.e == 200) {
                            Log.d("uploader", "img upload success");
                            if (resultCallback != null) {
                                resultCallback.onResult(fileUrl);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Gets one MetApiService from cycClient2 and requests an upload URL keyed by uidNo, type,
     * folder, fileName and contentType. That same service instance, the file, the listener and the
     * identifiers all go to MeterImageUploader, which receives the reply.
     */
    public static void uploadScanImage(BarcodeScanSuccessListener barcodeScanSuccessListener, File file, String uidNo, String type, String folder, String fileName, String contentType) {
        MetApiService metApiService = ApiClientProvider.cycClient2().b(MetApiService.class);
        metApiService.generateUploadUrlWithKey(uidNo, type, folder, fileName, contentType).enqueue(new MeterImageUploader(file, barcodeScanSuccessListener, uidNo, type, folder, fileName, metApiService));
    }

    /**
     * Fetches appliance models for uid with defaultClient. Only a 200 reply with a body reaches
     * resultCallback. Any other reply logs the body's message, or "Unable to fetch history!" when
     * there is no body. The Throwable path only logs, and a null resultCallback turns a good reply
     * into a no-op.
     */
    public static void fetchApplianceList(String uid, ResultCallback<DataListResponse<ApplianceModel>> resultCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).fetchApplianceModels(uid).enqueue(new nh.d_2<DataListResponse<ApplianceModel>>() {
            @Override
            public final void d(nh.b_2<DataListResponse<ApplianceModel>> apiCall, Throwable throwable) {
                Log.i("ApplianceList", "onFailure: " + throwable.toString());
            }

            @Override
            public final void p(nh.b_2<DataListResponse<ApplianceModel>> apiCall, nh.a0_2<DataListResponse<ApplianceModel>> apiResponse) {
                int code = apiResponse.a.e;
                Object obj = apiResponse.b;
                if (code == 200 && obj != null) {
                    if (resultCallback != null) {
                        resultCallback.onResult((DataListResponse<ApplianceModel>) obj);
                        return;
                    }
                    return;
                }
                Log.i("ApplianceList", obj != null ? ((DataListResponse) obj).message : "Unable to fetch history!");
            }
        });
    }

    /**
     * Requests the consumer audit for uid and forwards both outcomes to apiCallback when it is
     * non-null. isMainThread is fixed when fetchAudit is called, not when the reply arrives, so
     * the Throwable text is shown as a Toast only for calls started on the main looper.
     */
    public static void fetchAudit(Context context, String uid, nh.d_2<GetAuditResponse> apiCallback) {
        final boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        ApiClientProvider.defaultClient().b(MetApiService.class).fetchConsumerAuditRequest(uid).enqueue(new nh.d_2<GetAuditResponse>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                if (apiCallback != null) {
                    apiCallback.d(apiCall, throwable);
                }
                Log.d("resp", throwable.toString());
                if (isMainThread) {
                    String message = throwable.toString();
                    // The duration 0 is Toast.LENGTH_SHORT, as in every Toast here.
                    Toast.makeText(context, message, 0).show();
                }
            }

            @Override
            public final void p(nh.b_2<GetAuditResponse> apiCall, nh.a0_2<GetAuditResponse> apiResponse) {
                if (apiCallback != null) {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("resp", apiResponse.toString());
            }
        });
    }

    /**
     * Requests the fetchPmdStatus result for uid and forwards both outcomes unchanged to
     * apiCallback when non-null, logging each.
     */
    public static void fetchBAMappedStatus(String uid, nh.d_2<BAMappedStatusResp> apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).fetchPmdStatus(uid).enqueue(new nh.d_2<BAMappedStatusResp>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                if (apiCallback != null) {
                    apiCallback.d(apiCall, throwable);
                }
                Log.d("resp", throwable.toString());
            }

            @Override
            public final void p(nh.b_2<BAMappedStatusResp> apiCall, nh.a0_2<BAMappedStatusResp> apiResponse) {
                if (apiCallback != null) {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("CA_resp", apiResponse.toString());
            }
        });
    }

    /**
     * Chooses one of two consumption endpoints and attaches EnergyConsumptionCallback around
     * apiCallback. uidReq.uidNo must be non-null because equals is called on it. The demo code
     * always uses fetchConsumption. Any other uid uses fetchConsumption3p when
     * App.connectionProfile has phase 3 or when AppUtils.cachedValue contains "B3", so a phase-1
     * profile with cachedValue "xB3" still goes to fetchConsumption3p.
     */
    public static void fetchEnergyConsumption(UIDReq uidReq, retrofit2.Callback apiCallback) {
        Looper.myLooper();
        Looper.getMainLooper();
        MetApiService metApiService = ApiClientProvider.defaultClient().b(MetApiService.class);
        // Logs the connection profile as JSON on every call, the demo case included.
        Log.d("getEnergyConsumption", "data: " + AppUtils.helper.toJson(App.connectionProfile));
        nh.b_2<EnergyConsumptionMainResp> apiCall = null;
        if (uidReq.uidNo.equals(AppUtils.demoCode)) {
            apiCall = (nh.b_2<EnergyConsumptionMainResp>) metApiService.fetchConsumption(uidReq);
        } else {
            ConnectionProfile connectionProfile = App.connectionProfile;
            // three-phase connections use a separate endpoint
            if ((connectionProfile != null && connectionProfile.phase != null && connectionProfile.phase.intValue() == 3) || (!TextUtils.isEmpty(AppUtils.cachedValue) && AppUtils.cachedValue.contains("B3"))) {
                Log.d("getEnergyConsumption", " phase: 3");
                apiCall = (nh.b_2<EnergyConsumptionMainResp>) metApiService.fetchConsumption3p(uidReq);
            } else {
                Log.d("getEnergyConsumption", " phase: 1");
                apiCall = (nh.b_2<EnergyConsumptionMainResp>) metApiService.fetchConsumption(uidReq);
            }
        }
        if (apiCall == null) {
            return;
        }
        apiCall.q(new EnergyConsumptionCallback(apiCallback));
    }

    /**
     * Requests the smart home dashboard for uid between from and to; SmartHomeInsightsCallback,
     * built around apiCallback, handles the reply.
     */
    public static void fetchSmartHomeInsights(String uid, String from, String to, nh.d_2 apiCallback) {
        Looper.myLooper();
        Looper.getMainLooper();
        ApiClientProvider.defaultClient().b(MetApiService.class).fetchSmartHomeDashboard(uid, from, to).enqueue(new SmartHomeInsightsCallback(apiCallback));
    }

    /**
     * Creates an audit from body; apiCallback must be non-null. It gets the Throwable through d,
     * and status 200, 201 or 422 through p, so a 422 arrives like a success and the caller must
     * read the code itself.
     */
    public static void submitApplianceData(Context context, JsonObject body, nh.d_2<JsonObject> apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).createAudit(body).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                apiCallback.d(apiCall, throwable);
                Log.d("resp", throwable.toString());
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                Log.d("resp", apiResponse.toString());
                int code = apiResponse.a.e;
                // Any other status shows a Toast and calls d with a new empty Throwable. A code of
                // 310 or below, such as 204, first logs the body as JSON; a code above 310, such
                // as 500, skips that log.
                if (code != 422 && code != 200 && code != 201) {
                    if (code > 310) {
                        Toast.makeText(context, "Improper response from server!", 0).show();
                        apiCallback.d(apiCall, new Throwable());
                    } else {
                        Log.d("resp", "Non Json resp: " + new Gson().toJson(apiResponse.b));
                        Toast.makeText(context, "Improper response from server!", 0).show();
                        apiCallback.d(apiCall, new Throwable());
                    }
                } else {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("APLNCE_resp", apiResponse.toString());
            }
        });
    }

    /**
     * Requests steps for uid of the given type between from and to; both outcomes go unchanged to
     * apiCallback when non-null.
     */
    public static void fetchSteps(String uid, String type, String from, String to, nh.d_2<StepsMainResp> apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).fetchConsumerSteps(uid, type, from, to).enqueue(new nh.d_2<StepsMainResp>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                if (apiCallback != null) {
                    apiCallback.d(apiCall, throwable);
                }
                Log.d("resp", throwable.toString());
            }

            @Override
            public final void p(nh.b_2<StepsMainResp> apiCall, nh.a0_2<StepsMainResp> apiResponse) {
                if (apiCallback != null) {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("CY_resp", apiResponse.toString());
            }
        });
    }

    /**
     * Fetches last month's savings with cycClient2. A 200 reply with a body is passed to
     * resultCallback, and any other reply passes null, so callers must accept a null result. The
     * Throwable path only logs and never calls resultCallback.
     */
    public static void fetchLastMonthInsights(String uid, ResultCallback<LastMonthInsightsInfo> resultCallback) {
        ApiClientProvider.cycClient2().b(MetApiService.class).fetchLastMonthSavings(uid).enqueue(new nh.d_2<LastMonthInsightsInfo>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                Log.d("resp", throwable.toString());
                if (throwable instanceof NoConnectivityException) {
                    Log.d("generateUrl", "network error!");
                } else {
                    Log.d("generateUrl", "unknown error!");
                }
            }

            @Override
            public final void p(nh.b_2<LastMonthInsightsInfo> apiCall, nh.a0_2<LastMonthInsightsInfo> apiResponse) {
                int code = apiResponse.a.e;
                if (code == 200 && apiResponse.b != null) {
                    if (resultCallback != null) {
                        resultCallback.onResult(apiResponse.b);
                        return;
                    }
                    return;
                }
                resultCallback.onResult(null);
            }
        });
    }

    /**
     * Records at call time whether it runs on the main looper and hands that flag, the activity
     * and apiCallback to UploadCallbackB for the createOrder reply.
     */
    public static void createPayOrder(AppCompatActivity appCompatActivity, PayOrder payOrder, nh.d_2 apiCallback) {
        ApiClientProvider.cycClient2().b(MetApiService.class).createOrder(payOrder).enqueue(new UploadCallbackB(appCompatActivity, apiCallback, Looper.myLooper() == Looper.getMainLooper()));
    }

    /**
     * Posts a device mapping; apiCallback must be non-null. On the Throwable path it is called
     * first, then a Toast shows the message of a NoConnectivityException or a fixed text for
     * anything else.
     */
    public static void mapDevice(Context context, DeviceMapModel deviceMapModel, nh.d_2<JsonObject> apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).postDeviceMap(deviceMapModel).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                apiCallback.d(apiCall, throwable);
                boolean isOffline = throwable instanceof NoConnectivityException;
                if (isOffline) {
                    Toast.makeText(context, throwable.getMessage(), 0).show();
                } else {
                    Toast.makeText(context, "Error saving connection profile!", 0).show();
                }
                Log.d("resp", throwable.toString());
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                Log.d("resp", apiResponse.toString());
                int code = apiResponse.a.e;
                // Only 200, 201 or 422 reaches apiCallback.p. Any other status shows a Toast and
                // apiCallback is not called at all.
                if (code != 422 && code != 200 && code != 201) {
                    if (code > 310) {
                        Toast.makeText(context, "Improper response from server!", 0).show();
                    } else {
                        Log.d("resp", "Non Json resp: " + new Gson().toJson(apiResponse.b));
                        Toast.makeText(context, "Improper response from server!", 0).show();
                    }
                } else {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("APLNCE_resp", apiResponse.toString());
            }
        });
    }

    /**
     * Submits applianceModel for audit. ApplianceModelCallback receives the reply together with
     * the model, the context, syncCompletionCallback and whether the call was made on the main
     * looper.
     */
    public static void syncAppliance(Context context, ApplianceModel applianceModel, in.coral.met.util.SyncCompletionCallback syncCompletionCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).submitAuditAppliance(applianceModel).enqueue(new ApplianceModelCallback(syncCompletionCallback, applianceModel, Looper.myLooper() == Looper.getMainLooper(), context));
    }

    /**
     * Saves applianceModel and leaves the reply to SuccessOnlyCallback, which wraps apiCallback.
     */
    public static void saveAppliance(ApplianceModel applianceModel, nh.d_2 apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).saveAuditAppliance(applianceModel).enqueue(new SuccessOnlyCallback(apiCallback));
    }

    /**
     * Posts applianceSwitchModel and forwards both outcomes to apiCallback when non-null. As in
     * fetchAudit, the main-looper check is taken at call time and decides whether the Throwable
     * text is shown as a Toast.
     */
    public static void switchAppliance(Context context, ApplianceSwitchModel applianceSwitchModel, nh.d_2<JsonObject> apiCallback) {
        final boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        ApiClientProvider.defaultClient().b(MetApiService.class).postApplianceSwitch(applianceSwitchModel).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                if (apiCallback != null) {
                    apiCallback.d(apiCall, throwable);
                }
                Log.d("resp", throwable.toString());
                if (isMainThread) {
                    String message = throwable.toString();
                    Toast.makeText(context, message, 0).show();
                }
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                if (apiCallback != null) {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("resp", apiResponse.toString());
            }
        });
    }

    /**
     * Posts applianceStatusModel. ApplianceStatusCallback receives the reply along with the model,
     * the context, applianceStatusSyncCallback and the main-looper flag taken at call time.
     */
    public static void syncApplianceStatus(Context context, ApplianceStatusModel applianceStatusModel, in.coral.met.util.ApplianceStatusSyncCallback applianceStatusSyncCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).postApplianceStatus(applianceStatusModel).enqueue(new ApplianceStatusCallback(applianceStatusSyncCallback, applianceStatusModel, Looper.myLooper() == Looper.getMainLooper(), context));
    }

    /**
     * Creates a connection profile with cycClient2; apiCallback must be non-null and is told first
     * on both paths. It gets onFailure with the Throwable, or onResponse with
     * apiResponse.response, before this handler looks at the status code.
     */
    public static void saveConnectionProfile(Activity activity, ConnectionProfile connectionProfile, retrofit2.Callback<JsonObject> apiCallback) {
        ApiClientProvider.cycClient2().b(MetApiService.class).createConnectionProfile(connectionProfile).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                Log.d("resp", throwable.toString());
                apiCallback.onFailure(apiCall, throwable);
                boolean isOffline = throwable instanceof NoConnectivityException;
                if (isOffline) {
                    Toast.makeText(activity, throwable.getMessage(), 0).show();
                } else {
                    Toast.makeText(activity, "Error saving connection profile!", 0).show();
                }
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                Log.d("resp", apiResponse.toString());
                // Runs for every status, errors included, so apiCallback also sees rejected
                // replies.
                apiCallback.onResponse(apiCall, apiResponse.response);
                int code = apiResponse.a.e;
                // Status 200, 201 or 422 saves the profile. A code above 310, such as 400, shows
                // the server's parsed error through showErrorResponse. Any other code, such as
                // 204, logs the body and shows a Toast.
                if (code != 422 && code != 200 && code != 201) {
                    if (code > 310) {
                        ApiCalls.showErrorResponse(activity, apiResponse);
                    } else {
                        Log.d("resp", "Non Json resp: " + new Gson().toJson(apiResponse.b));
                        Toast.makeText(activity, "Improper response from server!", 0).show();
                    }
                } else {
                    // Read before saveConnProfile runs, so it tells whether a profile existed
                    // before this save. Only for the first profile is the user sent to
                    // ScanMeterActivity and this activity finished; later saves stay on the
                    // current screen.
                    boolean isFirstProfile = App.connectionProfile == null;
                    App.getPrefManager().saveConnProfile(connectionProfile);
                    if (isFirstProfile) {
                        Intent intent = new Intent(activity, ScanMeterActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
                        intent.setFlags(805306368);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Sends a meter reading as a multipart request with cycClient2. Each image part is built only
     * when its path is non-null, named "smallImg" or "bigImg", typed image/jpeg and carrying the
     * file's own name; a missing path sends a null part. The other fields come from
     * meterReadingModel, plus the user key from AppUtils.
     */
    public static void saveMeterReading(MeterReadingModel meterReadingModel, final nh.d_2 apiCallback) {
        Looper.myLooper();
        Looper.getMainLooper();
        MetApiService metApiService = ApiClientProvider.cycClient2().b(MetApiService.class);
        okhttp3.MultipartBody.Part bigImagePart = null;
        okhttp3.MultipartBody.Part smallImagePart = meterReadingModel.getSmallImgPath() != null ? okhttp3.MultipartBody.Part.createFormData("smallImg", new File(meterReadingModel.getSmallImgPath()).getName(), okhttp3.RequestBody.create(okhttp3.MediaType.get("image/jpeg"), new File(meterReadingModel.getSmallImgPath()))) : null;
        if (meterReadingModel.getBigImgPath() != null) {
            bigImagePart = okhttp3.MultipartBody.Part.createFormData("bigImg", new File(meterReadingModel.getBigImgPath()).getName(), okhttp3.RequestBody.create(okhttp3.MediaType.get("image/jpeg"), new File(meterReadingModel.getBigImgPath())));
        }
        // The time is taken before the request starts. It is passed with apiCallback and the model
        // to MeterReadingSaveCallback, which handles the reply.
        final long currentTimeMillis = System.currentTimeMillis();
        metApiService.saveMeterReading(AppUtils.getUserKey(), "1.7.9.6", meterReadingModel.getBoardCode(), meterReadingModel.getSubDiv(), meterReadingModel.getMobileNo(), meterReadingModel.getUidNo(), meterReadingModel.getSerialNo(), meterReadingModel.getBarcodeList(), meterReadingModel.getValueType(), meterReadingModel.getScanValue(), meterReadingModel.getActualValue(), meterReadingModel.getSvTimestamp(), meterReadingModel.getTimestamp(), meterReadingModel.getLat(), meterReadingModel.getLon(), meterReadingModel.getTextRec(), meterReadingModel.getFullImgPath(), meterReadingModel.getInsights(), smallImagePart, bigImagePart).enqueue(new MeterReadingSaveCallback(apiCallback, currentTimeMillis, meterReadingModel));
    }

    /**
     * Posts transactionLog. apiCallback may be null; when present it gets onFailure with the
     * Throwable, or onResponse with apiResponse.response for any status. The Throwable text is
     * shown as a Toast only if logTransaction was called on the main looper.
     */
    public static void logTransaction(Context context, TransactionLog transactionLog, retrofit2.Callback<JsonObject> apiCallback) {
        final boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        ApiClientProvider.cycClient2().b(MetApiService.class).postTransactionLog(transactionLog).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                if (apiCallback != null) {
                    apiCallback.onFailure(apiCall, throwable);
                }
                Log.d("resp", throwable.toString());
                if (isMainThread) {
                    String message = throwable.toString();
                    Toast.makeText(context, message, 0).show();
                }
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                if (apiCallback != null) {
                    apiCallback.onResponse(apiCall, apiResponse.response);
                }
                int code = apiResponse.a.e;
                Log.d("resp", apiResponse.toString());
            }
        });
    }

    /**
     * Posts mapAllotApplianceRequest for uid and forwards both outcomes unchanged to apiCallback
     * when non-null.
     */
    public static void mapAllotAppliance(String uid, MapAllotApplianceRequest mapAllotApplianceRequest, nh.d_2<JsonObject> apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).allotAppliance(uid, mapAllotApplianceRequest).enqueue(new nh.d_2<JsonObject>() {
            @Override
            public final void d(nh.b_2 apiCall, Throwable throwable) {
                if (apiCallback != null) {
                    apiCallback.d(apiCall, throwable);
                }
                Log.d("resp", throwable.toString());
            }

            @Override
            public final void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
                if (apiCallback != null) {
                    apiCallback.p(apiCall, apiResponse);
                }
                Log.d("CY_resp", apiResponse.toString());
            }
        });
    }

    /**
     * Saves the connection body with defaultClient; ConnectionSaveCallback handles the reply using
     * apiCallback and the activity.
     */
    public static void saveConnection(AppCompatActivity appCompatActivity, JsonObject body, nh.d_2 apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).saveConnection(body).enqueue(new ConnectionSaveCallback(apiCallback, appCompatActivity));
    }

    /**
     * Uses the same submitAuditAppliance endpoint as syncAppliance, but the reply goes to
     * ApplianceForwardingCallback around apiCallback.
     */
    public static void postAppliance(ApplianceModel applianceModel, nh.d_2 apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).submitAuditAppliance(applianceModel).enqueue(new ApplianceForwardingCallback(apiCallback));
    }

    /**
     * Sends the changed appliance with PUT. apiCallback gets the reply as it is.
     */
    public static void updateAppliance(ApplianceModel applianceModel, retrofit2.Callback apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).updateAuditAppliance(applianceModel).enqueue(apiCallback);
    }

    /**
     * Deletes the appliance. apiCallback gets the reply as it is.
     */
    public static void deleteAppliance(ApplianceModel applianceModel, retrofit2.Callback apiCallback) {
        ApiClientProvider.defaultClient().b(MetApiService.class).deleteAuditAppliance(applianceModel).enqueue(apiCallback);
    }

    /**
     * Starts a self audit of one appliance from a JSON body; apiCallback may be null and otherwise
     * gets every failure and response unchanged.
     */
    public static void postJsonRequest(Context context, JsonObject body, nh.d_2 apiCallback) {
        // Only this method and postSelfAuditVariableLoadRequest use receiverClient in this class.
        ApiClientProvider.receiverClient().b(MetApiService.class).postSelfAuditNew(body).enqueue(new PassThroughCallback(apiCallback));
    }

    /**
     * Posts the start and end of a variable-load self audit; apiCallback may be null and otherwise
     * gets every failure and response unchanged.
     */
    public static void postSelfAuditVariableLoadRequest(Context context, JsonObject body, nh.d_2 apiCallback) {
        ApiClientProvider.receiverClient().b(MetApiService.class).postSelfAuditVariableLoad(body).enqueue(new PassThroughCallback(apiCallback));
    }

    /** Hands every failure and response to the wrapped callback, if any, and logs failures. */
    private static final class PassThroughCallback implements nh.d_2<JsonObject> {
        /**
         * May be null; each handler checks before forwarding, so with a null delegate only the log
         * in d is written, and p writes no log at all.
         */
        private final nh.d_2 delegate;

        PassThroughCallback(nh.d_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public void d(nh.b_2 apiCall, Throwable throwable) {
            if (delegate != null) {
                delegate.d(apiCall, throwable);
            }
            Log.d("resp", throwable.toString());
        }

        @Override
        public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
            if (delegate != null) {
                delegate.p(apiCall, apiResponse);
            }
        }
    }
}

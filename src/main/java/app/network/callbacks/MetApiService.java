/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps to one request, and its
 * annotations give the verb, the route, the fixed headers and how each argument becomes a query
 * parameter, path segment, header, multipart part or JSON body. Calling a method only builds a
 * Call: nothing is sent until the caller runs execute() or enqueue(), and each Call runs once, so
 * a retry needs clone(). Answers are converted into the declared model types, or left as a raw
 * JsonObject where no model is given. Several routes are reached by more than one method that
 * differ only in arguments, body type or response type, so changing one route means checking the
 * methods beside it.
 */
package app.network.callbacks;

import in.coral.met.models.ADRConsumerMainResp;
import in.coral.met.models.ADRRequest;
import in.coral.met.models.AddNewUser;
import in.coral.met.models.AdrDataMainResp;
import in.coral.met.models.ApplianceLiveDataModel;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceReceiverModel;
import in.coral.met.models.ApplianceStatusModel;
import in.coral.met.models.ApplianceSwitchModel;
import in.coral.met.models.ApplianceTaggedModel;
import in.coral.met.models.ApplianceVariableLoadResp;
import in.coral.met.models.AuditMainResponse;
import in.coral.met.models.AuditRequest;
import in.coral.met.models.AuditStatusModel;
import in.coral.met.models.BA3PRelayStatus;
import in.coral.met.models.BAMappedStatusResp;
import in.coral.met.models.BillUpload;
import in.coral.met.models.CYRequestModel;
import in.coral.met.models.CheckForDemoProfileMainResponse;
import in.coral.met.models.CompleteAudit;
import in.coral.met.models.ConfData;
import in.coral.met.models.ConfigureSmartSwitchMainRequest;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.ConnectionProfileExistResponse;
import in.coral.met.models.ConsumerDataResponse;
import in.coral.met.models.ConsumerLoadMainResp;
import in.coral.met.models.ConsumerLoadProfileMainResponse;
import in.coral.met.models.ConsumptionGraphMainResponse;
import in.coral.met.models.CreateADReq;
import in.coral.met.models.ControlSmartSwitchRequest;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.DeleteApplianceRequest;
import in.coral.met.models.DeleteAuditTrailReq;
import in.coral.met.models.DeleteSchedule;
import in.coral.met.models.DeleteSubUserRequest;
import in.coral.met.models.DeviceMapModel;
import in.coral.met.models.DeviceMappingReq;
import in.coral.met.models.EnergyConsumptionMainResp;
import in.coral.met.models.EnergyGraphMainResponse;
import in.coral.met.models.EntityBrightnessRequest;
import in.coral.met.models.ExtScanResponse;
import in.coral.met.models.GetAuditResponse;
import in.coral.met.models.GetChargesResponse;
import in.coral.met.models.InitResponse;
import in.coral.met.models.InsightsDataRequest;
import in.coral.met.models.InsightsDataResponse;
import in.coral.met.models.InsightsInfoModel;
import in.coral.met.models.LastMonthInsightsInfo;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LivePowerModel;
import in.coral.met.models.ManageRoom;
import in.coral.met.models.MapAllotApplianceRequest;
import in.coral.met.models.MapAllotSmartBoardRequest;
import in.coral.met.models.MapApplianceBSP;
import in.coral.met.models.MapRoomRequest;
import in.coral.met.models.MappedRoomWiseEntitiesMainResponse;
import in.coral.met.models.MeterReaderModel;
import in.coral.met.models.MeterReadingFileModel;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.NotificationsMainResp;
import in.coral.met.models.PMDListMainResponse;
import in.coral.met.models.PayOrder;
import in.coral.met.models.ProfileDeleteModel;
import in.coral.met.models.Recharge;
import in.coral.met.models.RechargeMainResp;
import in.coral.met.models.RecoDataMainResponse;
import in.coral.met.models.RecoSettingRequest;
import in.coral.met.models.RoomsResponse;
import in.coral.met.models.SPLiveDataModel;
import in.coral.met.models.SaveMeterReadingResponse;
import in.coral.met.models.ScheduleSmartDeviceRequest;
import in.coral.met.models.SearchUSCNoMainResponse;
import in.coral.met.models.SelfReadingSummaryModel;
import in.coral.met.models.SmartConnectionInsightDetailMainResp;
import in.coral.met.models.SmartConnectionTimerRequest;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsWifiMainResp;
import in.coral.met.models.SmartDeviceONOFFStatusResponse;
import in.coral.met.models.SmartHomeInsightsMainResponse;
import in.coral.met.models.SmartPlugStatus;
import in.coral.met.models.SmartSwitchControlMainResponse;
import in.coral.met.models.SmartSwitchONOFFStatusRequest;
import in.coral.met.models.SmartSwitchStatusReq;
import in.coral.met.models.StepsMainResp;
import in.coral.met.models.TGConsumerInfoModel;
import in.coral.met.models.TSNPDCLDuplicateBillResponse;
import in.coral.met.models.TSSPDCLBillResponse;
import in.coral.met.models.TargetUnitsReq;
import in.coral.met.models.TargetUnitsResp;
import in.coral.met.models.TransactionLog;
import in.coral.met.models.UIDReq;
import in.coral.met.models.UnMapBijiliAuditorReq;
import in.coral.met.models.UpdateStepsData;
import in.coral.met.models.UpdateUserRequest;
import in.coral.met.models.UserPendingRequestsMainResp;
import in.coral.met.models.ViewBillResp;
import in.coral.met.adapters.ReadingAdapter;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Retrofit implements this as a dynamic proxy built from these declarations. Every method needs
 * exactly one verb annotation (GET, POST, PUT or HTTP), and every argument needs exactly one
 * parameter annotation. By default a broken declaration throws only when that method is first
 * invoked, not at compile time. Routes with a leading slash resolve from the host root of the base
 * URL. Routes without one, such as "v1/rmd/insights", are appended to the base URL's own path.
 */
public interface MetApiService {

    /**
     * Sends the startup handshake as sixteen query parameters. versionCode is a primitive long, so
     * it is always sent. Any String, or the Integer sc, that is null is left out of the URL
     * entirely rather than sent empty.
     */
    @GET("/init")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<InitResponse> initialize(@Query("appId") String appId, @Query("mobile") String mobile,
                                     @Query("firebaseId") String firebaseId, @Query("msgId") String msgId,
                                     @Query("version_no") String versionNo, @Query("version_code") long versionCode, @Query("sc") Integer sc,
                                     @Query("osVersion") String osVersion, @Query("sdkVersion") String sdkVersion, @Query("device") String device,
                                     @Query("model") String model, @Query("company") String company, @Query("ipAddress") String ipAddress,
                                     @Query("pseudoId") String pseudoId, @Query("timestamp") String timestamp, @Query("referredBy") String referredBy);

    /**
     * Sends the same device and version fields as initialize, but without mobile, firebaseId, sc
     * or referredBy. The answer decodes into the same InitResponse type, so both calls share one
     * model.
     */
    @GET("/getAppConf")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<InitResponse> fetchAppConfig(@Query("appId") String appId, @Query("version_no") String versionNo, @Query("version_code") long versionCode,
                                       @Query("msgId") String msgId, @Query("osVersion") String osVersion, @Query("sdkVersion") String sdkVersion, @Query("device") String device,
                                       @Query("model") String model, @Query("company") String company, @Query("ipAddress") String ipAddress,
                                       @Query("pseudoId") String pseudoId, @Query("timestamp") String timestamp);

    /**
     * Checks a scan against the server. The board, access key, scan type, connection identifiers
     * and previous reading all go as query parameters. reqReadingsString and prevReadingsString
     * are single strings, so the caller must join any list of readings before the call. Null
     * arguments, including sc, are omitted.
     */
    @GET("/validateScan")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ExtScanResponse> validateScan(@Query("appId") String appId, @Query("mobile") String mobile,
                                       @Query("firebaseId") String firebaseId, @Query("msgId") String msgId,
                                       @Query("version_no") String versionNo, @Query("sc") Integer sc,
                                       @Query("boardCode") String boardCode, @Query("accessKey") String accessKey,
                                       @Query("scanType") String scanType, @Query("uidNo") String uidNo,
                                       @Query("serialNo") String serialNo, @Query("prevReading") String prevReading,
                                       @Query("prevReadingDate") String prevReadingDate,
                                       @Query("reqReadingsString") String reqReadingsString,
                                       @Query("prevReadingsString") String prevReadingsString);

    /**
     * Shares GET /consumerData with fetchConsumerDataSubDiv. Null query values are omitted, so
     * calling that method with a null subDiv builds exactly this request, with the keys in the
     * same order.
     */
    @GET("/consumerData")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ConsumerDataResponse> fetchConsumerData(@Query("firebaseId") String firebaseId, @Query("mobile") String mobile,
                                                    @Query("boardCode") String boardCode, @Query("uidNo") String uidNo, @Query("serialNo") String serialNo);


    /**
     * Adds subDiv between boardCode and uidNo; everything else matches fetchConsumerData.
     */
    @GET("/consumerData")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ConsumerDataResponse> fetchConsumerDataSubDiv(@Query("firebaseId") String firebaseId, @Query("mobile") String mobile,
                                                    @Query("boardCode") String boardCode, @Query("subDiv") String subDiv, @Query("uidNo") String uidNo, @Query("serialNo") String serialNo);


    @Multipart
    @POST("/meterReading")
    Call<SaveMeterReadingResponse> saveMeterReading(@Part("deviceId") String deviceId,
                                     @Part("versionNo") String versionNo,
                                     @Part("boardCode") String boardCode,
                                     @Part("subDiv") String subDiv,
                                     @Part("mobileNo") String mobileNo,
                                     @Part("uidNo") String uidNo,
                                     @Part("serialNo") String serialNo,
                                     @Part("barcodeList") String barcodeList,
                                     @Part("valueType") String valueType,
                                     @Part("scanValue") String scanValue,
                                     @Part("actualValue") String actualValue,
                                     @Part("svTimestamp") String svTimestamp,
                                     @Part("timestamp") String timestamp,
                                     @Part("lat") String lat,
                                     @Part("lon") String lon,
                                     @Part("textRec") String textRec,
                                     @Part("fullImgPath") String fullImgPath,
                                     @Part("insights") String insights,
                                     @Part MultipartBody.Part file,
                                     @Part MultipartBody.Part fullImg);

    /**
     * Retrofit's plain DELETE annotation forbids a body, so the generic HTTP annotation with
     * hasBody = true is used to send the ReadingRequest as JSON. A null body argument throws while
     * the request is built, before anything is sent.
     */
    @HTTP(method = "DELETE", path = "/meterReading", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Call<JsonObject> deleteMeterReading(@Body in.coral.met.adapters.ReadingAdapter.ReadingRequest deleteReadingRequest);

    /**
     * Fetches a charge breakdown. units, curDate, phase and load are named parameters, and
     * parametersMap appends further keys after them. The map and each of its keys and values must
     * be non-null, or building the request throws. A map key that repeats a named parameter, such
     * as "units", is sent twice rather than replacing it. A null units, phase or load is simply
     * left out.
     */
    @GET("/getDetailedCharges")
    Call<GetChargesResponse> fetchDetailedCharges(@Query("units")Integer units,
                                                     @Query("curDate") String curDate,
                                                     @Query("phase") Integer phase,
                                                     @Query("load") Float load,
                                                     @QueryMap Map<String,String > parametersMap);

    /**
     * The same Recharge model is the body for deleteRecharge and logRecharge too, so these three
     * calls differ only in verb (POST, DELETE, PUT) on /rechargeLog.
     */
    @POST("/rechargeLog")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> postRecharge(@Body Recharge body);

    /**
     * Sends the Recharge as a JSON body on DELETE through hasBody = true. The URL carries no
     * identifier, so the entry is described only by the body's fields.
     */
    @HTTP(method = "DELETE", path = "/rechargeLog", hasBody = true)
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> deleteRecharge(@Body Recharge body);

    /**
     * Lists recharge entries for one connection between startDate and endDate. Both dates go
     * through as the strings the caller formatted, and a null date is omitted.
     */
    @GET("/rechargeLog")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<RechargeMainResp> fetchRechargeLog(@Query("uidNo") String uidNo,@Query("startDate") String startDate,@Query("endDate") String endDate);

    /**
     * PUT on the same route, again with the Recharge as body.
     */
    @PUT("/rechargeLog")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> logRecharge(@Body Recharge recharge);

    /**
     * Posts bill metadata as JSON; fetchBillData reads the same BillUpload type back inside a
     * list.
     */
    @POST("/billUpload")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> uploadBill(@Body BillUpload billUpload);

    /**
     * Retrofit reads the full generic return type from the method signature. The converter
     * therefore sees DataListResponse<BillUpload> with its element type, not an erased raw type.
     */
    @GET("/getBillData")
    Call<DataListResponse<BillUpload>> fetchBillData(@Query("uidNo") String uidNo);

    /**
     * Reading history for one meter; paramFlag is passed through unchanged as a query string.
     */
    @GET("/scanHistory")
    Call<DataListResponse<MeterReadingModel>> fetchScanHistory(@Query("boardCode") String boardCode,
                                                 @Query("uidNo") String uidNo, @Query("serialNo") String serialNo,
                                                 @Query("paramFlag") String paramFlag);

    /**
     * The route is only the placeholder, so filePath forms the whole relative URL. encoded = true
     * keeps its slashes as path separators instead of escaping them to %2F. A value starting with
     * "/" resolves from the host root; one without resolves under the base URL's path. A null
     * filePath throws while the request is built, since path values may not be null.
     */
    @GET("{filePath}")
    @Headers({"Content-Type: application/json"})
    Call<ConfData> fetchConfigFile(@Path(value = "filePath", encoded = true) String filePath);



    /**
     * Posts a TransactionLog; the answer is read as a raw JsonObject with no typed model.
     */
    @POST("/transactionLog")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> postTransactionLog(@Body TransactionLog transactionLog);

    /**
     * Creates a payment order from PayOrder; the caller reads the fields it needs out of the raw
     * JsonObject answer.
     */
    @POST("/order")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> createOrder(@Body PayOrder payOrder);

    /**
     * Posts the typed model; saveConnection posts to the same route with a hand-built JsonObject
     * instead.
     */
    @POST("/connectionProfile")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> createConnectionProfile(@Body ConnectionProfile connectionProfile);

    /**
     * Same endpoint as createConnectionProfile, with the profile already given as JSON.
     */
    @POST("/connectionProfile")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> saveConnection(@Body JsonObject connectionProfileJson);

    /**
     * Sends the ProfileDeleteModel as a JSON body on DELETE via hasBody = true.
     */
    @HTTP(method = "DELETE", path = "/connectionProfile", hasBody = true)
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> deleteConnectionProfile(@Body ProfileDeleteModel profileDeleteModel);

    /**
     * Posts the reader's details as a MeterReaderModel body.
     */
    @POST("/updateUserInfo")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> updateUserInfo(@Body MeterReaderModel meterReaderModel);

    /**
     * boardCode becomes a path segment and is percent-encoded, so a slash inside it is sent as %2F
     * rather than splitting the path. The request header asks that, if a response cache is
     * installed, any cached answer be no more than 6 seconds old.
     */
    @GET("/{boardCode}/registerSelfMeterReading")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=6"})
    Call<JsonObject> registerSelfMeterReading(@Path("boardCode") String boardCode,
                                   @Query("uidNo") String uidNo);

    /**
     * Posts references to reading files as a MeterReadingFileModel body.
     */
    @POST("/meterReadingFiles")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> uploadMeterReadingFiles(@Body MeterReadingFileModel meterReadingFileModel);

    /**
     * Posts a one-part multipart form to a route given wholly by urlPath; its only part, "url",
     * holds the caller's string. encoded = true keeps slashes in urlPath as separators.
     * parametersMap becomes query parameters and must be non-null, with non-null keys and values.
     * Because url is the only part, a null url leaves the multipart body empty, and building the
     * request fails.
     */
    @Multipart
    @POST("/{urlPath}")
    Call<JsonObject> uploadFileToUrl(@Path(value = "urlPath", encoded = true) String urlPath, @QueryMap Map<String,String > parametersMap,
                                        @Part("url") String url);

    /**
     * Declared identically to uploadFileToUrl, so both build the same request for the same
     * arguments.
     */
    @Multipart
    @POST("/{urlPath}")
    Call<JsonObject> postFileToUrl(@Path(value = "urlPath", encoded = true) String urlPath, @QueryMap Map<String,String > parametersMap,
                                        @Part("url") String url);

    /**
     * Reads consumer information from a board-specific route; boardCode is percent-encoded into
     * the path.
     */
    @GET("/{boardCode}/consumerInfo")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<TGConsumerInfoModel> fetchConsumerInfo(@Path("boardCode") String boardCode, @Query("uidNo") String uidNo);

    /**
     * Posts the same TGConsumerInfoModel type that fetchConsumerInfo returns, to /consumerInfo
     * without the board prefix.
     */
    @POST("/consumerInfo")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postConsumerInfo(@Body TGConsumerInfoModel tgConsumerInfoModel);

    /**
     * Posts a self-reading summary as JSON.
     */
    @POST("/selfReadingSummary")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> postSelfReadingSummary(@Body SelfReadingSummaryModel selfReadingSummary);

    /**
     * Shares GET /{boardCode}/duplicateBill with fetchBspDuplicateBill; the two build the same
     * request and differ only in the model the answer is converted into. encoded = true inserts
     * boardCode as it is, so it must already be URL-safe.
     */
    @GET("/{boardCode}/duplicateBill")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<TSNPDCLDuplicateBillResponse> fetchDuplicateBillNpdcl(@Path(value = "boardCode", encoded = true) String boardCode,
                                                                  @Query("uidNo") String uidNo,
                                                                  @Query("eroCode") String eroCode);

    /**
     * Asks for an upload URL identified by fileKey. The answer is a raw JsonObject, so the caller
     * reads the URL field out of it itself.
     */
    @GET("/generateUploadUrl")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> generateUploadUrlWithKey(@Query("boardCode") String boardCode,
                                                      @Query("firebaseId") String firebaseId,
                                                      @Query("uidNo") String uidNo,
                                                      @Query("timestamp") String timestamp,
                                                      @Query("fileKey") String fileKey);

    /**
     * Variant of generateUploadUrlWithKey that sends type instead of fileKey and leaves out
     * firebaseId; null arguments are omitted from the query.
     */
    @GET("/generateUploadUrl")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> generateUploadUrlForType(@Query("boardCode") String boardCode,
                                                   @Query("uidNo") String uidNo,
                                                   @Query("type") String type,
                                                   @Query("timestamp") String timestamp);

    /**
     * Asks the board-specific route for a bill. It sends the present and previous readings,
     * pipeSize, category, months, an image URL, the timestamp and the location. Every value goes
     * as a string, so the caller does all number and date formatting.
     */
    @GET("/{boardCode}/generateBill")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> generateBill(@Path("boardCode") String boardCode,
                                       @Query("uidNo") String uidNo,
                                       @Query("pipeSize") String pipeSize,
                                       @Query("category") String category,
                                       @Query("presentReading") String presentReading,
                                       @Query("previousReading") String previousReading,
                                       @Query("months") String months,
                                       @Query("imageUrl") String imageUrl,
                                       @Query("timestamp") String timestamp,
                                       @Query("lat") String lat,
                                       @Query("lon") String lon);

    /**
     * No leading slash, so the route is appended to the base URL's path, whereas the
     * slash-prefixed routes replace that path. The two styles reach the same place only when the
     * base URL has no path of its own.
     */
    @POST("v1/rmd/insights")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<InsightsDataResponse> fetchInsights(@Body InsightsDataRequest insightsDataRequest);

    /**
     * Unlike most reads here, this sets no Cache-Control header, so any installed response cache
     * follows the server's own caching headers.
     */
    @GET("/billInsights")
    Call<InsightsInfoModel> fetchBillInsights(@Query("uidNo") String uidNo);

    /**
     * Also sends no fixed headers; uidNo is the only parameter.
     */
    @GET("/subscriber/savings")
    Call<LastMonthInsightsInfo> fetchLastMonthSavings(@Query("uidNo") String uidNo);

    /**
     * readingsList is one string, so a list of readings must be joined by the caller. The answer
     * uses the same DataListResponse<MeterReadingModel> type as fetchScanHistory.
     */
    @GET("/fetchRemarks")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<DataListResponse<MeterReadingModel>> fetchRemarks(@Query("boardCode") String boardCode,
                                                                                             @Query("deviceId") String deviceId,
                                                                                             @Query("readingsList") String readingsList);

    /**
     * Same request as fetchDuplicateBillNpdcl, converted into TSSPDCLBillResponse instead.
     */
    @GET("/{boardCode}/duplicateBill")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<TSSPDCLBillResponse> fetchBspDuplicateBill(@Path(value = "boardCode", encoded = true) String boardCode,
                                                       @Query("uidNo") String uidNo,
                                                 @Query("eroCode") String eroCode);

    /**
     * Load profile for one connection; queryDate goes through in whatever format the caller gives
     * it.
     */
    @GET("/api/consumer/load/profile")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ConsumerLoadProfileMainResponse> fetchConsumerLoadProfile(@Query("uidNo")String uidNo,
                                                                      @Query("queryDate") String queryDate);

    /**
     * Latest load record for one connection.
     */
    @GET("/api/consumer/load/latest")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ConsumerLoadMainResp> fetchLatestConsumerLoad(@Query("uidNo") String uidNo);

    /**
     * Statistics for one connection; queryDate and queryType both go through unchanged as strings.
     */
    @GET("/api/consumer/stats")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<LiveDataStatsMainResp> fetchConsumerStats(@Query("uidNo")String uidNo,
                                                      @Query("queryDate") String queryDate,
                                                      @Query("queryType") String queryType);

    /**
     * Energy graph for one connection on one date.
     */
    @GET("/api/audit/consumer/energyGraph")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<EnergyGraphMainResponse> fetchEnergyGraph(@Query("uidNo")String uidNo,
                                                                          @Query("date") String date);

    /**
     * Step data is selected by mobile number rather than uidNo, over startDate to endDate at the
     * given interval.
     */
    @GET("/api/consumer/steps")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<StepsMainResp> fetchConsumerSteps(@Query("mobileNo")String mobileNo,
                                           @Query("interval") String interval,
                                           @Query("startDate") String startDate,
                                           @Query("endDate") String endDate);

    /**
     * Same route as fetchConsumerSteps, told apart by verb; the body is UpdateStepsData.
     */
    @POST("/api/consumer/steps")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postConsumerSteps(@Body UpdateStepsData updateStepsData);

    /**
     * Authenticates with an authid header instead of the accesstoken header the room and schedule
     * calls use. A null authId drops the header rather than sending an empty one.
     */
    @GET("/api/consumptionGraphs")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ConsumptionGraphMainResponse> fetchConsumptionGraphs(@Header("authid")String authId, @Query("entityId")String entityId,
                                                     @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate,
                                                     @Query("interval") String interval);

    /**
     * Relative route, resolved under the base URL's path. fetchConsumption3p sends the same UIDReq
     * body to the 3p route and converts into the same EnergyConsumptionMainResp type.
     */
    @POST("api/consumer/consumption")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<EnergyConsumptionMainResp> fetchConsumption(@Body UIDReq uidReq);

    /**
     * 3p counterpart of fetchConsumption, with identical body and response types.
     */
    @POST("api/consumer/3p/consumption")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<EnergyConsumptionMainResp> fetchConsumption3p(@Body UIDReq uidReq);

    /**
     * Three methods read GET /api/audit/appliance/info. This one and fetchApplianceModels build
     * identical requests, and fetchApplianceModelsByType adds auditType.
     */
    @GET("/api/audit/appliance/info")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<DataListResponse<ApplianceModel>> fetchApplianceModelsByUid(@Query("uidNo")String uidNo);

    /**
     * Identical to fetchApplianceModelsByUid.
     */
    @GET("/api/audit/appliance/info")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<DataListResponse<ApplianceModel>> fetchApplianceModels(@Query("uidNo")String uidNo);

    /**
     * saveAuditAppliance is declared the same way, and updateAuditAppliance sends the same
     * ApplianceModel with PUT.
     */
    @POST("/api/audit/appliance/info")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> submitAuditAppliance(@Body ApplianceModel applianceModel);

    /**
     * Updates an appliance record using the same ApplianceModel body type that creates it.
     */
    @PUT("/api/audit/appliance/info")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> updateAuditAppliance(@Body ApplianceModel applianceModel);

    /**
     * Builds the same request as submitAuditAppliance.
     */
    @POST("/api/audit/appliance/info")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> saveAuditAppliance(@Body ApplianceModel applianceModel);

    /**
     * 3p variant of fetchApplianceStatus, with the same four query parameters and the same
     * LivePowerModel answer.
     */
    @GET("/api/audit/appliance/3p/status")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<LivePowerModel> fetchApplianceThreePStatus(@Query("applianceId")String applianceId, @Query("uidNo")String uidNo,
                                                      @Query("auditId") String auditId, @Query("timestamp") String timestamp);


    /**
     * The accesstoken header comes from the caller on each request rather than from the fixed
     * headers. If accessToken is null, the header is omitted.
     */
    @GET("/api/bsp/dashboard")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartHomeInsightsMainResponse> fetchSmartHomeDashboard(@Header("accesstoken") String accessToken, @Query("uidNo")String uidNo,
                                                      @Query("queryDate") String queryDate);

    /**
     * Detail for one bspId on queryDate, with the same per-call accesstoken header.
     */
    @GET("/api/bsp/dashboard/detail")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartConnectionInsightDetailMainResp> fetchBspDashboardDetail(@Header("accesstoken") String accessToken, @Query("bspId")String bspId,
                                                        @Query("queryDate") String queryDate);

    /**
     * Live power for one appliance within one audit; all four values go as query strings.
     */
    @GET("/api/audit/appliance/status")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<LivePowerModel> fetchApplianceStatus(@Query("applianceId")String applianceId, @Query("uidNo")String uidNo,
                                                 @Query("auditId") String auditId, @Query("timestamp") String timestamp);

    /**
     * Mapping status for one connection.
     */
    @GET("/api/pmd/status")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<BAMappedStatusResp> fetchPmdStatus(@Query("uidNo")String uidNo);

    /**
     * Query keys are sent exactly as written, so the key here is the capitalized "DeviceID".
     */
    @GET("/records")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ApplianceReceiverModel> fetchApplianceRecords(@Query("DeviceID") String DeviceID);

    /**
     * Paged data. pageLimit and page are primitive ints, so they are always sent, and 0 goes out
     * as "0" rather than being omitted. Null Strings are dropped. The device key is the
     * capitalized "DeviceID".
     */
    @GET("/applianceData")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ApplianceTaggedModel> fetchApplianceData(@Query("pageLimit") int pageLimit,
                                                     @Query("page")int page, @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate, @Query("applianceStatus") String applianceStatus,
                                                     @Query("DeviceID") String DeviceID, @Query("powerDifference") String powerDifference);

    /**
     * page and limitRecords are strings here, unlike the int paging of fetchApplianceData, so a
     * null page is omitted instead of being sent as a number.
     */
    @GET("/api/notification/list")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<NotificationsMainResp> fetchNotifications(@Query("mobileNo") String mobileNo,
                                                      @Query("page") String page,
                                                      @Query("limitRecords") String limitRecords);

    /**
     * Posts an ApplianceStatusModel.
     */
    @POST("/applianceStatus")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> postApplianceStatus(@Body ApplianceStatusModel applianceStatusModel);

    /**
     * PUT on /wmr with the ApplianceSwitchModel as body.
     */
    @PUT("/wmr")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postApplianceSwitch(@Body ApplianceSwitchModel applianceSwitchModel);

    /**
     * Posts a CYRequestModel.
     */
    @POST("/support/request")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> submitSupportRequest(@Body CYRequestModel cyRequestModel);

    /**
     * Logs an event with a GET, so name and data are URL-encoded into the query string. Any
     * structured data must first be flattened to a single string.
     */
    @GET("/logEvent")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> logEvent(@Query("name") String name,
                             @Query("data") String data);

    /**
     * The Java parameter board is sent under the key boardCode; page is a string and is omitted
     * when null.
     */
    @GET("/api/adr")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<AdrDataMainResp> fetchAdr(@Query("boardCode") String board,
                                           @Query("page") String page);

    /**
     * Report for one connection and one adrId.
     */
    @GET("/api/adr/consumer/report")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ADRConsumerMainResp> fetchAdrConsumerReport(@Query("uidNo") String uidNo,
                                                        @Query("adrId") String adrId);

    /**
     * createADRConsent posts to this same route with a CreateADReq body, an accesstoken header and
     * a typed ViewBillResp answer; this one takes an ADRRequest and returns raw JSON.
     */
    @POST("/api/adr/consent")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> postAdrConsent(@Body ADRRequest adrRequest);

    /**
     * The consumer's answer to one demand-response event, sent with the phone number as the
     * access token.
     */
    @POST("/api/adr/consent")
    @Headers({"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<ViewBillResp> createADRConsent(@Header("accesstoken") String accessToken, @Body CreateADReq createADReq);

    /**
     * Withdraws the consent given with createADRConsent; action names what to do with it
     * ("remove").
     */
    @HTTP(method = "DELETE", path = "/api/adr/consent", hasBody = false)
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ViewBillResp> removeADRConsent(@Header("accesstoken") String accessToken, @Query("action") String action);

    /**
     * The Java names uid and board are sent under the keys uidNo and boardCode.
     */
    @GET("/api/adr/consumer")
    @Headers({"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<AdrDataMainResp> fetchAdrConsumer(@Query("uidNo") String uid,
                                           @Query("boardCode") String board,
                                           @Query("page") String page);

    /**
     * Creates an audit from a hand-built JsonObject, so no model shapes its fields. updateAudit
     * and completeAudit both PUT to the same /api/audit route.
     */
    @POST("/api/audit")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> createAudit(@Body JsonObject jsonResponse);

    /**
     * Posts a hand-built JsonObject unchanged.
     */
    @POST("/api/bsp/selfauditnew")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postSelfAuditNew(@Body JsonObject jsonResponse);

    /**
     * completeAudit sends the same verb and route with a CompleteAudit model in place of this
     * free-form JsonObject.
     */
    @PUT("/api/audit")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> updateAudit(@Body JsonObject jsonResponse);

    /**
     * Reads an audit's status by auditId.
     */
    @GET("/api/audit")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<AuditStatusModel> fetchAuditStatus(@Query("auditId") String auditId);

    /**
     * fetchConsumerAuditRequest reads the consumer's request back from the same route by uidNo.
     */
    @POST("/api/audit/consumer/request")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postConsumerAuditRequest(@Body AuditRequest auditRequest);

    /**
     * Reads the consumer's audit request by uidNo.
     */
    @GET("/api/audit/consumer/request")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<GetAuditResponse> fetchConsumerAuditRequest(@Query("uidNo")String uidNo);

    /**
     * Same PUT /api/audit as updateAudit, but with a typed CompleteAudit body.
     */
    @PUT("/api/audit")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> completeAudit(@Body CompleteAudit jsonResponse);

    /**
     * Lists audit requests for one connection.
     */
    @GET("/api/audit/requests")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<AuditMainResponse> fetchAuditRequests(@Query("uidNo")String uidNo);

    /**
     * Relative route, resolved under the base URL's path. The window runs from startTime to
     * endTime, given as the caller's strings. fetchThreePVariableLoad takes the same parameters on
     * the 3p route.
     */
    @GET("api/audit/appliance/variableLoad")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ApplianceVariableLoadResp> fetchApplianceVariableLoad(@Query("uidNo")String uidNo,@Query("startTime") String startTime,
                                                                     @Query("endTime") String endTime, @Query("applianceId") String applianceId,
                                                                     @Query("auditId") String auditId);

    /**
     * 3p counterpart of fetchApplianceVariableLoad, with the same parameters and response type.
     */
    @GET("api/audit/appliance/3p/variableLoad")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ApplianceVariableLoadResp> fetchThreePVariableLoad(@Query("uidNo")String uidNo,@Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime, @Query("applianceId") String applianceId,
                                                                  @Query("auditId") String auditId);

    /**
     * Paged readings. The Java parameter deviceId is sent under the key "DeviceID", and energyList
     * is one string the caller assembles.
     */
    @GET("/api/readingData")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ApplianceLiveDataModel> fetchApplianceReadings(@Query("pageLimit") int pageLimit,
                                                     @Query("page")int page,
                                                     @Query("applianceStatus") String applianceStatus,
                                                     @Query("DeviceID") String deviceId,
                                                     @Query("energyList") String energyList);

    /**
     * Posts to "/api/bss/cmd", while controlSmartSwitch posts to "api/bss/cmd" without the slash.
     * The two reach the same URL only when the base URL has no path.
     */
    @POST("/api/bss/cmd")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> sendBrightnessCommand(@Body EntityBrightnessRequest entityBrightnessRequest);

    /**
     * Paging values are strings here, so a null page or pageLimit is omitted.
     */
    @GET("/api/smartPlugData")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SPLiveDataModel> fetchSmartPlugData(@Query("page") String page, @Query("pageLimit") String pageLimit, @Query("entityId") String entityId);

    /**
     * Posts a relay state as BA3PRelayStatus.
     */
    @POST("/api/mqtt3p")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postMqtt3pRelay(@Body BA3PRelayStatus ba3PRelayStatus);

    /**
     * Lists entries for a mapped connection and type, authorized by the per-call accesstoken
     * header.
     */
    @GET("/api/pmd/pmdList")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<PMDListMainResponse> fetchPmdList(@Header("accesstoken") String accessToken, @Query("mappedUidNo")String mappedUidNo, @Query("type") String type);

    /**
     * Reads the state of one entity; no accesstoken header is sent.
     */
    @GET("/api/bss")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartSwitchControlMainResponse> fetchSmartSwitchControl(@Query("entityId")String entityId);

    /**
     * Sends both a ManageRoom body and roomId as a query parameter, so the room being changed is
     * named in the URL.
     */
    @PUT("/api/bsh/rooms")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> updateRoom(@Header("accesstoken") String accessToken, @Body ManageRoom manageRoom, @Query("roomId") String roomId);

    /**
     * Creates a room from ManageRoom; unlike updateRoom, no roomId is sent.
     */
    @POST("/api/bsh/rooms")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> createRoom(@Header("accesstoken") String accessToken, @Body ManageRoom manageRoom);

    /**
     * Allots a smart board, authorized by accesstoken.
     */
    @POST("/api/bss/allot")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> allotSmartBoard(@Header("accesstoken") String accessToken, @Body MapAllotSmartBoardRequest mapAllotSmartBoardRequest);

    /**
     * Relative route, resolved under the base URL's path, with a per-call accesstoken header.
     */
    @POST("api/bss/configure")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> configureSmartSwitch(@Header("accesstoken") String accessToken, @Body ConfigureSmartSwitchMainRequest configureSmartSwitchMainRequest);

    /**
     * Reads target units for one connection.
     */
    @GET("/api/consumer/target/units")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<TargetUnitsResp> fetchTargetUnits(@Query("uidNo")String uidNo);

    /**
     * Same route as fetchTargetUnits, told apart by verb; the body is TargetUnitsReq.
     */
    @POST("/api/consumer/target/units")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> updateTargetUnits(@Body TargetUnitsReq targetUnitsReq);

    /**
     * Lists rooms for one connection.
     */
    @GET("/api/bsh/rooms")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<RoomsResponse> fetchRooms(@Header("accesstoken") String accessToken, @Query("uidNo") String uidNo);

    /**
     * Lists devices in one room; both roomId and uidNo go as query parameters.
     */
    @GET("/api/bsh/rooms/devices")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<MappedRoomWiseEntitiesMainResponse> fetchRoomDevices(@Header("accesstoken") String accessToken, @Query("roomId") String roomId, @Query("uidNo") String uidNo);

    /**
     * No leading slash and no accesstoken header, unlike sendBrightnessCommand on the
     * slash-prefixed route.
     */
    @POST("api/bss/cmd")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> controlSmartSwitch(@Body ControlSmartSwitchRequest controlSmartSwitchRequest);

    /**
     * Lists smart connections for one connection, authorized by accesstoken.
     */
    @GET("/api/bsp")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartConnectionsListMainResp> fetchSmartConnections(@Header("accesstoken") String accessToken, @Query("uidNo")String uidNo);

    /**
     * Relative route; posts a SmartSwitchStatusReq without an accesstoken header.
     */
    @POST("api/bsh/command")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> sendBshCommand(@Body SmartSwitchStatusReq smartSwitchStatusReq);

    /**
     * Four methods POST to /api/bsp/schedule: this one, addScheduleMapping, postScheduleAllotment
     * and setSmartConnectionTimer. Their route, verb and headers match, so the requests differ
     * only in the body model.
     */
    @POST("/api/bsp/schedule")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> createSchedule(@Header("accesstoken") String accessToken, @Body ScheduleSmartDeviceRequest scheduleSmartDeviceRequest);

    /**
     * DELETE with a DeleteSchedule body through hasBody = true; only Content-Type is fixed, with
     * no Cache-Control header.
     */
    @HTTP(method = "DELETE", path = "/api/bsp/schedule", hasBody = true)
    @Headers( {"Content-Type: application/json"})
    Call<JsonObject> deleteSchedule(@Header("accesstoken") String accessToken, @Body DeleteSchedule deleteSchedule);

    /**
     * Declared identically to postScheduleAllotment.
     */
    @POST("/api/bsp/schedule")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> addScheduleMapping(@Header("accesstoken") String accessToken, @Body MapAllotApplianceRequest mapAllotApplianceRequest);

    /**
     * Same request as addScheduleMapping.
     */
    @POST("/api/bsp/schedule")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postScheduleAllotment(@Header("accesstoken") String accessToken, @Body MapAllotApplianceRequest mapAllotApplianceRequest);

    /**
     * The answer is converted into SmartDeviceONOFFStatusResponse rather than left as a raw
     * JsonObject.
     */
    @POST("/api/mqtt")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartDeviceONOFFStatusResponse> sendOnOffCommand(@Header("accesstoken") String accessToken, @Body SmartSwitchONOFFStatusRequest smartSwitchONOFFStatusRequest);

    /**
     * Separate /unset route, taking the same MapAllotApplianceRequest body as the schedule posts.
     */
    @POST("/api/bsp/schedule/unset")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> unsetScheduleAllotment(@Header("accesstoken") String accessToken, @Body MapAllotApplianceRequest mapAllotApplianceRequest);

    /**
     * Sends no accesstoken header. mapWmrAppliance posts the same DeviceMappingReq to the
     * /appliance sub-route with one.
     */
    @POST("/api/wmr/mapping")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> mapDevice(@Body DeviceMappingReq deviceMappingReq);

    /**
     * Same body as mapDevice, plus the accesstoken header.
     */
    @POST("/api/wmr/mapping/appliance")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> mapWmrAppliance(@Header("accesstoken") String accessToken, @Body DeviceMappingReq deviceMappingReq);

    /**
     * wmr3p counterpart of mapDevice.
     */
    @POST("/api/wmr3p/mapping")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> mapWmr3p(@Body DeviceMappingReq deviceMappingReq);

    /**
     * wmr3p counterpart of mapWmrAppliance.
     */
    @POST("/api/wmr3p/mapping/appliance")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> mapWmr3pAppliance(@Header("accesstoken") String accessToken, @Body DeviceMappingReq deviceMappingReq);

    /**
     * Unmapping takes an UnMapBijiliAuditorReq body, not the DeviceMappingReq used for mapping.
     */
    @POST("/api/wmr/unmap/appliance")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> unmapWmrAppliance(@Header("accesstoken") String accessToken, @Body UnMapBijiliAuditorReq unMapBijiliAuditorReq);

    /**
     * wmr3p counterpart of unmapWmrAppliance.
     */
    @POST("/api/wmr3p/unmap/appliance")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> unmapWmr3pAppliance(@Header("accesstoken") String accessToken, @Body UnMapBijiliAuditorReq unMapBijiliAuditorReq);

    /**
     * unmapRoom sends the same MapRoomRequest body type to the /unmap route.
     */
    @POST("/api/bsh/rooms/map")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> mapRoom(@Header("accesstoken") String accessToken, @Body MapRoomRequest mapRoomRequest);

    /**
     * Reverse of mapRoom, with the same body type.
     */
    @POST("/api/bsh/rooms/unmap")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> unmapRoom(@Header("accesstoken") String accessToken, @Body MapRoomRequest mapRoomRequest);

    /**
     * Posts a free-form JsonObject unchanged.
     */
    @POST("/api/cy")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> postCyRequest(@Body JsonObject jsonResponse);

    /**
     * Reads one entity's status, authorized by accesstoken.
     */
    @GET("/api/bsp/status")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartPlugStatus> fetchSmartPlugStatus(@Header("accesstoken") String accessToken, @Query("entityId")String entityId);

    /**
     * Sends no accesstoken header, while postRecommendationSettings, on the relative route, sends
     * one.
     */
    @GET("/api/bsp/recommendations")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<RecoDataMainResponse> fetchRecommendations(@Query("uidNo")String uidNo);

    /**
     * Relative route, resolved under the base URL's path.
     */
    @POST("api/bsp/recommendations")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postRecommendationSettings(@Header("accesstoken") String accessToken, @Body RecoSettingRequest recoSettingRequest);

    /**
     * Sets a timer through the shared schedule route with a SmartConnectionTimerRequest body.
     */
    @POST("/api/bsp/schedule")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> setSmartConnectionTimer(@Header("accesstoken") String accessToken, @Body SmartConnectionTimerRequest smartConnectionTimerRequest);

    /**
     * Reverse of allotAppliance, with the same body type, posted to /unallot.
     */
    @POST("/api/bsp/unallot")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> unallotAppliance(@Header("accesstoken") String accessToken, @Body MapAllotApplianceRequest mapAllotApplianceRequest);

    /**
     * Allots an appliance, authorized by accesstoken.
     */
    @POST("/api/bsp/allot")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> allotAppliance(@Header("accesstoken") String accessToken, @Body MapAllotApplianceRequest mapAllotApplianceRequest);

    /**
     * Identifies the caller with a Phone-Number header instead of accesstoken; a null phoneNumber
     * drops the header.
     */
    @GET("/connectionProfile/search")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SearchUSCNoMainResponse> searchConnectionProfile(@Header("Phone-Number") String phoneNumber, @Query("uidNo") String uidNo);

    /**
     * Pending access requests for one connection on one board.
     */
    @GET("/connectionProfile/requests/pending")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<UserPendingRequestsMainResp> fetchPendingConnectionRequests(@Query("uidNo")String uidNo, @Query("boardCode") String boardCode);

    /**
     * addConnectionAccess sends the same AddNewUser model with PUT to /access/add.
     */
    @POST("/connectionProfile/access/request")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> requestConnectionAccess(@Body AddNewUser addNewUser);

    /**
     * PUT with the AddNewUser body.
     */
    @PUT("/connectionProfile/access/add")
    @Headers( {"Content-Type: application/json", "Cache-Control: max-age=600"})
    Call<JsonObject> addConnectionAccess(@Body AddNewUser addNewUser);

    /**
     * Posts an UpdateUserRequest.
     */
    @POST("/connectionProfile/access/action")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> updateConnectionAccess(@Body UpdateUserRequest updateUserRequest);

    /**
     * Removes a sub-user through DELETE with a body, via hasBody = true.
     */
    @HTTP(method = "DELETE", path = "/connectionProfile/access/delete", hasBody = true)
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> deleteConnectionAccess(@Body DeleteSubUserRequest deleteSubUserRequest);

    /**
     * Checks whether a profile exists for uidNo on boardCode.
     */
    @GET("/connectionProfile/exists")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<ConnectionProfileExistResponse> fetchConnectionProfileExists(@Query("uidNo")String uidNo, @Query("boardCode") String boardCode);

    /**
     * Takes no arguments, so the URL is always the host root of the base URL plus /getnetwork.cmd;
     * which host that is depends on the base URL the interface was built with.
     */
    @GET("/getnetwork.cmd")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<SmartConnectionsWifiMainResp> fetchWifiNetworks();

    /**
     * Relative route, with a free-form JsonObject body.
     */
    @POST("api/bsp/selfaudit/variableLoad")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postSelfAuditVariableLoad(@Body JsonObject jsonResponse);

    /**
     * Posts a MapApplianceBSP body with the accesstoken header.
     */
    @POST("/api/bsp/mapping")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> mapApplianceBsp(@Header("accesstoken") String accessToken, @Body MapApplianceBSP mapApplianceBSP);

    /**
     * Posts a DeviceMapModel.
     */
    @POST("/api/audit/devicemap")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> postDeviceMap(@Body DeviceMapModel deviceMapModel);

    /**
     * Shares DELETE /api/audit/appliance/info with deleteAuditAppliance, but sends a
     * DeleteApplianceRequest where the other sends a full ApplianceModel.
     */
    @HTTP(method = "DELETE", path = "/api/audit/appliance/info", hasBody = true)
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> deleteApplianceInfo(@Body DeleteApplianceRequest deleteApplianceRequest);

    /**
     * Adds auditType to the appliance query; a null auditType yields the same request as
     * fetchApplianceModels.
     */
    @GET("/api/audit/appliance/info")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<DataListResponse<ApplianceModel>> fetchApplianceModelsByType(@Query("uidNo")String uidNo, @Query("auditType") String auditType);

    /**
     * With hasBody = false, the room is named only by the roomId query parameter, so a null roomId
     * drops it from the URL.
     */
    @HTTP(method = "DELETE", path ="/api/bsh/rooms", hasBody = false)
    @Headers( {"Content-Type: application/json"})
    Call<JsonObject> deleteRoom(@Header("accesstoken") String accessToken, @Query("roomId") String roomId);

    /**
     * Reads the demo-profile check for one connection.
     */
    @GET("/api/pmd/check")
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<CheckForDemoProfileMainResponse> checkDemoProfile(@Query("uidNo") String uidNo);

    /**
     * Sends the whole ApplianceModel as the DELETE body.
     */
    @HTTP(method = "DELETE", path = "/api/audit/appliance/info", hasBody = true)
    @Headers( {"Content-Type: application/json", "Cache-Control: no-cache"})
    Call<JsonObject> deleteAuditAppliance(@Body ApplianceModel applianceModel);

    /**
     * DELETE with a DeleteAuditTrailReq body through hasBody = true.
     */
    @HTTP(method = "DELETE", path ="/api/audit/trail", hasBody = true)
    @Headers( {"Content-Type: application/json"})
    Call<JsonObject> deleteAuditTrail(@Body DeleteAuditTrailReq deleteAuditTrailReq);
}

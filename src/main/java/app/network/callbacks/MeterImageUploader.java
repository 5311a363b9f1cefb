/*
 * Uploads a meter image in three chained requests, started when this object receives the result of
 * an upload-url request. The JSON field "url" is split into a host, an object key and query
 * values, and the file is sent to that host through fetchByKey. If the upload returns 200, a
 * MeterReadingFileModel built from the url without its query string and the stored reading fields
 * is posted through meterService. urlListener gets that url before the file upload starts, so it
 * may see a url whose upload later fails. Failures at every stage are only logged; nothing is
 * retried or reported back to the listener.
 */
package app.network.callbacks;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import in.coral.met.models.MeterReadingFileModel;
import in.coral.met.util.NoConnectivityException;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.util.ResultCallback;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

public final class MeterImageUploader implements d_2<JsonObject> {

    public final File file;
    /**
     * Optional; receives the url without its query values.
     */
    public final ResultCallback urlListener;
    public final String meterNumber, readingValue, readingDate, readingNote;
    public final MetApiService meterService;

    public MeterImageUploader(File file, ResultCallback listener, String meterNumber, String readingValue, String readingDate, String readingNote, MetApiService meterService) {

        this.file = file;
        this.urlListener = listener;
        this.meterNumber = meterNumber;
        this.readingValue = readingValue;
        this.readingDate = readingDate;
        this.readingNote = readingNote;
        this.meterService = meterService;
    }

    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable t) {

        Log.d("resp", t.toString());

        if (t instanceof NoConnectivityException) {
            Log.d("generateUrl", "network error!");
        } else {
            Log.d("generateUrl", "unknown error!");
        }
    }

    @Override
    public final void p(b_2<JsonObject> call, a0_2<JsonObject> response) {

        int apiCode = response.a.e;

        // Anything other than code 200 with a non-null response.b holding "url" ends here
        // silently, without even a log line.
        if (apiCode == 200 && response.b != null) {

            JsonObject obj = response.b;

            if (obj.has("url")) {

                String fileUrl = obj.get("url").getAsString();
                Log.d("uploader", "fetch upload url success");
                Log.d("uploader", fileUrl);

                String mimeType;
                String url = file.getAbsolutePath();
                // For a file named reading.json this yields "json", giving application/json. A
                // path without an extension gives an empty string, the lookup then returns null,
                // and the body falls back to application/octet-stream.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);

                if (extension.equalsIgnoreCase("json")) {
                    mimeType = "application/json";
                } else {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType == null) {
                        mimeType = "application/octet-stream";
                    }
                }

                RequestBody body = RequestBody.create(MediaType.get(mimeType), file);

                Uri parsed = Uri.parse(fileUrl);

                String uploadKeyPath = parsed.getPath();
                Set<String> params = parsed.getQueryParameterNames();

                // the query parameters of the upload url are sent along with the upload
                HashMap<String, String> headers = new HashMap<>();

                for (String key : params) {
                    // getQueryParameter returns the first value, so a repeated parameter name
                    // keeps only its first value in the map.
                    headers.put(key, parsed.getQueryParameter(key));
                }

                Log.d("uploader", "uploadKey - " + uploadKeyPath);

                String baseUrl = parsed.getScheme() + "://" + parsed.getHost() + "/";

                Log.d("uploader", "baseUrl - " + baseUrl);

                String awsUrl = String.format("%s://%s%s", parsed.getScheme(), parsed.getHost(), parsed.getPath());

                if (urlListener != null) {
                    urlListener.onResult(awsUrl);
                }

                ApiService imgUploader = ApiClientProvider.cycDataClient(baseUrl).b(ApiService.class);

                // substring(1) strips the path's leading slash because baseUrl already ends in
                // "/", so /k/name.jpg becomes the key k/name.jpg.
                imgUploader.fetchByKey(uploadKeyPath.substring(1), headers, body).enqueue(new d_2<String>() {

                    @Override
                    public final void p(b_2<String> apiCall, a0_2<String> apiResponse) {

                        Log.d("uploader", "img upload " + apiResponse.toString());

                        int uploadCode = apiResponse.a.e;

                        // Only exactly 200 continues; 201 or 204 are logged above and go no
                        // further, so the reading record is never posted.
                        if (uploadCode == 200) {
                            Log.d("uploader", "img upload success");

                            // The record points at awsUrl, the url without query values, together
                            // with the reading fields passed to the constructor.
                            MeterReadingFileModel file = new MeterReadingFileModel(awsUrl, meterNumber, readingValue, readingDate, readingNote);

                            // The result of this last request is only logged; neither outcome
                            // changes any state.
                            meterService.uploadMeterReadingFiles(file).enqueue(new d_2<JsonObject>() {
                                @Override
                                public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {
                                    Log.d("uploader", "img upload status updated");
                                }

                                @Override
                                public final void d(b_2<JsonObject> apiCall, Throwable throwable) {
                                    Log.d("uploader", "img upload status update failed");
                                }
                            });
                        }
                    }

                    @Override
                    public final void d(b_2<String> apiCall, Throwable throwable) {
                        Log.d("uploader", "img upload failed");
                    }
                });
            }
        }
    }
}

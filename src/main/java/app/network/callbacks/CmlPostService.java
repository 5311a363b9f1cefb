/*
 * Retrofit endpoint for a multipart POST to a path chosen by the caller. urlPath is inserted
 * without encoding, so "a/b" becomes "/a/b" from the host root. namedParams become text parts
 * beside referenceId, and bodyPart carries the file.
 */
package app.network.callbacks;

import in.coral.met.models.CMLServerResponse;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import java.util.Map;

public interface CmlPostService {
    @Multipart
    @POST("/{urlPath}")
    Call<CMLServerResponse> postRequest(@Path(encoded = true, value = "urlPath") final String urlPath, @PartMap Map<String, String> namedParams, @Part("referenceId") String referenceId, @Part MultipartBody.Part bodyPart);
}

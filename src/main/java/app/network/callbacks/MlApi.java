package app.network.callbacks;

import in.coral.met.models.MLServerResponse;

import java.util.Map;

/**
 * Interface for the machine learning image analysis service.
 * Handles the upload of meter photos.
 */
public interface MlApi {

    /**
     * Uploads a meter image to the ML server.
     *
     * @param urlPath     The endpoint path.
     * @param headerMap   Custom headers (like subscription-key).
     * @param referenceId The reference id sent with the upload.
     * @param image       The image file part for the multipart request.
     * @return            A call object resolving to the ML server response.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("/{urlPath}")
    nh.b_2<MLServerResponse> uploadImage(
            @retrofit2.http.Path(value = "urlPath", encoded = true) String urlPath,
            @retrofit2.http.HeaderMap Map<String, String> headerMap,
            @retrofit2.http.Part("referenceId") String referenceId,
            @retrofit2.http.Part okhttp3.MultipartBody.Part image);
}

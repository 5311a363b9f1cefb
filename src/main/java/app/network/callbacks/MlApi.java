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
    @qh.l_2
    @qh.o_2("/{urlPath}")
    nh.b_2<MLServerResponse> uploadImage(
            @qh.s_2(value = "urlPath", encoded = true) String urlPath,
            @qh.u_2 Map<String, String> headerMap,
            @qh.q_2("referenceId") String referenceId,
            @qh.q_2 qg.v_2.c_2 image);
}

package app.network.callbacks;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The key is inserted into the path unescaped, so any slashes it holds become separate path
 * segments.
 */
public interface ApiService {

    /**
     * Sends the request body with a PUT request to the given key path.
     *
     * @param key         path of the target, inserted without further encoding
     * @param queries     query parameters
     * @param requestBody body of the request
     */

    @PUT("/{Key}")
    Call<String> fetchByKey(@Path(value = "Key", encoded = true) String key,
                            @QueryMap Map<String, String> queries,
                            @Body RequestBody requestBody);

    /**
     * Uploads a file: the same PUT of requestBody to the key path as fetchByKey.
     */
    @PUT("/{Key}")
    Call<String> upload(@Path(value = "Key", encoded = true) String key,
                         @QueryMap Map<String, String> queries,
                         @Body RequestBody requestBody);
}

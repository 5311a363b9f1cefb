/** Stand-in for retrofit2.Response (invented name http.ApiResponse). */
package http;

/**
 * Stand-in for retrofit2.Response (invented name http.ApiResponse): body is body(); raw and
 * rawResponse are both raw() (code field = HTTP code).
 */
public class ApiResponse<T> {

    /** The real response this one reads. */
    public final retrofit2.Response<T> response;
    /** body(): the converted body, null when the code is not 2xx. */
    public final T body;
    /** raw(): the HTTP response. */
    public final qg.d0_2 raw;
    /** The same object as raw. */
    public final qg.d0_2 rawResponse;

    public ApiResponse(retrofit2.Response<T> response) {
        this.response = response;
        this.body = response.body();
        this.raw = new qg.d0_2(response.raw());
        this.rawResponse = raw;
    }

    /** Code in 200..299. */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}

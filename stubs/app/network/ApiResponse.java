/** Stand-in for retrofit2.Response (invented name app.network.ApiResponse). */
package app.network;

/**
 * Stand-in for retrofit2.Response (invented name app.network.ApiResponse): body is body(), raw
 * is raw() (its code field is the HTTP code).
 */
public class ApiResponse<T> {

    /** The real response this one reads. */
    public final retrofit2.Response<T> response;
    /** body(): the converted body, null when the code is not 2xx. */
    public final T body;
    /** raw(): the HTTP response. */
    public final qg.d0_2 raw;

    public ApiResponse(retrofit2.Response<T> response) {
        this.response = response;
        this.body = response.body();
        this.raw = new qg.d0_2(response.raw());
    }

    @Override
    public String toString() {
        return response.toString();
    }
}

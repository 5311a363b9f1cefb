/** Stand-in for retrofit2.Response (invented name api.ApiResponse). */
package api;

/** Stand-in for retrofit2.Response (invented name api.ApiResponse): body is body(). */
public class ApiResponse<T> {

    /** The real response this one reads. */
    public final retrofit2.Response<T> response;
    /** body(): the converted body, null when the code is not 2xx. */
    public final T body;

    public ApiResponse(retrofit2.Response<T> response) {
        this.response = response;
        this.body = response.body();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}

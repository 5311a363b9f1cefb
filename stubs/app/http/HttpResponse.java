/** Stand-in for retrofit2.Response (invented name app.http.HttpResponse). */
package app.http;

/** Stand-in for retrofit2.Response (invented name app.http.HttpResponse) as Retrofit's executor callback passes it on. */
public final class HttpResponse {

    /** The real response. */
    public final retrofit2.Response<?> response;

    public HttpResponse(retrofit2.Response<?> response) {
        this.response = response;
    }
}

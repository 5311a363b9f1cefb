/** Stand-in for okhttp3.Authenticator.NONE (invented name app.defaults.DefaultInterceptor): does nothing. */
package app.defaults;

import app.body.Interceptor;
import okhttp3.Response;
import okhttp3.Route;

public class DefaultInterceptor implements Interceptor {
    /** Answers no challenge: nothing is done. */
    @Override
    public void intercept(Route route, Response response) {
    }
}

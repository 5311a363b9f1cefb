/** Stand-in for the in-app-messaging application holder (invented name app.analytics.ApplicationScope). */
package app.analytics;

import android.app.Application;

public class ApplicationScope {
    public final Application application;

    public ApplicationScope(Application application) {
        this.application = application;
    }
}

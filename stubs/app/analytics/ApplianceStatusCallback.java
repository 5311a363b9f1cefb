/** Stand-in for the in-app-messaging settings holder (invented name app.analytics.ApplianceStatusCallback); no members are called. */
package app.analytics;

public class ApplianceStatusCallback {
}

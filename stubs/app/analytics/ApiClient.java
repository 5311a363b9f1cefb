/** Stand-in for the in-app-messaging API client (invented name app.analytics.ApiClient); no members are called. */
package app.analytics;

public class ApiClient {
}

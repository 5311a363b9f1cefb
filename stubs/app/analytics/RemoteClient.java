/** Stand-in for the in-app-messaging remote client (invented name app.analytics.RemoteClient); no members are called. */
package app.analytics;

public class RemoteClient {
}

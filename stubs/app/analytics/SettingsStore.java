/** Stand-in for the in-app-messaging settings store (invented name app.analytics.SettingsStore); no members are called. */
package app.analytics;

public class SettingsStore {
}

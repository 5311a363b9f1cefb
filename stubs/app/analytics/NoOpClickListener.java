/** Stand-in for an in-app-messaging display flag holder (invented name app.analytics.NoOpClickListener). */
package app.analytics;

public class NoOpClickListener {
    public boolean active;
    public boolean blocked;
}

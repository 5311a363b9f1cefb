/** Stand-in for an in-app-messaging flag holder (invented name app.analytics.Task2). */
package app.analytics;

public class Task2 {
    public boolean ready;
}

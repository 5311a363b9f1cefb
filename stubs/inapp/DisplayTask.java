/** Stand-in for an in-app-messaging impression task (invented name inapp.DisplayTask). */
package inapp;

public class DisplayTask {
    public final EventLogger logger;
    public final model.DisplayMessage message;

    public DisplayTask(EventLogger logger, model.DisplayMessage message) {
        this.logger = logger;
        this.message = message;
    }
}

/** Stand-in for a scheduled-task holder (invented name app.transport.IdleMonitor). */
package app.transport;

public class IdleMonitor {
    public app.sync.SyncContext.TaskHandle handle;
    public Object scheduledTask;
}

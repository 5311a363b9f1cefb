/** Stand-in for Firebase Messaging's inline executor (invented name messaging.InlineExecutor): runs tasks on the calling thread. */
package messaging;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

/** Stand-in for a Flurry SDK provider refresh task (obfuscated name g4.y_2): does nothing. */
package g4;

public class y_2 implements Runnable {
    /** Provider the task belongs to. */
    public final x_2 provider;

    public y_2(x_2 provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
    }
}

/** Stand-in for a dispatcher that takes callbacks (invented name dispatch.DispatcherTarget). */
package dispatch;

public interface DispatcherTarget extends Dispatcher {
    void register(DispatchHolder.DispatchCallback callback);
}

/** Stand-in for the dispatcher held by DispatchHolder (invented name dispatch.Dispatcher). */
package dispatch;

public interface Dispatcher {
}

/** Stand-in for a view callback passed to androidx.core.view.ViewKt (invented name app.functions.Callback). */
package app.functions;

public interface Callback {
}

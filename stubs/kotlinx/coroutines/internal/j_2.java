/** Stand-in for kotlinx.coroutines.internal.MainDispatcherFactory (obfuscated name j_2; coroutines not served). */
package kotlinx.coroutines.internal;

public interface j_2 {
}

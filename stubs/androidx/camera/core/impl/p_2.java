/** Stand-in for androidx.camera.core.impl.ReadableConfig (obfuscated name p_2): a config read through b(). */
package androidx.camera.core.impl;

/**
 * A config that reads from the config b() returns (getConfig).
 */
public interface p_2 extends f_2 {
    f_2 b();
}

/** Stand-in for androidx.camera.core.impl.MutableConfig (obfuscated name impl.l_2): a config that can be written. */
package androidx.camera.core.impl;

/**
 * A writable config.
 */
public interface l_2 extends f_2 {
}

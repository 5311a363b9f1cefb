/** Stand-in for androidx.camera.core.impl.MutableOptionsBundle (obfuscated name m_2): a set of options that can be written. */
package androidx.camera.core.impl;

/**
 * B() is create, C(config) from, D(option, priority, value) insertOption with a priority,
 * E(option, value) insertOption.
 */
public class m_2 extends n_2 implements l_2 {

    protected m_2() {
    }

    /** An empty bundle. */
    public static m_2 B() {
        return new m_2();
    }

    /** A writable copy of the config. */
    public static m_2 C(f_2 config) {
        m_2 bundle = new m_2();
        bundle.copyFrom(config);
        return bundle;
    }

    /** Sets the option's value and priority. */
    public void D(f_2.a_2 option, f_2.b_2 priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }

    /** Sets the option's value with the optional priority. */
    public void E(f_2.a_2 option, Object value) {
        D(option, f_2.b_2.OPTIONAL, value);
    }
}

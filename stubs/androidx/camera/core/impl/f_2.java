/** Stand-in for androidx.camera.core.impl.Config (obfuscated name f_2): options with values and priorities. */
package androidx.camera.core.impl;

import java.util.Set;

/**
 * A set of options. a(option) retrieveOption, c() listOptions, d(option, default)
 * retrieveOption with a default, e(option) getOptionPriority, h(option) containsOption,
 * k(option, priority) retrieveOptionWithPriority, q(option) getPriorities, r(visitor) findOptions.
 */
public interface f_2 {
    Object a(a_2 option);

    Set<a_2> c();

    Object d(a_2 option, Object valueIfMissing);

    b_2 e(a_2 option);

    boolean h(a_2 option);

    Object k(a_2 option, b_2 priority);

    Set<b_2> q(a_2 option);

    void r(app.config.TaggedCallbackDispatcher visitor);

    /** An option key. */
    interface a_2 {
    }

    /** How strongly an option's value holds when configs are merged. */
    enum b_2 {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }
}

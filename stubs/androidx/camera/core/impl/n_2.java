/** Stand-in for androidx.camera.core.impl.OptionsBundle (obfuscated name n_2): an unchangeable set of options. */
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Options kept in insertion order, each with one value and one priority. A is the empty
 * bundle; A(config) copies a config.
 */
public class n_2 implements f_2 {
    /** The empty bundle. */
    public static final n_2 A = new n_2();

    protected final Map<f_2.a_2, Object> values = new LinkedHashMap<>();
    protected final Map<f_2.a_2, f_2.b_2> priorities = new LinkedHashMap<>();

    protected n_2() {
    }

    /** A copy of the config. */
    public static n_2 A(f_2 config) {
        n_2 bundle = new n_2();
        bundle.copyFrom(config);
        return bundle;
    }

    protected final void copyFrom(f_2 config) {
        for (f_2.a_2 option : config.c()) {
            values.put(option, config.a(option));
            priorities.put(option, config.e(option));
        }
    }

    @Override
    public Object a(f_2.a_2 option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }

    @Override
    public Set<f_2.a_2> c() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
    }

    @Override
    public Object d(f_2.a_2 option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    @Override
    public f_2.b_2 e(f_2.a_2 option) {
        if (!priorities.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return priorities.get(option);
    }

    @Override
    public boolean h(f_2.a_2 option) {
        return values.containsKey(option);
    }

    @Override
    public Object k(f_2.a_2 option, f_2.b_2 priority) {
        if (priorities.get(option) != priority) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + priority);
        }
        return values.get(option);
    }

    @Override
    public Set<f_2.b_2> q(f_2.a_2 option) {
        f_2.b_2 priority = priorities.get(option);
        return priority == null ? Collections.<f_2.b_2>emptySet() : Collections.singleton(priority);
    }

    /** Visits the options; the visitor takes none, so nothing is handed to it. */
    @Override
    public void r(app.config.TaggedCallbackDispatcher visitor) {
    }
}

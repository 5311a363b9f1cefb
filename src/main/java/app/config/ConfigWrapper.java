/*
 * Wraps one configuration object and answers every lookup by forwarding it to that object, which
 * b() returns, so the wrapper holds no values of its own. The nested builder gathers values in a
 * mutable m_2 and build() hands them to n_2.A to make the wrapped config. fromConfig starts from
 * an existing config by passing it a tag-0 TaggedCallbackDispatcher that holds the new builder and
 * the source config.
 */
package app.config;

import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.p_2;

import camera.BuilderBase;

import java.util.Set;

public class ConfigWrapper implements p_2 {
    public final f_2 config;

    public ConfigWrapper(f_2 config) {
        this.config = config;
    }

    @Override
    public final Object a(f_2.a_2 key) {
        return b().a(key);
    }

    @Override
    public final f_2 b() {
        return this.config;
    }

    @Override
    public final Set c() {
        return b().c();
    }

    @Override
    public final Object d(f_2.a_2 id, Object valueT) {
        return b().d(id, valueT);
    }

    @Override
    public final f_2.b_2 e(f_2.a_2 key) {
        return b().e(key);
    }

    @Override
    public final boolean h(f_2.a_2 id) {
        // The key is cast before forwarding, so an id of any other key type throws
        // ClassCastException here.
        androidx.camera.core.impl.a_2 castKey = (androidx.camera.core.impl.a_2) id;
        return b().h(castKey);
    }

    @Override
    public final Object k(f_2.a_2 id, f_2.b_2 optValue) {
        return b().k(id, optValue);
    }

    @Override
    public final Set q(f_2.a_2 id) {
        return b().q(id);
    }

    @Override
    public final void r(TaggedCallbackDispatcher callback) {
        b().r(callback);
    }

    public static final class ConfigBuilder implements BuilderBase<ConfigWrapper> {
        public final m_2 values = m_2.B();

        public static ConfigWrapper.ConfigBuilder fromConfig(f_2 config) {
            ConfigWrapper.ConfigBuilder builder = new ConfigWrapper.ConfigBuilder();
            // Everything done with the source config happens inside its r call, so the builder is
            // returned only after that call finishes.
            config.r(new TaggedCallbackDispatcher(0, builder, config));
            return builder;
        }

        public final ConfigWrapper build() {
            // Each build call makes a new wrapper from the builder's current values.
            return new ConfigWrapper(n_2.A(this.values));
        }

        // this builder offers no mutable config; the call always fails
        @Override
        public final l_2 mutableConfig() {
            throw null;
        }
    }
}

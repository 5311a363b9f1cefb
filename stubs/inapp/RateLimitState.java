/** Stand-in for the in-app-messaging RateLimit message (invented name inapp.RateLimitState): counters by key. */
package inapp;

import com.google.protobuf.v_2;
import java.util.LinkedHashMap;
import java.util.Map;

public class RateLimitState implements v_2, Cloneable {
    private Map<String, Counter> limits = new LinkedHashMap<>();

    public static v_2.a_2 newBuilder(RateLimitState prototype) {
        return new v_2.a_2(prototype, true);
    }

    public static Map<String, Counter> mutableLimits(RateLimitState state) {
        return state.limits;
    }

    public Map<String, Counter> getLimits() {
        return java.util.Collections.unmodifiableMap(limits);
    }

    @Override
    public v_2 copy() {
        RateLimitState copy;
        try {
            copy = (RateLimitState) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.limits = new LinkedHashMap<>(limits);
        return copy;
    }
}

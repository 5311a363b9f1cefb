package callbacks;

import java.util.function.Predicate;

/**
 * A flag test of the in-app message streams, by kind: 15 lets a value through only when it is
 * Boolean true.
 */
public final class FlagPredicate implements Predicate<Object> {
    public final int kind;

    public FlagPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}

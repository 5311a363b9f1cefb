/** Stand-in for R8's enum helpers (invented name app.dispatch.EnumSupport): states are stored as ordinal + 1. */
package app.dispatch;

public final class EnumSupport {
    private EnumSupport() {
    }

    /** The ordinal of a stored state (stored value 1 is ordinal 0). */
    public static int ordinal(int state) {
        return state - 1;
    }

    /** R8's leftover check of a value whose case was removed; it checks nothing. */
    public static void rejectValue(Object value) {
    }
}

package androidx.activity.result;

/** The app's string-building helper under the name its callers use. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder already holding the three parts, ready for more appends. */
    public static StringBuilder concat(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}

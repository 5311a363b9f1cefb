package app.dispatch;

/**
 * Small string and constant helpers shared by many call sites: joining a name and a suffix (file
 * names, labels) and the helpers for constants numbered from 1 (0 means "no value").
 */
public final class FileNameBuilder {

    private FileNameBuilder() {
    }

    /** first followed by second, e.g. ("report", ".pdf") gives "report.pdf". */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Same as concat. */
    public static String join(String first, String second) {
        return concat(first, second);
    }

    /** Same as concat: a file name from its base name and extension. */
    public static String buildFileName(String name, String extension) {
        return concat(name, extension);
    }

    /** Same as concat. */
    public static String build(String name, String extension) {
        return concat(name, extension);
    }

    /**
     * Whether the constant value equals expected. The value 0 stands for a missing constant and
     * is rejected.
     */
    public static boolean a(int value, int expected) {
        if (value == 0) {
            throw new NullPointerException("constant is not set");
        }
        return value == expected;
    }

    /** All constants of a set of count values: 1, 2, ..., count. */
    public static int[] createArray(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}

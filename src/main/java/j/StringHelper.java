package j;

/**
 * String helper kept from the build's merged helpers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The two strings joined, e.g. concat("Phase 1", " - ") is "Phase 1 - ". */
    public static String concat(String first, String second) {
        return first + second;
    }
}

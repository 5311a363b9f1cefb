package j;

/**
 * String helper kept from the build's merged helpers.
 */
public final class z_2 {

    private z_2() {
    }

    /** The two strings joined, e.g. b("Phase 1", " - ") is "Phase 1 - ". */
    public static String b(String first, String second) {
        return first + second;
    }
}

package math;

/**
 * Float helpers for the tariff slab calculations.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The product of the three factors, e.g. multiply(50, 1.5F, 10) is 750.
     */
    public static float multiply(float a, float b, float c) {
        return a * b * c;
    }
}

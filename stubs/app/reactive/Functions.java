/** Stand-in for io.reactivex.internal.functions.Functions under the name the Kotlin code uses (same as df.a_2). */
package app.reactive;

public final class Functions {
    /** Consumer that ignores its value. */
    public static final bf.b_2 EMPTY_CONSUMER = df.a_2.d;

    private Functions() {
    }
}

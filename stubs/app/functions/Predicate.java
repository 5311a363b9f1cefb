/** Stand-in for io.reactivex.functions.Predicate under the name the Kotlin code uses (same as bf.d_2). */
package app.functions;

public interface Predicate extends bf.d_2 {
}

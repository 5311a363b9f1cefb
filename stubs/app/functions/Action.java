/** Stand-in for io.reactivex.functions.Action under the name the Kotlin code uses (same as bf.a_2). */
package app.functions;

public interface Action extends bf.a_2 {
}

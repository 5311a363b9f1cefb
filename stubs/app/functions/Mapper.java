/** Stand-in for io.reactivex.functions.Function under the name the Kotlin code uses (same as bf.c_2). */
package app.functions;

public interface Mapper extends bf.c_2 {
}

/** Stand-in for io.reactivex.functions.Function under the name the code uses (same as bf.c_2). */
package functions;

public interface RxFunction extends bf.c_2 {
}

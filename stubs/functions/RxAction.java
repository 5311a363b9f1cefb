/** Stand-in for io.reactivex.functions.Action under the name the code uses (same as bf.a_2). */
package functions;

public interface RxAction extends bf.a_2 {
}

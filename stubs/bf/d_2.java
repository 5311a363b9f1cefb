/** Stand-in for io.reactivex.functions.Predicate (obfuscated name bf.d_2): tests one value. */
package bf;

public interface d_2 {
    boolean test(Object value) throws Exception;
}

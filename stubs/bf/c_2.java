/** Stand-in for io.reactivex.functions.Function (obfuscated name bf.c_2): maps one value. */
package bf;

public interface c_2 {
    Object apply(Object value) throws Exception;
}

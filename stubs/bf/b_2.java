/** Stand-in for io.reactivex.functions.Consumer (obfuscated name bf.b_2): takes one value. */
package bf;

public interface b_2 {
    void accept(Object value) throws Exception;
}

/** Stand-in for io.reactivex.functions.Action (obfuscated name bf.a_2): a step with no input. */
package bf;

public interface a_2 {
    void run() throws Exception;
}

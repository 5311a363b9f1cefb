/** Stand-in for com.google.gson.Gson (name json.i_2): the same configured Gson as xa.i_2. */
package json;

/**
 * See xa.i_2.
 */
public class i_2 extends xa.i_2 {
}

/** Stand-in for com.google.gson.Gson (name json.JsonConverter): the same configured Gson as xa.i_2. */
package json;

/**
 * See xa.i_2.
 */
public class JsonConverter extends xa.i_2 {
}

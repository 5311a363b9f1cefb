/** Stand-in for com.google.gson.Gson (invented name json.JsonParser): the same Gson as xa.i_2. */
package json;

/**
 * See xa.i_2; a json.i_2, so it is assigned to i_2 variables. joinWithComma and sanitize are
 * further names for toJson.
 */
public class JsonParser extends i_2 {
    public String joinWithComma(Object src) {
        return gson.toJson(src);
    }

    public String sanitize(String src) {
        return gson.toJson(src);
    }
}

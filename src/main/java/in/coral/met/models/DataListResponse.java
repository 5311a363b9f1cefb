/*
 * Generic reply with a message and a "data" list of T.
 */
package in.coral.met.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DataListResponse<T> {
    @SerializedName("message")
    public String message;

    /**
     * Gson fills elements as T only when it is given the full parameterised type, for example
     * through a TypeToken; otherwise the elements become generic maps.
     */
    @SerializedName("data")
    public ArrayList<T> dataList;

    @Override
    public final String toString() {
        return message;
    }
}

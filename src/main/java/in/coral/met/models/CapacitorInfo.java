/*
 * Describes a capacitor by company, capacity, model, type and image URL, all strings; each
 * @SerializedName key equals its field name.
 */
package in.coral.met.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CapacitorInfo implements Serializable {

    @SerializedName("company")
    public String company;
    @SerializedName("capacity")
    public String capacity;
    @SerializedName("model")
    public String model;
    @SerializedName("type")
    public String type;
    @SerializedName("imgUrl")
    public String imgUrl;

    /**
     * Parameters follow the field order.
     */
    public CapacitorInfo(String company, String capacity, String model, String type, String imgUrl) {
        this.company = company;
        this.capacity = capacity;
        this.model = model;
        this.type = type;
        this.imgUrl = imgUrl;
    }

}

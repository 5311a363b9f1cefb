package in.coral.met.models;

import java.io.Serializable;

import json.JsonKey;

public class CapacitorInfo implements Serializable {

    @JsonKey("company")
    public String company;
    @JsonKey("capacity")
    public String capacity;
    @JsonKey("model")
    public String model;
    @JsonKey("type")
    public String type;
    @JsonKey("imgUrl")
    public String imgUrl;

    /**
     * Sets all five fields; capacity and type stay as free text.
     */
    public CapacitorInfo(String company, String capacity, String model, String type, String imgUrl) {
        this.company = company;
        this.capacity = capacity;
        this.model = model;
        this.type = type;
        this.imgUrl = imgUrl;
    }

}

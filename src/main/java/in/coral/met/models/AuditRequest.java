/*
 * Gathers the data for an audit request: board code, uidNo, contact and address, coordinates as
 * strings, type, timestamp and package id, plus an appliance count and a list of
 * PluggedDeviceData.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.List;

public class AuditRequest implements Serializable{
    public String boardCode;
    public Integer applianceCount;
    public String uidNo;
    public String mobileNo;
    public String altMobileNo;
    public String name;
    public String email;
    public String address;
    public String city;
    public String lat;
    public String lon;
    public String type;
    public List<PluggedDeviceData> pluggedDeviceDataList;
    public String timestamp;

    public String packageId;

}

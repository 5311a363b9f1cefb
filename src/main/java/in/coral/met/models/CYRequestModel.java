/*
 * Carries a mobile number, lat, lon, uidNo and board code, set only by the constructor, whose
 * parameters run mobile number first and board code last.
 */
package in.coral.met.models;

import java.io.Serializable;

public class CYRequestModel implements Serializable {

    String uidNo, boardCode;
    String mobileNo, lat, lon;

    public CYRequestModel(String mobileNo, String lat, String lon,String uidNo,  String boardCode) {
        this.mobileNo = mobileNo;
        this.lat = lat;
        this.lon = lon;
        this.uidNo = uidNo;
        this.boardCode = boardCode;
    }
}

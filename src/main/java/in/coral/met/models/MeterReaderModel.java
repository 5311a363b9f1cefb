/*
 * Serializable profile of a meter reader whose package-private fields are set through setters.
 * Only boardCode, expMR and state have getters; name, mobileNo and profession can be set from
 * outside the package but not read back.
 */
package in.coral.met.models;

import java.io.Serializable;

public class MeterReaderModel implements Serializable {
    String name;
    String expMR;
    String state;
    String mobileNo;
    String boardCode;
    String profession;

    /**
     * Returns null until setBoardCode has been called or the field has been filled some other way.
     */
    public final String getBoardCode() {
        return boardCode;
    }

    public final String getExpMR() {
        return expMR;
    }

    public final String getState() {
        return state;
    }


    public final void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setExpMR(String expMR) {
        this.expMR = expMR;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfession(String profession) {
        this.profession = profession;
    }

    public final void setState(String state) {
        this.state = state;
    }
}

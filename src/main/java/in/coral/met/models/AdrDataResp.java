/*
 * Describes one ADR record: its name, start and end times kept as strings, its creator, and three
 * status flags.
 */
package in.coral.met.models;

public class AdrDataResp {
    public String _id;
    public String boardCode;
    public String uidNo;
    public String adrName;
    public String startTime;
    public String endTime;
    public String createdBy;
    public String createdAt;
    public boolean adr;
    public boolean actionTaken;
    public boolean reportGenerated;
}

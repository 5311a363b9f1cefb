package in.coral.met.models;

import annotations.JsonField;

public class MeterReadingFileModel {

    @JsonField("firebaseId")
    String firebaseId;
    @JsonField("fileUrl")
    String fileUrl;
    @JsonField("uidNo")
    String uidNo;
    @JsonField("timestamp")
    String timestamp;
    @JsonField("boardCode")
    String boardCode;
    Integer sync;


    /**
     * The argument order differs from the field order: fileUrl, boardCode, firebaseId, uidNo, then
     * timestamp. Since all are Strings, swapping two still compiles.
     */
    public MeterReadingFileModel(String fileUrl, String boardCode, String firebaseId, String uidNo, String timestamp) {
        this.firebaseId = firebaseId;
        this.uidNo = uidNo;
        this.timestamp = timestamp;
        this.fileUrl = fileUrl;
        this.boardCode = boardCode;
        // sync has no JsonField key and always starts at 0 for a new instance.
        this.sync = 0;
    }
}

package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

/**
 * Record of an uploaded meter-reading file, starting unsynced.
 */
public class MeterReadingFileModel {

    @SerializedName("firebaseId")
    String firebaseId;
    @SerializedName("fileUrl")
    String fileUrl;
    @SerializedName("uidNo")
    String uidNo;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("boardCode")
    String boardCode;
    Integer sync;


    /**
     * The parameter order (fileUrl, boardCode, firebaseId, uidNo, timestamp) differs from the
     * field order, so positional callers must follow this signature.
     */
    public MeterReadingFileModel(String fileUrl, String boardCode, String firebaseId, String uidNo, String timestamp) {
        this.firebaseId = firebaseId;
        this.uidNo = uidNo;
        this.timestamp = timestamp;
        this.fileUrl = fileUrl;
        this.boardCode = boardCode;
        // sync starts at 0 for every new instance; it has no @SerializedName, so under Gson its
        // key is simply "sync".
        this.sync = 0;
    }
}

package in.coral.met.models;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Parses a configuration whose VERSION key fills confVersion and whose UTILITY_LIST maps each
 * string key to a list of UtilityBoard entries; Gson leaves either null when its key is absent.
 */
public class ConfData{

  @SerializedName("VERSION")
  private Integer confVersion;

  @SerializedName("UTILITY_LIST")
  private Map<String,List<UtilityBoard>> utilityData;

  public final Integer getConfVersion() {
    return this.confVersion;
  }

  public final Map<String,List<UtilityBoard>> getUtilityData() {
    return this.utilityData;
  }
}

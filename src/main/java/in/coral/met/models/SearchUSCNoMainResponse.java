/*
 * Search reply: a message and the list of ConnectionProfile matches.
 */
package in.coral.met.models;

import java.util.List;

public class SearchUSCNoMainResponse {
    public String message;
    public List<ConnectionProfile>  data;

}

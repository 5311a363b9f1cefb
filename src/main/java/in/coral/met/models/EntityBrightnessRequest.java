/*
 * Plain holder naming an entity together with a type and a value, all kept as strings.
 */
package in.coral.met.models;

public class EntityBrightnessRequest {
    public String entityId;
    public String type;
    public String value;
}

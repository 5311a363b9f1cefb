/*
 * Carries one id string, set only through the constructor.
 */
package in.coral.met.models;

public class ProfileDeleteModel {

    public String id;

    public ProfileDeleteModel(String id) {
        this.id = id;
    }
}

package in.coral.met.models;

import java.io.Serializable;

/**
 * Some annotation strings contain spaces, such as "Service No" and "Best CMD". bestCMD is an int
 * while cMD is a String.
 */
public class ProfileInfo implements Serializable {
    @ya.b_2("Name")
    public String name;

    @ya.b_2("Area")
    public String area;

    @ya.b_2("Category")
    public String category;

    @ya.b_2("Service No")
    public String serviceNo;

    @ya.b_2("Best CMD")
    public int bestCMD;

    @ya.b_2("CMD")
    public String cMD;
}

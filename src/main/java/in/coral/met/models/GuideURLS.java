/*
 * Plain holder for two strings, BS and BSP.
 */
package in.coral.met.models;

public class GuideURLS {

    public String BS;
    public String BSP;
}

/**
 * Stand-in for FirebaseUI's resource view model (obfuscated name a4.b_2): keeps the latest
 * resource (result, failure or progress) posted with h().
 */
package a4;

public class b_2 {
    /** The latest resource, or null before the first. */
    public Object resource;

    /** Posts a resource. */
    public void h(Object resource) {
        this.resource = resource;
    }
}

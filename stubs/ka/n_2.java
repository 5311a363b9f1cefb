/** Stand-in for an in-app-messaging listener holder (obfuscated name ka.n_2): keeps the object in field a. */
package ka;

/**
 * Holds one object.
 */
public class n_2 {

    public Object a;
}

/** Stand-in for Firebase components' ComponentFactory (obfuscated name y8.f_2): builds a component from the container. */
package y8;

/**
 * Builds one component.
 */
public interface f_2 {

    Object f(s_2 container);
}

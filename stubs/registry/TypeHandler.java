/** Stand-in for a per-type handler of a registry (invented name registry.TypeHandler), only stored in a map by class. */
package registry;

/** Handles values of one registered type; no members are used. */
public interface TypeHandler {
}

/** Stand-in for a generic base class (invented name app.core.TypedBase): declares no members. */
package app.core;

public abstract class TypedBase<T> {
}

/*
 * Declares a single method that supplies a primitive int.
 */
package json;

public interface IntProvider {
    int getAsInt();
}

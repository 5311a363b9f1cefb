/*
 * Declares a single get method that returns an ApiError.
 */
package json;

public interface JsonElementSource<T> {
    ApiError get();
}

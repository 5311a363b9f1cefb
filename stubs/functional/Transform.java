/** Stand-in for the Wi-Fi helper library's mapping function (invented name functional.Transform). */
package functional;

public interface Transform<T, R> {
    R apply(T value);
}

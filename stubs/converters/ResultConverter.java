/**
 * Stand-in for Play services' PendingResultUtil result converter (invented name
 * converters.ResultConverter): turns a finished result into a task value; this one yields none.
 */
package converters;

public final class ResultConverter {
    public Object convert(Object result) {
        return null;
    }
}

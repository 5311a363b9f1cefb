/** Stand-in for an in-app-messaging stream function (invented name app.analytics.IndexedFunction): passes values through. */
package app.analytics;

public class IndexedFunction implements bf.c_2 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}

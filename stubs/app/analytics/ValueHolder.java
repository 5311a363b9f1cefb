/** Stand-in for a deferred-provider value holder (invented name app.analytics.ValueHolder). */
package app.analytics;

public class ValueHolder {
    public Object value;
}

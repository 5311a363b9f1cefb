/** Stand-in for the in-app-messaging rate-limit/config message (invented name app.analytics.ConfigProvider). */
package app.analytics;

public class ConfigProvider extends com.google.protobuf.a_2 implements com.google.protobuf.v_2, Cloneable {
    @Override
    public com.google.protobuf.v_2 copy() {
        try {
            return (com.google.protobuf.v_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

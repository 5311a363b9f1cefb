/** Stand-in for the in-app-messaging rate-limit Counter message (invented name inapp.Counter). */
package inapp;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.v_2;
import java.io.IOException;

public class Counter extends com.google.protobuf.a_2 implements v_2, Cloneable {
    private long value;
    /**
     * Nothing in this class sets it, so it stays 0 and is never written; the real message's
     * builder can set it.
     */
    private long startTimeEpoch;

    public static v_2.a_2 newBuilder(Counter prototype) {
        return new v_2.a_2(prototype, true);
    }

    public long getValue() {
        return value;
    }

    /** When the counter started, in epoch milliseconds. */
    public long startTimeMillis() {
        return startTimeEpoch;
    }

    public static void setValue(Counter counter, long value) {
        counter.value = value;
    }

    public static void clearValue(Counter counter) {
        counter.value = 0L;
    }

    @Override
    public v_2 copy() {
        try {
            return (v_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void writeTo(CodedOutputStream out) throws IOException {
        if (value != 0L) {
            out.writeInt64(1, value);
        }
        if (startTimeEpoch != 0L) {
            out.writeInt64(2, startTimeEpoch);
        }
    }
}

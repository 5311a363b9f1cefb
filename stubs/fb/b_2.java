/** Stand-in for in-app messaging's campaign proto (obfuscated name fb.b_2): one campaign. */
package fb;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Payload case: 1 = vanilla campaign, 2 = experiment. */
    public int payloadCase;
    public Payload vanilla = new Payload();
    public Payload experimental = new Payload();
    public final List<Object> triggeringConditions = new ArrayList<>();
    public boolean isTestCampaign;

    public int E() {
        return payloadCase;
    }

    public Payload H() {
        return vanilla;
    }

    public Payload C() {
        return experimental;
    }

    public List G() {
        return triggeringConditions;
    }

    public boolean D() {
        return isTestCampaign;
    }

    /** Id and time window of a campaign. */
    public static final class Payload {
        public String id = "";
        public long startTimeMillis;
        public long endTimeMillis;

        public String C() {
            return id;
        }

        public long D() {
            return startTimeMillis;
        }

        public long A() {
            return endTimeMillis;
        }
    }
}

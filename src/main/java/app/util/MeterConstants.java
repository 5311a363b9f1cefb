/*
 * Shared meter constants: a consumption ceiling, unit type lists, meter status and condition
 * labels, and mutable static fields holding a pending title and message and a flag for whether a
 * sync is running.
 */
package app.util;

public final class MeterConstants {
    public static final Integer MAX_CONSUMPTION = 100000;

    public static final String[] UNIT_TYPES_BASIC = {"KWH", "KVAH", "KW", "KVA"};
    public static final String[] UNIT_TYPES_LOAD = {"KWH", "KVAH", "KL", "SCM"};
    public static final String[] UNIT_TYPES_ALL = {"KWH", "KVAH", "KVA", "KW", "KL", "SCM"};
    public static final String[] METER_STATUSES = {"Meter is Working", "Meter under Repair", "No Meter"};
    public static final String[] METER_CONDITIONS = {"Meter In Good Condition", "Display Unclear", "Meter Not Accessible", "Water Logged"};

    public static String pendingMessage = "";
    public static String pendingTitle = "";
    public static boolean syncInProgress = false;
}

/*
 * Holds creator and producer text, plus a shared static instance slot.
 */
package pdf;

public final class ProducerInfo {
    public static ProducerInfo instance;
    public String creator = null;
    public String producer = "iText® 5.5.10 ©2000-2015 iText Group NV";
}

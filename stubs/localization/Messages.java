/** Stand-in for the PDF library's message localization (invented name localization.Messages): with no message bundle, the key itself is the message. */
package localization;

/**
 * Looks up error messages by key.
 */
public final class Messages {

    private Messages() {
    }

    /** The message for the key; the key itself, as no translations are bundled. */
    public static String getMessage(String key) {
        return key;
    }
}

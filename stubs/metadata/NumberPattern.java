/** Stand-in for a phone-number metadata pattern (invented name metadata.NumberPattern): the regular expression text. */
package metadata;

/**
 * A number pattern; pattern is empty when none is set.
 */
public class NumberPattern {

    public final String pattern;

    public NumberPattern(String pattern) {
        this.pattern = pattern == null ? "" : pattern;
    }

    public String getPattern() {
        return pattern;
    }
}

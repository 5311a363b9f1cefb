package helper;

import java.util.List;

/** Picks the meter number to report from the numbers read off a meter photo. */
public final class LogHelper {
    private LogHelper() {
    }

    /**
     * The first candidate that contains, or is contained in, one of the known numbers
     * (comma-separated); without such a match the first candidate. Null when there is no
     * candidate.
     */
    public static String resolveList(String knownNumbers, List<String> candidates) {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        if (knownNumbers != null) {
            for (String candidate : candidates) {
                if (candidate == null || candidate.isEmpty()) {
                    continue;
                }
                for (String known : knownNumbers.split(",")) {
                    String k = known.trim();
                    if (!k.isEmpty() && (candidate.contains(k) || k.contains(candidate))) {
                        return candidate;
                    }
                }
            }
        }
        return candidates.get(0);
    }
}

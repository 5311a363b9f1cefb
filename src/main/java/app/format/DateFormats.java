package app.format;

import java.time.format.DateTimeFormatter;

/**
 * Date formats shared by the screens.
 */
public final class DateFormats {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private DateFormats() {
    }

    /** The yyyy-MM-dd format the date pickers write, e.g. "2024-03-31". */
    public static DateTimeFormatter dateFormatter() {
        return DATE;
    }
}

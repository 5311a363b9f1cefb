/*
 * Turns a 12-hour clock time such as "09:15 PM" into a two-line range ending thirty minutes later,
 * or returns the input unchanged when it cannot be parsed; AM/PM markers follow the default
 * locale.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeRangeFormatter {
    public static final SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public static final SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    // The range ends half an hour after the given start time.
    public static String formatTimeRange(String time) {
        try {
            // Only the time of day is parsed, so adding 30 minutes can wrap past midnight: 11:45
            // PM gives 12:15 AM.
            Date startTime = inputFormat.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startTime);
            calendar.add(Calendar.MINUTE, 30);
            String endTime = outputFormat.format(calendar.getTime());

            // For "09:15 PM" this yields "09:15 PM \nTO\n 09:45 PM", with the start kept exactly
            // as passed in.
            return time + " \nTO\n " + endTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // Input without a matching AM/PM marker, for example, comes back alone with no range.
            return time;
        }

    }
}

/*
 * Holds a year and a zero-based Calendar month, defaulting to the current ones, and turns them
 * into a short month label and a start/end date pair formatted as yyyy-MM-dd.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class BillingPeriod {

    public int year;
    /**
     * Zero-based as in Calendar.MONTH: 0 is January and 11 is December.
     */
    public int month;

    public BillingPeriod() {
        Calendar cal = Calendar.getInstance();
        year  = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
    }

    public final String getMonthLabel() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        return sdf.format(cal.getTime());
    }

    /**
     * Start is day 1 of the month. End is today's day for the current month and the month's last
     * day otherwise, via getActualMaximum; for example, month 1 in a leap year ends on day 29.
     */
    public final String[] getDateRange() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
        Calendar today = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
            cal.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        String endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
        return new String[]{startDate, endDate};
    }
}

/*
 * Static helpers shared across the app. They convert dates and times between ISO-8601 strings,
 * local patterns, epoch seconds or milliseconds, and Calendar objects. They look up utility boards
 * and reading units in App.confData and answer questions about the current App.connectionProfile,
 * such as billing mode, connection type and unit limits. They also validate user input and handle
 * Android chores such as intents, dialogs, the keyboard, vibration, and network and GPS checks.
 * Many methods read mutable global state (App.confData, App.connectionProfile, App.appContext, the
 * prefs manager and this class's public static fields), so their results depend on what other code
 * stored there first. Most formatters build a fresh SimpleDateFormat per call and swallow
 * ParseException, returning a fallback such as "", "-", null, 0 or the input instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;

import in.coral.met.App;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ConfData;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.UtilityBoard;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * General utility class for the app.
 */
public final class AppUtils {

    /**
     * One Gson shared by every caller; Gson instances keep no per-call state, so sharing one is
     * fine.
     */
    public static final Gson helper = new Gson();

    /**
     * Mutable process-wide fields with no synchronization; whatever one screen writes here is what
     * the next reader sees until the process ends.
     */
    public static String pendingText = null;
    public static String pendingCode = null;
    /**
     * Returned by getUserId in place of a real uid whenever isDemoMode is true.
     */
    public static final String demoCode = "BSS2024DEMO";
    /**
     * Boxed Boolean read by isDemoMode through unboxing, so a null stored here makes that method
     * throw NullPointerException.
     */
    public static Boolean demoFlag = false;
    public static final String paymentUrl = "https://rzp.io/l/u2Ylu5Sc0";
    public static final String appPackageName = "com.bharatsmartservices.bag";
    /**
     * Built once at class load by appending appPackageName as the id query parameter.
     */
    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id="+appPackageName;
    public static String cachedValue = "";
    public static List<String> stateList = null;
    public static boolean pendingFlag = false;
    public static LatLng lastLocation = null;

    /**
     * Shared selection slot; it is never cleared in this class, so it keeps its last value until
     * some caller overwrites it.
     */
    public static ApplianceModel selectedAppliance = null;

    /**
     * Uses the device's default time zone and locale; DAY_OF_YEAR arithmetic carries into month
     * and year, so 15 January minus 60 days gives 16 November of the previous year.
     */
    public static String getSixtyDaysAgo() {
        // Get today's date
        Date today = new Date(System.currentTimeMillis());
        // Create a Calendar instance and set it to today's date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Subtract 60 days from today's date
        calendar.add(Calendar.DAY_OF_YEAR, -60);
        // Get the date 60 days ago
        Date sixtyDaysAgo = calendar.getTime();
        // Format the date as a string
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(sixtyDaysAgo);
    }

    /**
     * The input must use month abbreviations of the default locale, because "dd MMM yyyy" is
     * parsed with Locale.getDefault(). The same formatter writes the result, so 01 Mar in a leap
     * year gives 29 Feb. Returns null when parsing fails.
     */
    public static String getPreviousDay(String currentDateString) {
        // Define the formatter for the input date string
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            // Parse the input date string to a Date object
            Date currentDate = formatter.parse(currentDateString);
            // Calendar instance to manipulate the date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            // Subtract one day
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            // Get the previous day's date
            Date previousDate = calendar.getTime();

            // Format the previous date back to the same string format
            return formatter.format(previousDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes the first unit from getReadingUnits. The "KWH" branch is reached only when that array
     * is empty, meaning a matching board listed no readings or the profile's allPrevReadings map
     * is empty.
     */
    public static String getUnit(String st, String bc) {
        String[] arr = getReadingUnits(st, bc);
        if (arr.length > 0)
            return arr[0];
        else
            return "KWH";
    }

    /**
     * Concatenates the Build fields and the first non-loopback IPv4 address, then strips every
     * non-word character. The id therefore changes whenever the local IP changes. A null Build
     * field contributes the text "null". If an exception occurs before the assignment, "PseudoID"
     * is returned.
     */
    public static String getDeviceId() {
        String id = "PseudoID";
        try {
                id= Build.BOARD + Build.BRAND + Build.DEVICE
                        + Build.DISPLAY + Build.HOST + Build.ID
                        + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
                        + Build.TAGS + Build.TYPE + Build.USER
                        + getLocalIpAddress();

            // remove unwanted chars
            id = id.replaceAll("\\W", "");

        } catch (Exception e) {
            // keep the last computed id
        }
        return id;
    }

    /**
     * Parses in the default time zone even though the input ends in a literal 'Z', so no UTC shift
     * is applied. For example, a value starting with a given day's date at 10:00 gives that day as
     * "dd MMMM yyyy". If parsing fails, the input is returned unchanged; a null input gives "-".
     */
    public static String formatLongDate(String dateStr) {
        if (dateStr != null) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                Date date = format.parse(dateStr);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");
                dateStr = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            dateStr = "-";
        }
        return dateStr;
    }

    /**
     * The Calendar round trip keeps the same instant, so the output is just dt formatted as
     * dd/MM/yyyy with English digits.
     */
    public static String formatSlashDate(Date dt) {
        SimpleDateFormat slashDt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        return slashDt.format(c.getTime());
    }

    /**
     * The English locale keeps full month names stable whatever the device language.
     */
    public static String formatCalendarLong(Calendar cal) {
        SimpleDateFormat slash = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
        return slash.format(cal.getTime());
    }

    /**
     * d must hold epoch milliseconds as decimal digits; any other text makes Long.parseLong throw
     * NumberFormatException to the caller.
     */
    public static String formatMillisDate(String d) {
        SimpleDateFormat slashDt = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
        java.util.Date epochDate= new java.util.Date(Long.parseLong(d));
        return slashDt.format(epochDate);
    }

    /**
     * Reads the 'Z' timestamp as UTC and renders it in the device zone. For example, 18:45 UTC on
     * a device at +05:30 becomes 12:15 AM on the following day. Returns "" when parsing fails.
     */
    public static String formatUtcDateTimeLong(String dateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a MMM dd, yyyy");
        outputFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : outputFormat.format(date);
    }

    /**
     * Same UTC-to-device-zone conversion as formatUtcDateTimeLong, keeping only the clock time;
     * unparsable input gives "".
     */
    public static String formatUtcTime(String dateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
        outputFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : outputFormat.format(date);
    }

    /**
     * Like formatUtcTime but appends the month abbreviation and day; the shift to local time can
     * move the day forward or back.
     */
    public static String formatUtcTimeDate(String dateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a MMM dd");
        outputFormat.setTimeZone(TimeZone.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : outputFormat.format(date);
    }

    /**
     * The output formatter is given no zone, so it takes the default zone, which yields the same
     * text as formatUtcTime for the same input.
     */
    public static String formatUtcClockTime(String dateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = inputFormat.parse(dateStr);
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The input is treated as local time with no zone conversion; on failure the original string
     * is returned, so callers may get unformatted text back.
     */
    public static String formatLocalDateTime(String localDateTimeStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            Date date = inputFormat.parse(localDateTimeStr);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return localDateTimeStr; // Return the original string in case of an error
        }
    }

    /**
     * A null Calendar gives null rather than a formatted "today".
     */
    public static String formatIsoDate(Calendar cal) {
        if (cal == null)
            return null;
        else {
            SimpleDateFormat isoDt = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return isoDt.format(cal.getTime());
        }
    }

    /**
     * Three-tier lookup. First come the readings of the board in App.confData whose boardCode
     * matches, under the given state. Otherwise come the distinct upper-cased keys of the
     * profile's allPrevReadings. Otherwise the method returns {"KWH","KVAH"}. A known state with
     * no matching board falls through to the second tier.
     */
    public static String [] getReadingUnits(String state, String boardCode) {
        if (App.confData != null && App.confData.getUtilityData() != null && state != null && boardCode != null) {
            List<UtilityBoard> list = App.confData.getUtilityData().get(state);
            if (list != null)
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).boardCode != null && list.get(i).boardCode.equals(boardCode)) {
                    List<String> readings = list.get(i).readings;
                    return readings.toArray(new String[0]);
                }
            }
        }
        // Keys are upper-cased before the duplicate check, so "kwh", "KWH" and "kvah" collapse to
        // "KWH" and "KVAH", in the key set's iteration order.
        if (App.connectionProfile != null && App.connectionProfile.allPrevReadings != null) {
            Set<String> keys = App.connectionProfile.allPrevReadings.keySet();
            ArrayList<String> retval = new ArrayList<>();
            for (String key : keys) {
                if (!retval.contains(key.toUpperCase()))
                    retval.add(key.toUpperCase());
            }
            return retval.toArray(new String[0]);
        }
        return new String[]{"KWH","KVAH"};
    }

    /**
     * formatDecimal truncates to two decimals before the float conversion, so "12.349" becomes
     * 12.34 and null becomes 0.0. Non-numeric text makes Float.valueOf throw
     * NumberFormatException.
     */
    public static Float parseAmount(String x) {
        String y = formatDecimal(x);
        return Float.valueOf(y);
    }

    public static String formatSlashDateCal(Calendar c) {
        SimpleDateFormat slashDt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return slashDt.format(c.getTime());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
     * context, not from an Activity. Setting the package restricts the first attempt to the
     * YouTube app.
     */
    public static void openYoutube(String videoURL) {
        final Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse(videoURL));
        youtube.setPackage("com.google.android.youtube");
        youtube.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.appContext.startActivity(youtube);
        } catch (ActivityNotFoundException ex) {
            // YouTube app not installed: open the link with any viewer
            final Intent youtube2 = new Intent(Intent.ACTION_VIEW, Uri.parse(videoURL));
            youtube2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app can view the URL, this second startActivity throws
            // ActivityNotFoundException to the caller.
            App.appContext.startActivity(youtube2);
        }

    }

    /**
     * Creates the dialog through create(), then sets the title, message and a single neutral "OK"
     * button backed by DismissDialogListener before showing it.
     */
    public static void showAlertDialog(Activity mainActivity, String title, String msg){
        AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DismissDialogListener());
        alertDialog.show();
    }


    /**
     * Returns 95% of the profile's billedUnits, truncated toward zero: "250" gives 237 and "0"
     * gives 0. With no profile, empty text or an unparsable value, it returns 200 with no 95%
     * scaling.
     */
    public static int getMaxAllowedUnits() {
        int retval = 200;
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.billedUnits)) {
            try {
                retval = Integer.parseInt(App.connectionProfile.billedUnits);
            } catch (Exception e) {
                return retval;
            }
            retval = (int) (retval * 0.95);
        }
        return retval;
    }

    /**
     * Counts whole days from the given date's UTC midnight to now. A null input throws
     * NullPointerException from matches(), which is not caught. Unparsable input returns 0. A date
     * in the future gives 0 or a negative count.
     */
    public static int daysSince(  String strInputDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcTime = strInputDate;
            if (!utcTime.matches("\\d{4}-\\d{2}-\\d{2}T00:00:00\\.000Z")) {
                // Not a midnight timestamp: keep only the date part and set the time to midnight
                try {
                    SimpleDateFormat sdfb = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat sdfa = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.getDefault());
                    // parse() stops once "yyyy-MM-dd" is matched and ignores the trailing time
                    // text. Both formatters use the default zone, so the calendar day is kept and
                    // written with a literal midnight time, for example a 14:20 time becomes
                    // T00:00:00.000Z on the same day.
                    utcTime = sdfa.format(sdfb.parse(strInputDate));
                } catch (ParseException e) {
                    // keep the input as it is
                }
            }

            Date startDate = sdf.parse(utcTime);

            // Obtain the current date and time
            Date endDate = new Date();

            // Calculate the difference between the two dates
            long differenceInMilliseconds = endDate.getTime() - startDate.getTime();

            // Convert the difference to days
            long days = differenceInMilliseconds / (1000 * 60 * 60 * 24);

            Log.d("SetChangedBillValues", "utcTime: " + strInputDate);
            // Output the result
            System.out.println("Number of days difference: " + days);
            // The earlier division truncates, so 36 hours since midnight counts as 1 day and 47
            // hours still counts as 1.
            return (int)days;
        } catch (ParseException e) {
            // Handle parsing exceptions
            Log.d("SetChangedBillValues", "utcTime: " + strInputDate);
            Log.d("SetChangedBillValues", "exception: " + e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The input is parsed as local midnight, then months are added with clamping, so 31 January
     * plus 1 month gives the last day of February. If parsing fails, the calendar stays at the
     * current time with no months added.
     */
    public static Calendar addMonthsToDate(int months, String isoDate) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            new SimpleDateFormat("dd MMMM yyyy");
            calendar.setTime(inputFormat.parse(isoDate));
            calendar.add(Calendar.MONTH, months);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }


    /**
     * The first entry equal to KWH, KL or SCM, ignoring case, decides the code, so ["KVAH","SCM"]
     * gives 3. Null or unmatched arrays give 1, the same code as KWH.
     */
    public static int getUnitCode(String[] units) {
        if (units != null) {
            for (String unit : units) {
                if (unit.equalsIgnoreCase("KWH"))
                    return 1;
                else if (unit.equalsIgnoreCase("KL"))
                    return 2;
                else if (unit.equalsIgnoreCase("SCM"))
                    return 3;
            }
        }
        return 1;
    }

    /**
     * For example, "+919876543210" gives "9876543210", which lets stored numbers with or without a
     * country prefix compare equal.
     */
    public static String lastTenCharacters(String input) {
        // Check if the input string is not null and has at least 10 characters
        if (input != null && input.length() >= 10) {
            // Return the last 10 characters of the string
            return input.substring(input.length() - 10);
        } else {
            // Handle the case where the string is null or has fewer than 10 characters
            return null;
        }
    }

    /**
     * Parsing is lenient, so out-of-range parts roll over instead of failing; text that cannot be
     * parsed gives "".
     */
    public static String formatIsoToDmy(String iso) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        String retval = "";
        try {
            Date d = inputFormat.parse(iso);
            Objects.requireNonNull(d);
            retval = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }


    /**
     * Month abbreviations follow the default locale; returns null on failure, unlike the "" and
     * "-" fallbacks of the neighbouring converters.
     */
    public static String formatIsoToMonthName(String iso) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            Date d = inputFormat.parse(iso);
            return outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same conversion as formatIsoToDmy, but failure gives "-" so the text can go straight into a
     * display field.
     */
    public static String formatIsoToDmyShort(String iso) {
        String retval = "-";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date d = inputFormat.parse(iso);
            retval = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }



    /**
     * Inverse of formatIsoToDmyShort. The lenient parse turns day 31 of month 02 in a leap year
     * into day 02 of month 03 instead of failing; unparsable text gives "-".
     */
    public static String formatDmyToIso(String dmy) {
        String retval = "-";
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date d = inputFormat.parse(dmy);
            retval = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * The output month is the abbreviation from the default locale, for example "05-Mar" followed
     * by the year; "" on failure.
     */
    public static String formatDmyToMonthName(String dmy) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String retval = "";
        try {
            Date d = inputFormat.parse(dmy);
            Objects.requireNonNull(d);
            retval = outputFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }


    /**
     * The text is read as device-local time and milliseconds are dropped by integer division;
     * unparsable input gives 0, the same as the epoch.
     */
    public static long parseEpochSeconds(String data) {
        long retval = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(data);
            retval = date.getTime()/1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Tries the full timestamp pattern first, read in the default zone with 'Z' as a literal. It
     * then falls back to a date-only pattern, which gives local midnight. Returns 0 when neither
     * pattern parses.
     */
    public static long parseTimestampSeconds(String data) {
        long retval;
        try {
            retval = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(data).getTime() / 1000L;
        } catch (ParseException e) {
            // Fall back to a date without time
            SimpleDateFormat dateOnly = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateOnly.parse(data);
            } catch (ParseException e1) {
                e.printStackTrace();
            }
            retval = date == null ? 0L : date.getTime() / 1000L;
        }
        return retval;
    }

    /**
     * Scans states in key-set order and returns the first board whose code matches. The found
     * board's state field is set to its map key, which changes the shared object inside
     * App.confData. A state mapped to a null list ends the search with null.
     */
    public static UtilityBoard findBoardByCode(String boardCode) {
        if (App.confData != null && App.confData.getUtilityData() != null) {
            Set<String> stateKeys = App.confData.getUtilityData().keySet();
            for (String state: stateKeys) {
                List<UtilityBoard> list = App.confData.getUtilityData().get(state);
                if (list == null) {return null;}
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).boardCode != null && list.get(i).boardCode.equals(boardCode)) {
                        UtilityBoard ut = list.get(i);
                        ut.state = state;
                        return ut;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Looks only under the given state and does not touch the board's state field, unlike
     * findBoardByCode.
     */
    public static UtilityBoard findBoard(String state, String boardCode) {
        if (App.confData != null && App.confData.getUtilityData() != null) {
            List<UtilityBoard> list = App.confData.getUtilityData().get(state);
            if (list == null) {return null;}
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).boardCode != null && list.get(i).boardCode.equals(boardCode)) {
                    return list.get(i);
                }
            }
        }
        return null;
    }


    /**
     * Same scan as findBoardByCode but returns the state key; it also writes that key into the
     * matched board's state field.
     */
    public static String findStateByBoardCode(String boardCode) {
        if (App.confData != null && App.confData.getUtilityData() != null) {
            Set<String> stateKeys = App.confData.getUtilityData().keySet();
            for (String state: stateKeys) {
                List<UtilityBoard> list = App.confData.getUtilityData().get(state);
                if (list == null) {return null;}
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).boardCode != null && list.get(i).boardCode.equals(boardCode)) {
                        list.get(i).state = state;
                        return state;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Recurses through days and hours and stops at minutes, so remaining seconds are dropped once
     * the value reaches 60. For example, 90061 gives "1 days 1 hrs 1 min". An exact 86400 gives "1
     * days " with a trailing space, and zero or negative input gives "".
     */
    public static String formatDuration(long l) {
        String retval = "";
        long rem;
        if (l >= 86400L) {
            rem = l / 86400L;
            retval += (rem) + " days";
            rem = l % 86400L;
            retval = retval + " " + formatDuration(rem);
        } else if (l >= 3600L) {
            rem = l / 3600L;
            retval += (rem) + " hrs";
            rem = l % 3600L;
            retval = retval + " " + formatDuration(rem);
        } else if (l >= 60L) {
            rem = l / 60L;
            retval += (rem) + " min";
        } else if (l > 0L) {
            retval += (l) + " sec";
        }


        return retval;
    }

    /**
     * Argument order does not matter because of Math.abs; partial days are truncated, so 47 hours
     * gives 1.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        long end = endDate.getTimeInMillis();
        long start = startDate.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(Math.abs(end - start));
    }

    /**
     * A null date formats the current time instead of failing.
     */
    public static String formatTime(Date d) {
        SimpleDateFormat dt = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        if (d != null) {
            c.setTime(d);
        }
        return dt.format(c.getTime());
    }

    /**
     * d holds epoch milliseconds as text; non-numeric input throws NumberFormatException.
     */
    public static String formatTimeMillis(String d){
        SimpleDateFormat dt = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        java.util.Date epochDate= new java.util.Date(Long.parseLong(d));
        return dt.format(epochDate);
    }


    /**
     * A null Calendar formats today's date; the two-digit year pattern drops the century.
     */
    public static String formatShortSlashDate(Calendar c) {
        SimpleDateFormat slashDt = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);
        if (c == null) {
            c = Calendar.getInstance();
        }
        return slashDt.format(c.getTime());
    }

    /**
     * Returns true only when demoFlag is true; when it is false, both outcomes of the
     * saved-profiles check also give false.
     */
    public static boolean isDemoMode() {
        if (AppUtils.demoFlag)
            return true;
        else {
            return isNotEmptyList(App.getPrefManager().getConnProfiles())? false: AppUtils.demoFlag;
        }
    }

    /**
     * With no profile, the result is false. An empty connectionType or exactly "-" counts as
     * domestic. Any other type must contain "Domestic" or "LT-CAT1", and that test is
     * case-sensitive.
     */
    public static boolean isDomesticConnection(){
        Log.d("ConnectionTypeInfo", "data: " + (App.connectionProfile != null ? App.connectionProfile.connectionType : null));
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.connectionType)){
            if (App.connectionProfile.connectionType.equalsIgnoreCase("-")) {
                return true;
            } else {
                return App.connectionProfile.connectionType.contains("Domestic") ||
                        App.connectionProfile.connectionType.contains("LT-CAT1");
            }
        } else if (App.connectionProfile != null && TextUtils.isEmpty(App.connectionProfile.connectionType)){
            return true;
        }
        return false;
    }

    /**
     * Reads the copy in the app's files directory when it exists, otherwise the bundled asset, and
     * parses it as one JSON object. FileNotFoundException is caught first and returns null without
     * deleting anything. Other read errors and bad JSON delete the files-directory copy, so the
     * next call falls back to the asset.
     */
    public static JSONObject loadApplianceTypes() {
        try {
            File file = App.appContext.getFilesDir();
            File cfg = new File(file, "applianceTypes.json");

            // Prefer the downloaded copy, fall back to the bundled asset
            InputStream is;
            if (!cfg.exists()) {
                is = App.appContext.getAssets().open("applianceTypes.json");
            } else {
                is = new FileInputStream(cfg);
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is));
            StringBuilder out = new StringBuilder();
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    out.append(line);
                    out.append("\n");
                }
            } finally {
                // Closing in finally releases the stream even when readLine throws partway
                // through.
                reader.close();
            }
            String sAppl = out.toString();

            return new JSONObject(sAppl);
        } catch (FileNotFoundException fne) {
            fne.printStackTrace();
        } catch (IOException | JSONException ioe) {
            ioe.printStackTrace();
            new File(App.appContext.getFilesDir(), "applianceTypes.json").delete();
        }
        return null;
    }

    /**
     * Covers null and empty with one test; the type parameter lets it accept any List.
     */
    public static <T> boolean isNotEmptyList(List<T> list) {
        if (list != null && !list.isEmpty()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns the last ten characters of the stored phone number, so "919876543210" gives
     * "9876543210". A number shorter than ten characters, or a missing one, gives null.
     */
    public static String getSessionKeySuffix() {
        String sk = App.getPrefManager().getPhoneNumber();
        String sfx = AppUtils.lastTenCharacters(sk);
        return sfx;
    }

    /**
     * English locale keeps Latin digits whatever the device language; a null Calendar throws.
     */
    public static String formatDmy(Calendar d) {
        SimpleDateFormat dmyDt = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return dmyDt.format(d.getTime());
    }

    /**
     * Multiplies seconds by 1000 for Date; the formatted day depends on the device zone.
     */
    public static String formatEpochSeconds(long seconds) {
        Date date = new Date(seconds * 1000L);
        SimpleDateFormat dmyDt = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return dmyDt.format(date);
    }

    /**
     * Input is epoch seconds as text; non-numeric input throws NumberFormatException.
     */
    public static Calendar parseEpochCalendar(String seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(seconds) * 1000L);
        return c;
    }

    /**
     * No zone is set, so the 'Z' time is shown as if it were local; unparsable input gives "-".
     */
    public static String formatDateTime(String dS) {
        String retval = "-";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date d = sdf.parse(dS);
            SimpleDateFormat sdfO = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            retval = sdfO.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Always renders in Asia/Kolkata regardless of the device zone, so 18:45 UTC becomes 12:15 AM
     * on the next day; failure gives "-".
     */
    public static String formatUtcToIst(String dS) {
        String retval = "-";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat sdfO = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
            sdfO.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Date d = sdf.parse(dS);
            if (d != null) {
                retval = sdfO.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Parse errors reach the caller instead of being swallowed; for example "18:30" gives "06:30
     * PM".
     */
    public static String formatTime12h(String s) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");

        Date date = inputFormat.parse(s);
        return outputFormat.format(date);
    }

    /**
     * Vibrates for 100 ms using the single-duration overload. Failures such as a SecurityException
     * or a null service are printed, not thrown.
     */
    public static void vibrateDevice(Activity activity) {
        try {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The regex strips leading zeros but keeps a lone zero, so "000" stays "0". Parsing through
     * double then truncates, so "0012.9" gives 12. Null or non-numeric input throws.
     */
    public static Long parseLongValue(String valString) {
        return (long) Double.parseDouble(valString.trim().replaceFirst("^0+(?!$)", ""));
    }

    /**
     * Allows an optional "0" or "91" prefix before ten digits starting 6-9. Comparing the found
     * group with the whole string turns find() into a full match, so "919876543210" passes while
     * "+919876543210" fails.
     */
    public static boolean isPhoneNumber(String phNum){
        if(phNum == null) {
            return false;
        }
        String mobilePatter = "(0|91)?[6-9][0-9]{9}";
        Pattern mobilePat = Pattern.compile(mobilePatter);
        Matcher mobileMatcher = mobilePat.matcher(phNum);
        return mobileMatcher.find() && mobileMatcher.group().equals(phNum);
    }

    /**
     * The pattern is anchored, so find() here behaves like matches(): exactly 12 digits and
     * nothing else. A null input throws.
     */
    public static boolean isAadhaarNumber(String phNum){
        String mobilePatter = "^[0-9]{12}$";
        Pattern mobilePat = Pattern.compile(mobilePatter);
        Matcher mobileMatcher = mobilePat.matcher(phNum);
        return mobileMatcher.find() && mobileMatcher.group().equals(phNum);
    }

    /**
     * Stricter than isPhoneNumber. After trimming it needs exactly ten digits starting 6-9 and no
     * prefix, and it rejects the all-nines number.
     */
    public static boolean isValidMobile(String phoneNo) {
        return phoneNo != null && phoneNo.trim().length() == 10 && !phoneNo.trim().equalsIgnoreCase("9999999999") && phoneNo.trim().matches("[6789]\\d{9}");
    }

    /**
     * With no profile or an empty billingMode, the connection is treated as postpaid.
     */
    public static boolean isPostpaid(){
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.billingMode)){
            return App.connectionProfile.billingMode.equalsIgnoreCase("POST");
        }
        return true;
    }

    /**
     * A null LocationManager counts as GPS off.
     */
    public static boolean isGpsEnabled(Context ctx) {
        LocationManager lm = (LocationManager)ctx.getSystemService( Context.LOCATION_SERVICE );
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns the first non-loopback address whose text has no ':', that is an IPv4 address, in
     * interface enumeration order. Returns "" when there is none or enumeration fails; getDeviceId
     * appends this value.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        boolean isIPv4 = ip.indexOf(':') < 0;

                        if (isIPv4) {
                            return ip;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // ignore for now
        }
        return "";
    }

    /**
     * Pads or truncates (never rounds) to two decimals. For example, "5" gives "5.00", ".5" gives
     * "0.50", "-.5" gives "-0.50" and "3.14159" gives "3.14". A trailing "3." is returned
     * unchanged, and null gives "0.00".
     */
    public static String formatDecimal(String value) {
        if (value == null)
            return "0.00";
        if (value.startsWith("-.")) {
            value = "-0." + value.substring(2);
        }
        if (value.startsWith(".")) {
            value = "0" + value;
        }
        int pos = value.indexOf(".");
        if ( pos < 0) {
            return value.concat(".00");
        } else if (pos+2 < value.length()) {
            return value.substring(0, pos+3);
        } else if (pos+1 < value.length()) {
            return value.concat("0");
        } else {
            return value;
        }
    }

    /**
     * Below API 23 the network stays null, so the result is false. Otherwise it checks only that
     * the active network declares the INTERNET capability, not that the connection was validated.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                network = cm.getActiveNetwork();
            }
            if (network != null) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return false;
    }

    /**
     * A listed connection type, compared upper-cased, returns true first. Otherwise a non-null
     * billingType decides: any value other than 2 means kWh. Without one, the type is compared
     * with "LT-CAT1", a case the first branch already returned for. A null profile gives false.
     */
    public static boolean isKwhBilling(){
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.connectionType)){
            if (App.connectionProfile.connectionType.equalsIgnoreCase("LT-CAT1")) {
                return true;
            }
            String s = App.connectionProfile.connectionType.toUpperCase();
            if (s.equalsIgnoreCase("-")) {
                Log.d("BillingMode", "no connection type");
                return true;
            } else if (s.equals("LT1-LL") || s.equals("LT1-D") || s.equals("LT1-HU") ||
                        s.equals("LT-DS1") || s.equals("LT-DS2") || s.equals("LT-DS3")) {
                return true;
            }
        }
        if (App.connectionProfile != null) {
            Integer ct = App.connectionProfile.billingType;
            String st = "";
            if (ct != null){
                return ct != 2;
            } else if (App.connectionProfile.connectionType != null) {
                    st = App.connectionProfile.connectionType;
            }
            return st.equalsIgnoreCase("LT-CAT1");
        }
        return false;
    }

    /**
     * A null or unparsable string returns the current time moved back one month; the lenient
     * calendar turns month -1 in January into December of the previous year. A parsable string
     * returns that date at local midnight, with no month subtracted.
     */
    public static Calendar getCalendarMonthBefore(String s) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, c.get(Calendar.MONTH)-1);
        if (s == null) {
            return c;
        } else {
            SimpleDateFormat dmyDt = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar c1 = Calendar.getInstance();
            try {
                Date d = dmyDt.parse(s);
                if (d == null)
                    return c;
                else
                    c1.setTime(d);
            } catch (ParseException e) {
                e.printStackTrace();
                return c;
            }
            return c1;
        }
    }

    /**
     * Builds a "#." pattern with one '#' per decimal place, so 1.23456f with 2 places gives
     * "1.23". Locale.US keeps '.' as the separator, which Float.parseFloat needs.
     */
    public static float roundToDecimals(float value, int decimalPlaces) {
        StringBuilder pattern = new StringBuilder("#.");
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append("#");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        String sVal = df.format(value);
        return Float.parseFloat(sVal);
    }

    /**
     * Mutates the given Calendar in place; using HOUR_OF_DAY rather than HOUR also clears
     * afternoon times to midnight.
     */
    public static void clearTimeOfDay(Calendar c) {
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY,0);
    }

    /**
     * Returns a Calendar at local midnight of the parsed day, or null on failure, so callers must
     * check for null.
     */
    public static Calendar parseSlashDate(String txt) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        try {
            Date d = inputFormat.parse(txt);
            if (d == null)
                return null;
            else
                c.setTime(d);
        } catch (ParseException e) {
            a9.e_2.a().b(e);
            e.printStackTrace();
            return null;
        }
        return c;
    }

    /**
     * Splits milliseconds into zero-padded day, hour, minute and second fields; for example
     * 90061000 gives "01d:01h:01m:01s". Leftover milliseconds are dropped.
     */
    public static String formatElapsed(long tm) {
        long daysInMilli = (1000 * 60 * 60 * 24);
        long hoursInMilli = (1000 * 60 * 60);
        long minutesInMilli = (1000 * 60);
        long secondsInMilli = 1000;

        long elapsedDays = tm / daysInMilli;
        tm = tm % daysInMilli;

        long elapsedHours = tm / hoursInMilli;

        tm = tm % hoursInMilli;
        long elapsedMinutes = tm / minutesInMilli;

        tm = tm % minutesInMilli;
        long elapsedSeconds = tm / secondsInMilli;


        String retStr = String.format("%02dd:%02dh:%02dm:%02ds", elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);
        return retStr;
    }

    /**
     * When nothing has focus, a new unattached View stands in so the hide call still gets a view
     * to take a window token from.
     */
    public static void hideKeyboard(AppCompatActivity act) {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = act.getCurrentFocus();
        if (view == null) {
            view = new View(act);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Keeps only the scheme and host; any port, path and query are dropped, and a null Uri gives
     * null.
     */
    public static String getUriBase(Uri uri) {
        if (uri == null)
            return null;
        else
            return uri.getScheme() + "://" + uri.getHost();
    }

    /**
     * Returns a new list without entries whose display name equals "MAINS" ignoring case; the
     * input list is not changed.
     */
    public static ArrayList<ApplianceModel> filterOutMains(ArrayList<ApplianceModel> modelList) {
        ArrayList<ApplianceModel> retval = new ArrayList<>();
        for (ApplianceModel m : modelList)
            if (!"MAINS".equalsIgnoreCase(m.getApplianceDisplayName()))
                retval.add(m);
        return retval;
    }

    /**
     * Whitespace-only text counts as blank.
     */
    public static boolean isNotBlank(String s) {
        return s != null && !"".equals(s.trim());
    }

    /**
     * Profiles match when boardCode, serialNo and uidNo are all equal ignoring case. No match also
     * returns 0, the same as a match at the first position.
     */
    public static int indexOfProfile(ConnectionProfile cp, ArrayList<ConnectionProfile> cpl) {
        Log.d("userinputact", cp != null ? cp.toString() : "");
        int retval = 0;
        if (cp != null && cpl != null) {
            for (int i = 0; i < cpl.size(); i++) {
                if (cp.boardCode.equalsIgnoreCase(cpl.get(i).boardCode) && cp.serialNo.equalsIgnoreCase(cpl.get(i).serialNo) && cp.uidNo.equalsIgnoreCase(cpl.get(i).uidNo)) {
                    return i;
                }
            }
        }
        return retval;
    }

    /**
     * Builds ",a,b" then drops the first character, giving "a,b". A null or empty collection gives
     * null, and each element is cast to String.
     */
    public static String joinWithComma(AbstractCollection alist) {
        String combinedString = "";
        String delimiter = ",";
        if (alist == null || alist.size() == 0)
            return null;
        for (Object str : alist) {
            combinedString = combinedString.concat(delimiter + (String) str);
        }
        combinedString = combinedString.substring(1);
        return combinedString;
    }

    /**
     * Demo mode takes priority over any loaded profile; with neither, the id is "".
     */
    public static String getUserId() {
        String retval;
        if (isDemoMode()) {
            retval = AppUtils.demoCode;
        } else if (App.connectionProfile != null) {
            retval = App.connectionProfile.uidNo;
        } else {
            retval = "";
        }
        return retval;
    }


    /**
     * Joins the stored firebase_id preference and the value taken from cUser with '_'; when either
     * is absent, that part is the text "null".
     */
    public static String getUserKey() {
        String fId = App.getPrefManager().prefs.getString("firebase_id", null);
        w8.g_2 cUser = FirebaseAuth.getInstance().f;
        String phone = null;
        if (cUser != null) {
            phone = cUser.G();
        }

        return fId + "_" + phone;
    }

    /**
     * recentFormat is any SimpleDateFormat pattern, applied to the current time in the default
     * locale; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatNow(String recentFormat){
        DateFormat format2 = new SimpleDateFormat(recentFormat, Locale.getDefault());
        return format2.format(new Date());
    }

    /**
     * getActualMaximum reflects the current month and year, so February gives 29 in a leap year
     * and 28 otherwise.
     */
    public static int getDaysInCurrentMonth() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Chooses KWH or KVAH by isKwhBilling, then returns the first reading whose value type matches
     * ignoring case. With no match it returns a new model whose actual value, scan value and
     * timestamp are all "0".
     */
    public static MeterReadingModel findReadingByUnit(ArrayList<MeterReadingModel> allPrevReadings) {
        String unit = "KVAH";
        if (AppUtils.isKwhBilling()) {
            unit = "KWH";
        }
        for (MeterReadingModel model : allPrevReadings) {
            if (model.getValueType().equalsIgnoreCase(unit)){
                return model;
            }
        }
        MeterReadingModel model = new MeterReadingModel();
        model.setActualValue("0");
        model.setScanValue("0");
        model.setTimestamp("0");
        return model;
    }

    /**
     * Reads the 'Z' timestamp as UTC and shows device-local time with seconds; unparsable input
     * gives "".
     */
    public static String formatTimeWithSeconds(String s) {
        SimpleDateFormat sdfin = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdfin.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat sdfout = new SimpleDateFormat("hh:mm:ss a");
        sdfout.setTimeZone(TimeZone.getDefault());

        Date date = null;
        try {
            date = sdfin.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? "" : sdfout.format(date);
    }

    /**
     * The result of delete() is ignored, so a missing file is not an error.
     */
    public static void deleteConfigFile() {
        File file = App.appContext.getFilesDir();
        File cfg = new File(file, "configData.json");
        cfg.delete();
    }

    /**
     * App.confData is replaced only after the JSON is fully written. On an IOException the file is
     * deleted, so no partly written config remains for a later read.
     */
    public static void saveConfigData(ConfData c) {
        File file = App.appContext.getFilesDir();
        File cfg = new File(file, "configData.json");
        try (FileWriter writer = new FileWriter(cfg)) {
            String subs = App.getGson().toJson(c);
            writer.write(subs);
            writer.close();
            App.confData = c;
        } catch (IOException e) {
            e.printStackTrace();
            deleteConfigFile();
        }
    }

    /**
     * Live data may open without a connection profile only in demo mode.
     */
    public static boolean isProfileOptional() {
        return isDemoMode();
    }

    /**
     * Target used when the server has none: the units of the last bill the user entered, 0 when
     * none was entered.
     */
    public static int getDefaultTargetUnits() {
        return App.getPrefManager().prefs.getInt("last_bill_units", 0);
    }

    /**
     * Days of the last bill the user entered, or 30 when none was entered.
     */
    public static int defaultBillingDays() {
        // Any stored value of 0 or below, including the missing-key default, becomes 30.
        int days = App.getPrefManager().prefs.getInt("last_bill_days", 0);
        return days > 0 ? days : 30;
    }

    /**
     * A stored data file (config or appliance data) could not be read; it is logged and the
     * caller goes on without the data.
     */
    public static void onDataFileError() {
        Log.w("AppUtils", "data file could not be read");
    }

    /**
     * Marks that a screen's figures were just recomputed from the current time (logged only).
     */
    public static void refreshNow() {
        Log.d("AppUtils", "figures refreshed at " + System.currentTimeMillis());
    }

    /**
     * Marks the start of saving a captured image for the given screen (logged only).
     */
    public static void onCaptureStarted(Activity activity) {
        Log.d("ImageCapture", activity.getClass().getSimpleName() + ": saving capture");
    }

    /** Same as onCaptureStarted. */
    public static void prepareForImageSave(Activity activity) {
        onCaptureStarted(activity);
    }

    /** Same as onCaptureStarted. */
    public static void showLoading(Activity activity) {
        onCaptureStarted(activity);
    }

    /** Same as onCaptureStarted. */
    public static void onImageCaptured(Activity activity) {
        onCaptureStarted(activity);
    }

    /**
     * Shares a reading: the value and its time as text, with the reading's image attached when
     * the file exists.
     */
    public static void shareLocal(Activity activity, String value, String imagePath, String timestamp) {
        // A numeric timestamp is read as epoch seconds and shown as dd-MM-yyyy; other text is
        // shared unchanged. When the image exists, it is attached through a FileProvider URI whose
        // authority is the package name plus ".fileprovider", and the read-grant flag lets the
        // receiving app open it. Without an image, plain text is shared.
        Intent intent = new Intent(Intent.ACTION_SEND);
        String time = timestamp;
        try {
            time = formatEpochSeconds(Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
            // the timestamp is shared as it is
        }
        intent.putExtra(Intent.EXTRA_TEXT, "Reading: " + value + "\nDate: " + time);
        File image = imagePath == null ? null : new File(imagePath);
        if (image != null && image.exists()) {
            Uri uri = androidx.core.content.FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", image);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        activity.startActivity(Intent.createChooser(intent, "Share reading"));
    }
}

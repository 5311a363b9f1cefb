/*
 * Builds and posts local notifications and registers the channels they use. Each show method
 * builds the Intent for the screen to open and wraps it in a PendingIntent with a fixed request
 * code. It then posts a NotificationCompat on a named channel under a fixed notification id, so a
 * newer notification with the same id replaces the older one. On API 26 and later,
 * createNotificationChannels must have run first, or notifications on those channel ids are not
 * shown.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import in.coral.met.App;
import in.coral.met.HomeActivity;
import in.coral.met.MainActivity;
import in.coral.met.R;
import in.coral.met.ScanLogActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.WebViewActivity;

import java.util.Calendar;
import java.util.regex.Matcher;

public final class NotificationHelper {
    /**
     * Opens MainActivity with the appliance extras. It shares request code 14 and notification id
     * 114 with showSourceNotification, so one replaces the other. When both target MainActivity,
     * FLAG_UPDATE_CURRENT swaps in the newer extras, because PendingIntents are matched by
     * component and request code, not by extras.
     */
    public static void showApplianceNotification(Context context, String title, String text, String id, String applianceStatus, String applianceClass, String body) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("APPLIANCE_NOTIFICATION", true);
        intent.putExtra("id", id);
        intent.putExtra("applianceStatus", applianceStatus);
        intent.putExtra("appliance_class", applianceClass);
        intent.putExtra("body", body);
        intent.setFlags(67108864);

        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone;
        // the same split repeats in each show method.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23
            ? PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
            : PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // On API 26 and later the channel's importance and sound decide how the notification
        // alerts; setPriority and setDefaults matter only below that. setOnlyAlertOnce keeps a
        // re-post under the same id silent, and setAutoCancel removes the notification when it is
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(114, builder.build());
    }

    /**
     * Targets MainActivity, or HomeActivity with the adr extras when isDemand is set; null or
     * empty text fields are left out of the extras.
     */
    public static void showSourceNotification(Context context, String title, String body, boolean isDemand, String id, String startTime, String endTime) {
        Log.d("Notification", "5");
        Intent intent = new Intent(context, MainActivity.class);

        if (isDemand) {
            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("adr", true);
            intent.putExtra("adrId", id);
        }

        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        if (!TextUtils.isEmpty(body)) {
            intent.putExtra("message", body);
        }
        if (!TextUtils.isEmpty(startTime)) {
            intent.putExtra("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            intent.putExtra("endTime", endTime);
        }

        intent.putExtra("SOURCE_NOTIFICATION", true);
        // NEW_TASK with CLEAR_TASK starts the target screen on a fresh task, dropping screens
        // already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // A link in the message opens directly in the browser
        if (body != null) {
            // Only the first web-like match is used, and only if it begins with http, https or
            // rtsp in any letter case; a bare host without a scheme keeps the in-app intent. The
            // replacing VIEW intent carries none of the extras set above.
            Matcher urlMatcher = Patterns.WEB_URL.matcher(body);
            if (urlMatcher.find()) {
                String url = urlMatcher.group();
                if (url != null && url.matches("(?i)^(https?|rtsp)://.*")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
        }

        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23
            ? PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
            : PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(114, builder.build());
    }

    /**
     * Opens ScanLogActivity on the MRG-NOTIFY channel with its own request code 15 and id 115, so
     * it does not replace the other notifications.
     */
    public static void showScanLogNotification(Context context, String title, String body) {
        Intent intent = new Intent(context, ScanLogActivity.class);
        intent.putExtra("SOURCE_NOTIFICATION", true);

        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23
            ? PendingIntent.getActivity(context, 15, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
            : PendingIntent.getActivity(context, 15, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MRG-NOTIFY")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(115, builder.build());
    }

    /**
     * Registers the five channel ids the show methods use, each with vibration, lights and the
     * default notification sound; below API 26 nothing is created. Creating a channel again does
     * no harm, but the system keeps an existing channel's importance and sound, so edits here only
     * reach installs that create the channel for the first time.
     */
    public static void createNotificationChannels(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();

        if (Build.VERSION.SDK_INT >= 26) {
            // Scan-Reminder channel
            NotificationChannel channel = new NotificationChannel("Scan-Reminder", "Scan Reminder", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("reminder to scan");
            channel.enableVibration(true);
            channel.enableLights(true);
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            // getSystemService(Class) needs API 23, which the API 26 check already covers.
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);

            // App-Update channel
            NotificationChannel updateChannel = new NotificationChannel("App-Update", "App updater", NotificationManager.IMPORTANCE_HIGH);
            updateChannel.setDescription("App updates");
            updateChannel.enableVibration(true);
            updateChannel.enableLights(true);
            updateChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            manager.createNotificationChannel(updateChannel);

            // Scan-Support channel
            NotificationChannel supportChannel = new NotificationChannel("Scan-Support", "App Support", NotificationManager.IMPORTANCE_HIGH);
            supportChannel.setDescription("App help info");
            supportChannel.enableVibration(true);
            supportChannel.enableLights(true);
            supportChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            manager.createNotificationChannel(supportChannel);

            // General channel
            NotificationChannel generalChannel = new NotificationChannel("General", "General", NotificationManager.IMPORTANCE_DEFAULT);
            generalChannel.setDescription("General Info");
            generalChannel.enableVibration(true);
            generalChannel.enableLights(true);
            generalChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            manager.createNotificationChannel(generalChannel);

            // MRG-NOTIFY channel
            NotificationChannel mrgChannel = new NotificationChannel("MRG-NOTIFY", "Notify Meter Reading", NotificationManager.IMPORTANCE_DEFAULT);
            mrgChannel.setDescription("Meter reading data updated");
            mrgChannel.enableVibration(true);
            mrgChannel.enableLights(true);
            mrgChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            manager.createNotificationChannel(mrgChannel);
        }
    }

    /**
     * Fixed text on the Scan-Reminder channel under id 111; tapping opens ScanMeterActivity on a
     * fresh task.
     */
    public static void showScanReminder(Context context) {
        Intent intent = new Intent(context, ScanMeterActivity.class);
        intent.putExtra("SOURCE_NOTIFICATION", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23
            ? PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
            : PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Scan-Reminder")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle("Its time to scan!")
            .setContentText("Scan your meter to check your consumption")
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(111, builder.build());
    }

    /**
     * Opens WebViewActivity on a chat page whose text query carries a help message. When a
     * connection profile exists, the message adds its board code, connection type and previous
     * reading, plus a date AppUtils derives from the previous reading date. Any exception while
     * building it keeps the plain message and sends "-" as BOARD_CODE.
     */
    public static void showSupportNotification(Context context, String title, String body) {
        String boardCode = null;
        String message = "Need help with Acme Meter App! ";

        if (App.connectionProfile != null) {
            try {
                Calendar cal = AppUtils.getCalendarMonthBefore(App.connectionProfile.prevReadingDate);
                message = "Need help with Acme Meter App! "
                    + App.connectionProfile.boardCode
                    + " - " + App.connectionProfile.connectionType
                    + " - " + App.connectionProfile.prevReading
                    + " - " + AppUtils.formatCalendarLong(cal);
                boardCode = App.connectionProfile.boardCode;
            } catch (Exception e) {
                // ignore
            }
        }

        // Uri.encode percent-escapes the message so spaces and reserved characters stay inside the
        // text parameter.
        String webUrl = "https://support.acme-meter.example/chatSupport?text=" + Uri.encode(message);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL", Uri.parse(webUrl).toString());
        intent.putExtra("TITLE", "Chat Support");
        intent.putExtra("BOARD_CODE", boardCode == null ? "-" : boardCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23
            ? PendingIntent.getActivity(context, 13, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
            : PendingIntent.getActivity(context, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A null title or body falls back to fixed support text; id 113 and request code 13 are
        // used only here.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Scan-Support")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title == null ? "Need help with Acme Meter App?" : title)
            .setContentText(body == null ? "Click to chat with us on Whatsapp!" : body)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(113, builder.build());
    }
}

// Stands in for JPush's JPushInterface (cn.jpush.android.api, JPush 5.0.0), which no registry serves.
// Only the members the app calls: the notification-permission helpers read and open the system settings;
// addLocalNotification posts a real Android notification whose opening is broadcast to the app's
// JPushMessageReceiver (action RECEIVER_MESSAGE), as the SDK reports an opened notification.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.data.JPushLocalNotification;

/** The notification helpers of the push SDK. */
public final class JPushInterface {

    /** The action of the broadcasts to the app's JPushMessageReceiver. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    /** The opened notification (a NotificationMessage) in such a broadcast. */
    public static final String EXTRA_NOTIFICATION_OPENED = "cn.jpush.android.NOTIFICATION_OPENED";

    private static final String CHANNEL_ID = "jpush_local";

    private JPushInterface() {
    }

    /** Shows the notification now; opening it hands its title, text and extras to onNotifyMessageOpened. */
    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        NotificationMessage message = new NotificationMessage();
        message.notificationId = (int) notification.getNotificationId();
        message.notificationTitle = notification.getTitle();
        message.notificationContent = notification.getContent();
        message.notificationExtras = notification.getExtras();
        Intent opened = new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_OPENED, message);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, message.notificationId, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon;
        manager.notify(message.notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    /** 1 when the app may post notifications, 0 when the user turned them off. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system page with this app's notification settings. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

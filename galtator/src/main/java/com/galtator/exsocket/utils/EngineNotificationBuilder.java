package com.galtator.exsocket.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.RomNotification;
import com.galtator.exsocket.engine.ExEngineService;

public class EngineNotificationBuilder {

    /**
     * Single fixed id, so each new engine notification replaces the previous one instead of
     * stacking.
     */
    private static final int Engine_NOTIFICATION_ID = 2455;
    private NotificationManager mNotificationManager;

    /**
     * Builds and immediately posts a notification from the JSON in regExp. The key shown and sent
     * back is read from that JSON.
     */
    public EngineNotificationBuilder(Context context, int Romid, String key, String regExp) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", Romid + " EngineNotificationBuilder regExp %s", regExp);
        }

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        long time = System.currentTimeMillis();
        NotificationCompat.Builder builder;
        // Channels exist from API 26 on. The channel id is the package name, and re-creating an
        // existing id does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    String.valueOf(context.getPackageName()),
                    "channel_name", NotificationManager.IMPORTANCE_HIGH);

            mNotificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, String.valueOf(context.getPackageName()));
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        Intent localIntent = new Intent(context, ExEngineService.class);
        localIntent.setAction("com.galtator.exsocket.engine.ACTION_ENGINE_NOTIFICATION");
        localIntent.putExtra("rom", Romid);
        RomNotification romNotification = RomNotification.fromJson(regExp);
        // The key from the JSON replaces the passed-in argument. It is what ExEngineService
        // receives in the "key" extra.
        key = romNotification.getKey();
        localIntent.putExtra("key", key);

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", Romid + " EngineNotificationBuilder %s>>>>>%s>>>>>>%s", romNotification.getContent(),
                    romNotification.getTitle(), key);
        }
        builder.setContentText(romNotification.getContent());
        builder.setContentTitle(romNotification.getLable() + " " + romNotification.getTitle());


        // Example: Romid 5 gives ".../osimg/r/ot05/sdcard/note/<key>", and Romid 255 gives "otff".
        StringBuilder sb = new StringBuilder(context.getApplicationInfo().dataDir).append("/osimg/r/ot");
        sb.append(String.format("%02x", Romid))
                .append("/sdcard/note/")
                .append(key);
        String iconPath = sb.toString();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", Romid + " EngineNotificationBuilder iconPath %s", iconPath);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras always
        // hold the latest rom and key.
        PendingIntent contentIntent = PendingIntent.getService(context, 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(context.getApplicationInfo().icon);
        Notification notification = builder.build();
        notification.flags |= NotificationCompat.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(Engine_NOTIFICATION_ID, notification);
    }
}

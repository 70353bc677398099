package com.galtator.exsocket.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.Toast;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.RomNotification;
import com.galtator.exsocket.rom.ExRomClient;
import com.galtator.exsocket.sample.rom.PackageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Forwards notifications from non-system apps to the engine as JSON. It keeps each one's content
 * intent so a tap on the engine side can be replayed here.
 */
public class RomNotificationListenerService extends NotificationListenerService {
    /**
     * Keyed by StatusBarNotification key. Entries are dropped when the notification is removed.
     */
    private ArrayMap<String, PendingIntent> intentMap = new ArrayMap<>();
    /**
     * Holds key+content+title strings already forwarded, so other apps' repeats are sent once.
     */
    private ArrayMap<String, String> fliterMap = new ArrayMap<>();
    /**
     * Last key+content+title forwarded for each StatusBarNotification key.
     */
    private ArrayMap<String, String> lastFilterKeys = new ArrayMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmosR", " RomNotificationListenerService onCreate");
        }
    }

    public static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    /**
     * When "note" exists it is emptied and deleted but not recreated. It is only created when
     * absent. Children are deleted one level deep, so a non-empty subdirectory survives.
     */
    private void clearAndCreateNoteDir() {
        String file_sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(file_sdcard, "note");
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] childs = file.listFiles();
                if (null != childs) {
                    for (File child : childs) {
                        child.delete();
                    }
                }
                file.delete();
            } else {
                file.delete();
            }
        } else {
            file.mkdirs();
        }
    }


    /**
     * Reads a system property through reflection. Any failure, including a missing class or
     * method, returns def.
     */
    public static int getInt(String key, int def) {
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getIntArray = SystemProperties.getMethod("getInt", new Class[]{String.class, int.class});
            getIntArray.setAccessible(true);
            Object invoke = getIntArray.invoke(null, new Object[]{key, def});
            return (Integer) invoke;
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.e("exvmosR", "get error() " + e);
            }
            return def;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // A missing property reads as 0, so forwarding stays off unless persist.noti.enable is set
        // above 0.
        boolean sOpenNoti = getInt("persist.noti.enable", 0) > 0;
        if (!sOpenNoti) {
            return;
        }
        String pkg = sbn.getPackageName();
        //过滤系统消息
        if (isSystemApp(pkg)) {
            return;
        }
        //包名
        String packname = sbn.getPackageName();
        String label = PackageUtil.getAppName(packname, getApplicationContext().getPackageManager());
        RomNotification romNotification = new RomNotification();
        romNotification.setLable(label);
        Bundle extras = sbn.getNotification().extras;
        String title = getExtraText(extras, Notification.EXTRA_TITLE);
        String content = getExtraText(extras, Notification.EXTRA_TEXT);
        // Content over 140 characters is cut to its first 139. The dedup key below uses the
        // untrimmed content.
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 140) {
                romNotification.setContent(content.substring(0, 139));
            } else {
                romNotification.setContent(content);
            }
        } else {
            romNotification.setContent("点击查看");
        }
        if (TextUtils.isEmpty(title)) {
            romNotification.setTitle("有新消息!");
        } else {
            romNotification.setTitle(title);
        }
        romNotification.setCategory(sbn.getNotification().category);
        romNotification.setPackName(sbn.getPackageName());
        romNotification.setProgress(extras.getInt(Notification.EXTRA_PROGRESS));
        romNotification.setProgressMax(extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        String key = sbn.getKey();
        romNotification.setKey(key);
        String jsonStr = RomNotification.toJsonStr(romNotification);
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " RomNotificationListenerService onNotificationPosted " + jsonStr);
        }
        // These two packages skip deduplication and are forwarded every time.
        if ("com.tencent.mobileqq".equals(pkg) || "com.tencent.mm".equals(pkg)) {
            ExRomClient.getInstance().thowNotificationToEngine(jsonStr);
        } else {
            // 相同的 key + 内容 + 标题 只转发一次
            StringBuilder sb = new StringBuilder(key);
            // A null content or title is appended as "null". onNotificationRemoved must build the
            // key the same way or the entry is never cleared.
            sb.append(content).append(title);
            String filterKey = sb.toString().trim();
            String previousKey = lastFilterKeys.put(key, filterKey);
            if (previousKey != null && !previousKey.equals(filterKey)) {
                fliterMap.remove(previousKey);
            }
            boolean flag = fliterMap.containsKey(filterKey);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", filterKey + " exist only show once " + flag);
            }
            if (!flag) {
                fliterMap.put(filterKey, pkg);
                ExRomClient.getInstance().thowNotificationToEngine(jsonStr);
            }
        }

        // Only notifications with a content intent can be opened later through openTarget.
        if (sbn.getNotification().contentIntent != null) {
            intentMap.put(key, sbn.getNotification().contentIntent);
        }

    }


    @Override
    public void onListenerConnected() {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmosR", " RomNotificationListenerService onListenerConnected");
        }
    }

    private static String getExtraText(Bundle extras, String name) {
        CharSequence text = extras.getCharSequence(name);
        return text != null ? text.toString() : null;
    }

    private boolean isSystemApp(String pkg) {
        if (!TextUtils.isEmpty(pkg)) {
            boolean systemApp = PackageUtil.isSystemApp(getApplicationContext(), pkg);
            return systemApp;
        } else {
            return false;
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " RomNotificationListenerService onNotificationRemoved");
        }
        // Removing the dedup entry lets the same key, content and title be forwarded again once
        // reposted.
        if (sbn == null || TextUtils.isEmpty(sbn.getKey())) {
            return;
        }
        if (intentMap.get(sbn.getKey()) != null) {
            intentMap.remove(sbn.getKey());
        }
        String lastFilterKey = lastFilterKeys.remove(sbn.getKey());
        if (lastFilterKey != null) {
            fliterMap.remove(lastFilterKey);
        }
        Notification notification = sbn.getNotification();
        if (notification != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                String title = getExtraText(extras, Notification.EXTRA_TITLE);
                String content = getExtraText(extras, Notification.EXTRA_TEXT);
                StringBuilder sb = new StringBuilder(sbn.getKey());
                sb.append(content).append(title);
                String key = sb.toString().trim();
                boolean flag = fliterMap.containsKey(key);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", key + " onNotificationRemoved " + flag);
                }
                if (flag) {
                    fliterMap.remove(key);
                }
            }
        }

    }


    /**
     * Disabling and then re-enabling the component makes the system unbind and rebind the
     * listener. DONT_KILL_APP keeps the process alive.
     */
    public static void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, RomNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, RomNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }


    public static void disabledNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, RomNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

    }


    /**
     * 判断Notification Service是否开启
     */

    public static boolean isNotificationListenersEnabled(Context context) {
        // The setting is a ':'-separated list of flattened component names. Any component of this
        // package counts as enabled.
        String pkgName = context.getPackageName();
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /*跳到系统通知管理页面获取Notification权限*/

    public static boolean gotoNotificationAccessSetting(Context context) {
        // Fallback target, used only if the standard settings action has no handler.
        ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                context.startActivity(intent);
                return true;
            } catch (Exception e1) {
                // Both attempts failed. The user gets a toast and the method returns false.
                e1.printStackTrace();
                Toast.makeText(context, "对不起，您的手机暂不支持", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 直接写入 secure settings 授予通知监听权限
     * @param context
     * @param pkgName 包名
     * @param cnName ComponentName全名
     */
    public static void grantNotificationListenerAccess(Context context, String pkgName, String cnName) {
        final ContentResolver cr = context.getContentResolver();
        String flat = Settings.Secure.getString(cr, ENABLED_NOTIFICATION_LISTENERS);
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "befor grand permission str = " + flat);
        }
        StringBuilder pkgCnName = new StringBuilder(pkgName);
        pkgCnName.append("/").append(cnName);
        if (flat == null) {
            flat = new String("");
        }
        // Substring check, so an entry already present anywhere in the list is not added twice.
        // Example: "" becomes "a.b/a.b.S", and "x/y" becomes "x/y:a.b/a.b.S".
        if (!flat.contains(pkgCnName.toString())) {
            StringBuilder sb = new StringBuilder(flat);
            if (!flat.equals("")) {
                sb.append(":");
            }
            flat = sb.append(pkgCnName.toString()).toString();
            Settings.Secure.putString(cr, ENABLED_NOTIFICATION_LISTENERS, flat);
        }
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "after grand permission str = " + Settings.Secure.getString(cr, ENABLED_NOTIFICATION_LISTENERS));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.e("exvmosR", " RomNotificationListenerService onStartCommand " + intent);
        }
        if (intent != null) {
            String action = intent.getAction();
            // The engine asks to open a notification by key. The stored content intent is
            // replayed.
            if ("com.galtator.exsocket.engine.ACTION_ROM_NOTIFICATION".equals(action)) {
                String key = intent.getStringExtra("key");
                openTarget(key);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void openTarget(String key) {
        try {
            PendingIntent pendingIntent = intentMap.get(key);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.e("exvmosR", key + " openTarget PendingIntent " + pendingIntent);
            }
            // An unknown or already-removed key does nothing. A cancelled PendingIntent throws,
            // and the exception is only printed.
            if (pendingIntent != null) {
                pendingIntent.send();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes one PNG per notification key under the note directory. An existing file is kept as
     * is.
     */
    private void generateImage(String pkg, PackageManager pm, Bundle extras, String key) {
        String file_sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        File notefile = new File(file_sdcard, "note");
        if (!notefile.exists()) {
            notefile.mkdirs();
        }
        String iconPathSmall = new StringBuilder(key).toString();
        File iconFile = new File(notefile, iconPathSmall);
        boolean exists = iconFile.exists();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " RomNotificationListenerService onNotificationPosted icoBitmap isExist " + exists);
        }
        if (exists) {
            return;
        }
        Bitmap icoBitmap = null;
        FileOutputStream fOut = null;
        // 1 large icon
        try {
            Parcelable o = extras.getParcelable(Notification.EXTRA_LARGE_ICON);
            if (o instanceof Bitmap) {
                icoBitmap = (Bitmap) o;
            }
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", " RomNotificationListenerService onNotificationPosted large " + icoBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //2small icon
        if (icoBitmap == null) {
            try {
                // The small icon id is decoded against this service's own resources.
                int smallIcon = extras.getInt(Notification.EXTRA_SMALL_ICON);
                Resources resources = getResources();
                icoBitmap = BitmapFactory.decodeResource(resources, smallIcon);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "RomNotificationListenerService onNotificationPosted small " + icoBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //3appicon
        if (icoBitmap == null) {
            try {
                // A launcher icon that is not a BitmapDrawable throws ClassCastException, which is
                // caught, leaving the bitmap null.
                BitmapDrawable drawable = (BitmapDrawable) pm.getApplicationIcon(pkg);
                icoBitmap = drawable.getBitmap();
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", drawable + " RomNotificationListenerService onNotificationPosted small " + icoBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (icoBitmap != null) {
            boolean recycled = icoBitmap.isRecycled();
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", recycled + " onNotificationPosted isRecycled ");
            }
            if (!recycled) {
                String targetPath = iconFile.getAbsolutePath();

                try {
                    fOut = new FileOutputStream(iconFile);
                    icoBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fOut != null) {
                            fOut.flush();
                            fOut.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The bitmap is recycled even when it came from the notification extras, so it
                    // must not be used after this call.
                    icoBitmap.recycle();
                }
            }
        }
    }

    /**
     * Resolves id in the other package's resources. Returns null on any failure, including a
     * drawable that is not a BitmapDrawable.
     */
    public static Bitmap getSmallIcon(Context cxt, String packageName, int id) {
        Bitmap smallIcon = null;
        try {
            Context context = cxt.createPackageContext(packageName, 0);
            Resources res = context.getResources();
            Drawable drawable = res.getDrawable(id);
            if (drawable != null) {
                smallIcon = ((BitmapDrawable) drawable).getBitmap();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return smallIcon;
    }
}

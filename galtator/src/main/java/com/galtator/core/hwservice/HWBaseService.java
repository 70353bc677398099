/*
 * A foreground service that, on its first start command, passes launch parameters from the Intent
 * to a native start routine chosen by the "engine" extra. The routine receives an index parsed
 * from the concrete subclass name. Each subclass therefore gets its own index and notification id
 * (10000 + index). onCreate registers a receiver for EXIT_ACTION whose broadcast makes the process
 * kill its uid natively and exit, and onDestroy also asks native code to kill the process. The
 * native libraries load when the class is initialised, before any lifecycle method can call into
 * them.
 */
package com.galtator.core.hwservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.galtator.core.utils.NativeUtil;

public class HWBaseService extends Service {
    /**
     * Action of the broadcast that MyReceiver listens for; receiving it ends this process.
     */
    public static final String EXIT_ACTION = "com.galtator.vmos51.system_exit";
    public static final String SERVICE_TAG = "DEMO_myservice";
    public MyReceiver exitReceiver;
    /**
     * Guards the native launch, so later onStartCommand calls on the same instance only refresh
     * the foreground notification.
     */
    public boolean firstStart = true;

    public HWBaseService() {
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent paramIntent) {
        // Binding yields no binder, so the service is driven only through start intents.
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private final void startOreoForeground(int paramInt) {
        // The channel id is the package name, and the builder below uses the same id so its
        // notification is posted into this channel.
        NotificationChannel notificationChannel = new NotificationChannel(getPackageName(), "My Background Service", NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        // The title drops "HWService" from the class name, e.g. HWService3 gives "App is running
        // in background 3".
        startForeground(paramInt, new NotificationCompat.Builder(this, getPackageName())
                .setOngoing(true)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("App is running in background " + getClass().getSimpleName().replace("HWService", ""))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 创建广播接收者对象
        exitReceiver = new MyReceiver();
        // 注册广播接收者，同时制定广播的标示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the export flag is passed; RECEIVER_NOT_EXPORTED keeps broadcasts from
            // other apps from reaching the exit receiver.
            registerReceiver(exitReceiver, new IntentFilter(EXIT_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, new IntentFilter(EXIT_ACTION));
        }
    }

    @Override
    public void onDestroy() {
        // The native kill is requested before super.onDestroy runs.
        NativeUtil.killSelf();  // 请求kill自己
        super.onDestroy();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        String className = getClass().getSimpleName();
        // The index is the class-name suffix, e.g. HWService12 gives 12; a non-numeric suffix
        // makes parseInt throw NumberFormatException.
        int serviceNo = Integer.parseInt(className.replace("HWService", ""));
        // Example: index 12 gives notification id 10012.
        int notifyId = 10000 + serviceNo;
        Log.d("lchhws", className + " hw service index " + serviceNo+ " no:"+notifyId);
        // The service is put in the foreground on every start command, including repeats, before
        // any native work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startOreoForeground(notifyId);
        } else {
            startForeground(notifyId, new Notification());
        }
        if (firstStart) {
            // Missing extras default to engine 0, which starts nothing, and is64bit true.
            int engine = intent.getIntExtra("engine", 0);
            String dataDir = intent.getStringExtra("dataDir");
            String romRootDir = intent.getStringExtra("romRootDir");
            boolean is64bit = intent.getBooleanExtra("is64bit", true);
            // Only engines 5 and 7 call native code; engine 7 branches on is64bit, and any other
            // value skips the launch.
            if (engine == 5) {
                NativeUtil.startzygote_d(serviceNo, dataDir, romRootDir);
            } else if (engine == 7) {
                if (is64bit) {
                    // The "isZygote64" extra is read as an int and passed on as the pipe
                    // descriptor.
                    int pipeFd = intent.getIntExtra("isZygote64", 0);
                    NativeUtil.startzygote_d_64_32(serviceNo, dataDir, romRootDir, pipeFd);
                } else {
                    NativeUtil.startzygote_d_71_32(serviceNo, dataDir, romRootDir, 0);
                }
            }
            // Cleared even when no engine matched, so later start commands never launch native
            // code again.
            firstStart = false;
        }
        /**
         * service参数说明
         * 1、START_STICKY  黏性。
         * 在运行onStartCommand后service进程被kill后，service会被重启。会调用onStartCommand方法，但是不再执行onStartCommand传递的intent对象。
         *  适用于不执行命令、但无限期运行并等待作业的媒体播放器或类似服务。
         * 2、START_NOT_STICKY 非黏性的。
         * 在运行onStartCommand后service进程被kill后，并且没有新的intent对象传递过来的话，service就会被销毁
         * 3、START_REDELIVER_INTENT 重传Intent。
         * 使用这个返回值时，如果在执行完onStartCommand后，服务被异常kill掉，系统会自动重启该服务，
         * 并将Intent的值传入。
         *  适用于重启需要从传递过来的intent重建状态的情况。
         * 4、START_STICKY_COMPATIBILITY START_STICKY的兼容版本，但不保证服务被kill后一定能重启。
         */
        return START_NOT_STICKY;
    }

    /**
     * A static nested class, so it holds no reference to the service; it passes this process's uid
     * to the native kill, then System.exit ends the VM.
     */
    public final static class MyReceiver extends BroadcastReceiver {

        /**
         * 接收广播时会自动调用BroadcastReceiver的这个方法,
         * 其中context是接收这个广播所在应用程序的上下文,
         * intent就是这个广播对应的意图对象
         */
        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // 杀死用户进程
            NativeUtil.killuid(android.os.Process.myUid());
            System.exit(0);
        }
    }

    static {
        // Runs at class initialisation, so both libraries are loaded before any NativeUtil call
        // made from this class.
        System.loadLibrary("native-lib");
        System.loadLibrary("native-activity");
    }
}

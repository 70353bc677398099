/*
 * Relaunches an app after a delay. Each start with a non-null intent reads a delay and a package
 * name from its extras. It then posts a task on the service's handler that opens that package's
 * launch activity and stops the service.
 */
package com.eltator.gamesdk.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.eltator.gamesdk.log.Log;

public class KillSelfService extends Service {

    private Handler handler;
    /**
     * Static, so it is shared by all instances; each start command overwrites it.
     */
    private static int stopDelayed = 500;
    private String packageName;

    public KillSelfService() {
        handler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Falls back to 50 ms when the "delayed" extra is absent, not to the 500 above.
        stopDelayed = intent.getIntExtra("delayed", 50);
        packageName = intent.getStringExtra("packageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("eltator", "重启 " + packageName);
                // 延时后重新启动目标应用的入口页面
                Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                // Clears the package restriction so the launch intent resolves only by its
                // component.
                intent.setPackage(null);
                startActivity(intent);
                stopSelf();
                Log.e("eltator", "重启结束 ");
            }
        }, stopDelayed);

        // Returns the base Service start mode for this command.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}

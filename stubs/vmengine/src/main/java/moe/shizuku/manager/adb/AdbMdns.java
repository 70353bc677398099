// Stands in for the bundled adb client's mDNS watcher (moe.shizuku.manager.adb.AdbMdns), which
// finds the port of wireless debugging ("_adb-tls-connect._tcp") on Android 11 and later. No
// registry serves it; on the JVM no adbd announces a port, so this one never finds any.
package moe.shizuku.manager.adb;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/** Watches for the adb service of this type and posts its port to the live data. */
public class AdbMdns {
    private final String serviceType;
    private final MutableLiveData<Integer> port;
    private boolean running;

    public AdbMdns(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.serviceType = serviceType;
        this.port = port;
    }

    /** Starts watching; no port is ever found here, so nothing is posted. */
    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}

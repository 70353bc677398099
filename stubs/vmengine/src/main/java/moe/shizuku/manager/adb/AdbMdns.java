// Stands in for the bundled adb client's mDNS watcher (moe.shizuku.manager.adb.AdbMdns), which
// finds the port of wireless debugging ("_adb-tls-connect._tcp") on Android 11 and later. No
// registry serves it; on the JVM there is no mDNS: the adbd stand-in that runs on this host
// (com.galtator.stubs.device.Adbd) is what announces itself, and start() posts its port.
package moe.shizuku.manager.adb;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galtator.stubs.device.Adbd;

/** Watches for the adb service of this type and posts its port to the live data. */
public class AdbMdns {
    private final String serviceType;
    private final MutableLiveData<Integer> port;
    private boolean running;

    public AdbMdns(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.serviceType = serviceType;
        this.port = port;
    }

    /** Starts watching; the port of an adbd announced now is posted. */
    public void start() {
        running = true;
        int found = Adbd.announcedPort();
        if (found > 0) {
            port.postValue(found);
        }
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}

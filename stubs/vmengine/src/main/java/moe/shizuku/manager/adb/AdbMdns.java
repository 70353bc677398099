// Stands in for the bundled adb client's mDNS watcher (moe.shizuku.manager.adb.AdbMdns), which
// finds the ports of wireless debugging ("_adb-tls-connect._tcp", "_adb-tls-pairing._tcp") on
// Android 11 and later. No registry serves it; on the JVM there is no mDNS: the adbd stand-in that
// runs on this host (com.galtator.stubs.device.Adbd) is what announces itself, and while watching
// the port of the watched service of one running now or starting later is posted, as the real
// watch reports a service that appears.
package moe.shizuku.manager.adb;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galtator.stubs.device.Adbd;

import java.util.function.Consumer;

/** Watches for the adb service of this type and posts its port to the live data. */
public class AdbMdns {
    private static final String TLS_PAIRING = "_adb-tls-pairing._tcp";

    private final String serviceType;
    private final MutableLiveData<Integer> port;
    private final Consumer<Adbd> watch;
    private boolean running;

    public AdbMdns(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.serviceType = serviceType;
        this.port = port;
        this.watch = adbd -> port.postValue(TLS_PAIRING.equals(serviceType) ? adbd.pairingPort() : adbd.port());
    }

    /** Starts watching: the port of an adbd announced now or later is posted. */
    public void start() {
        running = true;
        Adbd.watch(watch);
    }

    public void stop() {
        running = false;
        Adbd.unwatch(watch);
    }

    public boolean isRunning() {
        return running;
    }
}

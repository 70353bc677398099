package com.zx.box.connectivity;

import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.box.module_event.BoxBusNetworkConnectivityEventISubject;
import com.zx.box.bus.api.BoxBus;

/**
 * The app's view of the default network. While listening, each change is posted on the bus:
 * CONNECTIVITY_EVENT when the network comes, goes or changes type, ACCESSIBILITY_EVENT when the
 * internet becomes reachable or unreachable.
 */
public class ConnectivityManager {

    public enum NetworkType {
        TYPE_NONE, TYPE_WIFI, TYPE_WIFI_PORTAL, TYPE_MOBILE, TYPE_OTHER
    }

    private static volatile ConnectivityManager instance;

    private final android.net.ConnectivityManager manager;
    private NetworkStatus lastStatus;
    private final android.net.ConnectivityManager.NetworkCallback callback =
            new android.net.ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onChanged();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    onChanged();
                }

                @Override
                public void onLost(Network network) {
                    onChanged();
                }
            };

    private ConnectivityManager(Context context) {
        manager = (android.net.ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static ConnectivityManager get(Context context) {
        if (instance == null) {
            synchronized (ConnectivityManager.class) {
                if (instance == null) {
                    instance = new ConnectivityManager(context);
                }
            }
        }
        return instance;
    }

    public static ConnectivityManager getInstance(Context context) {
        return get(context);
    }

    public NetworkStatus getNetworkStatus() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new NetworkStatus(NetworkType.TYPE_NONE, false, false);
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Without capabilities a connected network is taken as reachable.
        boolean accessible = capabilities == null
                || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        NetworkType type;
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            boolean portal = capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
            type = portal ? NetworkType.TYPE_WIFI_PORTAL : NetworkType.TYPE_WIFI;
        } else if (info.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
            type = NetworkType.TYPE_MOBILE;
        } else {
            type = NetworkType.TYPE_OTHER;
        }
        return new NetworkStatus(type, true, accessible);
    }

    public boolean isConnected() {
        return getNetworkStatus().isConnected();
    }

    public boolean isWifi() {
        return getNetworkStatus().getType() == NetworkType.TYPE_WIFI;
    }

    public void registerNetworkListen() {
        lastStatus = getNetworkStatus();
        manager.registerDefaultNetworkCallback(callback);
    }

    public void unregisterNetworkListen() {
        manager.unregisterNetworkCallback(callback);
    }

    private synchronized void onChanged() {
        NetworkStatus status = getNetworkStatus();
        NetworkStatus last = lastStatus;
        lastStatus = status;
        BoxBusNetworkConnectivityEventISubject subject = BoxBus.get().of(BoxBusNetworkConnectivityEventISubject.class);
        if (last == null || last.isConnected() != status.isConnected() || last.getType() != status.getType()) {
            subject.CONNECTIVITY_EVENT().post(status);
        }
        if (last == null || last.isAccessible() != status.isAccessible()) {
            subject.ACCESSIBILITY_EVENT().post(status);
        }
    }
}

package com.zx.box.connectivity;

/**
 * The state of the default network at one moment: its type, whether it is connected, and whether
 * the internet is reachable through it (validated by the system).
 */
public class NetworkStatus {

    private final ConnectivityManager.NetworkType type;
    private final boolean connected;
    private final boolean accessible;

    public NetworkStatus(ConnectivityManager.NetworkType type, boolean connected, boolean accessible) {
        this.type = type;
        this.connected = connected;
        this.accessible = accessible;
    }

    public ConnectivityManager.NetworkType getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAccessible() {
        return accessible;
    }

    @Override
    public String toString() {
        return "NetworkStatus{type=" + type + ", connected=" + connected + ", accessible=" + accessible + '}';
    }
}

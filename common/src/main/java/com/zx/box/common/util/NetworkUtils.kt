package com.zx.box.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zx.box.base.utils.AppCore

/** The phone's network now, from the system's ConnectivityManager. */
object NetworkUtils {

    /** The kind of the active network, with the name reports use for it. */
    enum class NetworkType(val netName: String) {
        WIFI("wifi"), MOBILE("mobile"), ETHERNET("ethernet"), OTHER("other"), NONE("none")
    }

    private fun capabilities(): NetworkCapabilities? {
        val cm = AppCore.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val caps = capabilities() ?: return NetworkType.NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
    }

    /** Whether any network is up. */
    @JvmStatic
    fun isConnected(): Boolean = getNetworkType() != NetworkType.NONE

    @JvmStatic
    fun isNetworkConnected(): Boolean = isConnected()

    @JvmStatic
    fun isNetworkAvailable(): Boolean = isConnected()

    /** Whether the network in use is Wi-Fi. */
    @JvmStatic
    fun isWifi(): Boolean = getNetworkType() == NetworkType.WIFI

    @JvmStatic
    fun isWifiConnected(): Boolean = isWifi()
}

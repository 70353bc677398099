package com.github.gzuliyujiang.oaid

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * The device's own identifiers, read from the system. Each gives "" when the system does not
 * hand it out.
 */
object DeviceIdUtils {

    /**
     * IMEI: apps may read it only below Android 10, and only with READ_PHONE_STATE.
     */
    @JvmStatic
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMEI(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ""
        }
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            @Suppress("DEPRECATION")
            tm?.deviceId ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }

    /**
     * OAID comes from a vendor's identifier service; none is bound here, so there is none.
     */
    @JvmStatic
    fun getOAID(context: Context): String {
        return ""
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}

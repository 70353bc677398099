package com.github.gzuliyujiang.oaid

import android.app.Application

/**
 * The device's identifiers once the user has agreed to the privacy terms: register reads the OAID,
 * the Android ID and the client id through DevicePropertiesManager's cache chain, which stores them
 * for the requests that send them.
 */
object DeviceIdentifier {

    @JvmStatic
    fun register(application: Application) {
        DevicePropertiesManager.getOaid(application)
        DevicePropertiesManager.getAndroidId2(application)
        DevicePropertiesManager.getClientId2()
    }
}

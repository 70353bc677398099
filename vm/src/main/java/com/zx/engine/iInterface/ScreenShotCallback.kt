package com.zx.engine.iInterface

/** Told when an engine saved a new screenshot of a phone (or of several). */
interface ScreenShotCallback {
    fun onScreenshotUpdate(phoneId: String)
    fun onScreenshotUpdate(phoneIds: ArrayList<String>)
}

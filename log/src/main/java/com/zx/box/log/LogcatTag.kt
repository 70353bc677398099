package com.zx.box.log

/**
 * Logcat tags whose lines LogCollector can gather into a file.
 */
object LogcatTag {
    /** Lines of the ISV cloud-phone SDK. */
    const val ISV_CP = "ISV_CP"
}

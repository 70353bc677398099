package com.zx.engine.emnu

/** Picture settings of the phone list's screenshots: scale-down ratio and JPEG quality. */
enum class ScreenShotConfig(val compressRatio: Int, val quality: Int) {
    QUALITY_FULL(1, 100),
    QUALITY_HIGH(2, 60),
    QUALITY_LOW(2, 50),
    QUALITY_BAD(2, 40)
}

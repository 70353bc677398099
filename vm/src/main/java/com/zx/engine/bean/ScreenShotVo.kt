package com.zx.engine.bean

/** Screenshots of the cloud phone list. */
class ScreenShotVo {
    /**
     * A phone to shoot: its id, where the picture is saved, its address and port (and port map),
     * supplier and stream type, and the picture's compression ratio and quality.
     */
    class Device(
        val deviceId: String,
        val screenshotPath: String,
        val accessHost: String?,
        val accessPort: Int,
        val portMap: String?,
        val phoneSupplier: Int,
        val vencType: Int,
        val compressRatio: Int,
        val quality: Int,
    )
}

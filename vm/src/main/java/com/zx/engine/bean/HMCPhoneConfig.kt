package com.zx.engine.bean

import androidx.annotation.Keep

/**
 * What the Haima engine (HMCImpl) starts a cloud phone with: the phone, its play type, the
 * picture size and the user (id and encrypted token).
 */
@Keep
class HMCPhoneConfig {
    var phoneId: String = ""
    var playType: Int = 0
    var userId: String = ""
    var userToken: String? = ""
    val videoConfig = VideoConfig()

    @Keep
    class VideoConfig {
        var width: Int = 720
        var height: Int = 1280
    }
}

package com.zx.box.agora.model

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Stored as JSON in MMKV: the stream resolution size chosen per cloud phone (phoneId -> size).
 */
@Keep
data class CphResolutionSize(
    var list: HashMap<String, Int?>
)

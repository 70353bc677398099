package com.zx.box.agora.model

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Stored as JSON in MMKV: whether capacity mode is on, per cloud phone.
 */
@Keep
data class CphCapacityMode(
    var list: HashMap<String, Boolean?>
)

package com.zx.box.agora.model

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Stored as JSON in MMKV: whether the network-state overlay is on, per cloud phone.
 */
@Keep
data class CphNetStateList(
    var list: HashMap<String, Boolean?>
)

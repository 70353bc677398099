package com.zx.box.agora.model

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Stored as JSON in MMKV: whether root is on, per cloud phone.
 */
@Keep
data class CphRootStateList(
    var list: HashMap<String, Boolean?>
)

package com.zx.box.agora.model

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Stored as JSON in MMKV: whether the navigation bar shows, per cloud phone.
 */
@Keep
data class CphNavigationBar(
    var list: HashMap<String, Boolean?>
)

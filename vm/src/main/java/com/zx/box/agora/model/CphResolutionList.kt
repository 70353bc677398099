/*
 * Wraps a HashMap from string keys to Boolean flags.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class CphResolutionList(
    var list: HashMap<String, Boolean>
)

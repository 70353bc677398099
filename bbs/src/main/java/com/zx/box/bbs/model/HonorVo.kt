/*
 * Holds a topic's id, sequence number, title and image, all nullable, and falls back to a default
 * image when none is set. @Keep stops code shrinking from removing or renaming the class.
 */
package com.zx.box.bbs.model

import androidx.annotation.Keep
import com.zx.box.bbs.R

@Keep
class HonorVo {

    var topicId: Long? = null
    var seqNum: Int? = null
    var title: String? = null
    var topicImg: String? = null

    /**
     * Returns topicImg when it is non-null and non-empty, otherwise the default topic drawable's
     * resource id, so callers get either a String or an Int.
     */
    fun getImg(): Any? {
        return if (topicImg != null && !topicImg!!.isEmpty()) {
            topicImg
        } else {
            R.drawable.ic_default_topic
        }
    }
}

/*
 * Carries only a title, kept by @Keep from code shrinking.
 */
package com.zx.box.bbs.model

import androidx.annotation.Keep

@Keep
class PostsTopVo {
    var title: String = ""

}

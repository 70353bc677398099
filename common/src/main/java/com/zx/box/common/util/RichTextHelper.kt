package com.zx.box.common.util

/** The rich (HTML) content of community posts as parts or as plain text. */
object RichTextHelper {
    /** Texts and pictures in reading order, see [JsoupUtils.parse]. */
    fun parseContent(content: String?): MutableList<Any> = JsoupUtils.parse(content)

    /** The plain text of [content]. */
    fun pureText(content: String?): String = JsoupUtils.parseStr(content ?: "")
}

/*
 * Turns rich-text post HTML into plain text for display. syncSpan2Str and span2Str split the input
 * on "<p>", drop empty pieces and pieces that start with "<br", and pass each remaining piece
 * through stripHtml. stripHtml first removes whole opening span, img, topic and "<a" tags,
 * including their attributes, with scanning loops; images become "[图片]". It then deletes each
 * fixed literal in htmlTags.
 */
package com.zx.box.bbs.util

import com.zx.box.base.ext.scopeIo

object SpanUtil {
    /**
     * Deleted by literal replace, so only exact matches go. Entries such as "<img" and "<a" remove
     * just the prefix of a tag.
     */
    private val htmlTags = mutableListOf(
        "</span>",
        "<span>",
        "</p>",
        "<p>",
        "<div>",
        "</div>",
        "<ul>",
        "</ul>",
        "<li>",
        "</li>",
        "<br>",
        "</br>",
        "</h1>",
        "<h1>",
        "</h2>",
        "<h2>",
        "</h3>",
        "<h3>",
        "</h4>",
        "<h4>",
        "</h5>",
        "<h5>",
        "</h6>",
        "<h6>",
        "&nbsp;",
        "<strong>",
        "</strong>",
        "<b>",
        "</b>",
        "<img",
        "</img>",
        "<topic",
        "</topic>",
        "<a",
        "</a>"
    )

    private fun removeImgTags(str: String): String {
        var content = str
        // 获取所有img标签
        while (true) {
            // Takes the first "<img" and the first ">" after it, then replaces every identical
            // copy of that tag at once. For example, "a<img src=x>b" becomes "a[图片]b". A "<img"
            // with no later ">" ends the loop and leaves the text unchanged.
            content = content.run {
                val indexBegin = indexOf("<img", 0)
                val indexEnd = indexOf(">", indexBegin)
                if (indexBegin >= 0 && indexEnd >= 0) {
                    substring(indexBegin, indexEnd + 1).run {
                        this@run.replace(this, "[图片]")
                    }
                } else {
                    return this
                }
            }
        }
    }

    private fun removeAnchorTags(str: String): String {
        var content = str
        // 获取所有a标签
        while (true) {
            // Same scan as removeImgTags, but the tag is deleted. Any tag that starts with "<a"
            // matches.
            content = content.run {
                val indexBegin = indexOf("<a", 0)
                val indexEnd = indexOf(">", indexBegin)
                if (indexBegin >= 0 && indexEnd >= 0) {
                    substring(indexBegin, indexEnd + 1).run {
                        this@run.replace(this, "")
                    }
                } else {
                    return this
                }
            }
        }
    }

    private fun removeSpanTags(str: String): String {
        var content = str
        // 获取所有span标签
        while (true) {
            content = content.run {
                val indexBegin = indexOf("<span", 0)
                val indexEnd = indexOf(">", indexBegin)
                if (indexBegin >= 0 && indexEnd >= 0) {
                    substring(indexBegin, indexEnd + 1).run {
                        this@run.replace(this, "")
                    }
                } else {
                    return this
                }
            }
        }
    }

    private fun removeTopicTags(str: String): String {
        var content = str
        // 获取所有topic标签
        while (true) {
            content = content.run {
                val indexBegin = indexOf("<topic", 0)
                val indexEnd = indexOf(">", indexBegin)
                if (indexBegin >= 0 && indexEnd >= 0) {
                    substring(indexBegin, indexEnd + 1).run {
                        this@run.replace(this, "")
                    }
                } else {
                    return this
                }
            }
        }
    }

    internal fun stripHtml(str: String): String {
        // The attribute-aware scans must run before the literal list. Otherwise "<img src=x>"
        // would lose only "<img" and leave " src=x>" in the text.
        var result = removeSpanTags(str)
        result = removeImgTags(result)
        result = removeTopicTags(result)
        result = removeAnchorTags(result)
        htmlTags.forEach { item ->
            result = result.replace(item, "")
        }
        return result
    }

    fun span2Str(str: String, callback: (String) -> Unit) {
        // Same work as syncSpan2Str, done inside scopeIo. The result goes to callback instead of
        // being returned.
        scopeIo {
            val split = str.split("<p>")
            val stringBuffer = StringBuffer()
            split.forEach {
                if (it.isNotEmpty() && !it.startsWith("<br")) {
                    stringBuffer.append(stripHtml(it))
                }
            }
            callback(stringBuffer.toString())
        }
    }

    fun syncSpan2Str(str: String): String {
        // Text before the first "<p>" is kept too. For example, "<p>hi</p><p><br></p>" splits into
        // "", "hi</p>" and "<br></p>". The first and last pieces are skipped, so the result is
        // "hi".
        val split = str.split("<p>")
        val stringBuffer = StringBuffer()
        split.forEach {
            if (it.isNotEmpty() && !it.startsWith("<br")) {
                stringBuffer.append(stripHtml(it))
            }
        }
        return stringBuffer.toString()
    }
}

/*
 * Base for handlers of custom HTML-like tags that turn tagged text in an Editable into spans. A
 * subclass reads attributes in startElement, records the output length as start in startHandleTag,
 * then in endHandleTag takes the new length as end and sets spans over that range, so it relies on
 * startElement having filled its fields for the same element. The helpers give false or 0 for
 * missing or unrecognized input.
 */
package com.zx.box.common.htmltag

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils

import com.zx.box.common.util.DensityUtil

import org.xml.sax.Attributes

import java.util.Locale

abstract class BaseHtmlTag {

    /**
     * Output offset where the element's text begins, taken when the opening tag is handled.
     */
    var start = 0

    /**
     * Output offset just past the element's text; equals start when the element has no inner text.
     */
    var end = 0

    abstract fun startHandleTag(tag: String?, output: Editable?)

    abstract fun endHandleTag(tag: String?, output: Editable?)

    abstract fun startElement(atts: Attributes?)

    abstract fun endElement()

    /**
     * Null or empty gives false; otherwise Kotlin's toBoolean decides, so only a case-insensitive
     * "true" is true, e.g. "True" -> true, "1" -> false.
     */
    open fun getBoolean(str: String?): Boolean {
        return if (str.isNullOrEmpty()) {
            false
        } else {
            str.lowercase(Locale.getDefault()).toBoolean()
        }
    }

    /**
     * Accepts a whole number with an optional px, sp or dp suffix: "12px" -> 12, "12sp" and "12dp"
     * -> DensityUtil.sp2px or dp2px of 12f truncated to Int, "12" -> 12. The part before the
     * suffix must be non-empty digits, so "1.5dp", "px" and "12em" all give 0.
     */
    open fun getInt(size: String?): Int {
        if (size.isNullOrEmpty()) {
            return 0
        }

        val lowercase = size.lowercase(Locale.getDefault())
        when {
            lowercase.endsWith(UNIT_PX) -> {
                val substring = lowercase.substring(0, lowercase.indexOf(UNIT_PX))
                if (substring.isNotEmpty() && TextUtils.isDigitsOnly(substring)) {
                    return lowercase.substring(0, lowercase.indexOf(UNIT_PX)).toFloat().toInt()
                }
            }
            lowercase.endsWith(UNIT_SP) -> {
                val substring = lowercase.substring(0, lowercase.indexOf(UNIT_SP))
                if (substring.isNotEmpty() && TextUtils.isDigitsOnly(substring)) {
                    return DensityUtil.sp2px(
                        spValue = lowercase.substring(0, lowercase.indexOf(UNIT_SP))
                            .toFloat()
                    ).toInt()
                }
            }
            lowercase.endsWith(UNIT_DP) -> {
                val substring = lowercase.substring(0, lowercase.indexOf(UNIT_DP))
                if (substring.isNotEmpty() && TextUtils.isDigitsOnly(substring)) {
                    return DensityUtil.dp2px(
                        dpValue = lowercase.substring(0, lowercase.indexOf(UNIT_DP))
                            .toFloat()
                    ).toInt()
                }
            }
            TextUtils.isDigitsOnly(lowercase) -> {
                return lowercase.toInt()
            }
        }

        return 0
    }

    /**
     * Same rules as getInt but widened to Long, except that a px value is parsed directly with
     * toLong, e.g. "20px" -> 20L, while sp and dp still go through the Float conversion helpers.
     */
    open fun getLong(size: String?): Long {
        if (size.isNullOrEmpty()) {
            return 0
        }

        val lowercase = size.lowercase(Locale.getDefault())
        when {
            lowercase.endsWith(UNIT_PX) -> {
                val substring = lowercase.substring(0, lowercase.indexOf(UNIT_PX))
                if (substring.isNotEmpty() && TextUtils.isDigitsOnly(substring)) {
                    return lowercase.substring(0, lowercase.indexOf(UNIT_PX)).toLong()
                }
            }
            lowercase.endsWith(UNIT_SP) -> {
                val substring = lowercase.substring(0, lowercase.indexOf(UNIT_SP))
                if (substring.isNotEmpty() && TextUtils.isDigitsOnly(substring)) {
                    return DensityUtil.sp2px(
                        spValue = lowercase.substring(0, lowercase.indexOf(UNIT_SP))
                            .toFloat()
                    ).toLong()
                }
            }
            lowercase.endsWith(UNIT_DP) -> {
                val substring = lowercase.substring(0, lowercase.indexOf(UNIT_DP))
                if (substring.isNotEmpty() && TextUtils.isDigitsOnly(substring)) {
                    return DensityUtil.dp2px(
                        dpValue = lowercase.substring(0, lowercase.indexOf(UNIT_DP))
                            .toFloat()
                    ).toLong()
                }
            }
        }

        // Suffixed values whose prefix is not all digits also end up here, fail isDigitsOnly and
        // give 0.
        return if (TextUtils.isDigitsOnly(lowercase)) {
            lowercase.toLong()
        } else 0

    }

    /**
     * Non-empty strings go to Color.parseColor, which takes #RRGGBB, #AARRGGBB and the color names
     * it knows; null, empty or unknown strings give 0. Since 0 is also fully transparent black,
     * "#00000000" looks the same as no color to callers that test for 0.
     */
    open fun parseColor(colorString: String?): Int {
        var colorValue = 0
        try {
            colorValue = if (!TextUtils.isEmpty(colorString)) {
                Color.parseColor(colorString)
            } else {
                0
            }
        } catch (_: IllegalArgumentException) {
            // unknown color: keep 0
        }
        return colorValue
    }

    /**
     * Attribute names looked up in a tag's attribute list, plus the unit suffixes recognized by
     * getInt and getLong.
     */
    companion object {

        const val FONT_SIZE = "font-size"

        const val IS_UNDERLINE = "underline"

        const val IS_BOLD = "bold"

        const val IS_ITALIC = "italic"

        const val IS_BOLDITALIC = "bold-italic"

        const val COLOR = "color"

        const val FONT_FAMILY = "font-family"

        const val URL = "url"

        const val URL_TITLE = "url-title"

        const val WIDTH = "width"

        const val HEIGHT = "height"

        const val SRC = "src"

        const val ID = "id"

        const val NAME = "name"

        const val UNIT_PX = "px"

        const val UNIT_SP = "sp"

        const val UNIT_DP = "dp"
    }
}

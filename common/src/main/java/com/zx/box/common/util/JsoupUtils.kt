package com.zx.box.common.util

import com.zx.box.common.model.BbsImgVo
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/** Reads the HTML of posts, comments and replies. */
object JsoupUtils {

    /**
     * The content as a list of texts (String) and pictures ([BbsImgVo]) in reading order; text
     * runs between two pictures are joined, <br> and block ends become line breaks.
     */
    @JvmStatic
    fun parse(content: String?): MutableList<Any> {
        val result = mutableListOf<Any>()
        if (content.isNullOrEmpty()) return result
        val text = StringBuilder()
        fun flush() {
            if (text.isNotBlank()) result.add(text.toString().trim('\n'))
            text.setLength(0)
        }
        fun walk(node: Node) {
            when (node) {
                is TextNode -> text.append(node.wholeText)
                is Element -> when (node.tagName()) {
                    "img" -> {
                        flush()
                        result.add(
                            BbsImgVo(
                                node.attr("src"),
                                node.attr("width").toIntOrNull() ?: 0,
                                node.attr("height").toIntOrNull() ?: 0
                            )
                        )
                    }
                    "br" -> text.append('\n')
                    else -> {
                        node.childNodes().forEach { walk(it) }
                        if (node.isBlock && node.tagName() != "body") text.append('\n')
                    }
                }
            }
        }
        walk(Jsoup.parseBodyFragment(content).body())
        flush()
        return result
    }

    /** The content's plain text, without tags and pictures. */
    @JvmStatic
    fun parseStr(content: String): String = Jsoup.parseBodyFragment(content).body().text()
}

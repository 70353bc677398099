// Part of the stand-in for the rich editor (com.yuruiyin.richeditor), which no registry serves.
// Written from what the app's post and comment screens and their view models call.
package com.yuruiyin.richeditor.ext

import android.text.TextUtils
import com.yuruiyin.richeditor.RichEditText
import com.yuruiyin.richeditor.model.RichEditorBlock
import com.yuruiyin.richeditor.model.TopicSpanVm

/** Inserts the image file at path at the cursor, on a line of its own. */
fun RichEditText.addBlockImageSpan(path: String) {
    insertImage(path, true)
}

/** The number of images in the editor. */
fun RichEditText.getImgCnt(): Int = imageCount

/** The editor's text without its images, text runs joined by line breaks. */
fun RichEditText.getContentText(): String =
    content.filter { it.blockType == RichEditorBlock.TYPE_TEXT }.joinToString("\n") { it.text ?: "" }

/** The length of getContentText(). */
fun RichEditText.getContentLength(): Int = getContentText().length

/** The topics in the editor, in order. */
val RichEditText.topicSpanList: List<TopicSpanVm>
    get() = topics

/** The editor's content as draft blocks, which restoreDraft turns back into the same content. */
fun RichEditText.convertEditorContent(): List<DraftEditorBlock> =
    getBlocks(true).map { block ->
        when (block.blockType) {
            RichEditorBlock.TYPE_IMAGE -> DraftEditorBlock(RichEditorBlock.TYPE_IMAGE, imagePath = block.imagePath)
            RichEditorBlock.TYPE_TOPIC ->
                DraftEditorBlock(RichEditorBlock.TYPE_TOPIC, block.topic.topicName, topicId = block.topic.topicId)
            else -> DraftEditorBlock(RichEditorBlock.TYPE_TEXT, block.text)
        }
    }

/** Replaces the editor's content with the draft's; a null draft empties it. */
fun RichEditText.restoreDraft(blocks: List<DraftEditorBlock>?) {
    clearContent()
    blocks?.forEach { block ->
        setSelection(length())
        when (block.type) {
            RichEditorBlock.TYPE_IMAGE -> block.imagePath?.let { insertImage(it, false) }
            RichEditorBlock.TYPE_TOPIC -> addTopicSpan(TopicSpanVm(block.topicId, block.text))
            else -> text?.append(block.text ?: "")
        }
    }
    setSelection(length())
}

object RichEditTextUtils {

    /** The local files of the image blocks, in order. */
    fun getImgPathList(blocks: List<RichEditorBlock>): List<String> =
        blocks.filter { it.blockType == RichEditorBlock.TYPE_IMAGE }.mapNotNull { it.imagePath }

    /**
     * The blocks as HTML: each text run a <p> (line breaks as <br/>), each image an <img>. The n-th
     * image takes the n-th of uploadedUrls when there is one, else its local path.
     */
    fun getHtml(blocks: List<RichEditorBlock>, uploadedUrls: List<String>?): String {
        val html = StringBuilder()
        var image = 0
        for (block in blocks) {
            if (block.blockType == RichEditorBlock.TYPE_IMAGE) {
                val src = uploadedUrls?.getOrNull(image) ?: block.imagePath ?: ""
                image++
                html.append("<img src=\"").append(TextUtils.htmlEncode(src)).append("\"/>")
            } else {
                html.append("<p>")
                    .append(TextUtils.htmlEncode(block.text ?: "").replace("\n", "<br/>"))
                    .append("</p>")
            }
        }
        return html.toString()
    }
}

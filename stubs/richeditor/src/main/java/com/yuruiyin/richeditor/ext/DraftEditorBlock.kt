// Part of the stand-in for the rich editor (com.yuruiyin.richeditor), which no registry serves.
// Written from what the app's post and comment screens save and restore as drafts (through Gson).
package com.yuruiyin.richeditor.ext

import com.yuruiyin.richeditor.model.RichEditorBlock

/**
 * One block of a saved draft: type is RichEditorBlock.TYPE_TEXT (text), TYPE_IMAGE (imagePath) or
 * TYPE_TOPIC (topicId, with the topic's name in text).
 */
data class DraftEditorBlock(
    var type: String = RichEditorBlock.TYPE_TEXT,
    var text: String? = null,
    var imagePath: String? = null,
    var topicId: Long = 0L,
)

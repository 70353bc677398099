package com.zx.box.emoji

import com.zx.box.common.R

/**
 * The emoji set: each emoji's name, the tag that stands for it in text (e.g. "[smile]") and its
 * picture. convert turns the tags in a text into <emoji src="picture id"> html tags, which the
 * html text views draw as images.
 */
object EmojiData {

    private val emojiList = listOf(
        Emoji("smile", "[smile]", R.drawable.emoji_smile),
        Emoji("laugh", "[laugh]", R.drawable.emoji_laugh),
        Emoji("cry", "[cry]", R.drawable.emoji_cry),
        Emoji("angry", "[angry]", R.drawable.emoji_angry),
        Emoji("love", "[love]", R.drawable.emoji_love),
        Emoji("cool", "[cool]", R.drawable.emoji_cool),
        Emoji("surprise", "[surprise]", R.drawable.emoji_surprise),
    )

    fun getEmojiList(): MutableList<Emoji> = emojiList.toMutableList()

    /** The text with every emoji tag replaced by its html tag; null stays null. */
    fun convert(text: String?): String? {
        var result = text ?: return null
        for (emoji in emojiList) {
            if (result.contains(emoji.tag)) {
                result = result.replace(emoji.tag, "<emoji src=\"${emoji.resId}\"></emoji>")
            }
        }
        return result
    }
}

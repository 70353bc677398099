package com.zx.box.common

import android.os.Parcel
import android.text.Spanned
import com.zx.box.common.bean.GameVo
import com.zx.box.common.htmltag.CenterImageSpan
import com.zx.box.common.htmltag.HtmlTagTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmojiTextAndGameParcelTest {

    /** A post's text with an emoji tag: the emoji's picture stands on a character, so it is drawn. */
    @Test
    fun emojiInTextIsShownAsAPicture() {
        SvcTestEnv.setUp()
        val view = HtmlTagTextView(RuntimeEnvironment.getApplication())
        view.text = "你好[smile]"

        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, CenterImageSpan::class.java)
        assertEquals(1, spans.size)
        assertTrue(text.getSpanEnd(spans[0]) > text.getSpanStart(spans[0]))
        assertTrue(text.startsWith("你好"))
    }

    /** A game from the server without a game type or cover passes through a Parcel whole. */
    @Test
    fun gameWithoutTypeOrCoverKeepsItsFieldsThroughAParcel() {
        val game = GameVo().apply {
            id = 7L
            name = "Game 7"
            coverImg = null
            gameType = null
            forumId = null
            h5Url = "https://h5.example/7"
            title = "标题"
            gameCloudId = 3L
            playedUserNum = 42L
        }
        val parcel = Parcel.obtain()
        try {
            game.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = GameVo.CREATOR.createFromParcel(parcel)

            assertEquals(7L, read.id)
            assertEquals("Game 7", read.name)
            assertNull(read.coverImg)
            assertEquals("https://h5.example/7", read.h5Url)
            assertEquals("标题", read.title)
            assertEquals(3L, read.gameCloudId)
            assertEquals(42L, read.playedUserNum)
        } finally {
            parcel.recycle()
        }
    }
}

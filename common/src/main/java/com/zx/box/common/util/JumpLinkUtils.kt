package com.zx.box.common.util

import android.app.Activity
import android.content.Context
import com.zx.box.common.model.JumpLinkType
import com.zx.box.common.model.JumpLinkVo

/**
 * Opens what a jump link (a banner, a message, a frame) points at, by its type.
 */
object JumpLinkUtils {

    @JvmStatic
    fun jump(context: Context?, vo: JumpLinkVo) {
        when (vo.type) {
            JumpLinkType.URL_INTERNAL -> RouterHelper.Common.jump2WebView(vo.urlTitle, vo.url)
            JumpLinkType.URL -> if (context is Activity) JumpUtils.jumpUriToBrowser(context, vo.url)
            JumpLinkType.POST -> RouterHelper.BBS.jump2PostDetail(vo.postId)
            JumpLinkType.GIFT -> RouterHelper.Welfare.jump2GiftDetail(vo.giftInfoId)
            JumpLinkType.TOPIC -> RouterHelper.BBS.jump2TopicDetail(vo.topicId)
            JumpLinkType.GAME -> RouterHelper.Game.jump2GameDetail(vo.gameId)
            JumpLinkType.POST_COLLECTION -> RouterHelper.BBS.jump2PostCollection(vo.postsId)
        }
    }
}

package com.zx.box.bbs.vm

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.log.BLog

/**
 * Post messages of the forum: a finished post is announced so that the post lists showing it
 * refresh. [forumId] names the board's channel, null the public one; [selfVisible] lets the
 * sender's own lists take it too (the only lists in this process).
 */
object MsgUtils {

    fun sendPostRecordFinish(postId: String, forumId: Long?, selfVisible: Boolean = false) {
        BLog.d("post record finish: post=$postId forum=$forumId selfVisible=$selfVisible")
        if (!selfVisible) return
        val id = postId.toLongOrNull() ?: return
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .BBS_POST_UPDATE_EVENT().post(PostUpdateEvent(id))
    }
}

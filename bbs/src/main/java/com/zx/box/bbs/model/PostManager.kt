package com.zx.box.bbs.model

import com.zx.box.bbs.R
import com.zx.box.common.util.ResourceUtils

/**
 * The entries of the "more" menu on a post, comment or reply. The ids are the actions the screens
 * act on: 1000 mute 1 day, 1001 mute 3 days, 1002 mute long-term, 1003 pin, 1004 hide,
 * 1005 delete, 1006 report.
 */
object PostManager {

    private fun item(id: Long, textId: Int) = ReportReasonVo().apply {
        this.id = id
        content = ResourceUtils.getString(textId)
    }

    private fun mute() = listOf(
        item(1000L, R.string.bbs_lbl_rb_ban_day1),
        item(1001L, R.string.bbs_lbl_rb_ban_day3),
        item(1002L, R.string.bbs_manage_ban_long)
    )

    /** One's own content: delete it. */
    val ownPostManagerEm: MutableList<ReportReasonVo>
        get() = mutableListOf(item(1005L, R.string.bbs_manage_delete))

    /** Someone else's content: report it. */
    val othersPostManagerEm: MutableList<ReportReasonVo>
        get() = mutableListOf(item(1006L, R.string.bbs_manage_report))

    /** A moderator on a comment or reply: mute, delete, report (no hiding). */
    val adminPostManagerEmNoHide: MutableList<ReportReasonVo>
        get() = (mute() + item(1005L, R.string.bbs_manage_delete) + item(1006L, R.string.bbs_manage_report)).toMutableList()

    /** A moderator on a post: mute, pin (when isShowTop), hide, delete, report. */
    fun getAdminPostManagerEm(isShowTop: Boolean): MutableList<ReportReasonVo> =
        (mute() + (if (isShowTop) listOf(item(1003L, R.string.bbs_manage_top)) else emptyList()) +
            item(1004L, R.string.bbs_manage_hide) + item(1005L, R.string.bbs_manage_delete) +
            item(1006L, R.string.bbs_manage_report)).toMutableList()
}

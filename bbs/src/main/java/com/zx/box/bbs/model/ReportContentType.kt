/*
 * Integer codes for the kind of reported content: unknown, post, comment or reply.
 */
package com.zx.box.bbs.model

object ReportContentType {
    /**
     * 未知类型
     */
    const val UN_KNOW = 0

    /**
     * 帖子
     */
    const val POST = 1

    /**
     * 评论
     */
    const val COMMENT = 2

    /**
     * 回复
     */
    const val REPLY = 3
}

/*
 * Int codes for forum entry levels, with zero as unknown.
 */
package com.zx.box.bbs.model

object BusinessType {
    //1 主楼,2评论楼,3回复楼
    const val UN_KNOW = 0
    const val POST = 1
    const val COMMENT = 2
    const val REPLY = 3

}

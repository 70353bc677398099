/*
 * Int codes for a topic's trend: 1 rising, 2 falling.
 */
package com.zx.box.bbs.model

object TopicRateStatus {
    //涨 1
    const val rise = 1

    //跌 2
    const val drop = 2
}

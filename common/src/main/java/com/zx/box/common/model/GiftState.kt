/*
 * Gift claim states, numbered from 0 (unclaimed) to 3 (all taken).
 */
package com.zx.box.common.model

object GiftState {
        /**未领取**/
        const val UNCLAIMED = 0
        /**已领取**/
        const val RECEIVED = 1
        /**已超时**/
        const val TIMEOUT = 2
        /**已抢完**/
        const val OVER = 3
}

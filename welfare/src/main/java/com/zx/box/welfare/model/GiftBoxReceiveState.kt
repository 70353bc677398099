/*
 * Defines two integer constants, 0 and 1, for a gift box's receive state.
 */
package com.zx.box.welfare.model

class GiftBoxReceiveState {
    companion object {
        const val UnReceive = 0
        const val HaveToReceive = 1
    }

}

package com.zx.box.common.model

/**
 * The IM connection outcomes posted on COMMON_IM_CONNECT_STATUS, by [code]: connected, or given up
 * after the reconnect attempts.
 */
enum class IMConnectStates(val code: Int) {
    SUCCESS(0),
    ERROR(-1)
}

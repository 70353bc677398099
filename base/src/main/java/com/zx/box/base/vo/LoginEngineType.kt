package com.zx.box.base.vo

/**
 * The login engine the app signs in through: its own account system, or the TW account SDK.
 */
enum class LoginEngineType {
    OWN,
    TW
}

package com.zx.box.base.vo

/**
 * The cloud-phone supplier whose engine drives a device.
 */
enum class CPChannel {
    ISV,
    BAIDU,
    HAIMA
}

/*
 * Pairs each permission the app may request with its manifest string and a hint string resource.
 * The result handlers match returned strings against permission to find the entry, and every entry
 * shares one hint.
 */
package com.zx.box.common.base

import android.Manifest
import com.zx.box.common.R

//权限
enum class Permission(
    var permission: String,
    private var hint: Int //权限申请提示
) {
    /**
     * 访问网络
     */
    INTERNET(Manifest.permission.INTERNET, R.string.permission_hint),

    /**
     * 写本地存储
     */
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_hint),

    /**
     * 读本地存储
     */
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_hint),

    /**
     * 获取设备信息
     */
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, R.string.permission_hint)

    ;

}

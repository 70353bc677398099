/*
 * Integer codes for ShareDataVo.shareType, running from 0 for a common share to 4 for a virtual
 * machine privilege.
 */
package com.zx.box.common.model

object ShareType {

    /**
     * 普通nao店
     */
    const val COMMON = 0

    /**
     * 本地虚拟机之间分享(一次性分享)
     */
    const val LOCAL_VM_SHARE1 = 1

    /**
     * 当分享游戏时,使用此分享(分享游戏)
     */
    const val LOCAL_VM_SHARE2 = 2

    /**
     * 云机分享
     */
    const val CLOUD_VM_SHARE = 3

    /**
     * 虚拟机特权
     */
    const val LOCAL_VM_PRIVILEGE = 4
}

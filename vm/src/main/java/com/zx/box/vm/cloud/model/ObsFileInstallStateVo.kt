/*
 * Response telling whether an OBS file install on a cloud phone worked, with status holding one of
 * the JobState codes.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

/**
 *@description obs文件是否安装成功响应数据
 */
@Keep
data class ObsFileInstallStateVo(
    /**
     * 安装的状态
     * @see JobState
     */
    val status: Int,
    /**
     * 云手机id
     */
    val phoneId: String,
) {
    /**
     * Error is negative, while working and success are 1 and 2, and no code is defined for 0.
     */
    object JobState {
        const val STATE_ERROR = -1
        const val STATE_WORKING = 1
        const val STATE_SUCCESS = 2
    }
}

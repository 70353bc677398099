package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; every field must stay a serializable type.
 */
@Keep
data class CheckCloudRestartVo @JvmOverloads constructor(
    val status: Int,//  状态（1待重启  2重启中  3重启成功  4重启失败）
    val serial: Int,//排位（0争取位置中 1 1号位 2 2号位）
    val time: Int,//排位时间（减1）
    var isJoinRestartQueue:Boolean,//是否加入重启队列,true：加入
    var isInitData:Boolean,//标志是否是初始化数据
) : Serializable

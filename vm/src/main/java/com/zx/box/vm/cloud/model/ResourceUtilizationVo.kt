package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 *@description 资源利用率返回数据
 */
@Keep
data class ResourceUtilizationVo @JvmOverloads constructor(
    val toohigh: Int = 0
) : Serializable

package com.zx.box.welfare.model

import androidx.databinding.ObservableField
import java.io.Serializable
import kotlin.jvm.JvmOverloads

/**
 * 福利大厅游戏页面数据
 */
data class WelfareGameData @JvmOverloads constructor(
    val id: Long = 0,
    val name: String = "",
    val icon: String = "",
    val played: Int = 0,
    var isSelect: ObservableField<Boolean> = ObservableField(false),
    val packageName: String = "",
) : Serializable

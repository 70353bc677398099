/*
 * Declares an app version check whose optional block gets a visibility flag and the upgrade data
 * and defaults to a no-op; init is empty by default.
 */
package com.zx.box.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.model.UpGradeVo

/**
 * 更新App
 */
interface UpGradeService : IProvider {
    override fun init(context: Context) {

    }

    /**
     * 检查更新
     */
    fun checkAppVersion(
        isActive: Boolean = false,
        isShowDialog: Boolean = true,
        block: (isVisible: Boolean, upGradeVo: UpGradeVo?) -> Unit = { _, _ -> }
    )

}

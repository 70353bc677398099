package com.zx.box.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface CopyRomService : IProvider {
    /**
     * Empty default init, so implementers only provide tryToCopyRom.
     */
    override fun init(context: Context?) {

    }

    fun tryToCopyRom(complete: () -> Any)

}

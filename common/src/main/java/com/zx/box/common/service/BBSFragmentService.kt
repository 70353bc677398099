/*
 * The empty default init lets implementers skip the IProvider initialisation hook.
 */
package com.zx.box.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface BBSFragmentService : IProvider {
    override fun init(context: Context) {

    }

}

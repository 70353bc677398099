/*
 * Singleton function object used as a callback that accepts a GetAdConfigVo.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.model.GetAdConfigVo

object ShowShareAutoImgPromptDialogCallback : (GetAdConfigVo) -> Unit {

    override fun invoke(config: GetAdConfigVo) {

    }
}

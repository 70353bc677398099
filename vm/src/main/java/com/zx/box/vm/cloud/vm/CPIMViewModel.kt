/*
 * Lets the UI initialize the shared CPIMManager and switch a phone's remote display between
 * full-screen and fixed sizes.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.net.base.BaseViewModel
import com.zx.box.vm.cloud.util.AspectRatioHelper

class CPIMViewModel : BaseViewModel() {

    private val mCPMsgManager: CPIMManager by lazy { CPIMManager.getInstance() }

    /**
     * 初始化
     */
    fun initManager() {
        mCPMsgManager.init()
    }

    /**
     * 全屏
     */
    fun setRemoteFullScreen(isFullScreen: Boolean, phoneId: String) {
        VMMMKVUtil.instance.apply {
            // Sends only when the request differs from the stored state, so repeated calls do
            // nothing; the new state is then saved for resetRemoteDisplaySize.
            if (isFullScreen != this.isFullScreen(phoneId)) {
                val size = if (isFullScreen)
                    AspectRatioHelper.instance.getSizeString()
                else "720,1280"
                mCPMsgManager.sendDisplaySize(size, phoneId, 1)
                setFullScreen(phoneId, isFullScreen)
            }
        }
    }
}

/*
 * A prompt screen that asks the user to turn on app notifications. Its button opens the system
 * notification settings through JPush. Each resume then rechecks whether notifications are
 * enabled. Once they are, and the router supplied a statusList, it forwards that list to the
 * message-setting screen and closes itself.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMessagePushTipBinding
import com.zx.box.router.BoxRouter

import java.util.ArrayList

import kotlin.jvm.JvmField

@Route(path = "/mine_module/activity/message_push_tip")
class MessagePushTipActivity: BaseActivity<MineActivityMessagePushTipBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_message_push_tip
    }

    @JvmField
    @Autowired
    var statusList: ArrayList<Int>? = null

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.btnOpen.setOnClickListener {
            JPushInterface.goToAppNotificationSettings(this@MessagePushTipActivity)
        }
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val isOpen = JPushInterface.isNotificationEnabled(this)
        // Rechecked on every resume, so coming back from the system settings with notifications on
        // moves straight to the setting screen. A zero result leaves this screen open.
        if (isOpen != 0) {
            statusList?.let {
                RouterHelper.Mine.jump2MyMessageSetting(it)
                finish()
            }
        }
    }
}

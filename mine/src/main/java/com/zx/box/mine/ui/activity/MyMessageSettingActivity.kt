/*
 * Shows four message-notification switches, seeds them from the router-supplied statusList, and
 * sends each change to both viewModel.newsSet and viewModel.setUpJPush. The listeners react to any
 * isChecked change, including ones made in code. Seeding in initView must therefore happen before
 * setEvent attaches them, or every seeded value would be sent back out as a user change.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageSettingBinding
import com.zx.box.mine.vm.MessageViewModel
import com.zx.box.router.BoxRouter
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType

import java.util.ArrayList

import kotlin.jvm.JvmField

@Route(path = "/mine_module/activity/my_message_setting")
class MyMessageSettingActivity: BaseActivity<MineActivityMyMessageSettingBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_my_message_setting
    }

    @JvmField
    @Autowired
    var statusList: ArrayList<Int>? = null

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        // Indexes 0 to 3 map to reply, like, follow and system, and 1 means on. A shorter list
        // throws, and the exception is logged. Switches before the failing index keep their
        // values. For example, [1,0,1] sets reply on, like off and follow on, and system keeps its
        // layout state.
        statusList?.let {
            try {
                mBinding.swReply.isChecked = it[0] == 1
                mBinding.swLike.isChecked = it[1] == 1
                mBinding.swFollow.isChecked = it[2] == 1
                mBinding.swSystem.isChecked = it[3] == 1
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
    }

    /**
     * Created on first use, which is the first switch change. ViewModelProvider hands back the
     * same instance for this activity across calls.
     */
    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        // newsSet takes a 1-based item number (reply 1, like 2, follow 3, system 4), one higher
        // than that switch's statusList index, plus 1 for on and 0 for off. For example, turning
        // like off calls newsSet(2, 0) and then setUpJPush(Like, Close).
        mBinding.swReply.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(1, if(isChecked) 1 else 0)
            val switch = if(isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.Reply, switch)
        }

        mBinding.swLike.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(2, if(isChecked) 1 else 0)
            val switch = if(isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.Like, switch)
        }

        mBinding.swFollow.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(3, if(isChecked) 1 else 0)
            val switch = if(isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.Follow, switch)
        }

        mBinding.swSystem.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(4, if(isChecked) 1 else 0)
            val switch = if(isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.SystemNotify, switch)
        }
    }

}

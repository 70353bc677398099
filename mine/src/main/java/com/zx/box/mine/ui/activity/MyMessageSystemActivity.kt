/*
 * Shows the system message screen and reloads its top-of-page data from MessageViewModel each time
 * the activity resumes. The title bar's right button turns the loaded data into a list of switch
 * states and opens the message settings screen with it. The getters at the end expose the same
 * LiveData held by the view model.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.NewsTopVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageSystemBinding
import com.zx.box.mine.vm.MessageViewModel
import com.zx.box.common.util.RouterHelper

@Route(path = "/mine_module/activity/my_message_system")
class MyMessageSystemActivity : BaseActivity<MineActivityMyMessageSystemBinding>() {
    /**
     * Created on first use and scoped to this activity, so all calls here share one
     * MessageViewModel.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_message_system
    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first start, so the data is
        // requested again each time.
        refreshData()
    }
    fun refreshData() {
        viewModel.newsTop()
    }
    override fun setEvent() {
        mBinding.titleBar.setLeftClickListener({
            finish()
        })
        mBinding.titleBar.setRightClickListener({
            // If the data has not loaded yet the value is null and no navigation happens, but the
            // tracking event below is still recorded.
            val value = viewModel.newsTopData.value
            value?.let { newsTopVo ->
                // Switch states in order: reply, like, fans, push
                val switches = arrayListOf(0, 0, 0, 0)
                newsTopVo.interaction?.let {
                    // A missing section or a null status leaves 0. For example, with like null and
                    // fans.status = 1, the slots read [replyStatus, 0, 1, push status].
                    switches[0] = it.replyStatus ?: 0
                }
                newsTopVo.like?.let {
                    switches[1] = it.status ?: 0
                }
                newsTopVo.fans?.let {
                    switches[2] = it.status ?: 0
                }
                newsTopVo.newsPush?.let {
                    switches[3] = it.status ?: 0
                }
                RouterHelper.Mine.jump2MyMessageSetting(switches)
            }
            BuryPointUtils.add("E19", "E1904")

        })

    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    fun getNewsTop(): NewsTopVo? {
        return viewModel.newsTopData.value
    }

    /**
     * Returns the view model's own MutableLiveData, so callers can observe it or write to it
     * directly.
     */
    fun getNewsTopLiveData(): MutableLiveData<NewsTopVo?> {
        return viewModel.newsTopData
    }
}

package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.NewsTopVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageBinding
import com.zx.box.mine.ui.fragment.MessageFollowFragment
import com.zx.box.mine.ui.fragment.MessageInteractiveFragment
import com.zx.box.mine.ui.fragment.MessageLikeFragment
import com.zx.box.mine.ui.fragment.MessageSystemNotifyFragment
import com.zx.box.mine.vm.MessageViewModel
import com.zx.box.router.BoxRouter

/**
 * 我的消息: the four tabs in MessageViewModel.titleList order (interactive, like, follow, system
 * notify). The pages read the unread counts (newsTop) through this activity and ask it to reload
 * them after marking messages read.
 */
@Route(path = "/mine_module/activity/my_message")
class MyMessageActivity : BaseActivity<MineActivityMyMessageBinding>() {

    @JvmField
    @Autowired(name = "tabPosition")
    var tabPosition: Int = 0

    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.titleBar.setLeftImageClickListener { finish() }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = viewModel.titleList.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MessageInteractiveFragment()
                1 -> MessageLikeFragment()
                2 -> MessageFollowFragment()
                else -> MessageSystemNotifyFragment()
            }
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = viewModel.titleList[position]
        }.attach()
        tabPosition = MathUtils.clamp(tabPosition, 0, viewModel.titleList.size - 1)
        viewModel.position.value = tabPosition
        mBinding.viewPager.setCurrentItem(tabPosition, false)
    }

    override fun loadData() {
        super.loadData()
        loadNewsTop()
    }

    fun loadNewsTop() = viewModel.newsTop()

    fun refreshTopMsgInfo() = loadNewsTop()

    fun newsTopData(): LiveData<NewsTopVo?> = viewModel.newsTopData

    fun getTopData(): LiveData<NewsTopVo?> = newsTopData()

    fun getNewsTopVo(): NewsTopVo? = viewModel.newsTopData.value

    fun currentNewsTop(): NewsTopVo? = getNewsTopVo()

    override fun onStatusBarDarkFont(): Boolean = true
}

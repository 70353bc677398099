package com.zx.box.bbs.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsActivityBbsManageBinding
import com.zx.box.bbs.ui.fragment.ManagePunishFragment
import com.zx.box.bbs.ui.fragment.ManageReportFragment
import com.zx.box.bbs.ui.fragment.ManageRewardFragment
import com.zx.box.bbs.vm.BbsManageViewModel
import com.zx.box.common.ext.setData
import com.zx.box.router.BoxRouter

/**
 * 论坛管理 of a board's moderators: its reports, rewards and punishments, one tab each once the
 * board has loaded.
 */
@Route(path = "/bbs_module/activity/bbs_manage")
class BbsManageActivity : BaseBBSActivity<BbsActivityBbsManageBinding>() {

    @Autowired
    @JvmField
    var forumId: Long = 0

    private val viewModel by lazy { ViewModelProvider(this)[BbsManageViewModel::class.java] }
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setLayout(): Int = R.layout.bbs_activity_bbs_manage

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.data = viewModel
        mBinding.lifecycleOwner = this
        mBinding.ivBack.setOnClickListener { finish() }
        viewModel.navList.observe(this) { titles ->
            if (titles.isEmpty()) return@observe
            mBinding.vp.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = titles.size
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> ManageReportFragment.newInstance(forumId)
                    1 -> ManageRewardFragment.newInstance(forumId)
                    else -> ManagePunishFragment.newInstance(forumId)
                }
            }
            tabLayoutMediator?.detach()
            tabLayoutMediator = mBinding.tabLayout.setData(titles, mBinding.vp)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.forumId.value = forumId
        viewModel.load()
    }
}

/*
 * Shows the gift information list for one game. The routed gameId is injected, and a vertical
 * RecyclerView is set up with WelfareInfoListAdapter. The layout is bound to an activity-scoped
 * WelfareViewModel, which is asked for giftInfoList(gameId) on every resume.
 */
package com.zx.box.welfare.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareInfoListAdapter
import com.zx.box.welfare.databinding.WelfareActivityInfoListBinding
import com.zx.box.welfare.vm.WelfareViewModel
import kotlin.jvm.JvmField

/**
 * Description:礼包咨询列表
 *
 */
@Route(path = "/welfare_module/activity/gift_info_list")
class WelfareInfoListActivity : BaseActivity<WelfareActivityInfoListBinding>() {

    /**
     * 游戏id
     */
    @JvmField
    @Autowired
    var gameId: Long? = 0
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter:WelfareInfoListAdapter

    private val viewModel:WelfareViewModel by lazy {
        ViewModelProvider(this).get(WelfareViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.welfare_activity_info_list
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills gameId from the route extras, so it must run before onResume's request reads it.
        ARouter.getInstance().inject(this)
        setStatusBarDarkFont(true)
        mBinding.data = viewModel

        // 返回键
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        // 适配器
        adapter = WelfareInfoListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        // Reports the page-view event each time initView runs.
        BuryPointUtils.reportBuryPoint(this, "B02", "B0201")
    }

    override fun onResume() {
        super.onResume()
        // Requests the list again on every resume, so returning to this screen refreshes it.
        viewModel.giftInfoList(gameId)
    }

    private fun onBackClick(view: View) {
        finish()
    }

}

/*
 * Lets the user pick one entry from a list of reasons and then go on to the protocol screen. The
 * adapter is built in initView, and each item tap passes its position to the view model's
 * selectReason. The submit button asks the view model's submit and routes to the protocol page
 * only when it returns true. Back from the title bar or from the system goes through the
 * overridden onBackPressed, which routes to the main screen with argument 4 instead of finishing
 * this activity.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.util.RouterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.adapter.DestroyReasonAdapter
import com.zx.box.mine.databinding.MineActivityDestroyAccountReasonBinding
import com.zx.box.mine.vm.DestroyAccountReasonViewModel

@Route(path = "/mine_module/activity/destroy_account_reason")
class DestroyAccountReasonActivity :
    BaseActivity<MineActivityDestroyAccountReasonBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes; lazy creates it on first use in initView.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DestroyAccountReasonViewModel::class.java] }


    private lateinit var destroyReasonAdapter: DestroyReasonAdapter
    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the view model to the binding so the layout's data-binding expressions can read
        // its state.
        mBinding.viewModel = viewModel
        // 设置 TitleBar 返回按钮点击事件
        mBinding.titleBar.setLeftClickListener {
            handleBack(it)
        }
        // 设置提交按钮点击事件
        mBinding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }

        // 设置原因列表
        destroyReasonAdapter = DestroyReasonAdapter()
        // 设置适配器
        val recyclerView = mBinding.rvReasons
        recyclerView.adapter = destroyReasonAdapter
        // 设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Only the position is forwarded; the adapter and view arguments are ignored, so the
        // selection is kept by the view model.
        destroyReasonAdapter.setOnItemClickListener { adapter, view, position ->
            onReasonClick(adapter, view, position)
        }
    }

    /**
     * 处理返回
     */
    private fun handleBack(view: View) {
        // Calls the overridden onBackPressed, so the title bar button and the system back key act
        // the same way.
        onBackPressed()
    }

    /**
     * 点击选择原因
     */
    private fun onReasonClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        viewModel.selectReason(position)
    }

    /**
     * 点击提交按钮
     */
    private fun onSubmitClick(view: View) {
        // 点击提交按钮
        // 处理注销逻辑
        if (viewModel.submit()) {
            // When submit returns false, nothing happens and the user stays on this screen.
            RouterHelper.Mine.jump2DestroyAccountProtocol()
        }

    }

    override fun onStatusBarDarkFont(): Boolean = true
    override fun setLayout(): Int = R.layout.mine_activity_destroy_account_reason
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}

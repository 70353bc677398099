/*
 * Shows a service screen whose button passes the view model's qqNumber value to
 * ResourceUtils.copyText. The binding gets the view model for its layout expressions. Back from
 * the title bar or from the system goes through the overridden onBackPressed to
 * RouterHelper.Main.jump2Main(4), without calling super.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountServiceBinding
import com.zx.box.mine.vm.DestroyAccountServiceViewModel

@Route(path = "/mine_module/activity/destroy_account_service")
class DestroyAccountServiceActivity : BaseActivity<MineActivityDestroyAccountServiceBinding>() {
    private val viewModel by lazy { ViewModelProvider(this)[DestroyAccountServiceViewModel::class.java] }
    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // 设置 TitleBar 返回按钮点击事件
        mBinding.titleBar.setLeftClickListener {
            handleBack(it)
        }
        mBinding.serviceButton.setOnClickListener {
            onCopyClick(it)
        }
    }

    /**
     * 处理返回
     */
    private fun handleBack(view: View) {
        onBackPressed()
    }

    /**
     * 复制服务
     */
    private fun onCopyClick(view: View) {
        // If qqNumber holds no value yet, an empty string is passed instead of null.
        ResourceUtils.copyText(this, viewModel.qqNumber.value ?: "")
    }

    override fun onStatusBarDarkFont(): Boolean = true
    override fun setLayout(): Int = R.layout.mine_activity_destroy_account_service
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}

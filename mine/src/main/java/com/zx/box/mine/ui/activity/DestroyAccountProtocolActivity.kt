package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.mine.util.UserUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountProtocolBinding
import com.zx.box.mine.vm.DestroyAccountProtocolViewModel

@Route(path = "/mine_module/activity/destroy_account_protocol")
class DestroyAccountProtocolActivity :
    BaseActivity<MineActivityDestroyAccountProtocolBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this).get(DestroyAccountProtocolViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftClickListener { onBackClick(it) }
        mBinding.btnAgree.setOnClickListener { onDestroyAccountClick(it) }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_protocol
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * No SMS code is checked on this screen. confirmDestroy runs once UserUtil login calls back.
     */
    private fun onDestroyAccountClick(v: View) {
        UserUtil.login(this) {
            RouterHelper.Mine.jump2DestroyAccountCode()
        }
    }

    /**
     * Back here behaves as on the code screen: RouterHelper.Main.jump2Main(4) is used instead of super,
     * for both title-bar and system back.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    override fun onStatusBarDarkFont(): Boolean = true

}

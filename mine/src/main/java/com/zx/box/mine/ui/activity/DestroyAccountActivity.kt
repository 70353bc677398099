/*
 * Confirmation screen for account destruction. Confirming routes on to the reason screen. The
 * toolbar button, the cancel button and the system back key all end in the same overridden
 * onBackPressed.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountBinding

@Route(path = "/mine_module/activity/destroy_account")
class DestroyAccountActivity : BaseActivity<MineActivityDestroyAccountBinding>() {

    override fun setLayout(): Int = R.layout.mine_activity_destroy_account

    override fun initData() {
        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            //返回
            onBackPressed()
        }
        mBinding.btnOk.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccountReason()
        }

        mBinding.btnCancel.setOnClickListener {
            //  返回
            onBackPressed()
        }
    }

    /**
     * Does not call super, so back never just finishes this screen; it always routes to the main
     * page with argument 4.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

}

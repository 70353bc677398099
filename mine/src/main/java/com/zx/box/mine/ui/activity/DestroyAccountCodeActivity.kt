package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.mine.util.UserUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.SmsCodeTextView
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountCodeBinding
import com.zx.box.mine.vm.DestroyAccountCodeViewModel

@Route(path = "/mine_module/activity/destroy_account_code")
class DestroyAccountCodeActivity : BaseActivity<MineActivityDestroyAccountCodeBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this).get(DestroyAccountCodeViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftClickListener { onBackClick(it) }
        mBinding.btnNext.setOnClickListener { onDestroyAccountClick(it) }
        mBinding.tvNot.setOnClickListener {onSwitchClick(it)}
        mBinding.layoutEditSmsCode.smsCodeTextView.setOnSmsSendListener(object :
            SmsCodeTextView.OnSmsSendListener {
            // Tapping send on the code field asks the view model for a fresh code.
            override fun onSend(view: View?) {
                viewModel.getCode()
            }

        })

    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_code
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onDestroyAccountClick(v: View) {
        // Order matters: the SMS code must pass checkCode, then UserUtil login must call back, and
        // only then is the destroy confirmed.
        viewModel.checkCode {
            UserUtil.login(this) {
                RouterHelper.Mine.jump2DestroyAccountService()
            }
        }
    }

    private fun onSwitchClick(v: View) {
        RouterHelper.Login.jump2ForgetPwdHelp()
    }

    /**
     * Both title-bar back and system back route through RouterHelper.Main.jump2Main(4). Super is never
     * called, so this screen is not simply finished here.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    override fun onStatusBarDarkFont(): Boolean = true

}

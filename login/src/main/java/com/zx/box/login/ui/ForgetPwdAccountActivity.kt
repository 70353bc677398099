/*
 * Runs the first step of password recovery. The layout binds to a LoginViewModel2 and a tap
 * handler asks it for a recovery verification code. The screen closes as soon as the view model
 * posts true to _resultLiveData. The toolbar's left button closes the screen, and its right text
 * opens a service chat through WXApi.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdAccountBinding
import com.zx.box.login.vm.LoginViewModel2

@Route(path = "/login_module/activity/forget_pwd_account")
class ForgetPwdAccountActivity :
    BaseActivity<LoginActivityForgetPwdAccountBinding>() {

    /**
     * Created on first access and scoped to this activity, so the binding and the observer share
     * one instance.
     */
    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun observeLiveData() {
        // Only a true value closes the screen; false leaves it open so the user can try again.
        viewModel._resultLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * 处理逻辑
     */
    override fun setEvent() {
        mBinding.tbNav.setLeftClickListener {
            finish()
        }
        mBinding.tbNav.setRightTextClickListener {
            showContactServiceDialog()
        }
    }

    /**
     * 获取验证码
     * @param view View
     */
    fun getVerifyCode(view: View) {
        // The public signature with a View parameter fits a layout click handler; the view
        // argument itself is ignored.
        viewModel.getForgotPwdVerifyCode()
    }

    override fun setLayout(): Int = R.layout.login_activity_forget_pwd_account

    @Synchronized
    private fun showContactServiceDialog() {
        WXApi.openWxServiceChat(this)
    }
}

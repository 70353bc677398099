/*
 * Runs the second recovery step. BoxRouter.inject fills userName, phone and sessionId from the
 * route, and the screen shows the phone with its middle digits masked. On confirm, LoginViewModel2
 * is asked to check the code using those three values. The phone is also pushed into the view
 * model's _phoneNum so the bound layout can use it, and a true on _resultLiveData closes the
 * screen.
 */
package com.zx.box.login.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdCheckBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/login_module/activity/forget_pwd_check")
class ForgetPwdCheckActivity : BaseActivity<LoginActivityForgetPwdCheckBinding>() {

    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    /**
     * These default to empty strings and stay empty if the launch intent lacks the matching extra.
     */
    @Autowired
    @JvmField
    var userName: String = ""

    @Autowired
    @JvmField
    var phone: String = ""

    @Autowired
    @JvmField
    var sessionId: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        // This must run before phone is read below, or the masking and _phoneNum would see only
        // the empty default.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        viewModel._phoneNum.value = phone

        // Mask the middle four digits of the phone number
        mBinding.tvPhone.text = getString(
            R.string.login_password_forget_phone_hint,
            phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        )
    }

    override fun observeLiveData() {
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

        mBinding.tvConfirm.setOnClickListener {
            // Sends the three injected values; any extra that was missing goes as an empty string.
            viewModel.checkForgotPwdVerifyCode(userName, phone, sessionId)
        }
    }

    private val durationGetVerifyCode = 60

    private var time = durationGetVerifyCode

    override fun setLayout(): Int = R.layout.login_activity_forget_pwd_check
}

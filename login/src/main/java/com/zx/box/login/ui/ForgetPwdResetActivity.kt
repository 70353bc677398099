/*
 * Runs the final recovery step. BoxRouter.inject fills userName and sessionId from the launch
 * extras, then the layout binds to LoginViewModel2. The confirm button asks the view model to
 * reset the password for that user and session. When the view model posts true to _resultLiveData,
 * a success toast is shown and the screen closes; false leaves it open.
 */
package com.zx.box.login.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdResetBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.common.util.ToastUtils2
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/login_module/activity/forget_pwd_reset")
class ForgetPwdResetActivity : BaseActivity<LoginActivityForgetPwdResetBinding>() {

    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    @Autowired
    @JvmField
    var userName: String = ""

    @Autowired
    @JvmField
    var sessionId: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        // Injection runs first, so the confirm handler later reads the routed values rather than
        // the empty defaults.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
    }

    override fun observeLiveData() {
        viewModel._resultLiveData.observe(this) {
            if (it) {
                ToastUtils2.show(resId = R.string.mine_password_update_success)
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
            // Only the user name and session id come from this activity; the view model supplies
            // everything else the reset needs.
            viewModel.resetPassword(userName, sessionId)
        }
    }

    override fun setLayout(): Int = R.layout.login_activity_forget_pwd_reset
}

/*
 * Account registration screen. It binds LoginViewModel2 to the layout, checks the account and then
 * the password, and asks the view model to register. The result comes back through _loginLiveData:
 * the screen shows a toast, posts true on the login event and closes. Registering needs the
 * agreement box to be ticked; if it isn't, a confirm dialog appears, and choosing agree ticks the
 * box and runs the same checks. Pressing back posts false unless registration already succeeded.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountRegisterBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/login_module/activity/account_register")
class AccountRegisterActivity : BaseActivity<LoginActivityAccountRegisterBinding>() {

    /**
     * Lazy, so the view model is made on first use; ViewModelProvider(this) ties it to this
     * activity's lifetime.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    /**
     * Only the _loginLiveData observer sets this to true; onBackPressed reads it to decide whether
     * to post a false login event.
     */
    private var isLoginSuccess: Boolean = false

    /**
     * BoxRouter.inject in initView fills this from the route; it sets the starting agreement tick
     * and is passed on to the account login screen.
     */
    @Autowired
    @JvmField
    var isChecked: Boolean = false

    /**
     * Flips the flag in liveData, where null counts as false, so the first tap gives true. True
     * shows the password as plain text and false masks it. The caret then moves to the end of the
     * text.
     */
    private fun setPasswordVisible(liveData: MutableLiveData<Boolean>, et: EditText) {
        val newState = !(liveData.value ?: false)
        liveData.value = newState
        et.transformationMethod = if (newState) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        et.setSelection(et.length())
    }

    /**
     * Shown from accountRegister when the agreement box is unticked; the two protocol addresses
     * fill format arguments in the content string.
     */
    private fun showSecondConfirmDialog() {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://api.example/protocol/info/116",
                    "https://api.example/protocol/info/150"
                )
            )
            .setPositiveBtnText(R.string.login_second_confirm_agree)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                    // 选“返回”保持不勾选，不做其他处理
                    mBinding.tvAgreement.isChecked = false
                }

                override fun onPositiveClick() {
                    // 选“同意”，设置勾选为选中状态，并执行注册逻辑
                    mBinding.tvAgreement.isChecked = true
                    // Same order as accountRegister: the account check comes first, then the
                    // password, and either failure stops before the request is sent.
                    if (!viewModel.isVerifyAccountValid()) return
                    if (!viewModel.isVerifyPasswordValid()) return
                    viewModel.accountRegister()
                }
            })
            .build()
            .show(supportFragmentManager)
    }


    fun accountRegister() {
        // An unticked box never sends a request directly; the dialog's agree button is the only
        // other path to registering.
        if (!mBinding.tvAgreement.isChecked) {
            showSecondConfirmDialog()
            return
        }
        if (!viewModel.isVerifyAccountValid()) return
        if (!viewModel.isVerifyPasswordValid())
            return
        viewModel.accountRegister()
    }

    fun clearAccount(view: View) {
        // Sets the view model's account value to an empty string; the layout gets the view model
        // in initView.
        viewModel._accountRegisterNum.value = ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the next lines, or isChecked still holds its default false when the box
        // is set.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.tvAgreement.isChecked = isChecked
    }

    override fun observeLiveData() {
        viewModel._loginLiveData.observe(this) { vo: UserInfoVo ->
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(null, R.string.register_success)
            // True tells listeners that registration succeeded; onBackPressed posts false for the
            // other outcome.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
                .post(true)
            finish()
        }
        // Each emission either shows the loading dialog with its hint or closes it, depending on
        // isLoading.
        viewModel.loadDialog.observe(this) { dialog ->
            if (dialog.isLoading) {
                showLoadingDialog(dialog.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun onBackPressed() {
        // The super call runs first, then the false event is posted only if registration has not
        // succeeded.
        super.onBackPressed()
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
                .post(false)
        }
    }

    override fun setEvent() {

        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }

        mBinding.tvMobileLogin.setOnClickListener {
            RouterHelper.Login.jump2Login()
            finish()
        }
        mBinding.tvAccountHave.setOnClickListener {
            RouterHelper.Login.jump2AccountLogin(isChecked)
            finish()
        }

        mBinding.tvAgreement.setOnClickListener {
            with(mBinding.tvAgreement) {
                // 点击协议链接时不切换勾选状态
                if (selectionStart == -1 && selectionEnd == -1) {
                    toggle()
                }
            }
        }
        mBinding.ivPasswordVisible.setOnClickListener {
            setPasswordVisible(viewModel.passwordVisibleData, mBinding.edtPassword)
        }
        mBinding.tvRegister.setOnClickListener {
            val enabled = it.isEnabled
            // The button is disabled while accountRegister runs, then restored to whatever state
            // it had before.
            it.isEnabled = false
            accountRegister()
            it.isEnabled = enabled
        }
    }

    override fun setLayout(): Int = R.layout.login_activity_account_register

}

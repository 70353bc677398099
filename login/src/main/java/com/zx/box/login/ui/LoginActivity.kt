/*
 * Runs a phone-number login screen in which the agreement checkbox gates the phone, QQ, WX and
 * verify-code actions. Any of these tried while the box is unchecked opens a confirm dialog, and
 * its positive button checks the box and retries the same action. Phone and code input reach
 * LoginViewModel2 through the layout binding set in initData, and phoneLogin and getVerifyCode
 * validate through the view model before asking it to act. A login success, a fast-login event or
 * a third-party login event each finish the activity, while leaving by back without success posts
 * a failed LOGIN_EVENT.
 */
package com.zx.box.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.login.LoginTypeHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityLoginBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter

@Route(path = "/login_module/activity/login")
class LoginActivity : BaseActivity<LoginActivityLoginBinding>() {

    /**
     * Filled by BoxRouter.inject in initView and copied once into the agreement box. It is then
     * passed to the account login and register routes, and reset to false on every pause.
     */
    @Autowired
    @JvmField
    var isChecked: Boolean = false

    /**
     * Set only by the login LiveData observer, read by onBackPressed to decide whether to post a
     * failure, and cleared on every pause.
     */
    private var isLoginSuccess: Boolean = false

    internal val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel2::class.java) }

    override fun setLayout(): Int {
        return R.layout.login_activity_login
    }

    override fun initData() {
        super.initData()
        // Gives the included phone layout the same view model instance that clearPhone, phoneLogin
        // and getVerifyCode read and validate.
        mBinding.layoutPhoneLogin.viewModel = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before isChecked is copied into the agreement box below, or the box
        // always starts with the default false.
        BoxRouter.inject(this)
        scopeIo {
            initView1()
        }

        mBinding.tvAgreement.isChecked = isChecked

        mBinding.ivLogo.loadRoundSquare(ImageUrl.buildResourceId(R.drawable.app_ic_launcher),
            this,
            SquareRoundVo(DensityUtil.dp2pxInt(this, 16.0f), 0))

        mBinding.tbNav.setLeftImageClickListener {
            BuryPointUtils.reportBuryPoint(this,
                "P04",
                "P0402")
            onBackPressed()
        }

        // Suppresses the text selection action menu on the agreement text
        mBinding.tvAgreement.customSelectionActionModeCallback = object : ActionMode.Callback {

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }

        }
        mBinding.tvAgreement.setOnClickListener {
            // A selection range of -1 at both ends means no text is selected, so only a plain tap
            // toggles the box. The report then fires only when the box ends up checked after the
            // tap.
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
            if (mBinding.tvAgreement.isChecked)
                BuryPointUtils.reportBuryPoint(this,
                    "P04",
                    "P0406")
        }

        mBinding.layoutPhoneLogin.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 characters moves focus to the code field. Any other length, including
                // a longer pasted string, leaves focus where it is.
                if (s.toString().length == 11) {
                    mBinding.layoutPhoneLogin.edtCode.requestFocus()
                }
            }

        })

        mBinding.layoutThirdPartyLogin.btnLoginQq.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog(DialogType.QQ_LOGIN)
                return@setOnClickListener
            }

            // If the listener is null, neither the report nor the QQ login call happens.
            getQQLoginListener()?.also {
                BuryPointUtils.reportBuryPoint(this,
                    "P04",
                    "P0409")
                QQApi.loginQQ(this@LoginActivity, it)
            }
        }
        mBinding.layoutThirdPartyLogin.btnLoginWx.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog(DialogType.WX_LOGIN)
                return@setOnClickListener
            }

            BuryPointUtils.reportBuryPoint(this@LoginActivity,
                "P04",
                "P0408")
            WXApi.loginWX()
        }
        // Unlike QQ and WX, this button has no agreement check, and it passes
        // JiGuangLoginUtil.isChecked on to the account screen before closing this one.
        mBinding.layoutThirdPartyLogin.btnLoginBox.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this,
                "P04",
                "P0410")
            RouterHelper.Login.jump2AccountLogin(JiGuangLoginUtil.isChecked)
            finish()
        }
        mBinding.tvAccountLogin.setOnClickListener {
            // Passes the injected isChecked field, not the box's current state. Since onPause
            // resets that field, after any pause this is false.
            RouterHelper.Login.jump2AccountLogin(isChecked)
            finish()
        }
        mBinding.tvAccountRegister.setOnClickListener {
            RouterHelper.Login.jump2AccountRegister(isChecked)
            finish()
        }

        // Pre-fills the phone field from the cache, and onNewIntent repeats this so a reused
        // instance refreshes it too.
        viewModel.fillCachePhoneNum()

        BuryPointUtils.reportBuryPoint(this,
            "P04",
            "P0401")
    }

    /**
     * The IO part of initView. Its body did not come down with this file, so it does nothing.
     */
    private fun initView1() {
    }

    override fun observeLiveData() {
        // A fast login completed elsewhere closes this screen without posting a result from here.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT()
            .observe(this) {
                finish()
            }
        // Marks success so a later back press posts no failure, tells LOGIN_EVENT subscribers the
        // login succeeded, and then closes.
        viewModel._loginLiveData.observe(this) {
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(R.string.login_success)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT()
                .post(true)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When leaving by back without a success seen since the last pause, LOGIN_EVENT
        // subscribers receive false.
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT()
                .post(false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.fillCachePhoneNum()
    }

    override fun onPause() {
        super.onPause()
        // Both flags reset on every pause. After a pause, account screens receive false, and a
        // success seen before the pause no longer suppresses the failure event on back.
        isChecked = false
        isLoginSuccess = false
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the three tip views of the third-party layout, with indices 1 to 3, on every
        // resume.
        LoginTypeHolder.freshUi(mBinding.layoutThirdPartyLogin.ivTips1, 1)
        LoginTypeHolder.freshUi(mBinding.layoutThirdPartyLogin.ivTips2, 2)
        LoginTypeHolder.freshUi(mBinding.layoutThirdPartyLogin.ivTips3, 3)
    }

    /**
     * Checks run in a fixed order: agreement, then phone format, then code format. Each failure
     * stops with a dialog or a toast, and only when all three pass does the view model start the
     * login. The view argument is not read, so the dialog retry passes the root view.
     */
    fun phoneLogin(view: View) {
        if (!mBinding.tvAgreement.isChecked) {
            showSecondConfirmDialog(DialogType.PHONE_LOGIN)
            return
        }
        if (!viewModel.isPhoneNumValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_phone_num_format)
            return
        }

        if (!viewModel.isVerifyCodeValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_verify_code_format)
            return
        }

        viewModel.phoneLogin()
    }

    override fun setEvent() {
        super.setEvent()
        // Loading state from the view model drives the shared loading dialog, showing its hint
        // while isLoading is true and dismissing it otherwise.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) {
                finish()
            }
    }

    /**
     * type picks the action that the positive button retries. Any value without its own branch,
     * including VERIFY_CODE, retries getVerifyCode. The negative button only lets auto-dismiss
     * close the dialog, so the box stays unchecked.
     */
    private fun showSecondConfirmDialog(type: Int) {

        val dialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent(ResourceUtils.getString(R.string.login_second_confirm_content,
                "https://api.example/protocol/info/116",
                "https://api.example/protocol/info/150"))
            .setPositiveBtnText(R.string.login_second_confirm_agree_and_login)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {

                }

                // For every type, the agreement box is checked before proceeding, so the retried
                // path passes its own agreement check. PHONE_LOGIN reruns phoneLogin with its
                // phone and code format checks.
                override fun onPositiveClick() {
                    when (type) {
                        DialogType.PHONE_LOGIN -> {
                            mBinding.tvAgreement.toggle()
                            phoneLogin(mBinding.root)
                        }
                        DialogType.QQ_LOGIN -> {
                            mBinding.tvAgreement.toggle()
                            BuryPointUtils.reportBuryPoint(this@LoginActivity,
                                "P04",
                                "P0409")
                            getQQLoginListener()?.also {
                                QQApi.loginQQ(this@LoginActivity, it)
                            }
                        }
                        DialogType.WX_LOGIN -> {
                            mBinding.tvAgreement.toggle()
                            BuryPointUtils.reportBuryPoint(this@LoginActivity,
                                "P04",
                                "P0408")
                            WXApi.loginWX()
                        }
                        else -> {
                            mBinding.tvAgreement.toggle()
                            getVerifyCode(null)
                        }
                    }
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

            }).build()

        dialog.show(supportFragmentManager)

    }

    /**
     * Int codes passed to showSecondConfirmDialog. Only PHONE_LOGIN, QQ_LOGIN and WX_LOGIN have
     * their own branch in the positive handler.
     */
    object DialogType {

        const val VERIFY_CODE = -1

        const val PHONE_LOGIN = 0

        const val QQ_LOGIN = 1

        const val WX_LOGIN = 2
    }

    /**
     * Number of seconds the get-code button stays hidden after a request. time holds the next
     * value to show and is reset to this value when a countdown ends.
     */
    private val durationGetVerifyCode = 60
    private var time = durationGetVerifyCode

    // Updates the verify-code countdown once per second until it runs out
    private fun countDown() {
        // Each tick is posted one second later on the get-code view and reschedules itself while
        // time is positive. For example, getVerifyCode shows 60 and leaves time at 59, and the
        // ticks then show 59 down to 1. The next tick, with time at 0, hides the timer, shows the
        // button with its retry label, and resets time to 60.
        mBinding.layoutPhoneLogin.tvGetVerifyCode.postDelayed({
            if (time > 0) {
                mBinding.layoutPhoneLogin.tvTime.text =
                    resources.getString(R.string.login_time).format(time--)
                countDown()
            } else {
                mBinding.layoutPhoneLogin.tvTime.visibility = View.GONE
                mBinding.layoutPhoneLogin.tvGetVerifyCode.visibility = View.VISIBLE
                mBinding.layoutPhoneLogin.tvGetVerifyCode.text = "重新获取"
                time = durationGetVerifyCode
            }
        }, 1000)
    }

    /**
     * The phone format is checked before the agreement, so an invalid number gets a toast and no
     * dialog. On success the code request is sent, the first count shows at once, and the button
     * is swapped for the timer before countDown starts ticking.
     */
    fun getVerifyCode(view: View?) {
        if (!viewModel.isPhoneNumValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_phone_num_format)
            return
        }

        if (!mBinding.tvAgreement.isChecked) {
            showSecondConfirmDialog(DialogType.VERIFY_CODE)
            return
        }

        viewModel.getVerifyCode()
        mBinding.layoutPhoneLogin.tvTime.text =
            resources.getString(R.string.login_time).format(time--)
        mBinding.layoutPhoneLogin.tvTime.visibility = View.VISIBLE
        mBinding.layoutPhoneLogin.tvGetVerifyCode.visibility = View.GONE
        countDown()
    }

    fun clearPhone(view: View) {
        // Clears both the bound phone value and its cache, so a later fillCachePhoneNum from a new
        // intent does not restore it.
        viewModel._phoneNum.value = ""
        viewModel.clearPhoneNumCache()
    }
}

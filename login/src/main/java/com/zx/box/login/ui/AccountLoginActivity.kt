/*
 * Runs the account-and-password login screen; LoginViewModel2 holds the account, password,
 * visibility and saved-account state, and the activity binds it to the layout, observes its
 * LiveData and forwards clicks to it. A popup list of saved accounts is built in setEvent, filled
 * whenever accountList emits, and selects or deletes entries through the ViewModel by position.
 * Login starts through accountLogin, either directly when the agreement box is checked or after a
 * confirm dialog. A login result posts LOGIN_EVENT true and finishes; leaving by back without that
 * result posts false.
 */
package com.zx.box.login.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountLoginBinding
import com.zx.box.login.ui.adapter.LoginAccountListAdapter
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter

@Route(path = "/login_module/activity/account_login")
class AccountLoginActivity : BaseActivity<LoginActivityAccountLoginBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider(this).
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel2::class.java) }

    /**
     * Filled by BoxRouter.inject in initView, then copied into the agreement checkbox in setEvent
     * and passed on to the register screen.
     */
    @Autowired
    @JvmField
    var isChecked = false
    /**
     * Set only by the login observer; onBackPressed reads it to decide whether to report a failed
     * login.
     */
    private var isLoginSuccess = false

    private var accountListPopupWindow: PopupWindow? = null

    private var mAdapter: LoginAccountListAdapter? = null

    /**
     * The delete icon id must be registered with addChildClickViewIds before the child click
     * listener receives taps on it.
     */
    private fun initAccountListPopWindow() {
        val view =
            layoutInflater.inflate(R.layout.login_layout_account_list, null, false)
        val rcvAccount =
            view.findViewById<RecyclerView>(R.id.rcv_account_list)!!
        mAdapter = LoginAccountListAdapter()
        mAdapter?.addChildClickViewIds(R.id.iv_delete_account)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete_account) {
                // The ViewModel entry and the adapter row are removed at the same position, so
                // both lists must stay in the same order; removing the row directly updates the
                // popup without waiting for accountList.
                viewModel.deleteTwUser(position)
                mAdapter?.data?.removeAt(position)
                mAdapter?.notifyItemRemoved(position)
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            viewModel.selectTwUser(position)
            mBinding.edtAccount.clearFocus()
            accountListPopupWindow?.dismiss()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mBinding.edtAccount.windowToken, 0)
        }
        rcvAccount.adapter = mAdapter
        rcvAccount.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        accountListPopupWindow =
            PopupWindow(view, DensityUtil.dp2pxInt(dpValue = 296f), ViewGroup.LayoutParams.WRAP_CONTENT)
        accountListPopupWindow?.isOutsideTouchable = true
    }

    /**
     * A null value counts as hidden, so the first tap shows the password: null gives newVisible
     * true and plain text.
     */
    private fun setPasswordVisible(liveData: MutableLiveData<Boolean>, et: EditText) {
        val newVisible = liveData.value != true
        liveData.value = newVisible
        et.transformationMethod =
            if (newVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the caret back at the end of the text after the transformation changes.
        et.setSelection(et.length())
    }

    /**
     * Clears both fields and the cached account number; takes a View so it can serve as a click
     * handler.
     */
    fun clearAccount(view: View) {
        viewModel._accountNum.value = ""
        viewModel._passwordNum.value = ""
        viewModel.clearAccountNumCache()
    }

    /**
     * Positive click runs the same accountLogin as the checked path; negative and loading
     * callbacks do nothing, and auto-dismiss closes the dialog.
     */
    private fun showSecondConfirmDialog() {
        // 使用二次确认弹窗
        val confirm = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://portal.example/protocol/info/116",
                    "https://portal.example/protocol/info/150"
                )
            )
            .setPositiveBtnText(R.string.login_second_confirm_agree_and_login)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener{
                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onPositiveClick() {
                    viewModel.accountLogin()
                }

                override fun onNegativeClick() {

                }

            })
            .build()
        confirm.show(supportFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Saved accounts arrive later through the accountList observer.
        viewModel.getTwUserList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
    }

    override fun observeLiveData() {
        // Any emission counts as success: it marks isLoginSuccess, toasts, posts LOGIN_EVENT true
        // and closes the screen.
        viewModel._loginLiveData.observe(this) {
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(resId = R.string.login_success)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            finish()
        }
        viewModel.accountList.observe(this) {
            mAdapter?.setList(it)
        }
        // Emptying the account also empties the password, whether cleared by clearAccount or by
        // typing.
        viewModel._accountNum.observe(this){
            if(it.isEmpty()){
                viewModel._passwordNum.value = ""
            }
        }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * The failure event is posted after the default back handling; the toolbar's left icon also
     * comes through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refills the cached account every time the screen returns to the foreground.
        viewModel.fillCacheAccountNum()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        mBinding.tvMobileLogin.setOnClickListener {
            RouterHelper.Login.jump2Login()
            finish()
        }
        mBinding.tvAccountRegister.setOnClickListener {
            RouterHelper.Login.jump2AccountRegister(isChecked)
            finish()
        }
        mBinding.tvForgetPassword.setOnClickListener {
            RouterHelper.Login.jump2ForgetPwdAccount()
        }

        mBinding.ivPasswordVisible.setOnClickListener {
            setPasswordVisible(viewModel.passwordVisibleData, mBinding.edtPassword)
        }
        // The button is disabled while the handler runs and then restored to whatever enabled
        // state it had before, not forced to true.
        mBinding.tvPhoneLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val isClickable = view?.isEnabled ?: true
                view?.isEnabled = false
                if (!mBinding.tvAgreement.isChecked) {
                    showSecondConfirmDialog()
                } else {
                    viewModel.accountLogin()
                }
                view?.isEnabled = isClickable
            }
        })


        mBinding.tvAgreement.isChecked = isChecked
        mBinding.tvAgreement.setOnClickListener {
            // Toggles only when the view reports no selection, both ends -1; otherwise the tap
            // leaves the checkbox as it was.
            if (mBinding.tvAgreement.selectionStart == -1 &&
                mBinding.tvAgreement.selectionEnd == -1
            ) {
                mBinding.tvAgreement.toggle()
            }
            if (mBinding.tvAgreement.isChecked) {
                // Reported only when the box is checked after this click.
                BuryPointUtils.reportBuryPoint(this,"P04","P0406")
            }
        }

        // Built last, after all listeners are set.
        initAccountListPopWindow()

    }

    override fun setLayout(): Int {
        return R.layout.login_activity_account_login
    }
}

/*
 * Runs the second step of changing the bound phone: the user types a new number and a
 * six-character code. The code button is enabled only for a valid mobile number while no countdown
 * is running, and the confirm button is enabled only when the trimmed code has exactly 6
 * characters. Tapping the code button starts a 60-second countdown in MineBaseViewModel and
 * requests a code for the current phone. Confirming calls phoneReBind, and a successful response
 * closes the screen. Going back either opens the main screen or does a normal back, and then
 * always posts a phone-bind back event on BoxBus.
 */
package com.zx.box.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.util.afterTextChanged
import com.zx.box.mine.util.RegexUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityExchangeBindNextBinding
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.box.router.BoxRouter
import com.zx.net.ext.adapterUiFromResponseSingle
import kotlin.jvm.JvmField

@Route(path = "/mine_module/activity/exchange_bind_next")
class ExchangeBindNextActivity : BaseActivity<MineActivityExchangeBindNextBinding>() {

    /**
     * When true, going back opens the main screen at index 4 instead of returning to the previous
     * screen.
     */
    @Autowired(name = "isLogout")
    @JvmField
    var isLogout = false

    /**
     * Copied into the view model's exchangePhoneState after injection in initView.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    private val mineViewModel by lazy {
        ViewModelProvider(this)[MineBaseViewModel::class.java]
    }

    /**
     * Starts as the stored "mine_phone" value and is replaced by each edit of etPhone, and it is
     * used for the code request, the rebind and the forgot-password jump.
     */
    private var phone = ""

    private fun isCodeAble(phone: String) {
        // A null count counts as 0, and while a countdown is running the observer in initView owns
        // the button's state.
        val value = mineViewModel.getCountDownNum().value ?: 0
        if (value > 0) return
        if (RegexUtil.isMobileNum(phone)) {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_main_color))
            mBinding.tvCode.isClickable = true
            mBinding.tvCode.isEnabled = true
        } else {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            mBinding.tvCode.isClickable = false
            mBinding.tvCode.isEnabled = false
        }
    }

    private fun isNextAble() {
        // Null text gives 0, so "123456" enables confirm, while "12345" or seven characters
        // disable it.
        val length = mBinding.etCode.text?.toString()?.trim()?.length ?: 0
        if (length == 6) {
            mBinding.tvConfirmExchange.setBackgroundResource(R.drawable.bg_exchange_phone)
            mBinding.tvConfirmExchange.setTextColor(ResourceUtils.getColor(R.color.cl_bind_text))
            mBinding.tvConfirmExchange.isClickable = true
            mBinding.tvConfirmExchange.isEnabled = true
        } else {
            mBinding.tvConfirmExchange.setBackgroundResource(R.drawable.bg_exchange_phone_unselect)
            mBinding.tvConfirmExchange.setTextColor(ResourceUtils.getColor(R.color.cl_cbcbcd))
            mBinding.tvConfirmExchange.isClickable = false
            mBinding.tvConfirmExchange.isEnabled = false
        }
    }

    override fun setLayout() = R.layout.mine_activity_exchange_bind_next

    override fun onStatusBarDarkFont() = true

    override fun initData() {
        super.initData()
        mBinding.tvCode.setOnClickListener {
            // The countdown starts before the request is sent, so the observer disables the button
            // at once, whatever the request returns.
            mineViewModel.startCountDown(60)
            mineViewModel.exchangePhoneBindNewPhoneCode(phone)
        }
        mBinding.tvConfirmExchange.setOnClickListener {
            mineViewModel.phoneReBind(phone, mBinding.etCode.text?.toString() ?: "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = mineViewModel
        // Placed after injection so the routed type reaches the view model.
        mineViewModel.exchangePhoneState = type
        //初始化布局视图
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        phone = MMKVUtils.getString("mine_phone") ?: ""
        mBinding.tvPhone.text = phone
        // When no number is stored, the banner request is the only source for the phone shown in
        // tvCodeTag.
        if (phone.isEmpty()) {
            mineViewModel.getMineBanner()
        }
        // Each change updates phone first, so isCodeAble and the later click handlers all use the
        // latest text.
        mBinding.etPhone.afterTextChanged {
            phone = it
            isCodeAble(it)
            isNextAble()
        }
        mBinding.etCode.afterTextChanged {
            isNextAble()
        }
        mineViewModel.getCountDownNum().observe(this) {
            // At 0 the label and color are reset, and then isCodeAble checks the number again, so
            // an invalid number disables the button once more.
            if (it == 0) {
                mBinding.tvCode.isClickable = true
                mBinding.tvCode.isEnabled = true
                mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_FF6611))
                mBinding.tvCode.text = ResourceUtils.getString(R.string.mine_get_code)
                isCodeAble(phone)
            } else {
                mBinding.tvCode.isClickable = false
                mBinding.tvCode.isEnabled = false
                mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_6D6D72))
                // A count of 42 shows "42s".
                mBinding.tvCode.text = "${it}s"
            }
        }

        // Both the success and the error handlers are empty.
        mineViewModel.getExchangePhoneBindNewPhoneCodeState().observe(this) { response ->
            response.adapterUiFromResponseSingle(
                { },
                { _, _ -> }
            )
        }

        mineViewModel.getPhoneReBindState().observe(this) { response ->
            response.adapterUiFromResponseSingle(
                { finish() },
                { _, _ -> }
            )
        }

        mineViewModel.getMineBannerData().observe(this) {
            mBinding.tvCodeTag.text = getString(R.string.mine_exchange_code_tip, it.phone)
        }

        mBinding.llRebind.setOnClickListener {
            // Passes the current phone and 2, then closes this screen.
            RouterHelper.Login.jump2ForgetPwdCheck(phone, 2)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK leads to the back handling, including its bus
        // event.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (isLogout) {
            RouterHelper.Main.jump2Main(4)
        } else {
            super.onBackPressed()
        }
        // Runs after both branches, so listeners get true whether the user went to the main screen
        // or did a normal back.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).apply {
            PHONE_BIND_BACK_PRESSED().post(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the countdown started by the code button.
        mineViewModel.stopCountDown()
    }

    /**
     * Builds an explicit intent for clazz and adds args under "activity_bundle_data" only when
     * they are non-null, and the result comes back to the given activity's onActivityResult with
     * requestCode.
     */
    fun <T : ExchangeBindActivity> startActivityForResult(
        activity: Activity,
        clazz: Class<T>,
        requestCode: Int,
        args: Bundle? = null
    ) {
        val intent = Intent(activity, clazz)
        if (args != null) {
            intent.putExtra("activity_bundle_data", args)
        }
        activity.startActivityForResult(intent, requestCode)
    }
}

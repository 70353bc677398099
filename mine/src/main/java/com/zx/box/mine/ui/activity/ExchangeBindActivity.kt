/*
 * Lets the user enter a new phone number and a verification code, request the code, and rebind the
 * account to that number through MineBaseViewModel. Text watchers on both inputs recompute whether
 * the code button and the confirm button are enabled. The code button also follows the view
 * model's countdown LiveData, which onSendCodeClick starts at 60. Three observers feed countdown
 * ticks, code-send results and rebind results back into the UI, and a successful rebind sets
 * RESULT_OK and finishes.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.mine.util.afterTextChanged
import com.zx.box.common.util.DensityUtil
import com.zx.box.mine.util.RegexUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityExchangeBindBinding
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle

/**
 * 换绑手机界面
 */
@Route(path = "/mine_module/activity/exchange_bind")
class ExchangeBindActivity : BaseActivity<MineActivityExchangeBindBinding>() {
    /**
     * Scoped to this activity, so countdown and request state survive configuration changes.
     */
    private val mineViewModel by lazy { ViewModelProvider(this)[MineBaseViewModel::class.java] }
    /**
     * Last text of the new-phone field, written by the phoneEdit watcher and read when the
     * countdown reaches zero to restyle the code button.
     */
    private var phone = ""
    override fun initData() {
        super.initData()
        mBinding.codeText.setOnClickListener {
            onSendCodeClick(it)
        }
        mBinding.confirmButton.setOnClickListener {
            onSubmitClick(it)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置 TitleBar 返回按钮点击事件
        mBinding.titleBar.setLeftClickListener {
            onCloseClick(it)
        }
        // 设置当前手机号
        val phone = MMKVUtils.getString("mine_phone") ?: ""
        // 设置 codeTagText 的文本
        mBinding.codeTagText.text = getString(R.string.mine_exchange_code_tip, phone)
        // 设置新手机号输入框的监听
        mBinding.phoneEdit.afterTextChanged {
            // The field is updated before the buttons are restyled, so it already matches the
            // current text.
            setPhone(it)
            onPhoneTextChanged(it)
            updateSubmitState()
        }
        // 设置验证码输入框的监听
        mBinding.codeEdit.afterTextChanged {
            updateSubmitState()
        }
        // 监听倒计时
        mineViewModel.getCountDownNum().observe(this) {
            onCountDown(it)
        }
        // 监听新手机号验证码发送状态
        mineViewModel.getExchangePhoneBindNewPhoneCodeState().observe(this) {
            onSendCodeState(it)
        }
        // 更换手机号绑定
        mineViewModel.getPhoneReBindState().observe(this) {
            onBindState(it)
        }
    }


    override fun setLayout(): Int = R.layout.mine_activity_exchange_bind

    override fun onStatusBarDarkFont(): Boolean = true

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onPhoneTextChanged(text: String) {
        updateCodeButton(text)
    }

    private fun setPhone(phone: String) {
        this.phone = phone
    }

    /**
     * 更新提交按钮的状态
     */
    private fun updateSubmitState() {
        // 更新提交按钮的状态
        updateSubmitButton()
    }

    private fun updateCodeButton(text: String?) {
        // While the countdown is above zero, the button stays disabled and shows seconds, so
        // typing a valid number must not re-enable it; a null value counts as 0.
        if ((mineViewModel.getCountDownNum().value ?: 0) > 0) {
            // 正在倒计时
            return
        }
        // Red and tappable only for text that RegexUtil accepts as a mobile number; anything else,
        // including null, greys it out.
        if (RegexUtil.isMobileNum(text)) {
            mBinding.codeText.setTextColor(ResourceUtils.getColor(R.color.cl_EF5F5D))
            mBinding.codeText.isClickable = true
            mBinding.codeText.isEnabled = true
        } else {
            mBinding.codeText.setTextColor(
                ResourceUtils.getColor(R.color.cl_cbcbcd)
            )
            mBinding.codeText.isClickable = false
            mBinding.codeText.isEnabled = false
        }
    }

    /**
     * 点击发送验证码
     */
    private fun onSendCodeClick(view: View) {
        // 倒计时
        mineViewModel.startCountDown(60)
        // 发送验证码
        mineViewModel.exchangePhoneBindNewPhoneCode(mBinding.phoneEdit.text?.toString()!!)
    }

    /**
     * 点击提交
     */
    private fun onSubmitClick(it: View) {
        // Returns without a request only when a field's text is null; empty strings are still
        // sent.
        val phone = mBinding.phoneEdit.text?.toString() ?: return
        val code = mBinding.codeEdit.text?.toString() ?: return
        mineViewModel.phoneReBind(phone, code)
    }

    private fun onCountDown(it: Int?) {
        // Any value other than 0, including null, disables the button and shows a seconds label;
        // for example, 45 shows "45s".
        if (it == null || it != 0) {
            mBinding.codeText.isClickable = false
            mBinding.codeText.isEnabled = false
            mBinding.codeText.text = "${it}s"
        } else {
            // 倒计时结束
            mBinding.codeText.isClickable = true
            // At 0 the button is re-enabled first, then updateCodeButton disables it again if the
            // last typed number is not valid.
            mBinding.codeText.isEnabled = true
            mBinding.codeText.text = ResourceUtils.getString(R.string.mine_get_code)
            // 倒计时结束后,更新按钮的样式
            updateCodeButton(phone)
        }

    }

    /**
     * The countdown already started on click, and this error branch only shows a toast without
     * stopping it.
     */
    private fun onSendCodeState(responseState: RequestLoadState<Any?>) {
        responseState.adapterUiFromResponseSingle(
            success = {
                // 验证码发送成功
            },
            error = { code, message ->
                // 验证码发送失败
                ToastUtils2.showError(code, message)
            }
        )
    }

    /**
     * On success the caller receives RESULT_OK with no data and the screen closes; on error it
     * stays open with a toast.
     */
    private fun onBindState(responseState: RequestLoadState<Any?>) {
        responseState.adapterUiFromResponseSingle(
            success = {
                // 绑定成功
                ToastUtils2.showSuccess("恭喜,您的帐户已成功换绑")
                // 返回
                setResult(RESULT_OK, null)
                finish()
            },
            error = { code, message ->
                // 绑定失败
                ToastUtils2.showError(code, message)
            }
        )
    }

    /**
     * 更新提交按钮的状态
     */
    private fun updateSubmitButton() {
        val phoneText = mBinding.phoneEdit.text?.toString()
        // The length is taken after trim, so a code of only spaces, such as "  ", counts as 0 and
        // keeps the button disabled.
        val code = mBinding.codeEdit.text?.toString()?.trim()?.length ?: 0
        val resources = ResourceUtils
        // 更新提交按钮的状态
        if (RegexUtil.isMobileNum(phoneText) && code > 0) {
            // The enabled look is a gradient with 20dp corners, and the disabled look a flat fill
            // with the same corners; text color and the clickable and enabled flags switch with
            // it.
            mBinding.confirmButton.shapeBuilder()
                .setStartColor(resources.getColor(R.color.cl_FD904A))
                .setEndColor(resources.getColor(R.color.cl_EF5F5D))
                .setCornersRadius(DensityUtil.dp2px(20F))
                .build()
            mBinding.confirmButton.setTextColor(resources.getColor(R.color.white))
            mBinding.confirmButton.isClickable = true
            mBinding.confirmButton.isEnabled = true
        } else {
            mBinding.confirmButton.shapeBuilder()
                .setSolidColor(resources.getColor(R.color.cl_F3F4F5))
                .setCornersRadius(DensityUtil.dp2px(20F))
                .build()
            mBinding.confirmButton.setTextColor(
                resources.getColor(R.color.cl_cbcbcd)
            )
            mBinding.confirmButton.isClickable = false
            mBinding.confirmButton.isEnabled = false
        }
    }
}

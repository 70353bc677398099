/*
 * Phone binding screen built on MineViewModel: the phone field hands focus to the code field once
 * it holds 11 characters, and the screen closes when bindPhoneLiveData emits true. getVerifyCode
 * asks the view model to send a code, swaps the submit button for a countdown text and starts
 * countDown. countDown reposts itself every second, lowering remainingSeconds until zero brings
 * the button back and resets the counter. The countdown therefore depends on getVerifyCode having
 * shown the text and hidden the button first.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPhoneBindBinding
import com.zx.box.mine.vm.MineViewModel

@Route(path = "/mine_module/activity/phone_bind")
class PhoneBindActivity : BaseActivity<MineActivityPhoneBindBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }


    private val totalSeconds = 60
    /**
     * Shared by getVerifyCode and countDown; it is reset to totalSeconds only when the countdown
     * reaches zero.
     */
    private var remainingSeconds = totalSeconds

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftClickListener {
            finish()
        }
        mBinding.phoneNumEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(edit: Editable?) {
                // A complete 11-digit number moves focus to the code field
                if (edit.toString().length == 11) {
                    mBinding.verifyCodeEdit.requestFocus()
                }
            }
        })
        // Only a true result closes the screen; false leaves the user on it to retry.
        viewModel.bindPhoneLiveData.observe(this) {
            if (it) {
                finish()
            }
        }

    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_phone_bind
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }


    /**
     * Each tick shows the current value and then decrements it. After getVerifyCode shows 60 and
     * leaves 59, the ticks show 59 down to 1; the tick after that finds 0, hides the text and
     * restores the button.
     */
    fun countDown() {
        mBinding.submitButton.postDelayed({
            if (remainingSeconds > 0) {
                mBinding.countdownText.text =
                    String.format(resources.getString(R.string.mine_bind_phone_verify_time), remainingSeconds--)
                countDown()
            } else {
                mBinding.countdownText.visibility = View.GONE
                mBinding.submitButton.visibility = View.VISIBLE
                // Restoring 60 here lets the next getVerifyCode start a full countdown.
                remainingSeconds = totalSeconds
            }
        }, 1000)
    }

    fun getVerifyCode(view: View){
        viewModel.bindPhoneSendCode()
        // The first value is shown at once, because countDown only updates after a one-second
        // delay.
        mBinding.countdownText.text =
            String.format(resources.getString(R.string.mine_bind_phone_verify_time), remainingSeconds--)
        mBinding.countdownText.visibility = View.VISIBLE
        mBinding.submitButton.visibility = View.GONE
        countDown()
    }

    fun bindPhone(view: View) {
        viewModel.bindPhone()
    }

    fun clearPhone(view: View){
        viewModel._phoneNum.value = ""
    }
}

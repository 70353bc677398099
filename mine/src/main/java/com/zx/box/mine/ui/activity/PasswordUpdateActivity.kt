/*
 * Handles the change-password screen: the layout is bound to UpdatePasswordViewModel, and the
 * activity reacts to that view model's loading and success LiveData. Three toggle buttons each
 * flip a visibility flag in the view model and switch the matching EditText between masked and
 * plain text. Submit hands off to the view model. On a reported success the user is logged out,
 * sent to the login screen, and this activity finishes.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateBinding
import com.zx.box.mine.vm.UpdatePasswordViewModel
import com.zx.box.common.util.ToastUtils2
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.util.UserUtil

@Route(path = "/mine_module/activity/password_update")
class PasswordUpdateActivity : BaseActivity<MineActivityPasswordUpdateBinding>() {

    val viewModel: UpdatePasswordViewModel by lazy {
        ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
    }


    override fun setLayout(): Int {
        return R.layout.mine_activity_password_update
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout gets the same lazily created instance, so bound views and the code here read
        // the same LiveData.
        mBinding.viewModel = viewModel
    }

    override fun observeLiveData() {
        // Both observers are tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.loadDialog.observe(this, ::onLoadDialogChanged)
        viewModel.updateSuccess.observe(this, ::onPasswordUpdated)
    }

    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        // The hint is shown only while isLoading is true. Any other state dismisses the dialog.
        if (loadDialog.isLoading) showLoadingDialog(loadDialog.hint)
        else dismissLoadingDialog()
    }

    private fun onPasswordUpdated(aBoolean: Boolean) {
        // Only true acts. A false result leaves the user on this screen with the typed values
        // kept.
        if (aBoolean == true) {
            ToastUtils2.showToast(resId = R.string.mine_password_update_success)
            // Logout runs before the jump to login, and finish comes last, so this screen is not
            // left on the back stack.
            UserUtil.logout(isGoMain = false)
            RouterHelper.Login.jump2Login()
            finish()
        }
    }

    override fun setEvent() {
        mBinding.titleBar.setLeftClickListener({
            finish()
        })
        mBinding.confirmPasswordToggle.setOnClickListener(::onConfirmPasswordVisibilityClicked)
        mBinding.newPasswordToggle.setOnClickListener(::onNewPasswordVisibilityClicked)
        mBinding.oldPasswordToggle.setOnClickListener(::onOldPasswordVisibilityClicked)
        mBinding.submitButton.setOnClickListener(::onSubmitClicked)
    }

    private fun onOldPasswordVisibilityClicked(view: View) {
        // Each toggle pairs its own LiveData flag with its own field, so the three fields change
        // visibility independently.
        val oldLiveData = viewModel.passwordVisibleData
        setPasswordVisible(oldLiveData, mBinding.etOldPassword)
    }

    private fun onNewPasswordVisibilityClicked(view: View) {
        val newLiveData = viewModel.newPasswordVisible
        setPasswordVisible(newLiveData, mBinding.etNewPassword)
    }

    private fun onConfirmPasswordVisibilityClicked(view: View) {
        val confirmLiveData = viewModel.confirmPasswordVisible
        setPasswordVisible(confirmLiveData, mBinding.etConfirmPassword)
    }

    private fun onSubmitClicked(view: View) {
        viewModel.updatePassword()
    }

    fun setPasswordVisible(passwordLiveData: MutableLiveData<Boolean>, et: EditText) {
        // Null and false both become true, and true becomes false. A first click with the flag
        // unset therefore shows the text in plain form.
        passwordLiveData.value = passwordLiveData.value != true
        et.apply {
            transformationMethod = if (passwordLiveData.value == true) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor after the last character once the display mode has changed.
            setSelection(length())
        }
    }
}

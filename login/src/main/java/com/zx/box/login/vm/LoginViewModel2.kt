/*
 * Holds the state of the login, registration and password-recovery screens as LiveData fields that
 * the views write and read, and turns that state into calls on a login engine and a local account
 * repository. Login, registration and phone login first reject empty input, then show the load
 * dialog. The engine callback hides the dialog and, on success, posts the user to _loginLiveData.
 * Recovery steps instead post true to _resultLiveData. The last phone and account strings are
 * cached in MMKV, and stored accounts are loaded into accountList, which selectTwUser and
 * deleteTwUser index by position.
 */
package com.zx.box.login.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.R
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.login.repo.LoginRepository
import com.zx.box.common.util.ToastUtils2

class LoginViewModel2 : BaseDialogViewModel() {

    /**
     * MMKV key for the phone number; clearing writes an empty string rather than removing the key,
     * so a later fillCachePhoneNum sets _phoneNum to an empty string.
     */
    private val key = "LoginPhone"
    private val accountKey = "LoginAccount"
    /**
     * Created on first use, so every engine call goes through the same instance for the life of
     * the view model.
     */
    private val loginEngine by lazy { LoginEngineFactory.getLoginEngine() }

    private val loginRepository by lazy { LoginRepository() }

    val _phoneNum = MutableLiveData<String>()
    val _verifyCode = MutableLiveData<String>()
    val _accountNum = MutableLiveData<String>()
    val _passwordNum = MutableLiveData<String>()
    val _passwordConfirmNum = MutableLiveData<String>()

    val _accountRegisterNum = MutableLiveData<String>()
    val _passwordRegisterNum = MutableLiveData<String>()

    /**
     * Posted only from a successful account login, registration, fast login or phone login, always
     * with the user the engine returned.
     */
    val _loginLiveData = MutableLiveData<UserInfoVo>()
    /**
     * Only ever posted true, after a successful recovery request, code check or password reset;
     * failures post nothing.
     */
    val _resultLiveData = MutableLiveData<Boolean>()

    val accountList = MutableLiveData<List<TwUserInfoVo>>()

    val forgotPwdAccount = MutableLiveData<String>()

    val forgotPwdPhoneNum = MutableLiveData<String>()

    val passwordVisibleData = MutableLiveData<Boolean>()

    fun accountLogin(
        account: String? = _accountNum.value,
        password: String? = _passwordNum.value
    ) {
        // Checks the parameters and returns without showing the dialog.
        if (account.isNullOrEmpty() || password.isNullOrEmpty()) {
            return
        }
        setLoadDialog(true)
        // The ?: "" fallbacks cannot apply, because the guard above already returned on null.
        loginEngine?.accountLogin(account ?: "", password ?: "") { isSuccess, userInfo ->
            setLoadDialog(false)
            if (isSuccess) _loginLiveData.postValue(userInfo)
        }
    }

    fun accountRegister() {
        if (_accountRegisterNum.value.isNullOrEmpty() || _passwordRegisterNum.value.isNullOrEmpty()) {
            return
        }
        setLoadDialog(true)
        loginEngine?.register(_accountRegisterNum.value ?: "", _passwordRegisterNum.value ?: "") { isSuccess, userInfo ->
            setLoadDialog(false)
            if (isSuccess) _loginLiveData.postValue(userInfo)
        }
    }

    fun checkForgotPwdVerifyCode(userName: String, phone: String,sessionId:String) {
        if (_verifyCode.value.isNullOrEmpty()) return
        loginEngine?.checkForgotPwdVerifyCode(
            userName,
            phone,
            _verifyCode.value ?: "",sessionId
        ) {
            if (it) _resultLiveData.postValue(true)
        }
    }

    fun clearAccountNumCache() {
        MMKVUtils.setString(accountKey, "")
    }

    fun clearPhoneNumCache() {
        MMKVUtils.setString(key, "")
    }

    /**
     * If accountList is still null, null is passed to the repository; an out-of-range position
     * throws inside the IO block. accountList itself is not reloaded here.
     */
    fun deleteTwUser(position: Int) {
        scopeIo {
            loginRepository.deleteTwUser(accountList.value?.get(position))
        }
    }

    fun fastLogin(
        operatorToken: String,
        success: () -> Any = {},
        error: (Int?, String?) -> Any = { _, _ -> }
    ) {
        setLoadDialog(true)
        // Unlike the other login methods, there is no input check. The first callback handles the
        // dialog and result, while the other two just forward to the caller's success and error
        // handlers.
        loginEngine?.fastLogin(operatorToken, { isSuccess, userInfo ->
            run {
                setLoadDialog(false)
                if (isSuccess) _loginLiveData.postValue(userInfo)
            }
        }, { success() }, { i, s -> error(i, s) })
    }

    fun fillCacheAccountNum() {
        _accountNum.value = MMKVUtils.getString(accountKey, "")
    }

    fun fillCachePhoneNum() {
        _phoneNum.value = MMKVUtils.getString(key, "")
    }

    fun getForgotPwdVerifyCode() {
        if (forgotPwdAccount.value.isNullOrEmpty() || forgotPwdPhoneNum.value.isNullOrEmpty()) {
            return
        }
        loginEngine?.getForgotPwdVerifyCode(
            forgotPwdAccount.value ?: "",
            forgotPwdPhoneNum.value ?: ""
        ) {
            if (it) _resultLiveData.postValue(true)
        }
    }

    fun getTwUserList() {
        scopeIo {
            // postValue is used because this runs on the IO scope, not the main thread.
            accountList.postValue(loginRepository.getTwAllUserInfo())
        }
    }

    fun getVerifyCode() {
        if (_phoneNum.value.isNullOrEmpty()) return
        loginEngine?.getVerifyCode(_phoneNum.value ?: "")
    }

    /**
     * Only the length is checked, so "abcdefghijk" counts as valid, while a 10-digit number does
     * not.
     */
    fun isPhoneNumValid(): Boolean {
        val phoneNum = _phoneNum.value
        return phoneNum != null && phoneNum.length == 11
    }

    fun isVerifyAccountValid() : Boolean{
        // An empty value returns false with no toast. Otherwise the length message is shown before
        // the format message.
        val _accountRegisterNum = _accountRegisterNum.value
        if (_accountRegisterNum.isNullOrEmpty()) return false
        if (_accountRegisterNum.length < 6){
            ToastUtils2.showToast(resId = R.string.login_register_error_account_num_short)
            return false
        }
        // 6-20 letters and digits, neither all digits nor all letters
        if (!Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$").matches(_accountRegisterNum)){
            ToastUtils2.showToast(resId = R.string.login_register_error_account_num_format)
            return false
        }
        return true
    }

    fun isVerifyCodeValid() : Boolean{
        val _verifyCode = _verifyCode.value
        // Only the length is checked: exactly 6 characters.
        return _verifyCode != null && _verifyCode.length == 6
    }

    fun isVerifyPasswordValid() : Boolean{
        val _passwordRegisterNum = _passwordRegisterNum.value
        if (_passwordRegisterNum.isNullOrEmpty()) return false
        if (_passwordRegisterNum.length < 6){
            ToastUtils2.showToast(resId = R.string.login_register_error_password_num_short)
            return false
        }
        if (_passwordRegisterNum.length > 16){
            ToastUtils2.showToast(resId = R.string.login_register_error_password_num_more)
            return false
        }
        // Length is already 6 to 16 here, so this check only rejects other characters; for
        // example, "abc 123" fails because of the space.
        if (!Regex("^[0-9A-Za-z]{6,16}$").matches(_passwordRegisterNum)){
            ToastUtils2.showToast(resId = R.string.login_register_error_password_num_format)
            return false
        }
        return true
    }

    fun phoneLogin() {
        if (_phoneNum.value.isNullOrEmpty() || _verifyCode.value.isNullOrEmpty()) return
        setLoadDialog(true)
        loginEngine?.phoneLogin(
            _phoneNum.value ?: "",
            _verifyCode.value ?: ""
        ) { isSuccess, userInfo ->
            run {
                setLoadDialog(false)
                if (isSuccess) _loginLiveData.postValue(userInfo)
            }
        }
    }

    fun resetPassword(userName: String,sessionId:String) {
        val password = _passwordNum.value
        // TextUtils.equals treats two nulls as equal, and the validator below then rejects the
        // null.
        if (!TextUtils.equals(password, _passwordConfirmNum.value)) {
            ToastUtils2.showToast(resId = R.string.mine_password_update_not_eaquals)
            return
        }
        // The password is copied into the registration field so the same validator checks it; this
        // overwrites whatever was entered for registration.
        _passwordRegisterNum.value = password
        if (!isVerifyPasswordValid()) return
        password?.let {
            loginEngine?.resetPassword(userName, sessionId, password) {
                if (it) _resultLiveData.postValue(true)
            }
        }
    }

    fun selectTwUser(position: Int) {
        // A null list leaves both fields null, and an out-of-range position throws.
        _accountNum.value = accountList.value?.get(position)?.userName
        _passwordNum.value = accountList.value?.get(position)?.password
    }
}

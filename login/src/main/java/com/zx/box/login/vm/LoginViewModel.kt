/*
 * Drives the login screens: views bind to the input fields held in MutableLiveData, and each
 * action reads them and calls either TwAppDataApi callbacks or LoginRepository through
 * launchResult2. Results come back through _loginLiveData, _resultLiveData, setError/setSuccess
 * and the loading dialog. The current login paths take two steps: TwAppDataApi.login or
 * doPhoneLogin yields a TwUser, and twVerifyAccount exchanges it with the repository for a
 * UserInfoVo, after which the entered account or phone is cached in MMKV and saveTwUser persists
 * the TwUser. Phone login needs twGetVerifyCode to succeed first, because that call stores the
 * session id twPhoneLogin sends. The forgotten-password flow runs getTwForgotPwdVerifyCode,
 * checkTwForgotPwdVerifyCode and resetPassword in order, passing the session id along through
 * RouterHelper navigation.
 */
package com.zx.box.login.vm

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.eltator.appapi.TwAppDataApi
import com.eltator.appapi.callback.CommomCallBack
import com.eltator.appapi.callback.GetVerificationCodeCallBack
import com.eltator.appapi.callback.LoginCallback
import com.eltator.appapi.callback.RegisterCallback
import com.eltator.game.sdk.verify.TwUser
import com.eltator.gamesdk.net.model.FastRegResult
import com.eltator.gamesdk.net.status.TwBaseInfo
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.R
import com.zx.box.login.repo.LoginRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.log.BLog

class LoginViewModel : BaseDialogViewModel() {
    /**
     * Built on first use, so a view model that never reaches the repository never creates one.
     */
    private val loginRepository: LoginRepository by lazy { LoginRepository() }

    val _phoneNum = MutableLiveData<String>()

    val _verifyCode = MutableLiveData<String>()
    /**
     * Starts out holding an empty string, unlike the other input fields, which start with no
     * value.
     */
    val emptyStr = MutableLiveData<String>("")
    val _accountNum = MutableLiveData<String>()

    val _passwordNum = MutableLiveData<String>()
    val _passwordConfirmNum = MutableLiveData<String>()
    val passwordVisibleData = MutableLiveData<Boolean>()

    val _accountRegisterNum = MutableLiveData<String>()

    val _passwordRegisterNum = MutableLiveData<String>()

    /**
     * Receives the UserInfoVo from every successful login, whether through the SDK verification or
     * the deprecated repository calls and registration.
     */
    val _loginLiveData = MutableLiveData<UserInfoVo>()

    /**
     * Only ever set to true, by checkCode, findPassword, resetPassword and the two
     * forgotten-password code steps.
     */
    val _resultLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by getTwUserList; selectTwUser and deleteTwUser index into whatever list it last
     * held, so positions refer to that snapshot.
     */
    val accountList = MutableLiveData<List<TwUserInfoVo>>()

    /**
     * 忘记密码输入账号
     * */
    val forgotPwdAccount = MutableLiveData<String>()

    /**
     * 忘记密码输入绑定手机号码
     * */
    val forgotPwdPhoneNum = MutableLiveData<String>()

    /**
     * 忘记密码输入验证码
     * */
    val forgotPwdVerifyCode = MutableLiveData<String>()

    /**
     * 缓存手机号码
     * */
    val key = "LoginPhone"

    /**
     * 缓存账户信息
     * */
    val accountKey = "LoginAccount"

    /**
     * Session id from a successful twGetVerifyCode; twPhoneLogin sends it with the code, so it
     * stays null until a code request has succeeded.
     */
    private var mPhpSessId: String? = null
    /**
     * Last TwUser from a successful SDK login, kept so saveTwUser can persist it once
     * twVerifyAccount succeeds.
     */
    private var mTwUser: TwUser? = null

    /**
     * 账号登录/注册时输入的密码, 账号登录成功后保存到tw账号信息
     */
    private var mPassword: String? = ""

    /**
     * 手机号是否输入有效
     * */
    fun isPhoneNumValid(): Boolean {
        // Only the length is checked, so any 11-character value passes; a null value gives false
        // because null == 11 is false.
        return _phoneNum.value?.length == 11
    }

    /**
     * 验证码是否输入有效
     * */
    fun isVerifyCodeValid(): Boolean {
        // Same length-only rule as the phone check, with 6 characters; an unset field is invalid.
        return _verifyCode.value?.length == 6
    }

    /**
     * Signs in through TwAppDataApi, using the account and password fields by default. A success
     * hands the returned TwUser to twVerifyAccount with type 2. A failure hides the loading
     * dialog, posts false on LOGIN_EVENT and shows the error. twAccountRegister also calls this
     * with the credentials it has just registered.
     */
    fun twAccountLogin(
        account: String? = _accountNum.value,
        password: String? = _passwordNum.value
    ) {
        // Stored before the SDK call so that saveTwUser can later write this typed password into
        // the saved account record.
        mPassword = password
        setLoadDialog(true)
        val twAppDataApi = TwAppDataApi.getInstance()
        twAppDataApi.login(account, this.mPassword, object : LoginCallback {
            override fun loginError(msg: String?, code: Int) {
                setLoadDialog(false)
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                setError(code, msg)
            }

            override fun loginSucceed(twUser: TwUser?) {
                BLog.debug("userName:" + twUser?.username + " userId:" + twUser?.userID)

                // Must be set before twVerifyAccount runs, because saveTwUser reads it only after
                // verification succeeds.
                mTwUser = twUser
                /**
                 * 登录成功之后调用我们的接口认证拿我们token
                 * */
                twVerifyAccount(
                    twUser?.sdkUsername,
                    twUser?.userID.toString(),
                    twUser?.token,
                    2
                )
            }
        })
    }

    /**
     * type: 1 手机号登录, 2 账号登录
     * */
    private fun twVerifyAccount(sdkUsername: String?, userId: String, token: String?, type: Int) {
        // On success the loading dialog closes first. The type then picks the cache entry: type 2
        // stores _accountNum under accountKey, and any other type stores _phoneNum under key.
        // saveTwUser runs before _loginLiveData is posted.
        launchResult2(
            block = {
                loginRepository.verifyAccount(sdkUsername, userId, token, type)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { data: UserInfoVo? ->
                    setLoadDialog(false)
                    if (type == 2) MMKVUtils.setString(accountKey, _accountNum.value) else MMKVUtils.setString(key, _phoneNum.value)
                    saveTwUser(type)
                    _loginLiveData.postValue(data)
                }, error = { errorCode: Int?, errorMsg: String? ->
                    setLoadDialog(false)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                    setError(errorCode, errorMsg)
                })
            }
        )
    }

    // type: 1 手机号登录, 2 账号登录
    private fun saveTwUser(type: Int) {
        // Does nothing if no TwUser was stored. Account logins (type 2) save the typed password
        // with loginType 1; other types save the password held in TwBaseInfo.gSessionObj with
        // loginType 0. The bindPhone and fcm flags become true only when the session holds the
        // string "1".
        mTwUser?.let {
            val twBaseInfo = TwBaseInfo.gSessionObj
            val twUserInfoVo = TwUserInfoVo(
                it.username,
                it.userID.toString(),
                it.token,
                if (type == 2) mPassword!! else twBaseInfo.pwd,
                twBaseInfo.bindPhone == "1",
                twBaseInfo.fcm == "1",
                loginType = if (type == 2) 1 else 0
            )
            // getTwUserList later reads these records back, and selectTwUser uses them to fill the
            // account and password fields.
            loginRepository.saveTwUser(twUserInfoVo)
        }
    }

    /**
     * Requires _accountNum and _passwordNum to hold values, because both are read with !!. The
     * caller's success lambda runs after the result is posted, and its error lambda runs before
     * LOGIN_EVENT gets false.
     */
    @Deprecated("迁移到tw sdk")
    fun accountLogin(
        success: () -> Any = {},
        error: (code: Int?, msg: String?) -> Any = { _: Int?, _: String? -> }
    ) {
        setLoadDialog(true)
        launchResult2({
            loginRepository.accountLogin(
                _accountNum.value!!, _passwordNum.value!!
            )
        },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { data: UserInfoVo? ->
                    setLoadDialog(false)
                    MMKVUtils.setString(accountKey, _accountNum.value)
                    _loginLiveData.postValue(data)
                    success()
                }, error = { errorCode: Int?, errorMsg: String? ->
                    setLoadDialog(false)
                    error(errorCode, errorMsg)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                    setError(errorCode, errorMsg)
                })
            })
    }

    /**
     * Sends the operator token with loginType 5 to the repository's phone login. Unlike
     * accountLogin, it never shows or hides the loading dialog.
     */
    @Deprecated("迁移到tw sdk")
    fun fastLogin(
        operatorToken: String,
        success: () -> Any = {},
        error: (code: Int?, msg: String?) -> Any = { _: Int?, _: String? -> }
    ) {
        launchResult2({
            loginRepository.phoneLogin(
                loginType = 5, operatorToken = operatorToken
            )
        },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { data: UserInfoVo? ->
                    _loginLiveData.postValue(data)
                    success()
                }, error = { errorCode: Int?, errorMsg: String? ->
                    error(errorCode, errorMsg)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                    setError(errorCode, errorMsg)
                })
            })
    }


    /**
     * Requires _phoneNum to be set. Thrown exceptions reach onError with only their message, while
     * a failed response reaches the error branch with its code.
     */
    @Deprecated("迁移到tw sdk")
    fun getVerifyCode() {
        launchResult2(block = {
            loginRepository.getVerifyCode(
                _phoneNum.value!!
            )
        },
            onError = {
                setError(it.message)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    success = {
                        setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                    }, error = { errorCode: Int?, errorMsg: String? ->
                        setError(errorCode, errorMsg)
                    })
            })
    }

    @Deprecated("迁移到tw sdk")
    fun phoneLogin() {
        // The tracking event carries the phone number and is sent before the request starts, so it
        // is reported whether or not the login succeeds.
        with(BuryPointUtils) {
            this@LoginViewModel.reportBuryPoint(
                "P04",
                "P0407",
                params = this@LoginViewModel.buildReportParams(phone = _phoneNum.value)
            )
        }
        // Needs both _phoneNum and _verifyCode to be set. On success the phone is cached under
        // key, so fillCachePhoneNum can restore it later.
        launchResult2(block = {
            loginRepository.phoneLogin(
                _phoneNum.value!!, _verifyCode.value!!
            )
        },
            onError = {
                setError(it.message)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    success = { data: UserInfoVo? ->
                        MMKVUtils.setString(key, _phoneNum.value)
                        _loginLiveData.postValue(data)
                    }, error = { errorCode: Int?, errorMsg: String? ->
                        setError(errorCode, errorMsg)
                    })
            })
    }


    /**
     * Requests a verification code for _phoneNum. A success keeps the returned session id in
     * mPhpSessId for twPhoneLogin and shows the success message.
     */
    fun twGetVerifyCode() {
        val twAppDataApi = TwAppDataApi.getInstance()
        twAppDataApi.getVerificationCode(_phoneNum.value, object : GetVerificationCodeCallBack {
            override fun getPhoneCodeError(msg: String?, code: Int) {
                BLog.debug("msg=$msg code=$code")
                setError(code, msg)
            }

            override fun getPhoneCodeSucceed(phpsessid: String?) {
                mPhpSessId = phpsessid
                setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
            }
        })
    }

    fun twPhoneLogin() {
        setLoadDialog(true)
        val twAppDataApi = TwAppDataApi.getInstance()
        // Sends the stored session id with the typed code. The login is then verified with type 1,
        // so the phone number is cached and saveTwUser stores the session password with loginType
        // 0.
        twAppDataApi.doPhoneLogin(mPhpSessId, _verifyCode.value, object : LoginCallback {
            override fun loginError(msg: String?, code: Int) {
                setLoadDialog(false)
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                setError(code, msg)
            }

            override fun loginSucceed(twUser: TwUser?) {
                BLog.debug("userName:" + twUser?.username + " userId:" + twUser?.userID)
                mTwUser = twUser
                /**
                 * 登录成功之后调用我们的接口认证拿我们token
                 * */
                twVerifyAccount(
                    twUser?.sdkUsername,
                    twUser?.userID.toString(),
                    twUser?.token,
                    1
                )
            }
        })
    }


    fun fillCachePhoneNum() {
        // Falls back to an empty string when nothing is cached; the clear methods also write an
        // empty string, so both cases leave the field blank rather than null.
        _phoneNum.value = MMKVUtils.getString(key, "")
    }

    /**
     * 填充账号
     * */
    fun fillCacheAccountNum() {
        _accountNum.value = MMKVUtils.getString(
            accountKey, ""
        )
    }

    fun clearPhoneNumCache() {
        MMKVUtils.setString(key, "")
    }

    /**
     * Overwrites the entry with an empty string instead of removing the key, so
     * fillCacheAccountNum then yields an empty field.
     */
    fun clearAccountNumCache() {
        MMKVUtils.setString(accountKey, "")
    }

    fun checkCode(phone: String) {
        // Checks the typed code against the phone passed in. A success only sets _resultLiveData
        // to true, leaving what follows to its observers.
        launchResult2(block = {
            loginRepository.checkCode(
                phone, _verifyCode.value!!
            )
        },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    success = {
                        _resultLiveData.value = true
                    }, error = { errorCode: Int?, errorMsg: String? ->
                        setError(errorCode, errorMsg)
                    })
            })
    }

    fun findPassword(userName: String, verifyCode: String) {
        val pwd = _passwordNum.value
        val confirmPwd = _passwordConfirmNum.value
        // TextUtils.equals treats two nulls as equal, so two unset fields pass here and are then
        // rejected without a toast by the validator's null-or-empty branch.
        if (!TextUtils.equals(pwd, confirmPwd)) {
            ToastUtils2.show(resId = R.string.mine_password_update_not_eaquals)
            return
        }
        // Copied here because isVerifyPasswordValid reads only _passwordRegisterNum, so the new
        // password goes through the registration rule. For example, "abc123" in both fields
        // passes, while "abc12" fails with the short-password toast.
        _passwordRegisterNum.value = pwd
        if (!isVerifyPasswordValid()) {
            return
        }
        launchResult2(block = {
            loginRepository.findPassword(
                userName, _passwordNum.value!!, verifyCode
            )
        },
            onComplete = {
                it.adapterUiFromResponseSingle2(
                    success = {
                        MMKVUtils.setString(accountKey, userName)
                        _resultLiveData.value = true
                    }, error = { errorCode: Int?, errorMsg: String? ->
                        setError(errorCode, errorMsg)
                    })
            })
    }

    /**
     * On success, caches the new account under accountKey and posts the result through
     * _loginLiveData, exactly as a login would.
     */
    @Deprecated("迁移到tw sdk")
    fun register(
        success: () -> Any = {},
        error: (code: Int?, msg: String?) -> Any = { _: Int?, _: String? -> }
    ) {
        setLoadDialog(true)
        launchResult2({
            loginRepository.register(
                _accountRegisterNum.value!!, _passwordRegisterNum.value!!

            )
        },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = { data: UserInfoVo? ->
                    setLoadDialog(false)
                    MMKVUtils.setString(accountKey, _accountRegisterNum.value)
                    _loginLiveData.postValue(data)
                    success()
                }, error = { errorCode: Int?, errorMsg: String? ->
                    setLoadDialog(false)
                    error(errorCode, errorMsg)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                    setError(errorCode, errorMsg)
                })
            })
    }

    /**
     * A successful registration caches the new account and runs twAccountLogin with the same
     * credentials, so the loading dialog stays up until that login finishes. A failure passes only
     * the message, not the code, to setError.
     */
    fun twAccountRegister() {
        setLoadDialog(true)
        val account = _accountRegisterNum.value
        mPassword = _passwordRegisterNum.value
        val twAppDataApi = TwAppDataApi.getInstance()
        twAppDataApi.regiestForAccount(
            account,
            mPassword,
            object : RegisterCallback {
                override fun registerError(msg: String, code: Int) {
                    Log.e(TAG, "registerError:$msg code=$code")
                    setLoadDialog(false)
                    setError(msg)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
                }

                override fun registerSucceed(fastRegResult: FastRegResult) {
                    Log.e(TAG, "registerSucceed:$fastRegResult")
                    setLoadDialog(true)
                    MMKVUtils.setString(accountKey, _accountRegisterNum.value)
                    twAccountLogin(account, mPassword)
                }
            })
    }

    /**
     * 判断注册账号是否输入合法
     * */
    fun isVerifyAccountValid(): Boolean {
        // 注册账号字母加数字, 6 到 20 位
        val accountNum = _accountRegisterNum.value
        // A blank field returns false without any toast, so the caller shows no message for empty
        // input.
        if (accountNum.isNullOrEmpty()) {
            return false
        }
        if (accountNum.length < 6) {
            ToastUtils2.show(resId = R.string.login_register_error_account_num_short)
            return false
        }
        // Needs 6 to 20 letters or digits with at least one of each, because the lookaheads reject
        // strings made only of digits or only of letters. For example, "abc123" passes, "123456"
        // and "abcdef" fail, and a 21-character value also gets the format toast, since only the
        // short case is checked earlier.
        if (!Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}\$").matches(accountNum)) {
            ToastUtils2.show(resId = R.string.login_register_error_account_num_format)
            return false
        }
        return true
    }

    fun isVerifyPasswordValid(): Boolean {
        // 注册密码 6 到 16 位字母或数字
        val password = _passwordRegisterNum.value
        if (password.isNullOrEmpty()) {
            return false
        }
        if (password.length < 6) {
            ToastUtils2.show(resId = R.string.login_register_error_password_num_short)
            return false
        }
        // Any mix of 6 to 16 letters or digits passes, so "123456" is accepted here even though it
        // fails the account rule. A 17-character value, or one containing a symbol, gets the
        // format toast.
        if (!Regex("^[0-9A-Za-z]{6,16}\$").matches(password)) {
            ToastUtils2.show(resId = R.string.login_register_error_password_num_format)
            return false
        }
        return true
    }

    fun forgetPassword() {
    }

    /**
     * First step of password recovery: requests a code for the entered account and bound phone. On
     * success it navigates to the code-check screen with the phone, the value 1, the account and
     * the returned session id, then sets _resultLiveData.
     */
    fun getTwForgotPwdVerifyCode() {
        TwAppDataApi.getInstance()
            .getForgetPsdCode(
                forgotPwdAccount.value,
                forgotPwdPhoneNum.value,
                object : GetVerificationCodeCallBack {
                    override fun getPhoneCodeError(msg: String?, code: Int) {
                        setError(msg)
                    }

                    override fun getPhoneCodeSucceed(sessionId: String?) {
                        RouterHelper.Login.jump2ForgetPwdCheck(
                            forgotPwdPhoneNum.value,
                            1,
                            forgotPwdAccount.value,
                            sessionId
                        )
                        setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                        _resultLiveData.value = true
                    }
                })
    }

    /**
     * Second step: checks _verifyCode against the session id from the first step and, on success,
     * opens the reset screen with the user name and the same session id.
     */
    fun checkTwForgotPwdVerifyCode(userName: String, phone: String, sessionId: String) {
        TwAppDataApi.getInstance()
            .forgetPwdCheckCode(
                userName,
                phone,
                _verifyCode.value,
                sessionId,
                object : CommomCallBack {
                    override fun onError(code: Int, msg: String?) {
                        setError(msg)
                    }

                    override fun onSucceed() {
                        _resultLiveData.value = true
                        RouterHelper.Login.jump2ForgetPwdReset(userName, sessionId)
                    }
                })
    }

    /**
     * Final step: runs the same mismatch check and validator as findPassword, then resets the
     * password with the session id. A success caches the user name under accountKey so the account
     * field can be refilled.
     */
    fun resetPassword(userName: String, sessionId: String) {
        val pwd = _passwordNum.value
        val confirmPwd = _passwordConfirmNum.value
        if (!TextUtils.equals(pwd, confirmPwd)) {
            ToastUtils2.show(resId = R.string.mine_password_update_not_eaquals)
            return
        }
        _passwordRegisterNum.value = pwd
        if (!isVerifyPasswordValid()) {
            return
        }
        TwAppDataApi.getInstance()
            .resetPsd(userName, _passwordNum.value, sessionId, object : CommomCallBack {
                override fun onError(code: Int, msg: String?) {
                    setError(msg)
                }

                override fun onSucceed() {
                    MMKVUtils.setString(accountKey, userName)
                    _resultLiveData.value = true
                }
            })
    }

    fun getTwUserList() {
        // Reads the saved records in the IO scope and publishes them with postValue, because the
        // update happens off the main thread.
        scopeIo {
            accountList.postValue(
                loginRepository.getTwAllUserInfo()
            )
        }
    }

    fun selectTwUser(position: Int) {
        // position must lie inside the current list, or List.get throws; if the list is null, both
        // fields become null.
        _accountNum.value = accountList.value?.get(position)?.userName
        _passwordNum.value = accountList.value?.get(position)?.password
    }

    fun deleteTwUser(position: Int) {
        // Deletes the record from storage only; accountList keeps the removed entry until
        // getTwUserList runs again.
        scopeIo {
            loginRepository.deleteTwUser(accountList.value?.get(position))
        }
    }
}

package com.zx.box.login.engine

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.R
import com.zx.box.login.repo.LoginRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import lib.app.core.event.bus.EventBus2
import com.zx.box.common.util.ResourceUtils
import lib.app.core.util.ui.ToastUtils2

/**
 * This implements LoginEngine on top of LoginRepository. Each outcome is reported through the
 * caller's callbacks and through toasts.
 */
class BoxLoginEngine : LoginEngine() {

    /**
     * These are the MMKV keys for the last phone number and the last account that logged in
     * successfully.
     */
    private val key = "LoginPhone"
    private val accountKey = "LoginAccount"

    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    /**
     * code is null for thrown failures, where only a message exists.
     */
    private fun setError(code: Int? = null, msg: String?) {
        scope {
            ToastUtils2.showError(code, msg)
        }
    }

    private fun setSuccess(msg: String?) {
        scope {
            ToastUtils2.showSuccess(msg = msg)
        }
    }

    override fun fastLogin(
        operatorToken: String,
        block: (Boolean, UserInfoVo?) -> Unit,
        success: () -> Any,
        error: (code: Int?, message: String?) -> Any
    ) {
        // Only a server-side rejection posts LOGIN_EVENT false and calls error. A thrown failure
        // only calls block(false, null) and shows a toast. On success, block runs before success.
        launchResult4(this,
            {
                loginRepository.phoneLogin(type = 5, operatorToken = operatorToken)
            }, { throwable ->
                block(false, null)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        block(true, vo)
                        success.invoke()
                    },
                    error = { code, msg ->
                        block(false, null)
                        EventBus2.getInstance().getSubject(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT().post(false)
                        setError(code, msg)
                        error.invoke(code, msg)
                    })
            })
    }

    override fun phoneLogin(
        phoneNum: String,
        verifyCode: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        // statistics event for the phone login, carrying the phone number
        with(BuryPointUtils) {
            // This is reported before the request starts, so it is sent even if the login later
            // fails.
            this@BoxLoginEngine.reportExposure(
                pageCode = "P04", zoneCode = "P0407",
                expand = this@BoxLoginEngine.buildExpandMap(
                    userPhoneNum = phoneNum
                )
            )
        }
        // A rejected phone login posts no LOGIN_EVENT, unlike a rejected account login or
        // registration.
        launchResult4(this,
            {
                loginRepository.phoneLogin(phoneNum, verifyCode)
            }, { throwable ->
                block(false, null)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        MMKVUtils.setString(key, phoneNum)
                        block(true, vo)
                    },
                    error = { code, msg ->
                        block(false, null)
                        setError(code, msg)
                    })
            })
    }

    override fun accountLogin(
        accountNum: String,
        passwordNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        launchResult4(this,
            {
                loginRepository.accountLogin(accountNum, passwordNum)
            }, { throwable ->
                block(false, null)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        MMKVUtils.setString(accountKey, accountNum)
                        block(true, vo)
                    },
                    error = { code, msg ->
                        block(false, null)
                        EventBus2.getInstance().getSubject(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT().post(false)
                        setError(code, msg)
                    })
            })
    }

    override fun register(
        accountRegisterNum: String,
        passwordRegisterNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        // This shares accountKey with accountLogin, so whichever of the two last succeeded owns
        // the stored account.
        launchResult4(this,
            {
                loginRepository.register(accountRegisterNum, passwordRegisterNum)
            }, { throwable ->
                block(false, null)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        MMKVUtils.setString(accountKey, accountRegisterNum)
                        block(true, vo)
                    },
                    error = { code, msg ->
                        block(false, null)
                        EventBus2.getInstance().getSubject(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT().post(false)
                        setError(code, msg)
                    })
            })
    }

    override fun getVerifyCode(phoneNum: String, block: (Boolean) -> Unit) {
        // block is not called on any path. The result reaches the user only as a toast.
        launchResult4(this,
            {
                loginRepository.getVerifyCode(phoneNum)
            }, { throwable ->
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                    },
                    error = { code, msg ->
                        setError(code, msg)
                    })
            })
    }

    override fun getForgotPwdVerifyCode(
        forgotPwdAccount: String,
        forgotPwdPhoneNum: String,
        block: (Boolean) -> Unit
    ) {
    }

    override fun resetPassword(
        userName: String,
        sessionId: String,
        newPassword: String,
        block: (Boolean) -> Unit
    ) {
    }

    override fun bindPhone(verifyCode: String, block: (Boolean) -> Unit) {

    }

    override fun bindPhoneSendCode(phoneNum: String, block: (Boolean) -> Unit) {

    }

    override fun realNameAuth(
        realName: String,
        idNumber: String,
        block: (Boolean) -> Unit
    ) {
        // A thrown failure is turned into text by ErrorCodeUtils.getErrorString rather than by the
        // raw message. On every path the toast or cache update happens before block runs.
        launchResult4(this,
            {
                loginRepository.nameVerify(realName, idNumber)
            }, { throwable ->
                setError(msg = ErrorCodeUtils.getErrorString(throwable))
                block.invoke(false)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        CacheManager.userInfoCache.updateUserInfo {
                            // it is null when the cache holds no user. Nothing is marked in that
                            // case, yet block still gets true.
                            it?.realName = 1
                        }
                        block.invoke(true)
                        setSuccess(ResourceUtils.getString(R.string.certification_success_hint))
                    },
                    error = { code, msg ->
                        setError(code, msg)
                        block.invoke(false)
                    })
            })
    }

    override fun checkForgotPwdVerifyCode(
        userName: String,
        phone: String,
        verifyCode: String,
        sessionId: String,
        block: (Boolean) -> Unit
    ) {

    }

    override fun updatePassword(
        oldPassword: String,
        newPassword: String,
        block: (Boolean) -> Unit
    ) {
        // No cache or stored value is touched here. The caller learns the result only through
        // block.
        launchResult4(this,
            {
                loginRepository.updatePassword(oldPassword, newPassword)
            }, { throwable ->
                setError(msg = ErrorCodeUtils.getErrorString(throwable))
                block.invoke(false)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        block.invoke(true)
                    },
                    error = { code, msg ->
                        setError(code, msg)
                        block.invoke(false)
                    })
            })
    }

}

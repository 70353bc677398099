/*
 * Runs the app's account operations against LoginRepository: fast, phone, account, visitor and
 * third-party login, registration, verification codes, password reset and change, phone binding
 * and real-name checks. Every method uses launchResult4 in the same way. The first lambda makes
 * the request, the second handles a thrown exception, and the third splits the response state into
 * success and error with adapterUiFromResponseSingle2. Every branch reports to the caller's block.
 * Failures are shown as toasts, except in visitorLogin, which only logs them. The forgot-password
 * steps are linked by router jumps, and binding a phone needs bindPhoneSendCode to run before
 * bindPhone.
 */
package com.zx.box.login.engine

import com.box.module_event.BoxBusCommonEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.log.BLog
import com.zx.box.login.R
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.repo.LoginRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.ToastUtils2

/**
 * Its only state is bindPhoneNum. Results are stored through MMKVUtils, CacheManager.userInfoCache
 * or UserInfoManager.
 */
class BoxLoginEngine : LoginEngine() {

    /**
     * MMKV key for the last phone number used to log in with a code. Only a successful phoneLogin
     * writes it.
     */
    private val key = "LoginPhone"
    /**
     * MMKV key for the last account name. accountLogin, register and resetPassword each write it
     * on success, so whichever succeeded last wins.
     */
    private val accountKey = "LoginAccount"

    /**
     * Created on first use, so no repository exists until the first request.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    /**
     * code defaults to null for thrown exceptions, where only a message is known. The toast is
     * shown inside scope, as is the visitor cache step below.
     */
    private fun setError(code: Int? = null, msg: String?) {
        scope {
            ToastUtils2.showError(code, msg)
        }
    }

    /**
     * Success counterpart of setError, used by getVerifyCode, getForgotPwdVerifyCode, bindPhone
     * and realNameAuth.
     */
    private fun setSuccess(msg: String?) {
        scope {
            ToastUtils2.showSuccess(msg = msg)
        }
    }

    /**
     * On a failed response this calls block(false, null), posts LOGIN_EVENT false, shows the toast
     * and then calls error. On success, block runs before success. A thrown exception calls
     * neither success nor error and posts no event, so a caller that listens only to error misses
     * that case.
     */
    override fun fastLogin(
        operatorToken: String,
        block: (Boolean, UserInfoVo?) -> Unit,
        success: () -> Any,
        error: (code: Int?, message: String?) -> Any
    ) {
        launchResult4(
            {
                // Reuses the phone-login request with a fixed loginType of 5 and the operator
                // token instead of a number and code.
                loginRepository.phoneLogin(loginType = 5, operatorToken = operatorToken)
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
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT().post(false)
                        setError(code, msg)
                        error.invoke(code, msg)
                    })
            })
    }

    /**
     * Unlike accountLogin and register, a failed response here posts no LOGIN_EVENT.
     */
    override fun phoneLogin(
        phoneNum: String,
        verifyCode: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        // statistics event for the phone login, carrying the phone number
        with(BuryPointUtils) {
            // The report is sent before the request starts, so it goes out whether or not the
            // login succeeds.
            this@BoxLoginEngine.reportExposure(
                pageCode = "P04", functionPointCode = "P0407",
                expand = this@BoxLoginEngine.buildReportParams(
                    phone = phoneNum
                )
            )
        }
        launchResult4(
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

    /**
     * The account is saved only after a successful response. A failed response calls block, posts
     * LOGIN_EVENT false and shows a toast, while a thrown exception skips the event.
     */
    override fun accountLogin(
        accountNum: String,
        passwordNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        launchResult4(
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
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT().post(false)
                        setError(code, msg)
                    })
            })
    }

    /**
     * Handled like accountLogin: the new account name is saved under accountKey, so the next read
     * of that key returns it.
     */
    override fun register(
        accountRegisterNum: String,
        passwordRegisterNum: String,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        launchResult4(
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
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT().post(false)
                        setError(code, msg)
                    })
            })
    }

    override fun getVerifyCode(phoneNum: String, block: (Boolean) -> Unit) {
        // block gets the send result; the user also sees it as a toast.
        launchResult4(
            {
                loginRepository.getVerifyCode(phoneNum)
            }, { throwable ->
                block(false)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                        block(true)
                    },
                    error = { code, msg ->
                        block(false)
                        setError(code, msg)
                    })
            })
    }

    override fun getForgotPwdVerifyCode(
        forgotPwdAccount: String,
        forgotPwdPhoneNum: String,
        block: (Boolean) -> Unit
    ) {
        // The user centre sends the code to the phone bound to the account; the check page shows
        // that phone. An account without one can only be helped by the service staff.
        launchResult4(
            {
                loginRepository.forgetPassword(forgotPwdAccount)
            }, { throwable ->
                block(false)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        if (vo.bindPhone == 1) {
                            // The phone passed to the check page comes from the response vo, not
                            // from forgotPwdPhoneNum.
                            RouterHelper.Login.jump2ForgetPwdCheck(vo.phone, 1, forgotPwdAccount, "")
                            setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                            block(true)
                        } else {
                            // The request succeeded here, yet block gets false, so the flag alone
                            // does not tell an account without a bound phone apart from a failed
                            // request.
                            RouterHelper.Login.jump2ForgetPwdHelp()
                            block(false)
                        }
                    },
                    error = { code, msg ->
                        block(false)
                        setError(code, msg)
                    })
            })
    }

    /**
     * The user centre has no session for a password reset: sessionId carries the checked code,
     * which findPassword takes.
     */
    override fun resetPassword(
        userName: String,
        sessionId: String,
        newPassword: String,
        block: (Boolean) -> Unit
    ) {
        launchResult4(
            {
                // The repository takes newPassword before sessionId, the reverse of this method's
                // parameter order. On success, userName becomes the last saved account.
                loginRepository.findPassword(userName, newPassword, sessionId)
            }, { throwable ->
                block(false)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        MMKVUtils.setString(accountKey, userName)
                        block(true)
                    },
                    error = { code, msg ->
                        block(false)
                        setError(code, msg)
                    })
            })
    }

    /** The phone the last bind code was sent to: bindPhone binds it with the code. */
    private var bindPhoneNum = ""

    /**
     * The phone comes from bindPhoneNum, not a parameter, so bindPhoneSendCode must run first. On
     * success the cached user is marked as bound; if no user is cached, the it?. call changes
     * nothing.
     */
    override fun bindPhone(verifyCode: String, block: (Boolean) -> Unit) {
        launchResult4(
            {
                loginRepository.bindPhone(bindPhoneNum, verifyCode)
            }, { throwable ->
                block(false)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        CacheManager.userInfoCache.updateUserInfo { it?.bindPhone = 1 }
                        setSuccess(ResourceUtils.getString(R.string.bind_success))
                        block(true)
                    },
                    error = { code, msg ->
                        block(false)
                        setError(code, msg)
                    })
            })
    }

    override fun bindPhoneSendCode(phoneNum: String, block: (Boolean) -> Unit) {
        // Stored before the request, so it changes even when sending the code fails, and a later
        // send to another phone replaces it.
        bindPhoneNum = phoneNum
        launchResult4(
            {
                loginRepository.bindPhoneSendCode(phoneNum)
            }, { throwable ->
                block(false)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        block(true)
                    },
                    error = { code, msg ->
                        block(false)
                        setError(code, msg)
                    })
            })
    }

    /**
     * Here and in updatePassword, a thrown error is turned into text by
     * ErrorCodeUtils.getErrorString instead of using the raw message. On failure the toast comes
     * before block.
     */
    override fun realNameAuth(
        realName: String,
        idNumber: String,
        block: (Boolean) -> Unit
    ) {
        launchResult4(
            {
                loginRepository.nameVerify(realName, idNumber)
            }, { throwable ->
                setError(msg = ErrorCodeUtils.getErrorString(throwable))
                block.invoke(false)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        CacheManager.userInfoCache.updateUserInfo {
                            // Marks the cached user as verified, so later reads of the cache see
                            // it without a new request. On success, block runs before the toast.
                            it?.isRealName = 1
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
        // The code stays valid after the check; the reset page hands it to findPassword.
        launchResult4(
            {
                // Only phone and verifyCode are sent. On success, block(true) runs before the
                // jump, and the reset page receives userName and the code.
                loginRepository.checkCode(phone, verifyCode)
            }, { throwable ->
                block(false)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        block(true)
                        RouterHelper.Login.jump2ForgetPwdReset(userName, verifyCode)
                    },
                    error = { code, msg ->
                        block(false)
                        setError(code, msg)
                    })
            })
    }

    /**
     * Success changes no cached or stored data and shows no toast; the caller acts on block(true).
     */
    override fun updatePassword(
        oldPassword: String,
        newPassword: String,
        block: (Boolean) -> Unit
    ) {
        launchResult4(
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

    override fun visitorLogin(block: (Boolean, UserInfoVo?) -> Unit) {
        // The visitor of this device: the user centre hands back the same visitor for the same
        // device id, with the token it holds while that is valid (a new one once it went stale).
        launchResult4(
            {
                // The Android ID from DevicePropertiesManager is the device id sent as the visitor
                // key.
                loginRepository.visitorLogin(DevicePropertiesManager.getAndroidId2(AppCore.context()))
            }, { throwable ->
                block(false, null)
                // In this method, failures from both the exception branch and the response error
                // branch are only logged with BLog and never shown as toasts.
                BLog.e(throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        // cached on the main thread, after the token error's observers that clear the user have run
                        scope { UserInfoManager.getInstance().cacheUserInfo(vo) }
                        block(true, vo)
                        // LOGIN_EVENT stays for users: BaseApplication drops a cached visitor on it.
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().post(true)
                    },
                    error = { _, msg ->
                        block(false, null)
                        BLog.e(msg)
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().post(false)
                    })
            })
    }

    /**
     * openid and unionid may be null and are passed through unchanged. Neither success nor failure
     * here writes MMKV or posts an event.
     */
    override fun tripartiteLogin(
        openid: String?,
        unionid: String?,
        loginType: Int,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        launchResult4(
            {
                loginRepository.tripartiteLogin(openid, unionid, loginType)
            }, { throwable ->
                block(false, null)
                setError(msg = throwable.message)
            }, { state ->
                state.adapterUiFromResponseSingle2(
                    success = { vo ->
                        block(true, vo)
                    },
                    error = { code, msg ->
                        block(false, null)
                        setError(code, msg)
                    })
            })
    }

}

/*
 * Runs login and account tasks through the game-account SDK (TwAppDataApi): each override makes
 * one SDK call with an anonymous callback, then reports to the caller's block and shows error or
 * success toasts. Account and phone logins that succeed at the SDK then go through
 * twVerifyAccount. It checks the SDK user with the backend via LoginRepository, stores the login
 * name in MMKV and caches a TwUserInfoVo. Phone login needs getVerifyCode to have run first,
 * because the session id it stores in mPhpSessionId is what doPhoneLogin sends. Visitor and
 * third-party logins are handed to a new BoxLoginEngine.
 */
package com.zx.box.login.engine

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.common.util.RouterHelper
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.box.module_event.BoxBusCommonEventISubject
import com.eltator.appapi.TwAppDataApi
import com.eltator.appapi.callback.BindPhoneCallBack
import com.eltator.appapi.callback.CommomCallBack
import com.eltator.appapi.callback.GetPhoneCodeCallback
import com.eltator.appapi.callback.GetVerificationCodeCallBack
import com.eltator.appapi.callback.LoginCallback
import com.eltator.appapi.callback.RealNameAuthenticationCallBack
import com.eltator.appapi.callback.RegisterCallback
import com.eltator.game.sdk.verify.TwUser
import com.eltator.gamesdk.net.model.AuthenticationBean
import com.eltator.gamesdk.net.model.FastRegResult
import com.eltator.gamesdk.net.status.TwBaseInfo
import com.tw.ensureLogin
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.service.TwAccountService
import com.zx.box.login.R
import com.zx.box.login.repo.LoginRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4

class TWLoginEngine : LoginEngine() {
    /**
     * Resolved once through the router when the engine is built; the `as` cast throws at
     * construction if the route yields null or some other type.
     */
    internal val twAccountService: TwAccountService =
        BoxRouter.navigation("/login_module/service/tw_account") as TwAccountService
    /**
     * MMKV key for the last phone number that logged in; phoneLogin writes it only after backend
     * verification succeeds.
     */
    private val key = "LoginPhone"
    /**
     * MMKV key for the last account name, written after account verification, after registration
     * and after a password reset.
     */
    internal val accountKey = "LoginAccount"
    private val loginRepository by lazy { LoginRepository() }

    /**
     * Yields the SDK user only while the cached box user has a userName; otherwise null, and
     * callers then pass null name and token to the SDK.
     */
    internal fun getTwUser() = if (CacheManager.getUserInfoCache().getUserInfo()?.userName == null)
        null else twAccountService.getTwUserInfo()

    // 保存用户信息到缓存
    private fun saveTwUser(type: Int, mTwUser: TwUser?, passwordNum: String) {
        // A null user saves nothing. Type 2 (account login) keeps the typed password and loginType
        // 1; any other type takes the password from the SDK session and loginType 0. The bindPhone
        // and fcm flags are true only when the session string equals "1".
        mTwUser?.let {
            val twUserInfo = TwUserInfoVo(
                it.username,
                it.userID.toString(),
                it.token,
                if (type == 2) passwordNum
                else TwBaseInfo.gSessionObj.pwd,//如果登录是用的手机号直接取TwBaseInfo.gSessionObj.pwd
                TwBaseInfo.gSessionObj.bindPhone == "1",
                TwBaseInfo.gSessionObj.fcm == "1",
                loginType = if (type == 2) 1 else 0
            )
            // Runs after the backend has accepted the user, so the cache never holds an account
            // the backend rejected.
            loginRepository.saveTwUser(twUserInfo)
        }
    }

    /**
     * code defaults to null, so most callers show only the message.
     */
    internal fun setError(code: Int? = null, msg: String?) {
        scope { ToastUtils2.showError(code, msg) }
    }

    internal fun setSuccess(msg: String?) {
        scope { ToastUtils2.showSuccess(msg = msg) }
    }

    /**
     * 后台验证账号以及同步数据
     */
    private fun twVerifyAccount(
        user: TwUser?,
        type: Int,
        accountNum: String,
        passwordNum: String, block:
            (Boolean, UserInfoVo?) -> Unit
    ) {
        // The first lambda makes the request, the second handles a thrown failure, and the third
        // handles the response. `user?.userID.toString()` turns a null user into the text "null"
        // rather than null.
        launchResult4({
            loginRepository.verifyAccount(
                user?.sdkUsername,
                user?.userID.toString(),
                user?.token,
                type
            )
        }, { block(false, null);setError(msg = it.message) },
            {
                // On success the account name is stored only if non-empty; phone login passes "",
                // so accountKey is left as it was. Then the user is cached and block(true) fires.
                // On a backend error, block(false) fires and LOGIN_EVENT posts false.
                it.adapterUiFromResponseSingle2({ userInfo ->
                    if (accountNum.isNotEmpty()) MMKVUtils.setString(accountKey, accountNum)
                    saveTwUser(type, user,passwordNum)
                    block(true, userInfo)
                }, { code, msg ->
                    block(false, null)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .LOGIN_EVENT().post(false)
                    setError(msg = msg)
                })
            })

    }

    /**
     * Type 2 marks an account login, so saveTwUser keeps passwordNum and twVerifyAccount stores
     * accountNum.
     */
    override fun accountLogin(accountNum: String, passwordNum: String, block: (Boolean, UserInfoVo?) -> Unit) {
        TwAppDataApi.getInstance()
            .login(accountNum, passwordNum, object : LoginCallback {


                // block is not called here; it fires from twVerifyAccount once the backend
                // answers.
                override fun loginSucceed(user: TwUser?) {
                    BLog.debug("userName:${user?.username} userId:${user?.userID}")
                    twVerifyAccount(user, 2, accountNum, passwordNum, block)
                }

                // SDK login failures post the same LOGIN_EVENT false as backend rejections, so
                // listeners see one failure signal.
                override fun loginError(msg: String?, code: Int) {
                    block(false, null)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .LOGIN_EVENT().post(false)
                    setError(msg = msg)
                }
            })
    }

    /**
     * On success the new account logs straight in with the same credentials, so the caller's block
     * fires once, with the result of that login.
     */
    override fun register(accountRegisterNum: String, passwordRegisterNum: String, block: (Boolean, UserInfoVo?) -> Unit) {
        TwAppDataApi.getInstance()
            .regiestForAccount(accountRegisterNum, passwordRegisterNum, object : RegisterCallback {

                override fun registerSucceed(fastRegResult: FastRegResult) {
                    BLog.debug("registerSucceed:$fastRegResult")
                    MMKVUtils.setString(accountKey, accountRegisterNum)
                    accountLogin(accountRegisterNum,passwordRegisterNum,block)
                }

                // The three failure steps run in a different order here than in loginError: block,
                // log, toast, then event.
                override fun registerError(msg: String, code: Int) {
                    block(false, null)
                    BLog.error("registerError:$msg code=$code")
                    setError(msg = msg)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .LOGIN_EVENT().post(false)
                }
            })
    }

    /**
     * The error code passed to the failure lambda is ignored; only the message is shown.
     */
    override fun updatePassword(oldPassword: String, newPassword: String, block: (Boolean) -> Unit) {
        twAccountService.changePassword(oldPassword, newPassword, { block(true) },
            { s: String?, i: Int? -> setError(msg = s);block(false) })

    }

    override fun fastLogin(
        operatorToken: String,
        block: (Boolean, UserInfoVo?) -> Unit,
        success: () -> Any,
        error: (Int?, String?) -> Any
    ) {


    }
    /**
     * The SDK takes the arguments in the order userName, newPassword, sessionId. The session id is
     * the one from getForgotPwdVerifyCode that the check and reset pages pass along.
     */
    override fun resetPassword(
        userName: String,
        sessionId: String,
        newPassword: String,
        block: (Boolean) -> Unit
    ) {
        TwAppDataApi.getInstance().resetPsd(
            userName,
            newPassword,
            sessionId, object : CommomCallBack {
                override fun onSucceed() {
                    MMKVUtils.setString(accountKey, userName)
                    block(true)
                }

                override fun onError(code: Int, msg: String?) {
                    block(false)
                    setError(msg = msg)
                }
            })
    }

    /**
     * Runs only inside ensureLogin. The user info is read through async before the SDK call; if it
     * is null, null name and token are sent.
     */
    override fun realNameAuth(realName: String, idNumber: String, block: (Boolean) -> Unit) {
        ensureLogin {
            scope {
                val twUserInfo = async { twAccountService.getTwUserInfo() }
                TwAppDataApi.getInstance().realNameAuthentication(
                    twUserInfo?.userName,
                    twUserInfo?.token,
                    idNumber,
                    realName, object : RealNameAuthenticationCallBack {

                        override fun realNameAuthenticationError(msg: String, code: Int) {
                            BLog.debug("实名验证失败:$msg")
                            setError(code, msg)
                            block(false)
                        }

                        override fun realNameAuthenticationSucceed(authenticationBean: AuthenticationBean) {
                            BLog.debug("实名验证成功:$authenticationBean")
                            // On success both caches are updated: the box user gets isRealName = 1
                            // and the SDK user gets verify = true, then the toast shows and
                            // block(true) fires.
                            CacheManager.getUserInfoCache().updateUserInfo { it?.isRealName = 1 }
                            setSuccess(ResourceUtils.getString(R.string.certification_success_hint))
                            twAccountService.updateTwUserInfo { it?.verify = true }
                            block(true)

                        }
                    })

            }

        }
    }


    /**
     * Uses getTwUser, so the name and token are null whenever the cached box user has no userName.
     */
    override fun bindPhoneSendCode(phoneNum: String, block: (Boolean) -> Unit) {
        ensureLogin {
            scope {
                val twUser = async { getTwUser() }
                TwAppDataApi.getInstance().getPhoneCode(
                    phoneNum, twUser?.userName, twUser?.token,
                    object : GetPhoneCodeCallback {

                        override fun getPhoneCodeSucceed() {
                            block(true)
                        }

                        override fun getPhoneCodeError(msg: String?, code: Int) {
                            setError(msg = msg)
                            block(false)
                        }

                    })

            }
        }


    }


    /**
     * The verify code goes with the same user's name and token, so it must be from the code sent
     * by bindPhoneSendCode.
     */
    override fun bindPhone(verifyCode: String, block: (Boolean) -> Unit) {
        ensureLogin {
            scope {
                val twUser = async { getTwUser() }
                TwAppDataApi.getInstance().bindPhone(
                    twUser?.userName, twUser?.token, verifyCode,
                    object : BindPhoneCallBack {

                        // Only the SDK user cache is marked bindPhone = true; the box user cache
                        // is not changed here.
                        override fun bindPhoneSucceed
                                    () {
                            //成功更新缓存
                            twAccountService.updateTwUserInfo { it?.bindPhone = true }
                            setSuccess(
                                ResourceUtils.getString(R.string.bind_success)
                            )
                            block(true)
                        }

                        override fun bindPhoneError(
                            msg: String?,
                            code: Int
                        ) {
                            setError(msg = msg)
                            block(false)
                        }
                    }
                )
            }
        }

    }

    /**
     * Shared between getVerifyCode, which overwrites it on each code request, and phoneLogin,
     * which sends it. It is null until a code has been requested.
     */
    private var mPhpSessionId: String? = null

    /**
     * phoneNum is not sent to the SDK; the session id and code identify the login. Type 1 with
     * empty account and password makes saveTwUser take the password from the SDK session.
     */
    override fun phoneLogin(phoneNum: String, verifyCode: String, block: (Boolean, UserInfoVo?) -> Unit) {
        TwAppDataApi.getInstance().doPhoneLogin(
            mPhpSessionId, verifyCode,
            object : LoginCallback {
                override fun loginSucceed(user: TwUser?) {
                    BLog.debug("userName:${user?.username} userId:${user?.userID}")
                    // The block is wrapped so the phone number is saved under key only when
                    // verification succeeds, before the caller's block runs.
                    twVerifyAccount(user, 1, "", "") { isSuccess, userInfo ->
                        if (isSuccess) MMKVUtils.setString(key, phoneNum)
                        block(isSuccess, userInfo)
                    }
                }

                override fun loginError(msg: String?, code: Int) {
                    block(false, null)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .LOGIN_EVENT().post(false)
                    setError(msg = msg)
                }
            })
    }

    override fun getVerifyCode(phoneNum: String, block: (Boolean) -> Unit) {
        TwAppDataApi.getInstance().getVerificationCode(
            phoneNum, object : GetVerificationCodeCallBack {


                override fun getPhoneCodeError(msg: String?, code: Int) {
                    BLog.debug("msg=$msg code=$code")
                    setError(msg = msg)
                    block(false)
                }

                // Stores the session id that phoneLogin will send with the code the user types.
                override fun getPhoneCodeSucceed(phpsessid: String?) {
                    mPhpSessionId = phpsessid
                    setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                    block(true)

                }
            })
    }

    /**
     * On success this opens the check page instead of leaving navigation to the caller; it passes
     * the phone, mode 1, the account and the session id.
     */
    override fun getForgotPwdVerifyCode(
        forgotPwdAccount: String,
        forgotPwdPhoneNum: String,
        block: (Boolean) -> Unit
    ) {
        TwAppDataApi.getInstance().getForgetPsdCode(
            forgotPwdAccount,
            forgotPwdPhoneNum,
            object : GetVerificationCodeCallBack {
                override fun getPhoneCodeError(msg: String?, code: Int) {
                    block(false)
                    setError(msg = msg)
                }

                override fun getPhoneCodeSucceed(sessionId: String?) {
                    RouterHelper.Login
                            .jump2ForgetPwdCheck(
                                forgotPwdPhoneNum,
                                1,
                                forgotPwdAccount,
                                sessionId
                            )
                    setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
                    block(true)

                }

            })
    }

    /**
     * block(true) runs before the reset page opens. The same sessionId is carried on, and
     * resetPassword later receives it.
     */
    override fun checkForgotPwdVerifyCode(
        userName: String,
        phone: String,
        verifyCode: String,
        sessionId: String,
        block: (Boolean) -> Unit
    ) {
        TwAppDataApi.getInstance().forgetPwdCheckCode(
            userName, phone, verifyCode, sessionId, object : CommomCallBack {
                override fun onError(code: Int, msg: String?) {
                    block(false)
                    setError(msg = msg)
                }

                override fun onSucceed() {
                    block(true)
                    RouterHelper.Login
                            .jump2ForgetPwdReset(userName, sessionId)
                }

            }
        )
    }

    /**
     * The game-account SDK has no visitors: the visitor is the box user centre's, as in
     * BoxLoginEngine.
     */
    override fun visitorLogin(block: (Boolean, UserInfoVo?) -> Unit) {
        // A fresh BoxLoginEngine is made on each call, so no state from this engine carries over.
        BoxLoginEngine().visitorLogin(block)
    }

    /**
     * WeChat and QQ authorisations log in at the box user centre, as in BoxLoginEngine.
     */
    override fun tripartiteLogin(
        openid: String?,
        unionid: String?,
        loginType: Int,
        block: (Boolean, UserInfoVo?) -> Unit
    ) {
        // openid, unionid and loginType are passed on unchanged; this engine adds no SDK step.
        BoxLoginEngine().tripartiteLogin(openid, unionid, loginType, block)
    }

}

/*
 * Wraps login-related network calls and a local store of saved accounts behind one repository
 * built on BaseRepository. Each suspend method switches to Dispatchers.IO, turns null string
 * arguments into empty strings, calls the matching LoginRemoteSource method and passes the
 * ResultVo to convertResultVo2RequestState, so callers receive a RequestLoadState. Phone, account,
 * register, verifyAccount and third-party login first hand the returned user to UserInfoManager's
 * cache. The Tw methods call TwAccountLocalSource directly and are not suspend, so they run on the
 * caller's thread.
 */
package com.zx.box.login.repo

import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.box.login.module.LoginRemoteSource
import com.zx.box.login.module.TwAccountLocalSource
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository

import com.bytedance.applog.game.GameReportHelper
import com.zx.box.common.util.ZXReportUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository : BaseRepository() {


    val loginRemoteSource = LoginRemoteSource()

    /**
     * Created only on the first call to one of the Tw methods, so a repository used just for
     * network calls never builds the local source.
     */
    private val twAccountLocalSource by lazy {
        TwAccountLocalSource()
    }

    suspend fun phoneLogin(
        phone: String? = "",
        verifyCode: String? = "",
        loginType: Int = 1,
        operatorToken: String? = ""
    ): RequestLoadState<UserInfoVo?> = withContext(Dispatchers.IO) {
        // The argument order differs from this method's own parameters: operatorToken is passed
        // before loginType. Null arguments become empty strings first.
        val loginResultVo = loginRemoteSource.phoneLogin(phone ?: "", verifyCode ?: "", operatorToken ?: "", loginType)
        val userInfo = loginResultVo.data
        // The data is cached before the null check below, so a null body is also handed to the
        // cache.
        UserInfoManager.getInstance().cacheUserInfo(userInfo)
        if (userInfo != null) {
            // isLogin 0 is reported as a registration and 1 as a login. Any other value, or a null
            // user, reports nothing.
            when (userInfo.isLogin) {
                0 -> {
                    ZXReportUtil.report {
                        // Only loginType 1 counts as a phone-number registration. With isLogin 0
                        // and loginType 2, for example, the event type is "fastRegister".
                        val type = if (loginType == 1) "phoneNum" else "fastRegister"
                        GameReportHelper.onEventRegister(type, true)
                    }
                }

                1 -> {
                    ZXReportUtil.report {
                        // The user's id, as text, is the identifier sent with the login event.
                        val userId = userInfo.id.toString()
                        GameReportHelper.onEventLogin(userId, true)
                    }
                }
            }
        }
        // The state is built from the whole ResultVo, not from userInfo, so the reporting above
        // does not change what the caller receives.
        convertResultVo2RequestState(loginResultVo)

    }


    suspend fun accountLogin(
        userName: String? = "", passWord: String? = ""
    ): RequestLoadState<UserInfoVo?> = withContext(Dispatchers.IO) {
        val loginResultVo = loginRemoteSource.accountLogin(userName ?: "", passWord ?: "")
        val userInfo = loginResultVo.data
        UserInfoManager.getInstance().cacheUserInfo(userInfo)
        convertResultVo2RequestState(loginResultVo)
    }


    suspend fun checkCode(
        oldPhone: String? = "", verifyCode: String? = ""
    ): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        val resultVo = loginRemoteSource.checkCode(oldPhone ?: "", verifyCode ?: "")

        convertResultVo2RequestState(resultVo)

    }

    suspend fun getVerifyCode(
        phone: String?
    ): RequestLoadState<Any?> = withContext(Dispatchers.IO) {

        val resultVo = loginRemoteSource.getVerifyCode(phone ?: "")

        convertResultVo2RequestState(resultVo)

    }


    suspend fun register(
        userName: String? = "", passWord: String? = ""
    ): RequestLoadState<UserInfoVo?> = withContext(Dispatchers.IO) {

        val loginResultVo =
            loginRemoteSource.register(userName ?: "", passWord ?: "")
        val userInfo = loginResultVo.data
        UserInfoManager.getInstance().cacheUserInfo(userInfo)
        convertResultVo2RequestState<UserInfoVo>(loginResultVo)

    }

    suspend fun forgetPassword(
        userName: String? = ""
    ): RequestLoadState<ForgetPasswordVo> = withContext(Dispatchers.IO) {

        val resultVo = loginRemoteSource.forgetPassword(userName ?: "")

        convertResultVo2RequestState<ForgetPasswordVo>(resultVo)

    }

    /**
     * Unlike most methods here, the phone and code are non-null and are passed through unchanged.
     */
    suspend fun bindPhone(newPhone: String, verifyCode: String): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(loginRemoteSource.bindPhone(newPhone, verifyCode))
        }

    suspend fun bindPhoneSendCode(newPhone: String): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(loginRemoteSource.bindPhoneSendCode(newPhone))
        }

    suspend fun nameVerify(realName: String?, idNumber: String?): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {

            val resultVo = loginRemoteSource.nameVerify(realName ?: "", idNumber ?: "")

            convertResultVo2RequestState(resultVo)

        }


    /**
     * These saved-account helpers each delegate one-to-one to TwAccountLocalSource. Any storage or
     * threading rules belong to that source.
     */
    fun saveTwUser(twUser: TwUserInfoVo) {
        twAccountLocalSource.insertTwUser(twUser)
    }

    fun deleteTwUser(twUser: TwUserInfoVo?) {
        twAccountLocalSource.deleteTwUser(twUser)
    }

    fun getTwAllUserInfo(): List<TwUserInfoVo> {
        return twAccountLocalSource.getTwAllUserInfo()
    }

    fun getTwUserInfo(): TwUserInfoVo? {
        return twAccountLocalSource.getTwUserInfo()
    }

    suspend fun findPassword(
        userName: String? = "", newPassword: String? = "", verifyCode: String? = ""
    ): RequestLoadState<Any?> = withContext(Dispatchers.IO) {

        val resultVo = loginRemoteSource.findPassword(userName ?: "", newPassword ?: "", verifyCode ?: "")

        convertResultVo2RequestState(resultVo)

    }

    suspend fun updatePassword(
        password: String? = "", newPassword: String? = ""
    ): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            val resultVo = loginRemoteSource.updatePassword(password ?: "", newPassword ?: "")

            convertResultVo2RequestState(resultVo)

        }


    fun updateTwUser(twUser: TwUserInfoVo?) {
        twAccountLocalSource.updateTwUser(twUser)
    }

    suspend fun verifyAccount(
        userName: String? = "", twUserId: String? = "", token: String? = "", loginType: Int
    ): RequestLoadState<UserInfoVo?> = withContext(Dispatchers.IO) {

        // Follows the same path as accountLogin: the returned user, even if null, goes to
        // UserInfoManager before the conversion.
        val resultVo = loginRemoteSource.verifyAccount(userName ?: "", twUserId ?: "", token ?: "", loginType)
        val userInfo = resultVo.data
        UserInfoManager.getInstance().cacheUserInfo(userInfo)
        convertResultVo2RequestState(resultVo)
    }

    suspend fun visitorLogin(deviceId: String): RequestLoadState<UserInfoVo?> = withContext(Dispatchers.IO) {
        // The visitor result goes straight to conversion, with no UserInfoManager call.
        val loginResultVo = loginRemoteSource.visitorLogin(deviceId)
        convertResultVo2RequestState(loginResultVo)
    }

    suspend fun tripartiteLogin(
        openid: String?, unionid: String?, loginType: Int
    ): RequestLoadState<UserInfoVo?> = withContext(Dispatchers.IO) {
        // openid and unionid are passed as given, nulls included, instead of being turned into
        // empty strings.
        val loginResultVo = loginRemoteSource.tripartiteLogin(openid, unionid, loginType)
        UserInfoManager.getInstance().cacheUserInfo(loginResultVo.data)
        convertResultVo2RequestState(loginResultVo)
    }

}

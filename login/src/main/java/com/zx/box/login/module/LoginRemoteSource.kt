/*
 * Builds the request bodies for the login module's account calls and sends them through the
 * LoginApi service. Each suspend method fills a Gson JsonObject, appends a fixed path to
 * ServerConfig.initVo.userCenterDomain and returns the ResultVo from the matching LoginApi call.
 * Password fields are MD5-hashed before they are added. The login, register, visitor-login and
 * verify-code calls send the body as an AES-encrypted string, while the rest send the JsonObject
 * itself.
 */
package com.zx.box.login.module

import com.google.gson.JsonObject
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.log.BLog
import com.zx.box.login.LoginApi
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.CryptUtil
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig

class LoginRemoteSource {

    /**
     * Created on first use, so NetEngine must be ready before any method here runs; after that one
     * service instance is shared by every call.
     */
    private val loginApiService: LoginApi by lazy {
        NetEngine.getInstance().create(LoginApi::class.java)
    }


    /**
     * Password login sends only the MD5 form of the password, with loginType defaulting to 2 and
     * os always 0. It shares the login endpoint and LoginApi.login with phoneLogin and
     * tripartiteLogin, which differ only in the body fields they add.
     */
    suspend fun accountLogin(userName: String = "", passWord: String = "", loginType: Int = 2): ResultVo<UserInfoVo> {
        var md5Password: String? = null
        try {
            md5Password = CryptUtil.MD5Encode(passWord)
        } catch (e: Exception) {
            BLog.error(e.message)
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("passWord", md5Password)
        jsonObject.addProperty("loginType", loginType)
        jsonObject.addProperty("os", 0)
        // The domain is read from ServerConfig.initVo on every call, so a changed config takes
        // effect on the next request; the whole JSON text is AES-encrypted into one string before
        // sending.
        return loginApiService.login(ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login", SecurityUtil.aesEncrypt(jsonObject.toString()))
    }

    suspend fun checkCode(
        oldPhone: String = "",
        verifyCode: String = ""
    ): ResultVo<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("oldPhone", oldPhone)
        jsonObject.addProperty("verifyCode", verifyCode)
        // Unlike the login calls, this body is passed as a plain JsonObject rather than an
        // encrypted string.
        return loginApiService.checkCode(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode", jsonObject)
    }

    suspend fun findPassword(
        userName: String = "",
        newPassword: String = "",
        verifyCode: String = ""
    ): ResultVo<Any> {
        var md5Password: String? = null
        try {
            md5Password = CryptUtil.MD5Encode(newPassword)
        } catch (e: Exception) {
            BLog.error(e.message)
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("newPassword", md5Password)
        jsonObject.addProperty("verifyCode", verifyCode)
        // projectType is fixed at 1 here, as in forgetPassword and updatePassword.
        jsonObject.addProperty("projectType", 1)
        return loginApiService.findPassword(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/findPassword", jsonObject)
    }

    suspend fun forgetPassword(userName: String = ""): ResultVo<ForgetPasswordVo> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("projectType", 1)
        return loginApiService.forgetPassword(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/forgetPassword", jsonObject)
    }


    suspend fun getVerifyCode(phone: String): ResultVo<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("phone", phone)
        return loginApiService.getVerifyCode(ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/code", SecurityUtil.aesEncrypt(jsonObject.toString()))
    }


    suspend fun bindPhone(newPhone: String, verifyCode: String): ResultVo<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("newPhone", newPhone)
        jsonObject.addProperty("verifyCode", verifyCode)
        return loginApiService.bindPhone(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhone", jsonObject)
    }

    suspend fun bindPhoneSendCode(newPhone: String): ResultVo<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("newPhone", newPhone)
        // This goes through LoginApi.bindPhone, the same method bindPhone uses, so only the URL
        // path tells the two requests apart.
        return loginApiService.bindPhone(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhoneSendCode", jsonObject)
    }

    suspend fun nameVerify(realName: String, idNumber: String): ResultVo<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("realName", realName)
        jsonObject.addProperty("idNumber", idNumber)
        // No URL is passed, so the endpoint comes from LoginApi itself rather than from
        // userCenterDomain.
        return loginApiService.nameVerify(jsonObject)
    }


    suspend fun phoneLogin(
        phone: String = "",
        verifyCode: String = "",
        operatorToken: String = "",
        loginType: Int = 1
    ): ResultVo<UserInfoVo> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("phone", phone)
        jsonObject.addProperty("verifyCode", verifyCode)
        jsonObject.addProperty("loginType", loginType)
        // The operatorToken parameter is sent under the key operatorsToken; with the default empty
        // string the key is still present.
        jsonObject.addProperty("operatorsToken", operatorToken)
        jsonObject.addProperty("os", 0)
        return loginApiService.login(ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login", SecurityUtil.aesEncrypt(jsonObject.toString()))
    }

    suspend fun updatePassword(
        password: String = "",
        newPassword: String = ""
    ): ResultVo<Any> {
        var md5Password: String? = null
        var md5NewPassword: String? = null
        // Both hashes share one try block: if the first throws, the second is skipped and both
        // fields go out as JSON null.
        try {
            md5Password = CryptUtil.MD5Encode(password)
            md5NewPassword = CryptUtil.MD5Encode(newPassword)
        } catch (e: Exception) {
            BLog.error(e.message)
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("password", md5Password)
        jsonObject.addProperty("newPassword", md5NewPassword)
        jsonObject.addProperty("projectType", 1)
        return loginApiService.updatePassword(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/updatePassword", jsonObject)
    }


    suspend fun register(
        userName: String = "",
        passWord: String = "",
        registerType: Int = 2
    ): ResultVo<UserInfoVo> {
        var md5Password: String? = null
        try {
            md5Password = CryptUtil.MD5Encode(passWord)
        } catch (e: Exception) {
            BLog.error(e.message)
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("passWord", md5Password)
        jsonObject.addProperty("registerType", registerType)
        jsonObject.addProperty("os", 0)
        // Like the login calls, register returns a UserInfoVo, and registerType defaults to 2.
        return loginApiService.register(ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/register", SecurityUtil.aesEncrypt(jsonObject.toString()))
    }


    /**
     * loginType has no default here, so every caller must pass it, and the body is sent
     * unencrypted.
     */
    suspend fun verifyAccount(
        userName: String = "",
        twUserId: String = "",
        token: String = "",
        loginType: Int,
    ): ResultVo<UserInfoVo> {

        val jsonObject = JsonObject()
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("twUserId", twUserId)
        jsonObject.addProperty("token", token)
        jsonObject.addProperty("loginType", loginType)
        jsonObject.addProperty("os", 0)
        return loginApiService.verifyAccount(ServerConfig.initVo.userCenterDomain + "/api/gbox/user/verifyAccount", jsonObject)
    }

    suspend fun visitorLogin(deviceId: String): ResultVo<UserInfoVo> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceId", deviceId)
        jsonObject.addProperty("os", 0)
        // Reuses LoginApi.login on the visitorLogin path, identifying the caller only by deviceId.
        return loginApiService.login(ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/visitorLogin", SecurityUtil.aesEncrypt(jsonObject.toString()))
    }

    suspend fun tripartiteLogin(openid: String?, unionid: String?, loginType: Int): ResultVo<UserInfoVo> {
        val jsonObject = JsonObject()
        // openid and unionid may be null; Gson then writes them as JSON null instead of dropping
        // the keys.
        jsonObject.addProperty("openid", openid)
        jsonObject.addProperty("unionid", unionid)
        jsonObject.addProperty("loginType", loginType)
        jsonObject.addProperty("os", 0)
        return loginApiService.login(ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login", SecurityUtil.aesEncrypt(jsonObject.toString()))
    }

}

package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

/**
 * Results arrive through callbacks instead of return values; the Boolean is the success flag, and
 * login-type calls also pass the user info. The no-op callback defaults let callers ignore the
 * outcome of sends and updates. Forgot-password is a three-step sequence: request a code, check
 * it, then reset. The check and the reset both take the session id from the code request, so the
 * steps must run in that order. bindPhone takes only the code, so the phone number has to come
 * from the earlier bindPhoneSendCode call.
 */
abstract class LoginEngine {
    /**
     * 自有账号密码登录
     * @param accountNum :账号
     * @param passwordNum :密码
     * @param loginBlock :登录结果回调
     */
    abstract fun accountLogin(
        accountNum: String,
        passwordNum: String,
        loginBlock: (Boolean, UserInfoVo?) -> Unit
    )


    /**
     * 手机号登录
     * @param phoneNum :手机号
     * @param verifyCode :验证码
     * @param loginBlock :登录结果回调
     */
    abstract fun phoneLogin(
        phoneNum: String,
        verifyCode: String,
        loginBlock: (Boolean, UserInfoVo?) -> Unit
    )

    /**
     * 发送手机号验证码
     * @param phoneNum :手机号
     * @param verifyCodeBlock :发送结果的回调
     */
    abstract fun getVerifyCode(
        phoneNum: String,
        verifyCodeBlock: (Boolean) -> Unit = {}
    )

    /**
     * 自有的账号密码注册
     * @param accountRegisterNum :账号
     * @param passwordRegisterNum :密码
     * @param registerBlock  :注册的结果的回调
     */

    abstract fun register(
        accountRegisterNum: String,
        passwordRegisterNum: String,
        registerBlock: (Boolean, UserInfoVo?) -> Unit
    )


    /**
     * 修改密码
     * @param oldPassword :老密码
     * @param newPassword :新密码
     * @param updatePasswordBlock  :修改密码的结果的回调
     */

    abstract fun updatePassword(
        oldPassword: String,
        newPassword: String,
        updatePasswordBlock: (Boolean) -> Unit = {}
    )


    /**
     * 绑定手机号，发送验证码
     * @param phoneNum  :手机号
     * @param bindPhoneSendCodeBlock  :发送结果的回调
     */
    abstract fun bindPhoneSendCode(
        phoneNum: String,
        bindPhoneSendCodeBlock: (Boolean) -> Unit = {}
    )


    /**
     * 绑定手机号
     * @param verifyCode :验证码
     * @param bindPhoneBlock  :绑定结果的回调
     */
    abstract fun bindPhone(
        verifyCode: String,
        bindPhoneBlock: (Boolean) -> Unit = {}
    )

    /**
     * 忘记密码 ， 获取验证码
     * @param forgotPwdAccount  :账号
     * @param forgotPwdPhoneNum  :绑定过的手机号
     * @param forgotVerifyCodeBlock  :发送结果的回调
     */
    abstract fun getForgotPwdVerifyCode(
        forgotPwdAccount: String,
        forgotPwdPhoneNum: String,
        forgotVerifyCodeBlock: (Boolean) -> Unit = {}
    )


    /**
     * 忘记密码，校验验证码
     * @param userName  :账号
     * @param phone  :绑定过的手机号
     * @param verifyCode: 验证码
     * @param sessionId :获取验证码的sessionId
     * @param checkVerifyCodeBlock  :发送结果的回调
     */
    abstract fun checkForgotPwdVerifyCode(
        userName: String,
        phone: String,
        verifyCode: String,
        sessionId: String,
        checkVerifyCodeBlock: (Boolean) -> Unit = {}
    )

    /**
     * 忘记密码,重置密码
     * @param userName  :账号
     * @param sessionId :获取验证码的sessionId
     * @param newPassword  :新密码
     * @param resetPasswordBlock  :发送结果的回调
     */
    abstract fun resetPassword(
        userName: String,
        sessionId: String,
        newPassword: String,
        resetPasswordBlock: (Boolean) -> Unit = {}
    )


    /**
     * 快速登录接口
     * @param operatorToken :第三方返回的token
     * @param fastLoginBlock :成功回调
     * @param fastLoginSuccess :第三方成功回调
     * @param fastLoginError :第三方错误回调
     */
    abstract fun fastLogin(
        operatorToken: String,
        fastLoginBlock: (Boolean, UserInfoVo?) -> Unit,
        fastLoginSuccess: () -> Any = {},
        fastLoginError: (Int?, String?) -> Any = { _, _ -> }
    )


    /**
     * 实名认证接口
     * @param realName :真实名字
     * @param idNumber :身份证
     * @param realNameAuthBlock :认证回调
     */

    abstract fun realNameAuth(
        realName:String,
        idNumber:String,
        realNameAuthBlock: (Boolean) -> Unit = {}
    )

    /**
     * 游客登录
     * @param visitorLoginBlock :登录结果回调
     */
    abstract fun visitorLogin(visitorLoginBlock: (Boolean, UserInfoVo?) -> Unit)

    /**
     * 三方(微信、QQ)授权后的登录
     * @param openid :三方账号的openid
     * @param unionid :三方账号的unionid
     * @param loginType :登录方式, 3 微信, 4 QQ
     * @param tripartiteLoginBlock :登录结果回调
     */
    abstract fun tripartiteLogin(
        openid: String?,
        unionid: String?,
        loginType: Int,
        tripartiteLoginBlock: (Boolean, UserInfoVo?) -> Unit
    )

}

/*
 * Declares the Retrofit suspend endpoints for the login flow. Every call is a POST, and all but
 * nameVerify take their full address through @Url, so the caller chooses the path for each
 * request. Bodies are either a raw String or a Gson JsonObject, and each reply is wrapped in
 * ResultVo.
 */
package com.zx.box.login

import com.google.gson.JsonObject
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApi {

    @POST
    suspend fun login(
        @Url url: String,
        @Body data: String
    ): ResultVo<UserInfoVo>

    @POST
    suspend fun getVerifyCode(
        @Url url: String,
        @Body data:String
    ): ResultVo<Any>

    @POST
    suspend fun register(
        @Url url: String,
        @Body data: String
    ): ResultVo<UserInfoVo>


    @POST
    suspend fun updatePassword(
        @Url url: String,
        @Body body: JsonObject
    ): ResultVo<Any>

    /**
     * Like login and register, this returns the user record, not an untyped payload.
     */
    @POST
    suspend fun verifyAccount(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<UserInfoVo>

    @POST
    suspend fun forgetPassword(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<ForgetPasswordVo>

    @POST
    suspend fun checkCode(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST
    suspend fun findPassword(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST
    suspend fun bindPhone(
        @Url url: String,
        @Body data: JsonObject
    ): ResultVo<Any>


    /**
     * This is the only endpoint with a fixed path, resolved against the Retrofit base URL, so it
     * takes no url argument.
     */
    @POST("/api/gbox/user/realNameAuth")
    suspend fun nameVerify(
        @Body data: JsonObject
    ): ResultVo<Any>

}

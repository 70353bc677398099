package com.zx.box.welfare

import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.welfare.model.AboutId
import com.zx.box.welfare.model.GameGiftListItem
import com.zx.box.welfare.model.GiftDetails
import com.zx.box.welfare.model.GiftExchangeCenterVo
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.IntegralMallExtVo
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.model.ReceiveGift
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.model.WelfareGiftListItem
import com.zx.box.welfare.model.WelfareSignGiftInfo
import com.zx.box.welfare.model.WelfareSignGiftResult
import com.zx.box.welfare.model.WelfareVoItem
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Gifts, sign-in and the points mall. Two requests take their full address from
 * WelfareRemoteSource (@Url); the others are paths on the base URL, named after the calling methods.
 */
interface WelfareApi {

    @POST("/api/frame/frameInfo")
    suspend fun getFrameInfo(): ResultVo<FrameInfoVo>

    @POST
    suspend fun getGameAllList(@Url url: String): ResultVo<List<WelfareGameData>>

    @POST("/api/gift/giftList")
    suspend fun getGiftList(@Body body: JsonObject): ResultVo<GameGiftListItem>

    @POST("/api/gift/giftDetails")
    suspend fun giftDetails(@Body body: JsonObject): ResultVo<GiftDetails>

    @POST("/api/gift/giftExchangeCenter")
    suspend fun giftExchangeCenter(): ResultVo<GiftExchangeCenterVo>

    @POST("/api/gift/giftHome")
    suspend fun giftHome(@Body body: JsonObject): ResultVo<List<WelfareVoItem>>

    @POST("/api/gift/giftInfoList")
    suspend fun giftInfoList(@Body body: JsonObject): ResultVo<List<WelfareGiftListItem>>

    @POST("/api/gift/giftReceiveDetails")
    suspend fun giftReceiveDetails(@Body body: JsonObject): ResultVo<GiftDetails>

    @POST("/api/gift/giftReceiveRecord")
    suspend fun giftReceiveRecord(@Body body: JsonObject): PagedResultListVo<GiftReceiveRecord>

    @POST("/api/gift/giftSign")
    suspend fun giftSign(@Body body: JsonObject): ResultVo<WelfareSignGiftResult>

    @POST("/api/gift/integralMall")
    suspend fun integralMall(@Body body: JsonObject): PagedResultListWithExtVo<IntegralMallVo, IntegralMallExtVo>

    @POST("/api/gift/loginRecord")
    suspend fun loginRecord(): ResultVo<Any>

    @POST("/api/gift/receiveGift")
    suspend fun receiveGift(@Body body: JsonObject): ResultVo<ReceiveGift>

    @POST("/api/gift/shareGift")
    suspend fun shareGift(@Body body: JsonObject): ResultVo<AboutId>

    @POST("/api/gift/signGiftInfo")
    suspend fun signGiftInfo(@Body body: JsonObject): ResultVo<WelfareSignGiftInfo>

    @POST
    suspend fun startGameRecord(@Url url: String, @Body body: JsonObject): ResultVo<AboutId>
}

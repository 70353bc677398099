/*
 * Wraps the welfare network calls for callers: each suspend method packs its arguments into a Gson
 * JsonObject under fixed key names, hands it to the matching WelfareApi method and returns that
 * method's result wrapper unchanged, with no caching or error handling here. The API object is
 * created once, on first use, and every call shares it. Two calls, the game list and the game
 * start record, instead pass a full URL built from ServerConfig.initVo.gameCenterDomain, so that
 * config must be set before either runs.
 */
package com.zx.box.welfare.module

import com.google.gson.JsonObject
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.welfare.WelfareApi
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
import com.zx.net.init.util.ServerConfig

class WelfareRemoteSource {

    /**
     * Kotlin's lazy delegate builds the API on the first method call only and, in its default
     * synchronized mode, hands the same instance to every coroutine after that.
     */
    private val welfareApi: WelfareApi by lazy {
        createWelfareApi()
    }

    suspend fun getFrameInfo(): ResultVo<FrameInfoVo> {
        return welfareApi.getFrameInfo()
    }

    suspend fun getGameAllList(): ResultVo<List<WelfareGameData>> {
        // The URL is rebuilt on each call from the current gameCenterDomain, so a changed domain
        // takes effect on the next call.
        return welfareApi.getGameAllList(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/gameAllList"
        )
    }

    suspend fun getGiftList(gameId: Long): ResultVo<GameGiftListItem> {
        // Key names here and in the other bodies are sent as written, so they must match the field
        // names the server expects.
        val requestBody = JsonObject().apply { addProperty("gameId", gameId) }
        return welfareApi.getGiftList(requestBody)
    }

    suspend fun giftDetails(giftInfoId: Long): ResultVo<GiftDetails> {
        val requestBody = JsonObject().apply {
            addProperty("giftInfoId", giftInfoId)
        }
        return welfareApi.giftDetails(requestBody)
    }

    suspend fun giftExchangeCenter(): ResultVo<GiftExchangeCenterVo> {
        return welfareApi.giftExchangeCenter()
    }

    suspend fun giftHome(tagType: Int): ResultVo<List<WelfareVoItem>> {
        val requestBody = JsonObject().apply {
            addProperty("tagType", tagType)
        }
        return welfareApi.giftHome(requestBody)
    }

    suspend fun giftInfoList(gameId: Long): ResultVo<List<WelfareGiftListItem>> {
        val requestBody = JsonObject().apply {
            addProperty("gameId", gameId)
        }
        return welfareApi.giftInfoList(requestBody)
    }

    suspend fun giftReceiveDetails(giftInfoId: Long, receiveTime: String): ResultVo<GiftDetails> {
        val requestBody = JsonObject().apply {
            addProperty("giftInfoId", giftInfoId)
            // The receive time goes out as the exact string the caller passes, with no parsing or
            // formatting here.
            addProperty("receiveTime", receiveTime)
        }
        return welfareApi.giftReceiveDetails(requestBody)
    }

    suspend fun giftReceiveRecord(pageNum: Int, pageSize: Int): PagedResultListVo<GiftReceiveRecord> {
        // Paging values are forwarded as given; no range check is made here, so bounds such as a
        // zero or negative page are left to the server.
        val requestBody = JsonObject().apply {
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        }
        return welfareApi.giftReceiveRecord(requestBody)
    }

    suspend fun giftSign(giftInfoId: Long, gameId: Long): ResultVo<WelfareSignGiftResult> {
        val requestBody = JsonObject().apply {
            addProperty("giftInfoId", giftInfoId)
            addProperty("gameId", gameId)
        }
        return welfareApi.giftSign(requestBody)
    }

    suspend fun integralMall(
        pageNum: Int, pageSize: Int, tagType: Int
    ): PagedResultListWithExtVo<IntegralMallVo, IntegralMallExtVo> {
        val requestBody = JsonObject().apply {
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
            addProperty("tagType", tagType)
        }
        return welfareApi.integralMall(requestBody)
    }

    /**
     * The star projection leaves the payload type open, so callers can read the payload only as an
     * untyped value and mainly check the wrapper.
     */
    suspend fun loginRecord(): ResultVo<*> {
        return welfareApi.loginRecord()
    }

    suspend fun receiveGift(giftInfoId: Long): ResultVo<ReceiveGift> {
        val requestBody = JsonObject().apply {
            addProperty("giftInfoId", giftInfoId)
        }
        return welfareApi.receiveGift(requestBody)
    }

    suspend fun shareGift(giftInfoId: Long): ResultVo<AboutId> {
        val requestBody = JsonObject().apply {
            addProperty("giftInfoId", giftInfoId)
        }
        return welfareApi.shareGift(requestBody)
    }

    suspend fun signGiftInfo(gameId: Long): ResultVo<WelfareSignGiftInfo> {
        val requestBody = JsonObject().apply {
            addProperty("gameId", gameId)
        }
        return welfareApi.signGiftInfo(requestBody)
    }

    suspend fun startGameRecord(gameId: Long, launchType: Int): ResultVo<AboutId> {
        val requestBody = JsonObject().apply {
            // This body sends the game id under the key id, not gameId as the other bodies do.
            addProperty("id", gameId)
            addProperty("launchType", launchType)
        }
        return welfareApi.startGameRecord(
            "${ServerConfig.initVo.gameCenterDomain}/api/game/gameStartRecive",
            requestBody
        )
    }
}

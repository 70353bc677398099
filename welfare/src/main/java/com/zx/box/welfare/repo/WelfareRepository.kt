/*
 * Exposes the welfare feature's server calls as suspend functions. Each one switches to the IO
 * dispatcher, calls the matching method on one WelfareRemoteSource and wraps its raw result in a
 * RequestLoadState. Plain results, paged lists and paged lists with an extra block each pass
 * through their own private converter extension. The two advert banner calls go to
 * CommonRepository instead and do no dispatcher switch of their own here.
 */
package com.zx.box.welfare.repo

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.model.AdvertBannerVo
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
import com.zx.box.welfare.module.WelfareRemoteSource
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class WelfareRepository : BaseRepository() {

    /**
     * One remote source per repository instance, shared by every call; it is created with the
     * repository, so no setup call is needed first.
     */
    private val welfareRemoteSource = WelfareRemoteSource()

    /**
     * withContext(IO) moves the network call off the caller's thread, so these functions can be
     * called from the main thread; the result is returned on the caller's context.
     */
    suspend fun getFrameInfo(): RequestLoadState<FrameInfoVo> = withContext(Dispatchers.IO) {
        welfareRemoteSource.getFrameInfo().convertResultVo2RequestState()
    }

    suspend fun getGameAllList(): RequestLoadState<List<WelfareGameData>> = withContext(Dispatchers.IO) {
        welfareRemoteSource.getGameAllList().convertResultVo2RequestState()
    }

    suspend fun giftDetails(giftInfoId: Long): RequestLoadState<GiftDetails> = withContext(IO) {
        welfareRemoteSource.giftDetails(giftInfoId).convertResultVo2RequestState()
    }

    suspend fun giftExchangeCenter(): RequestLoadState<GiftExchangeCenterVo> = withContext(IO) {
        welfareRemoteSource.giftExchangeCenter().convertResultVo2RequestState()
    }

    suspend fun giftHome(tagType: Int): RequestLoadState<List<WelfareVoItem>> = withContext(IO) {
        welfareRemoteSource.giftHome(tagType).convertResultVo2RequestState()
    }

    suspend fun giftInfoList(gameId: Long): RequestLoadState<List<WelfareGiftListItem>> = withContext(IO) {
        welfareRemoteSource.giftInfoList(gameId).convertResultVo2RequestState()
    }

    /**
     * Paged responses use the page converter rather than convertResultVo2RequestState, so the
     * result keeps its page wrapper around the GiftReceiveRecord items.
     */
    suspend fun giftReceiveRecord(pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<GiftReceiveRecord>> = withContext(IO) {
        welfareRemoteSource.giftReceiveRecord(pageNum, pageSize).coverPageListResultVo2RequestState()
    }

    suspend fun giftSign(giftInfoId: Long, gameId: Long): RequestLoadState<WelfareSignGiftResult> = withContext(IO) {
        welfareRemoteSource.giftSign(giftInfoId, gameId).convertResultVo2RequestState()
    }

    /**
     * tagType is forwarded with the page arguments; the result carries IntegralMallExtVo data next
     * to the page of IntegralMallVo items.
     */
    suspend fun integralMall(pageNum: Int, pageSize: Int, tagType: Int): RequestLoadState<PageResponseListWithExtVo<IntegralMallVo, IntegralMallExtVo>> = withContext(IO) {
        welfareRemoteSource.integralMall(pageNum, pageSize, tagType).coverPageListWithExtResultVo2RequestState()
    }

    suspend fun receiveGift(giftInfoId: Long): RequestLoadState<ReceiveGift> = withContext(IO) {
        welfareRemoteSource.receiveGift(giftInfoId).convertResultVo2RequestState()
    }

    suspend fun signGiftInfo(gameId: Long): RequestLoadState<WelfareSignGiftInfo> = withContext(IO) {
        welfareRemoteSource.signGiftInfo(gameId).convertResultVo2RequestState()
    }

    suspend fun getGiftList(gameId: Long): RequestLoadState<GameGiftListItem> = withContext(IO) {
        welfareRemoteSource.getGiftList(gameId).convertResultVo2RequestState()
    }

    /**
     * receiveTime is forwarded unchanged as a String, with no parsing or checks here.
     */
    suspend fun giftReceiveDetails(giftInfoId: Long, receiveTime: String): RequestLoadState<GiftDetails> = withContext(IO) {
        welfareRemoteSource.giftReceiveDetails(giftInfoId, receiveTime).convertResultVo2RequestState()
    }

    /**
     * The payload is typed Any?, so callers get a load state but no typed content.
     */
    suspend fun loginRecord(): RequestLoadState<Any?> = withContext(IO) {
        welfareRemoteSource.loginRecord().convertResultVo2RequestState()
    }

    suspend fun shareGift(giftInfoId: Long): RequestLoadState<AboutId> = withContext(IO) {
        welfareRemoteSource.shareGift(giftInfoId).convertResultVo2RequestState()
    }

    /**
     * Gifts are claimed for games started on the phone, so the launch is recorded as local.
     */
    suspend fun startGameRecord(gameId: Long, launchType: Int = LaunchType.LOCAL_GAME.value): RequestLoadState<AboutId> = withContext(IO) {
        // Callers that omit launchType send LaunchType.LOCAL_GAME.value.
        welfareRemoteSource.startGameRecord(gameId, launchType).convertResultVo2RequestState()
    }

    /**
     * The gift share picture: the first advert of the share advert list.
     */
    suspend fun getAdvertBannerList(): RequestLoadState<List<AdvertBannerVo>> =
        CommonRepository.getAdvertBannerList(ADVERT_TYPE_GIFT_SHARE)

    /**
     * Same request as getAdvertBannerList, with the same advert type, so both return the same
     * list.
     */
    suspend fun getAdvertBannerRecord(): RequestLoadState<List<AdvertBannerVo>> = getAdvertBannerList()

    /**
     * The receiver is passed as the single argument of the one-argument converter of the same
     * name. The extension itself takes no arguments, so this resolves to that converter and does
     * not call itself.
     */
    private fun <T> com.zx.net.ResultVo<out T>.convertResultVo2RequestState(): RequestLoadState<T> =
        convertResultVo2RequestState(this)

    /**
     * Same forwarding as above for PagedResultListVo, resolving to the one-argument page
     * converter.
     */
    private fun <T> com.zx.net.PagedResultListVo<T>.coverPageListResultVo2RequestState() =
        coverPageListResultVo2RequestState(this)

    /**
     * Same forwarding for paged results that carry an extra block of type K next to the items of
     * type T.
     */
    private fun <T, K> com.zx.net.PagedResultListWithExtVo<T, K>.coverPageListWithExtResultVo2RequestState() =
        coverPageListWithExtResultVo2RequestState(this)

    companion object {
        /** The advert list type of the gift share picture (AdvertBannerType leaves 5 and 6 unnamed). */
        private const val ADVERT_TYPE_GIFT_SHARE = 5
    }
}

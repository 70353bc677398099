/*
 * Exposes the app's shared network calls (share reports, ad and banner lists, common config,
 * notices, image uploads and similar) through one singleton repository built over a lazily created
 * CommonRemoteSource. Every method except imageUploadSync is a suspend function. Each of those
 * switches to Dispatchers.IO, makes one remote-source call and passes the result to
 * convertResultVo2RequestState, which is inherited from BaseRepository, so callers get a
 * RequestLoadState instead of the raw result. getCommonConfig is the only method with a side
 * effect: it copies cloud-phone settings into AppCore before converting the result.
 */
package com.zx.box.common.api

import com.zx.box.base.utils.AppCore
import com.zx.box.base.vo.AppGameVo
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.CommonConfigVo
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.KingKongVo
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SectionAdVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.model.UserVmfaqNumVo
import com.zx.box.common.model.VmfaqPrivilegeVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CommonRepository : BaseRepository() {

    /**
     * The remote source is built on first use and then shared by every method. Kotlin's default
     * lazy mode synchronizes this first creation, so concurrent first calls still end up with one
     * instance.
     */
    private val commonRemoteSource: CommonRemoteSource by lazy {
        CommonRemoteSource()
    }

    /**
     * This sends the share record through addVmfaqActivityShare. shareCode and gameId default to
     * null and are passed on unchanged, so a caller that omits them sends nulls to the remote
     * source.
     */
    suspend fun shareLocalReport(
        activityId: Long,
        shareCode: String? = null,
        gameId: Long? = null,
    ): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                commonRemoteSource.addVmfaqActivityShare(activityId, shareCode, gameId)
            )
        }
    }

    /**
     * This takes the same parameters as shareLocalReport but goes through reportShare, which is a
     * separate remote call, so the two methods are not interchangeable.
     */
    suspend fun shareReport(
        activityId: Long, shareCode: String? = null, gameId: Long? = null
    ): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                commonRemoteSource.reportShare(activityId, shareCode, gameId)
            )
        }
    }


    suspend fun addUserTaskOneVmfaqNum(): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.addUserTaskOneVmfaqNum())
        }
    }


    /**
     * Despite the report-style name, this calls getAppFilterList and returns the converted result
     * typed as Any.
     */
    suspend fun appFilterReport(): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getAppFilterList())
        }
    }

    suspend fun getAdConfigList(position: Int): RequestLoadState<List<GetAdConfigVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getAdConfig(position))
        }
    }

    suspend fun getAdvertBannerList(type: Int): RequestLoadState<List<AdvertBannerVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getAdvertBanner(type))
        }
    }

    suspend fun getCommonConfig(): RequestLoadState<CommonConfigVo> {
        return withContext(Dispatchers.IO) {
            // The raw result is held here so its data can be read before it is converted.
            val result = commonRemoteSource.getCommonConfig()
            // The cloud phone settings of the config are kept in AppCore for the engines.
            result.data?.let {
                AppCore.screenshotType = it.screenshot_type
                AppCore.streamHost = it.streamHost
                // Gson leaves a missing string null despite the declared type.
                AppCore.streamNetwork = (it.streamNetwork as String?) ?: ""
            }
            // AppCore is written before conversion, and only when data is non-null. A response
            // without data leaves the earlier AppCore values in place, and the response is still
            // converted and returned.
            convertResultVo2RequestState(result)
        }
    }

    suspend fun getCommunityTopList(): RequestLoadState<List<CommunityTopVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getCommunityTop())
        }
    }

    suspend fun getNotice(noticePosition: Int): RequestLoadState<NoticeVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getNotice(noticePosition))
        }
    }

    suspend fun getSectionAdvers(forumId: Long): RequestLoadState<List<SectionAdVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getSectionAds(forumId))
        }
    }

    suspend fun getShareData(activityId: Long): RequestLoadState<ShareDataVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getShareData(activityId))
        }
    }

    suspend fun getUserVmfaqNum(): RequestLoadState<UserVmfaqNumVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getUserVmfaqNum())
        }
    }

    suspend fun getVajraPositionList(forumId: Long): RequestLoadState<List<KingKongVo>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getKingKongList(forumId))
        }
    }

    suspend fun getVmfaqPrivilege(): RequestLoadState<VmfaqPrivilegeVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getVmfaqPrivilege())
        }
    }

    /**
     * File(path) does not check that the file exists, so nothing here rejects a bad path before
     * uploadImage is called.
     */
    suspend fun imageUpload(path: String): RequestLoadState<String> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.uploadImage(File(path)))
        }
    }
    @Throws(IOException::class)
    fun imageUploadSync(byteArray: ByteArray): RequestLoadState<String?> {
        return convertResultVo2RequestState(commonRemoteSource.uploadImageSync(byteArray))
    }

    suspend fun customerUrl(): RequestLoadState<CustomerUrlVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getCustomerUrl())
        }
    }

    suspend fun newsTop(): RequestLoadState<NewsTopVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.getNewsTop())
        }
    }


    /**
     * The whole supplied list is reported in a single reportAppGames call.
     */
    suspend fun userRealPhoneAppReport(appList: List<AppGameVo>): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.reportAppGames(appList))
        }
    }

    /**
     * This byte-array overload sends in-memory data through uploadImageBytes, while the path
     * overload wraps a File and uses uploadImage.
     */
    suspend fun imageUpload(byteArray: ByteArray): RequestLoadState<String> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(commonRemoteSource.uploadImageBytes(byteArray))
        }
    }

    /**
     * Each path is turned into a File in the original order, and all of them are uploaded in one
     * uploadImages call. For example, [a.jpg, b.jpg] becomes two Files sent together, and an empty
     * paths list is passed on as an empty file list.
     */
    suspend fun imageUpload(paths: List<String>): RequestLoadState<List<String>> {
        return withContext(Dispatchers.IO) {
            val files = mutableListOf<File>()
            paths.forEach {
                files.add(File(it))
            }
            convertResultVo2RequestState(commonRemoteSource.uploadImages(files))
        }
    }
}

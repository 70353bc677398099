/*
 * Moves each push request onto Dispatchers.IO and turns the raw ResultVo into a RequestLoadState
 * through BaseRepository's converter. Each public method suspends the caller until the network
 * call and the conversion finish. The generic requestLoadState helper only casts the converted
 * state to the caller's declared type, so the type in each signature is what callers see.
 */
package com.zx.jpush.impl

import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushRepository : BaseRepository() {
    private val pushRemoteSource = PushRemoteSource()

    /**
     * The result as a load state of the type the caller declares (see getSetupJPushList).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ResultVo<*>.requestLoadState(): RequestLoadState<T> =
        convertResultVo2RequestState(this) as RequestLoadState<T>

    /**
     * withContext keeps blocking network I/O off the caller's dispatcher and resumes the caller
     * with the converted state.
     */
    suspend fun accountBindJPush(registrationId: String): RequestLoadState<Any> {
        return withContext(Dispatchers.IO){ pushRemoteSource.accountBindJPush(registrationId).requestLoadState() }
    }

    suspend fun accountUnBindJPush(registrationId: String): RequestLoadState<Any> {
        return withContext(Dispatchers.IO){ pushRemoteSource.accountUnBindJPush(registrationId).requestLoadState() }
    }

    suspend fun getCloudDeviceDetails(phoneId: String, phoneSupplier: Int): RequestLoadState<CloudDeviceVo> {
        return withContext(Dispatchers.IO){ pushRemoteSource.getCloudDeviceDetails(phoneId, phoneSupplier).requestLoadState() }
    }

    /**
     * The remote call allows a null list and null items, but this signature declares a non-null
     * List<JPushSettingData>. The unchecked cast does not enforce that declaration.
     */
    suspend fun getSetupJPushList(): RequestLoadState<List<JPushSettingData>> {
        return withContext(Dispatchers.IO){ pushRemoteSource.getSetupJPushList().requestLoadState() }
    }

    suspend fun myDynamicRead(id: Long, createUserId: Long): RequestLoadState<Any> {
        return withContext(Dispatchers.IO){ pushRemoteSource.myDynamicRead(id, createUserId).requestLoadState() }
    }

    /**
     * Passes the five ids through in the same order to PushRemoteSource.myLikeRead.
     */
    suspend fun myLikeRread(postId: Long,
                            likedPostId: Long,
                            likedType: Int,
                            commentId: Long,
                            commentReplyId: Long): RequestLoadState<Any> {
        return withContext(Dispatchers.IO){ pushRemoteSource.myLikeRead(postId, likedPostId, likedType, commentId, commentReplyId).requestLoadState() }
    }

    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): RequestLoadState<Any> {
        return withContext(Dispatchers.IO){ pushRemoteSource.setupJPush(jpushType, switchType).requestLoadState() }
    }
}

package com.zx.box.common.cache.user

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * This is an ARouter IProvider, so implementations are looked up and initialised through ARouter.
 */
interface UserInfoCache : IProvider {
    fun getUserInfo(): UserInfoVo?

    fun updateUserInfo(block: (UserInfoVo) -> Unit)

    fun clearUserInfo()

    /** Drops the cached visitor's data; visitor mode stays, so a logout or token error signs the visitor in again. */
    fun clearVisitorInfo() {
    }

    /** Keeps a topic's latest leader ranking in memory, by topic id, for this process. */
    fun setTopicLeaderRankCache(topicId: Long, data: Any) {
        topicLeaderRanks[topicId] = data
    }

    companion object {
        /** The leader rankings kept by setTopicLeaderRankCache. */
        val topicLeaderRanks: MutableMap<Long, Any> = java.util.concurrent.ConcurrentHashMap()
    }
}

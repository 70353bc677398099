package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.net.RequestLoadState

/**
 * 关注相关数据操作
 */
interface FollowService : IProvider {

    /**
     * 关注
     * @param userId 被关注人
     *
     */
    suspend fun follow(userId: Long): RequestLoadState<*>

    /**
     * 取消关注
     * @param userId 被关注人
     */
    suspend fun cancelFollow(userId: Long): RequestLoadState<*>

}

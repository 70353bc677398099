/*
 * Sends the edited profile fields to the remote updateUserInfo call and converts the reply into a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 *修改用户信息
 */
suspend fun MineRepository.editUserInfo(
    nikeName: String,
    icon: String,
    sex: Int?,
    birthday: String,
    province: String,
    city: String
): RequestLoadState<*> {
    return runInIO {
        // The fields pass in their declared order, and a null sex is forwarded unchanged.
        convertResultVo2RequestState(
            mineRemoteSource.updateUserInfo(
                nikeName, icon, sex,
                birthday, province, city
            )
        )
    }
}

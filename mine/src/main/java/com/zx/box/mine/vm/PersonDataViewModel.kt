/*
 * Manages profile editing: edits and image uploads each run through launchResult, which is given a
 * LiveData that the UI observes for the request's load state. The avatar frame icon is copied from
 * the cached user when the view model is created and again whenever refreshFrameIcon is called.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.repo.MineRepository
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.launchResult

/**
 * des: 继承BaseViewModel，管理个人资料的UI状态及编辑用户信息
 **/
class PersonDataViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is only created on the first editUserInfo call.
     */
    private val mineRepository by lazy { MineRepository() }

    val userInfoState = MutableLiveData<RequestLoadState<Any>>()

    /**
     * 上传图片
     */
    val imageUploadState = MutableLiveData<RequestLoadState<String>>()

    /**
     * 头像框
     */
    val frameIcon = MutableLiveData<String>()

    init {
        refreshFrameIcon()
    }

    /**
     * 编辑用户信息
     * @param nikeName String
     * @param icon String
     * @param sex Int
     * @param birthday String
     * @param province String
     * @param city String
     */
    fun editUserInfo(
            nikeName: String? = null,
            icon: String? = null,
            sex: Int? = -1,
            birthday: String? = null,
            province: String? = null,
            city: String? = null
    ) {
        launchResult(userInfoState, {
            mineRepository.editUserInfo(nikeName, icon, sex, birthday, province, city)
        })
    }

    /**
     * 刷新头像框
     */
    fun refreshFrameIcon() {
        val userInfo = UserInfoUtils.getUser()
        // Comparing first means observers are notified only when the frame really changes; a
        // missing user gives null, which clears a non-null value.
        if (userInfo?.frameIcon != frameIcon.value) {
            frameIcon.value = userInfo?.frameIcon
        }
    }

    //图片上传
    fun imageUpload(file: String) {
        launchResult(imageUploadState, {
            CommonRepository.imageUpload(file)
        })
    }
}

/*
 * Reads and updates the signed-in user's record held by CacheManager's user-info cache. Getters
 * return a default (0, empty string, false) or null when no user is cached. The update methods
 * write through updateUserInfo, and most of them skip null or unchanged values. The certification
 * and phone-binding updates also post a BoxBus event after the cache is written.
 */
package com.zx.box.common.util

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo

/**
 *  description :用户信息地方的公共方法
 */
object UserInfoUtils {

    @JvmStatic
    fun getUserId(): Long {
        // Returns 0 both when no user is cached and when the cached id is null; getUserIdNull
        // keeps these cases apart.
        return CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
    }

    @JvmStatic
    fun isCertificated(): Boolean {
        // Only the value 1 counts; any other value, or no user, gives false.
        return CacheManager.getUserInfoCache().getUserInfo()?.isRealName == 1
    }

    @JvmStatic
    fun isLogin(): Boolean {
        val userInfoVo = CacheManager.getUserInfoCache().getUserInfo()
        // A cached user with a null or empty token still counts as logged out.
        return userInfoVo != null && !userInfoVo.token.isNullOrEmpty()
    }

    @JvmStatic
    fun isNotLogin(): Boolean = !isLogin()

    /**
     * 账号未绑定手机
     */
    fun checkAccountNotBindPhone(): Boolean {
        // True only for registerType 2 without a bound phone; with no user it is false.
        return CacheManager.getUserInfoCache().getUserInfo()?.let {
            (it.registerType == 2) && !isUserBindPhone()
        } ?: false
    }

    fun getIcon(): String {
        return CacheManager.getUserInfoCache().getUserInfo()?.icon ?: ""
    }

    fun getUser(): UserInfoVo? {
        return CacheManager.getUserInfoCache().getUserInfo()
    }

    fun getUserIdNull(): Long? {
        return CacheManager.getUserInfoCache().getUserInfo()?.id
    }

    fun isBoxUser(): Boolean {
        // True for registerType 1, 2 or 5, or for any type with bindPhone == 1. getUser is read
        // again for each comparison.
        return getUser()?.registerType == 1 || getUser()?.registerType == 2 || getUser()?.registerType == 5
                || isUserBindPhone()
    }

    fun isUserBindPhone(): Boolean {
        return CacheManager.getUserInfoCache().getUserInfo()?.bindPhone == 1
    }

    fun isUserHasPassword(): Boolean {
        // registerType 2 counts as having a password whatever isInstallPassword holds; otherwise
        // the flag must be 1.
        if (getUser()?.registerType == 2) {
            return true
        } else {
            if (getUser()?.isInstallPassword == 1) {
                return true
            }
            return false
        }
    }

    fun setCertificated() {
        // The cache is written before the event is posted, so subscribers that read the user see
        // isRealName = 1.
        CacheManager.getUserInfoCache().updateUserInfo { it.isRealName = 1 }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_CERTIFICATED().post(true)
    }

    /**
     * Null arguments leave their fields untouched. bindPhone is stored as 1 or 0, so
     * update(bindPhone = false) sets 0.
     */
    fun update(
        icon: String? = null,
        frameIcon: String? = null,
        bindPhone: Boolean? = null
    ) {
        CacheManager.getUserInfoCache().updateUserInfo {
            if (icon != null) {
                it.icon = icon
            }
            if (bindPhone != null) {
                it.bindPhone = if (bindPhone) 1 else 0
            }
            if (frameIcon != null) {
                it.frameIcon = frameIcon
            }
        }
    }

    fun updateAddress(address: String?) {
        address ?: return
        // An unchanged value returns early, so no cache write is made for it; the same check
        // guards the other single-field updates below.
        if (getUser()?.address==address){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.address = address }
    }

    fun updateBirthday(birthday:String?) {
        birthday ?: return
        if (getUser()?.birthday ==birthday){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.birthday = birthday }
    }

    fun updateCity(city: String?) {
        city ?: return
        if (getUser()?.city==city){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.city = city }
    }

    fun updateFrameIcon(frameIcon: String?) {
        frameIcon ?: return
        if (getUser()?.frameIcon==frameIcon){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.frameIcon = frameIcon }
    }

    fun updateNikeName(nikeName: String?) {
        nikeName ?: return
        if (getUser()?.nikeName==nikeName){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.nikeName = nikeName }
    }

    fun updateProvince(province: String?) {
        province ?: return
        if (getUser()?.province == province){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.province = province }
    }

    fun updateSex(sex:Int?) {
        sex ?: return
        if (getUser()?.sex == sex){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.sex = sex }
    }

    /**
     * Sets the bind status and overwrites userName with the phone in one cache update, then posts
     * the bind-phone event; unlike update, neither value is checked or skipped.
     */
    fun updateUserBindPhoneStatus(status: Int, phone: String) {
        CacheManager.getUserInfoCache().updateUserInfo {
            it.bindPhone = status
            it.userName = phone
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_BIND_PHONE().post(true)
    }

    fun updateUserIcon(userIcon: String?) {
        userIcon ?: return
        if (getUser()?.icon ==userIcon){
            return
        }
        CacheManager.getUserInfoCache().updateUserInfo { it.icon = userIcon }
    }

    fun userSetPassword() {
        CacheManager.getUserInfoCache().updateUserInfo { it.isInstallPassword = 1 }
    }
}

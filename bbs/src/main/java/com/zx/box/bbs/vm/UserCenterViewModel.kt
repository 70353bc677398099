/*
 * Holds the state for a user-center screen: the profile, played games, honors and identities. Each
 * is fetched from BBSRepository by user id and posted into its own LiveData. Most request failures
 * become an error string through setError, but the honor request ignores them. Follow and unfollow
 * act on the user already held in viewUserInfo, so a profile must be loaded before calling either
 * one, and both reload the profile afterwards.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MarketUtils
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.model.ViewUserInfo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.MyIdentityVo
import com.zx.box.common.cache.CacheManager
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class UserCenterViewModel : BaseDialogViewModel() {

    private val bbsRepository by lazy { BBSRepository() }

    //用户信息
    var viewUserInfo = MutableLiveData<ViewUserInfo?>()

    //用户参与社区的游戏
    var _gameListLiveData = MutableLiveData<List<GameVo?>>()

    //用户荣誉
    var honorListLiveData = MutableLiveData<List<HonorVo?>>()

    //身份
    var _myIdentityLiveData = MutableLiveData<List<MyIdentityVo?>>()

    //是否展示关注按钮
    var isShowFollow: MutableLiveData<Boolean> = MutableLiveData(true)

    var honor: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Uses setValue, so it must run on the main thread; the network load in viewUserInfo() posts
     * directly and does not update isShowFollow or honor.
     */
    fun setViewUserInfo(viewUserInfo: ViewUserInfo?) {
        this.viewUserInfo.value = viewUserInfo
        // The button is hidden when the cached logged-in id equals the viewed userId; with no
        // cached user, null differs from a loaded id, so it shows.
        isShowFollow.value =
            CacheManager.userInfoCache.getUserInfo()?.id != this.viewUserInfo.value?.userId
        // Writes only on change, so honor observers are not re-notified with the same value.
        if (honor.value != this.viewUserInfo.value?.honor) {
            honor.value = this.viewUserInfo.value?.honor
        }
    }

    var isMarket: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Read once at construction and never updated afterwards.
        isMarket.value= MarketUtils.isMarket()
    }

    fun viewUserInfo(userId: Long) {
        launchResult2({
            bbsRepository.viewUserInfo(userId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(success = {
                this.viewUserInfo.postValue(it)
            })
        }
    }


    fun getHonorList(userId: Long) {
        launchResult2({
            bbsRepository.getHonorList(userId)
        }, { }) {
            it.adapterUiFromResponseSingle2(success = {
                honorListLiveData.postValue(it)
            })
        }
    }


    fun getHavePlayedGameList(userId: Long) {
        launchResult2({
            bbsRepository.getHavePlayedGameList(userId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(success = {
                _gameListLiveData.postValue(it)
            })
        }
    }

    fun getMyIdentity(userId: Long) {
        launchResult2({
            bbsRepository.getMyIdentity(userId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2(success = {
                _myIdentityLiveData.postValue(it)
            })
        }
    }

    /**
     * 判断是否官方号
     */
    fun isAdmin(): Boolean {
        // Returns false when no profile is loaded, since null never equals 1.
        return viewUserInfo.value?.adminPosition == 1
    }


    fun follow() {
        launchResult2({
            // Throws if no profile has been loaded yet.
            bbsRepository.follow(viewUserInfo.value!!.userId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }) {
            // Reloads the profile in both the success and the error callbacks, so the shown follow
            // state is refreshed either way.
            it.adapterUiFromResponseSingle2  ({
                viewUserInfo.value?.let { user -> viewUserInfo(user.userId) }

            }, { _, _ ->
                viewUserInfo.value?.let { user -> viewUserInfo(user.userId) }
            })
        }
    }


    fun cancelFollow() {
        launchResult2({
            bbsRepository.cancelFollow(viewUserInfo.value!!.userId)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }) {

            // Unlike follow, this reloads the profile only on success.
            it.adapterUiFromResponseSingle2(success = {
                viewUserInfo.value?.let { user -> viewUserInfo(user.userId) }
            })
        }
    }
}

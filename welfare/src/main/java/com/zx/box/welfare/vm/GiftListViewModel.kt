/*
 * Holds one game's gift list as observable state and runs the repository calls that load it or
 * record login, game start, share and claim. getGiftList fills gameGiftListItem and then loads the
 * share image into shareImg. The other calls change gift entries in place on success and post the
 * same object again so observers redraw. Failures either empty the list or pass the message to
 * setError.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.welfare.model.GameGiftListItem
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GiftListViewModel : BaseDialogViewModel() {

    private val welfareRepository: WelfareRepository by lazy { WelfareRepository() }

    /**
     * Keeps 0 until startGameRecord succeeds, then holds that call's game id.
     */
    var gameId: Long = 0

    var gameGiftListItem = MutableLiveData<GameGiftListItem>()

    var shareImg = MutableLiveData<String?>()

    var showTitle = MutableLiveData<Boolean>()

    // The share image is loaded once; later calls reuse the cached value.
    fun getAdvertBannerList(block: (String?) -> Any = {}) {
        synchronized(shareImg) {
            // A fetch happens only while no image is cached. A null frameIcon or an empty banner list
            // leaves it null, so the next call fetches again.
            if (shareImg.value == null) {
                launchResult2({
                    WelfareRepository().getAdvertBannerList()
                }, {}) {
                    it.adapterUiFromResponseSingle2({ bannerList ->
                        shareImg.value = bannerList?.firstOrNull()?.frameIcon
                        block(shareImg.value)
                    }, { _, _ -> })
                }
            } else {
                block(shareImg.value)
            }

        }
    }

    private fun resetGameGiftListItem() {
        // An empty item replaces the previous game's gifts, so observers do not keep showing stale
        // entries after a failure.
        gameGiftListItem.value = GameGiftListItem(0, arrayListOf())
    }

    private fun notifyGameGiftListChanged() {
        // Assigning the same reference still triggers observers, because LiveData dispatches every
        // setValue; the changes made in place would otherwise go unseen.
        gameGiftListItem.value = gameGiftListItem.value
    }

    fun getGiftList(gameId: Long?) {
        // A null or 0 id returns at once and leaves the current list and shareImg unchanged.
        if (gameId == null || gameId == 0L) return
        launchResult2({
            welfareRepository.getGiftList(gameId)
        }, {
            resetGameGiftListItem()
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({ giftListItem ->
                giftListItem?.also {
                    gameGiftListItem.value = it
                    getAdvertBannerList()
                }
            }, { code, errorMsg ->
                resetGameGiftListItem()
                setError(code, errorMsg)
            })
        }
    }

    fun loginRecord() {
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            welfareRepository.loginRecord()
        }) {
            it.adapterUiFromResponseSingle2({
                gameGiftListItem.value?.apply {
                    giftInfoList?.forEach {
                        // Only giftType 2 with rareGiftType 6 counts this login, once a day: one
                        // more completed day, and today marked done.
                        if (it.giftType == 2 && it.rareGiftType == 6 && it.todayCompleted == 0) {
                            it.completedDays++
                            it.todayCompleted = 1
                        }
                    }
                }

                // Observers are notified even when no entry matched, or when no list has loaded
                // yet.
                notifyGameGiftListChanged()
            })
        }
    }

    fun receiveGift(giftId: Long) {
        launchResult2({
            welfareRepository.receiveGift(giftId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({
                // Success changes no gift field here; posting again only redraws the current list.
                notifyGameGiftListChanged()
            }, { code, errorMsg ->
                setError(code, errorMsg)
            })
        }
    }

    fun shareGift(giftInfoId: Long) {
        launchResult2({
            welfareRepository.shareGift(giftInfoId)

        }) {
            it.adapterUiFromResponseSingle2({
                gameGiftListItem.value?.apply {
                    giftInfoList?.forEach {
                        // Only type 4 entries whose id matches get the flag: sharing id 7 sets
                        // shareFlag to 1 on the type 4 gift with id 7 and nothing else.
                        if (it.giftType == 4 && it.giftInfoId == giftInfoId) {
                            it.shareFlag = 1
                        }
                    }
                }

                notifyGameGiftListChanged()
            })


        }
    }

    fun startGameRecord(gameId: Long) {
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        launchResult2({
            welfareRepository.startGameRecord(gameId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({
                // The id is stored only after the server accepts the record.
                this.gameId = gameId
                notifyGameGiftListChanged()
            }, { code, errorMsg ->
                setError(code, errorMsg)
            })
        }
    }
}

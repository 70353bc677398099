/*
 * Keeps the state of the integral mall screen: three tab titles, the id of the cached user, and
 * exchange-center data from the repository. Construction fills the tabs and seeds myUserId, so
 * later checkLoginStatus calls report only a change of user, while getGiftExchangeCenterData
 * refreshes giftExchangeCenter.
 */
package com.zx.box.welfare.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GiftExchangeCenterVo
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class IntegralMallViewModel : BaseDialogViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }

    var myUserId = MutableLiveData<Long>(0)
    var giftExchangeCenter = MutableLiveData<GiftExchangeCenterVo>(GiftExchangeCenterVo())
    var titleList = mutableListOf<MarkTab>()

    init {
        titleList.add(MarkTab(ResourceUtils.getString(R.string.welfare_tab_all)))
        titleList.add(MarkTab(ResourceUtils.getString(R.string.welfare_tab_gift)))
        titleList.add(MarkTab(ResourceUtils.getString(R.string.welfare_tab_honor)))

        checkLoginStatus()
    }

    fun checkLoginStatus(): Boolean {
        val currentIntegralInfo = CacheManager.getUserInfoCache().getUserInfo()
        // A missing user counts as id 0: with 0 stored and a cached id of 42, it stores 42 and
        // returns true, while with no login it returns false.
        if (myUserId.value == null || (myUserId.value!! != (currentIntegralInfo?.id ?: 0))) {
            myUserId.value = currentIntegralInfo?.id ?: 0
            return true
        }
        return false
    }

    fun getGiftExchangeCenterData() {
        launchResult2({
            welfareRepository.giftExchangeCenter()
        }, {
        }, {
            // Only success updates the value, since the start and error lambdas are empty, so a
            // failed request keeps the previous data.
            it.adapterUiFromResponseSingle2({
                giftExchangeCenter.value = it
            }, { _, _ ->
            })
        })
    }
}

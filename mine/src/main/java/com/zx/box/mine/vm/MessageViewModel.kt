/*
 * Backs the message screen. It holds four tab titles read from resources, the selected tab index
 * starting at 0, and the top news summary, and it sends notification setting changes. Every
 * request goes through launchResult2. Only newsTop reads its result, unwrapping it into
 * newsTopData.
 */
package com.zx.box.mine.vm

import com.zx.box.common.api.CommonRepository
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository

class MessageViewModel : RefreshLoadMoreViewModel() {
    private val mineRepository: MineRepository by lazy { MineRepository() }
    val newsTopData = MutableLiveData<NewsTopVo?>()
    var position: MutableLiveData<Int> = MutableLiveData(0)
    val titleList: ArrayList<String> = arrayListOf(
        ResourceUtils.getString(R.string.mine_my_message_tab_interactive),
        ResourceUtils.getString(R.string.mine_my_message_tab_like),
        ResourceUtils.getString(R.string.mine_my_message_tab_follow),
        ResourceUtils.getString(R.string.mine_my_message_tab_system_notify)
    )
    /**
     * Starts at 2. This class never changes it, so callers read and set it.
     */
    var currentNewPushState: Int = 2

    /**
     * No onComplete is passed, so the server's reply is dropped.
     */
    fun newsSet(setType: Int, status: Int) {
        launchResult2({
            mineRepository.newsSet(setType, status)
        })
    }

    /**
     * Turns the push of one message type on or off; like newsSet, the result is not observed.
     */
    fun setUpJPush(type: PushType, switchType: SwitchType) {
        launchResult2({ PushRepository().setupJPush(type, switchType) })
    }

    fun newsTop() {
        // The unwrapped payload, which may be null, replaces newsTopData's value.
        launchResult2({ CommonRepository.newsTop() }, onComplete = {
            it.adapterUiFromResponseSingle2({ data -> newsTopData.value = data })
        })
    }

    /**
     * Both paging hooks are empty, so refresh and load-more do nothing here.
     */
    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }
}

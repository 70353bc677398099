/*
 * Pages the punishment list of one forum through refresh and load more. After each load that
 * succeeds, a handler re-posts the same list once a second so that observers redraw it. The
 * ticking stops when a new load starts and when the view model is cleared.
 */
package com.zx.box.bbs.vm

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.PunishInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.log.BLog

class ManagePunishViewModel : RefreshLoadMoreViewModel() {
    private val bbsRepository: BBSRepository by lazy { BBSRepository() }
    val ACTION_UPDATE_PUNISHENDTIME = 1
    var forumId: MutableLiveData<Long> = MutableLiveData(0L)
    var list: MutableLiveData<MutableList<PunishInfoVo>> = MutableLiveData(ArrayList<PunishInfoVo>())
    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        // 0L means no forum id has been set, so nothing is loaded.
        if (forumId.value == 0L) {
            return
        }
        // Stops the ticking while the list is being reloaded.
        handler.removeMessages(ACTION_UPDATE_PUNISHENDTIME)
        BLog.d("forumId=${forumId.value},isLoadMore=${isLoadMore},pageTool=${pageTool.value}")
        loadRefreshOrMoreList(
            isLoadMore, list,
            {
                bbsRepository.getFloorPunishList(
                    forumId.value!!,
                    getPageNum(isLoadMore),
                    pageTool.value!!.pageSize
                )
            }, {
                // The removal first leaves only one pending tick.
                handler.removeMessages(ACTION_UPDATE_PUNISHENDTIME)
                handler.sendEmptyMessageDelayed(ACTION_UPDATE_PUNISHENDTIME, 1000L)
            })
    }

    /**
     * Bound to the looper of the thread that builds the view model. The !! throws if that thread
     * has no looper.
     */
    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == ACTION_UPDATE_PUNISHENDTIME) {
                // Removing and then sending again keeps a single tick, 1000 ms apart.
                removeMessages(ACTION_UPDATE_PUNISHENDTIME)
                updatePunishEndTime()
                sendEmptyMessageDelayed(ACTION_UPDATE_PUNISHENDTIME, 1000)
            }
        }
    }

    fun updatePunishEndTime() {
        synchronized(list) {
            if (list.value != null) {
                // The same list is set again only to notify observers. setValue must run on the
                // main thread.
                list.value = list.value
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops every pending tick, so the handler stops after the view model is cleared.
        handler.removeCallbacksAndMessages(null)
    }

}

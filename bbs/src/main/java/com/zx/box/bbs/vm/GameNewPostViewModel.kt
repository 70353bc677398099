/*
 * Loads the newest posts for a single game into the inherited list in one request, with no paging.
 * Refresh and load-more do nothing.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.log.BLog
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameNewPostViewModel : BasePostViewModel() {

    var gameId: MutableLiveData<Long> = MutableLiveData(0L) //游戏id

    @Synchronized
    fun loadList() {
        BLog.d("gameId=$gameId")
        // Nothing is requested until gameId has been set to a non-zero id.
        if (gameId.value == 0L) {
            return
        }
        launchResult2(
            { bbsRepository.getGameDetailsNewPost(gameId.value!!) },
            { setError(ErrorCodeUtils.getErrorString(it)) },
            {
                it.adapterUiFromResponseSingle2({ setList(it) }, { _, _ -> })
            }
        )
    }

    /**
     * 设置最新帖子列表数据
     */

    fun setList(data: List<PostInfoVo>?) {
        // A null result clears the list to empty instead of leaving it null.
        list.value = data?.toMutableList() ?: ArrayList()
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }
}

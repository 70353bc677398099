/*
 * Holds the welfare page's game list and the selected game, restoring the last pick from MMKV
 * storage. init reads the saved id; updatePageData fetches the full list when none is cached (or
 * when forced), and otherwise reselects from the cached list. initGameList marks one entry
 * selected and publishes it along with its index. saveAndReferGameGift stores a new pick and runs
 * the selection again. The state shared across these calls is gameId and the LiveData fields.
 */
package com.zx.box.welfare.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.welfare.model.WelfareGameData
import com.zx.box.welfare.repo.WelfareRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class WelfareViewModel3 : BaseDialogViewModel() {

    private val welfareRepository by lazy { WelfareRepository() }

    var gameId = 0L

    var gameData = MutableLiveData<WelfareGameData>()

    var gameList = MutableLiveData<List<WelfareGameData>>(ArrayList())

    val mCurGamePosition = MutableLiveData<PositionState>()

    val showRansit = MutableLiveData(true)

    data class PositionState(val position: Int, val isStart: Boolean)

    fun init() {
        gameId = MMKVUtils.getLong("last_select_game_id", 0L)
    }

    fun loginRecord() {
        // The login record is only sent for logged-in users.
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({
            welfareRepository.loginRecord()
        })
    }

    private fun getGameAllList() {
        launchResult2({ welfareRepository.getGameAllList() }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }) {
            it.adapterUiFromResponseSingle2({ list ->
                gameList.value = list
                // After a fetch, selection runs with isStart true, so observers can tell a fresh
                // load from a reselect.
                initGameList(gameId, true)
            }, { _, msg ->
                setError(msg)
            })
        }
    }

    /**
     * 更新页面数据
     */
    fun updatePageData(forceUpdate: Boolean = false) {
        if (gameList.value.isNullOrEmpty() || forceUpdate) {
            getGameAllList()
            return
        }
        initGameList(gameId, false)
    }

    /**
     * 加载游戏列表数据
     *
     * @param gameId 传入的游戏id
     */
    fun initGameList(gameId: Long = 0, isStart: Boolean = false) {
        val gameList = gameList.value
        if (gameList.isNullOrEmpty()) return
        var isFind = false
        // A zero id skips matching, so the selection falls to the first played game, then to the
        // first item. For example, with ids [5, 9], played [0, 1] and gameId 0, index 1 is picked
        // and gameId becomes 9.
        if (gameId != 0L) {
            gameList.forEachIndexed { index, welfareGameData ->
                if (welfareGameData.id == gameId) {
                    this.gameData.value = welfareGameData
                    welfareGameData.isSelect.set(true)
                    mCurGamePosition.setValue(PositionState(index, isStart))
                    // There is no early return here, so the same pass clears isSelect on every
                    // other item.
                    isFind = true
                } else {
                    welfareGameData.isSelect.set(false)
                }
            }
        }
        if (isFind) return
        // 没有找到特定的，默认选中游玩的
        gameList.forEachIndexed { i, c ->
            if (c.played == 1) {
                gameData.value = gameList[i]
                // The fallback choices write this.gameId; the match branch above leaves it
                // unchanged.
                this.gameId = c.id
                gameList[i].isSelect.set(true)
                mCurGamePosition.setValue(PositionState(i, isStart))
                return
            }
        }
        // 如果没找到就选第一个
        gameList.first().isSelect.set(true)
        mCurGamePosition.setValue(PositionState(0, isStart))
        gameData.value = gameList.first()
        this.gameId = gameList.first().id
    }

    /**
     * 游戏列表点击事件
     */
    fun clickQuaDialogGameList(view: View) {
        scope {
        }
        // 点击游戏列表埋点
        BuryPointUtils.reportBuryPoint(this,
            "B01",
            "B0115")
    }

    fun saveAndReferGameGift(data: WelfareGameData) {
        gameId = data.id
        // This uses the same key that init reads, so the choice is restored later.
        MMKVUtils.setLong("last_select_game_id", data.id)
        this.updatePageData(false)
    }
}

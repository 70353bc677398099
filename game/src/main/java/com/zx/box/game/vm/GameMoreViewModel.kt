/*
 * Fetches recommended games for a type flag through the repository inside launchResult2 and
 * publishes the resulting list on gameList for observers.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.GameVo
import com.zx.box.game.data.GameRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameMoreViewModel : BaseViewModel() {
    
    private val gameRepository: GameRepository by lazy { GameRepository() }
    
    val gameList = MutableLiveData<List<GameVo>>()
    
    fun getGameTabs(typeFlag: String) {
        launchResult2({
            gameRepository.getRecommendGame(typeFlag)
        }, {
        }, {
            // The first lambda stores the received list in gameList; the second ignores both its
            // arguments, so that path leaves gameList unchanged.
            it.adapterUiFromResponseSingle2({ list -> gameList.value = list }, { _, _ -> })
        })
    }
}

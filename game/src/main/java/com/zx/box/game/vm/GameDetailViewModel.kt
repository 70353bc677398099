/*
 * Loads the data for one game's detail page through GameRepository and publishes each result into
 * its own LiveData. Every fetch runs through launchResult2, and only the success callback of
 * adapterUiFromResponseSingle2 writes the value. Set gameId before calling the fetches that depend
 * on it. The detail fetch builds the tab titles first, then posts the detail, then fills the
 * album.
 */
package com.zx.box.game.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.GameVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.vo.GameChannelVo
import com.zx.box.game.vo.GameDataVo
import com.zx.box.game.vo.GameDetailAlbumVo
import com.zx.box.game.vo.GiftVo
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameDetailViewModel : BaseViewModel() {

	/**
	 * Read by getExclusiveGifts, getGameData and getGameDetail; until it is set they request id 0.
	 */
	var gameId = 0L

	var titleList: MutableList<MarkTab> = ArrayList()


	val _getGameDetail = MutableLiveData<GameVo?>()
	val _getGameData = MutableLiveData<GameDataVo>()
	val _getLikeGame = MutableLiveData<ArrayList<GameVo>>()
	val _gameAlbum = MutableLiveData<ArrayList<GameDetailAlbumVo>>()
	val _getGameChannel = MutableLiveData<ArrayList<GameChannelVo>>()
	val _getGift = MutableLiveData<ArrayList<GiftVo>>() // 专属礼包


	private val gameRepository by lazy { GameRepository() }


	private fun fillAlbum(data: GameVo) {
		// A null carousel array still posts an empty list, so album observers are always notified.
		ArrayList<GameDetailAlbumVo>().apply {
			data.carouselImgArray?.forEach {
				add(GameDetailAlbumVo(imgUrl = it))
			}
			_gameAlbum.value = this
		}

	}


	fun buildTitleList(forumId: Long?) {
		titleList.clear()

		titleList.add(MarkTab(ResourceUtils.getString(R.string.game_detail_tab_detail)))
		titleList.add(MarkTab(ResourceUtils.getString(R.string.game_detail_tab_gift)))
		// A null forumId counts as 0, so a game without a forum gets just the two tabs, detail and
		// gift.
		if ((forumId ?: 0L) != 0L) {
			titleList.add(MarkTab(ResourceUtils.getString(R.string.game_detail_tab_bbs)))
		}
	}


	/**
	 *  专属礼包
	 */
	fun getExclusiveGifts() {
		launchResult2({
			gameRepository.getExclusiveGifts(gameId)
		}) { state ->
			state.adapterUiFromResponseSingle2({
				_getGift.value = it
			})
		}
	}


	/**
	 *  游戏渠道
	 */
	fun getGameChannels() {
		launchResult2({
			gameRepository.getGameChannels()
		}) { state ->
			state.adapterUiFromResponseSingle2({
				_getGameChannel.value = it
			})
		}
	}


	/**
	 *  游戏数据相关
	 */
	fun getGameData() {
		launchResult2({
			gameRepository.getGameData(gameId)
		}) { state ->
			state.adapterUiFromResponseSingle2({
				_getGameData.value = it
			})
		}
	}

	/**
	 *  游戏详情
	 */
	fun getGameDetail() {
		launchResult2({
			gameRepository.getGameDetail(gameId)
		}) { state ->
			state.adapterUiFromResponseSingle2({
				// The tabs are rebuilt before the detail is posted, so observers of _getGameDetail
				// already see this game's titleList.
				buildTitleList(it?.forumId)
				_getGameDetail.value = it

				if (it != null) {
					fillAlbum(it)
				}

			})
		}
	}


	/**
	 *  获取猜你喜欢的游戏
	 */
	fun getLikeGame() {
		launchResult2({
			gameRepository.getLikeGame()
		}) { state ->
			state.adapterUiFromResponseSingle2({
				_getLikeGame.value = it
			})
		}
	}


	/**
	 *  记录礼包小红点
	 */
	fun saveGiftRedDot(
		giftInfoId: Long, complete: (() -> Unit)? = null
	) {
		// With no login, no request is made and complete is never called.
		if (UserInfoUtils.isNotLogin()) {
			return
		}
		launchResult2({
			gameRepository.saveGiftRedDot(giftInfoId)
		}) { state ->
			state.adapterUiFromResponseSingle2({
				complete?.invoke()
			})
		}
	}


}

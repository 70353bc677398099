/*
 * Keeps the observable state of a cloud game screen: menu actions, free and paid gift lists,
 * network statistics and a loading percentage. On construction it fills the menu with one setting
 * entry and both gift lists with two fixed entries. getGameList adds server gifts to copies of the
 * current lists, split by free flag. obtainCloudGameInfo fetches the game info, decrypts it and
 * parses it, then reports the result through a callback. obtainNetState and startCounting feed the
 * statistics and percentage fields from a client callback and from a timed loop.
 */
package com.zx.cloudgame.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haima.hmcp.beans.VideoDelayInfo
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.iInterface.CGCallback
import com.zx.cloudgame.model.CloudGameInfoVo
import com.zx.cloudgame.model.CloudGameMenuActionVo
import com.zx.cloudgame.model.GiftListItem
import com.zx.cloudgame.net.CloudGameRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.net.ext.launchResult4
import com.zx.net.init.util.SecurityUtil
import kotlinx.coroutines.delay

class CloudGameViewModel : BaseDialogViewModel() {


    val actionList = MutableLiveData(mutableListOf<CloudGameMenuActionVo>())
    val freeGiftList = MutableLiveData(mutableListOf<GiftListItem>())
    val giftList = MutableLiveData(mutableListOf<GiftListItem>())

    var isMenuShow = MutableLiveData(false) //菜单是否展开

    var isNetStateShow = MutableLiveData(false)

    /**
     * Set to true once the first play info arrives, and never set back to false here.
     */
    var isNetStateLoad = MutableLiveData(false)

    var currResolution = MutableLiveData(Resolution.STANDARD.value) //当前清晰度

    var isMenuDefinitionShow = MutableLiveData(false) //菜单-清晰度是否展开

    var gameName = MutableLiveData("")

    var gameIconUrl = MutableLiveData("")

    var currLoadingNum = MutableLiveData("") //正在显示的数字

    var videoStats = MutableLiveData<String>()

    var videoRtt = MutableLiveData<Int>()

    var videoRttText = MutableLiveData<String>()

    var isFullScreen = MutableLiveData(false) //是否全屏

    //网络是否wifi网络
    val isWifiConnected = MutableLiveData(false)

    //当前排队数量
    val currQueuingNum = MutableLiveData(0)

    val orientation = MutableLiveData(1)

    /**
     * Created only on the first network call.
     */
    private val cloudGameRepository by lazy { CloudGameRepository() }

    init {
        initActionList()
        initGiftList()
    }

    private fun initActionList() {
        val actionList = arrayListOf<CloudGameMenuActionVo>()
        actionList.add(
            CloudGameMenuActionVo(
                0L,
                ResourceUtils.getString(R.string.game_menu_setting),
                R.drawable.icon_menu_setting,
                ObservableBoolean(true)
            )
        )
        // Replaces the initial empty list with the single setting entry.
        this.actionList.postValue(actionList)

    }

    private fun initGiftList() {
        val giftList = arrayListOf<GiftListItem>()
        // Both lists start with these two fixed entries, so any server gifts are added after them.
        giftList.add(GiftListItem("礼包", "1", "礼包", 1))
        giftList.add(GiftListItem("礼包", "2", "礼包", 2))
        // Each LiveData gets its own list instance.
        freeGiftList.postValue(giftList.toMutableList())
        this.giftList.postValue(giftList)
    }

    fun getGameList() {
        // The first lambda performs the request, the second turns a failure code into an error
        // message, and the third handles the response.
        launchResult2({ cloudGameRepository.getGiftList() },
            { s -> setError(ErrorCodeUtils.getErrorString(s)) }, {
                it.adapterUiFromResponseSingle2({
                    // A null or empty response leaves both lists unchanged.
                    if (!it.isNullOrEmpty()) {
                        val freeItems = freeGiftList.value.orEmpty().toMutableList()
                        val paidItems = giftList.value.orEmpty().toMutableList()
                        // An item whose freeFlag matches neither gift type adds nothing to either
                        // list.
                        it.forEach { item ->
                            if (item.freeFlag == GiftType.FREE.value) {
                                // The items are added to copies of the lists already held, and
                                // the copies are posted so observers are told of the change.
                                freeItems.addAll(item.list)
                            }
                            if (item.freeFlag == GiftType.NOT_FREE.value) {
                                paidItems.addAll(item.list)
                            }
                        }
                        freeGiftList.postValue(freeItems)
                        giftList.postValue(paidItems)
                    }

                }, { code, s -> setError(code, s) })
            })
    }


    /**
     * 获取游戏信息
     */
    fun obtainCloudGameInfo(
        gameCloudId: Long,
        callback: (Boolean, cloudGameInfo: CloudGameInfoVo?) -> Unit = { _, _ -> }
    ) {
        // Any request failure reports false and null to the callback, and no error message is set
        // on that path.
        launchResult4({ cloudGameRepository.getCloudGameInfo(gameCloudId) },
            { callback(false, null) },
            { resp ->
                resp.adapterUiFromResponseSingle2({
                    // The payload is cast to String before decryption, so a non-string payload
                    // throws at this cast.
                    val cloudGameInfo = Gson().fromJson(
                        SecurityUtil.aesDecrypt(it as String),
                        CloudGameInfoVo::class.java
                    )
                    BLog.d("---------->cloudGameInfo:$cloudGameInfo")
                    callback(true, cloudGameInfo)
                }, { code, message ->
                    setError(code, message)
                    callback(false, null)
                })
            })
    }

    fun obtainNetState() {
        // Each call registers a new callback object.
        CGClient.registerCallback(object : CGCallback {
            override fun onPlayInfo(info: VideoDelayInfo) {
                super.onPlayInfo(info)
                BLog.d("------->info: \n$info")
                try {
                    // For example, a bitRate of 262144 is shown as 262144/1024*8 = 2048 kb/s.
                    videoStats.postValue("帧率：${info.videoFps} fps 码率：${info.bitRate/1024*8}kb/s 时延：${info.delayTime}ms")
                    // toInt drops any fractional part of the delay.
                    videoRtt.postValue(info.delayTime.toInt())
                    videoRttText.postValue("${info.delayTime}ms")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs even when building the text above threw, so the loaded flag does not depend
                // on that text.
                isNetStateLoad.postValue(true)
            }

            // Ping updates are ignored, so the delay comes only from play info.
            override fun onPingUpdate(ping: Int) {

            }
        })
    }

    /**
     * 开始读秒
     */
    fun startCounting() {

        scopeIo {
            // 100 steps of 20 ms each take about two seconds and end with "100%" displayed.
            for (num in 1..100) {
                delay(20)
                scope {
                    currLoadingNum.postValue("$num%")
                }
            }
        }
    }


}

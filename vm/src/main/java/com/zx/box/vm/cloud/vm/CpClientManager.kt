/*
 * Keeps one CPClient per CPChannel in a process-wide singleton and sends screenshot and message
 * calls to every stored client. init must run first: until then the map is empty, so lookups
 * return null and the broadcast methods do nothing.
 */
package com.zx.box.vm.cloud.vm

import android.content.Context

import com.zx.box.base.vo.CPChannel
import com.zx.engine.CPClient
import com.zx.engine.bean.PhoneDetail
import com.zx.engine.bean.ScreenShotVo
import com.zx.engine.emnu.ScreenShotConfig
import com.zx.engine.iInterface.ScreenShotCallback

object CpClientManager {
    private val clientMap = HashMap<CPChannel, CPClient>()

    var currCPClient: CPClient? = null

    /**
     * Unlike the supplier overload, this lookup leaves currCPClient unchanged.
     */
    fun getCpClient(channel: CPChannel): CPClient? {
        return clientMap[channel]
    }

    /**
     * A repeated channel replaces the earlier client, and a second init call adds to the map
     * without removing channels it leaves out.
     */
    fun init(context: Context, channels: ArrayList<CPChannel>) {
        for (channel in channels) {
            clientMap[channel] = CPClient(context, channel)
        }
    }

    /**
     * Supplier 2 maps to BAIDU, 3 to HAIMA, and any other value (including the default 1) to ISV.
     * For example, supplier 5 returns the ISV client and stores it in currCPClient, or null if ISV
     * was never initialised.
     */
    fun getCpClient(supplier: Int = 1): CPClient? {
        val channel = when (supplier) {
            2 -> CPChannel.BAIDU
            3 -> CPChannel.HAIMA
            else -> CPChannel.ISV
        }
        this.currCPClient = clientMap[channel]
        return currCPClient
    }
    fun registerCallback( callback: ScreenShotCallback) {
        clientMap.forEach { (_, client) ->
            client.registerScreenShotCallback(callback)
        }
    }

    fun startScreenShot(
        list: List<ScreenShotVo.Device>, flag: Int
    ) {
        clientMap.forEach { (_, client) ->
            client.startScreenShotCompat(list, flag)
        }
    }

    fun startScreenShot(
        obj: Any,
        configs: ScreenShotConfig,
        interval: Long
    ) {
        clientMap.forEach { (_, client) ->
            client.startScreenShot(obj, configs, interval)
        }
    }

    fun sendCustomMessage(phoneId: String, msg: String) {
        clientMap.forEach { (_, client) ->
            client.sendCustomMessage(phoneId, msg)
        }
    }

    fun stopScreenShot(isForPause: Boolean) {
        clientMap.forEach { (_, client) ->
            client.stopScreenShot(isForPause)
        }
    }

    fun updateScreenShot(phoneDetail: PhoneDetail) {
        clientMap.forEach { (_, client) ->
            client.updateScreenShot(phoneDetail)
        }
    }


}

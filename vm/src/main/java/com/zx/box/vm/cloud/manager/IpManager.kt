/*
 * Picks a public IP for each cloud phone when the app is in IP mode, and falls back to the
 * caller's address otherwise. setIpConfigs loads and ranks each phone's candidate list into the
 * in-memory ipConfigs map. getAddress then goes through getIpConfig, which matches an entry by
 * yys, reuses the IP cached in VMMMKVUtil, or rotates through the list, and every switch writes
 * the chosen IP back to that cache. setIpConfigs must run first: until a phone has an entry, every
 * lookup returns null and getAddress returns the given address.
 */
package com.zx.box.vm.cloud.manager

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog

object IpManager {

    /**
     * Keyed by phoneId; each value holds the ranked candidate list plus a rotation cursor, shared
     * by setIpConfig, getLocalConfig and switchIpConfig.
     */
    private var ipConfigs = HashMap<String, IpConfig>()

    /**
     * 如果不使用IP，返回空，用域名；
     * 指定时按运营商选择IP，否则优先使用本地缓存的IP，没有则轮询IP
     */
    private fun getIpConfig(phoneId: String, isAutoSelectIp: Boolean, yys: String = "",): CloudDeviceVo.PortConfig? {
        if (!AppCore.isUseIp()) {
            BLog.d("当前使用域名，返回空:$isAutoSelectIp")
            return null
        }
        BLog.d("当前使用IP: isAutoSelectIp：$isAutoSelectIp")
        // Auto-select goes straight to matching by yys; otherwise the cached IP wins, and rotation
        // is used only when the cache has no match.
        return if (isAutoSelectIp) {
            switchIpConfig(phoneId, true,yys)
        } else {
            val localConfig = getLocalConfig(phoneId)
            localConfig ?: switchIpConfig(phoneId)
        }
    }

    /**
     * Matches the IP saved in VMMMKVUtil against this phone's loaded list; on a hit it moves the
     * cursor to that entry, so the next rotating switch returns the same entry once more before
     * advancing.
     */
    private fun getLocalConfig(phoneId: String): CloudDeviceVo.PortConfig? {
        BLog.d("获取本地IP配置：$phoneId")
        VMMMKVUtil.getIpConfig(phoneId).apply {
            if (this.isNotEmpty()) {
                var index = 0
                ipConfigs.forEach { (key, value) ->
                    if (key == phoneId) {
                        value.configs?.forEachIndexed { configIndex, config ->
                            if (config?.publicIp == this) {
                                BLog.d("获取本地IP配置成功：$configIndex ${config?.publicIp} ${config?.yys}")
                                value.index = configIndex
                                return config
                            }
                        }
                    }
                    index++
                }
            }
        }
        BLog.e("获取本地IP配置失败:$phoneId")
        return null
    }

    private fun setIpConfig(phoneId: String, configs: ArrayList<CloudDeviceVo.PortConfig>?) {
        // Replaces any earlier entry for the phone and restarts rotation at the first,
        // highest-ranked entry.
        ipConfigs[phoneId] = IpConfig(0, configs)
    }


    private fun switchIpConfig(
        phoneId: String,
        isSpecific: Boolean = false,
        yys: String = ""): CloudDeviceVo.PortConfig? {
        val config = ipConfigs[phoneId]?.getConfig(phoneId, isSpecific,yys)
        printAppLog { "切换Ip：$phoneId ${config?.publicIp}" }
        BLog.w("切换Ip：$phoneId $config")
        // Every switch overwrites the cached IP, even when nothing was found; a null result stores
        // an empty string, which getLocalConfig's isNotEmpty check skips.
        cacheGoodConfig(phoneId, config)
        return config
    }

    private fun cacheGoodConfig(phoneId: String, config: CloudDeviceVo.PortConfig?) {
        BLog.d("缓存Ip：$phoneId -> ${config?.publicIp}")
        VMMMKVUtil.setIpConfig(phoneId, config?.publicIp ?: "")
    }

    fun getAddress(
        phoneId: String,
        address: String?,
        isAutoSelectIp: Boolean = false,
        yys: String,
    ): String? {
        // Example: in domain mode getIpConfig returns null, so the caller's address comes back
        // unchanged; the same happens when the phone has no loaded configs.
        return getIpConfig(phoneId, isAutoSelectIp,yys)?.publicIp ?: address
    }


    /**
     * 设置Ip
     */
    fun setIpConfigs(data: List<CloudDeviceVo>?) {
        BLog.d("设置IP配置")
        data?.forEach { vo ->
            vo.ipAccessArray?.forEach { config ->
                when (config?.yys) {
                    "dx" -> config?.index = 3
                    "lt" -> config?.index = 2
                    "yd" -> config?.index = 1
                }
            }
            // Orders dx, lt, yd entries first to last by the index set above; entries with any
            // other yys keep whatever index they already carried. Both the index writes and the
            // sort change vo.ipAccessArray in place.
            vo.ipAccessArray?.sortByDescending { it?.index }
            setIpConfig(vo.phoneId, vo.ipAccessArray)
        }
    }

    /**
     * index is the rotation cursor, mutated by getConfig and by getLocalConfig.
     */
    data class IpConfig(
        var index: Int = 0,
        val configs: ArrayList<CloudDeviceVo.PortConfig>?,
    ) {
        fun getConfig(phoneId: String, isSpecific: Boolean,yys:String): CloudDeviceVo.PortConfig? {
            // A null or empty configs list yields null.
            if (configs.isNullOrEmpty()) return null
            return if (!isSpecific) {
                // Rotation wraps the cursor to 0 once it passes the end, returns that entry and
                // then advances. Example with 3 entries and index 2: configs[2] is returned and
                // index becomes 3; the next call resets to 0 and returns configs[0].
                if (index >= configs!!.size) {
                    index = 0
                }
                BLog.d("获取Ip：$phoneId $index ${configs!![index]?.publicIp}")
                configs!![index++]
            } else {
                BLog.d("获取Ip：$phoneId yys:$yys streamNetwork:${AppCore.streamNetwork}")
                var config: CloudDeviceVo.PortConfig? = null;
                // An entry matching a non-empty yys is returned at once; until then the last entry
                // whose yys equals AppCore.streamNetwork is remembered and returned after the
                // loop, or null if neither matched.
                for (config1 in configs!!) {
                    if(yys.isNotEmpty() && config1?.yys == yys){
                        return config1
                    }else if (config1?.yys == AppCore.streamNetwork) {
                        config = config1
                    }
                }
                config
            }


        }
    }
}

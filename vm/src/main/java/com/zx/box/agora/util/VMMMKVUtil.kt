/*
 * Persists per-cloud-phone settings and flags in MMKV key-value storage, mostly as JSON built with
 * Gson. Most per-phone settings share one JSON map per setting, keyed by phone ID. Each setter
 * reads that whole map, changes one entry and writes the whole map back, so a setter and its
 * getter must use the same key and model class. Simple flags are stored as plain booleans. The
 * old-SDK list is stored as a comma-joined string, and connect-timeout records get one key per
 * phone.
 */
package com.zx.box.agora.util

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.agora.model.AgoraToken
import com.zx.box.agora.model.CphCapacityMode
import com.zx.box.agora.model.CphConnectTimeOutVo
import com.zx.box.agora.model.CphNavigationBar
import com.zx.box.agora.model.CphNetStateList
import com.zx.box.agora.model.CphResolutionList
import com.zx.box.agora.model.CphResolutionSize
import com.zx.box.agora.model.CphRootStateList
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.TimeUtils
import com.zx.box.log.BLog
import java.util.HashMap

object VMMMKVUtil {

    private const val KEY_CP_AUTH_SAFE_TIPS = "cp_vm_auth_safe_tips"

    /**
     * 网络开关
     */
    private const val KEY_CPH_NET_STATE = "cp_net_state"

    /**
     * 分辨率大小
     */
    private const val KEY_CPH_RESOLUTION_SIZE = "cp_resolution_size"

    /**
     * 导航栏
     */
    private const val KEY_CPH_NAVIGATION_BAR = "cp_navigation_bar"

    /**
     * 容量模式
     */
    private const val KEY_CPH_CAPACITY_MODE = "cp_capacity_mode"

    /**
     * 是否需要显示导航栏拖动提示
     */
    private const val KEY_CPH_NEED_SHOW_NAVIGATE_GUIDE = "key_cph_need_show_navigate_guide"

    /**
     * 单个云手机ROOT开关状态
     */
    private const val KEY_CPH_ROOT_STATE = "key_cph_root_state"

    /**
     * rtc的token
     */
    private const val KEY_CPH_RTC_TOKEN = "cp_rtc_token"

    /**
     * rtm的token
     */
    private const val KEY_CPH_RTM_TOKEN = "cp_rtm_token"

    /**
     * 新版sdk
     */
    private const val KEY_IS_NEW_SDK = "vm_is_new_sdk"

    /**
     * 是否SDK升级过
     */
    private const val KEY_IS_VM_SDK_UPGRADE = "vm_is_sdk_upgrade"

    /**
     * 网络差的提示
     */
    private const val KEY_POOR_NETWORK_TIPS = "vm_poor_network_tips"

    /**
     * 自定义IP配置
     */
    private const val KEY_IP_CONFIG = "vm_ip_config"

    /**
     * VM桌面版本
     */
    private const val KEY_LAUNCHER_VERSION = "vm_launcher_version"

    /**
     * 旧版本VM SDK
     */
    private const val KEY_OLD_SDK_VM_LIST = "vm_old_sdk"

    /**
     * 是否预装应用
     */
    private const val KEY_IS_PREINSTALL_APP = "vm_is_preinstall_app"

    /**
     * 远程画面是否全屏
     */
    private const val KEY_CPH_FULL_SCREEN = "cp_full_screen"

    /**
     * 连接超时记录
     */
    private const val KEY_CPH_CONNECT_TIMEOUT = "cp_connect_timeout"

    /**
     * Selects the storage key in loadToken and setToken; any value other than TYPE_TOKEN_RTC falls
     * through to the RTM key.
     */
    const val TYPE_TOKEN_RTC = 0;
    const val TYPE_TOKEN_RTM = 1;

    /**
     * 获取云手机分辨率
     */
    fun getRemoteResolutionSize(phoneId: String): Int? {
        // Returns null in three cases: nothing is stored, the JSON parses to no object, or the
        // phone has no entry. Callers cannot tell these cases apart.
        var size: CphResolutionSize? = null
        val json = MMKVUtils.getString(KEY_CPH_RESOLUTION_SIZE)
        if (json != null) {
            val gson = Gson()
            size = gson.fromJson(json, CphResolutionSize::class.java)
            if (size != null) {
                return size.list[phoneId]
            }
        }

        return null
    }

    /**
     * 设置云手机分辨率
     */
    fun setRemoteResolutionSize(phoneId: String, size: Int?) {
        val json = MMKVUtils.getString(KEY_CPH_RESOLUTION_SIZE)
        val gson = Gson()
        // Gson returns null for null or empty input, so the first write starts from an empty map.
        // Later writes replace only this phone's entry and leave the other phones' entries
        // unchanged.
        var sizeList = gson.fromJson(json, CphResolutionSize::class.java)
        if (sizeList == null) {
            sizeList = CphResolutionSize(HashMap())
        }
        sizeList.list[phoneId] = size
        MMKVUtils.setString(KEY_CPH_RESOLUTION_SIZE, gson.toJson(sizeList))
    }


    /**
     * 获取网络开关
     */
    fun getNetState(phoneId: String): Boolean? {
        // Null means no stored state for this phone, which is separate from a stored false.
        var cp: CphNetStateList? = null
        val json = MMKVUtils.getString(KEY_CPH_NET_STATE)
        if (json != null) {
            val gson = Gson()
            cp = gson.fromJson(json, CphNetStateList::class.java)
            if (cp != null) {
                return cp.list[phoneId]
            }
        }

        return null
    }

    /**
     * 设置网络开关
     */
    fun setNetState(phoneId: String, isTurnOn: Boolean?) {
        // This is the same read-modify-write cycle as setRemoteResolutionSize, applied to the
        // network-switch map.
        val json = MMKVUtils.getString(KEY_CPH_NET_STATE)
        val gson = Gson()
        var cp = gson.fromJson(json, CphNetStateList::class.java)
        if (cp == null) {
            cp = CphNetStateList(HashMap())
        }
        cp.list[phoneId] = isTurnOn
        MMKVUtils.setString(KEY_CPH_NET_STATE, gson.toJson(cp))
    }

    /**
     * Returns null when the navigation-bar setting was never stored for this phone.
     */
    fun getNavigationBar(phoneId: String): Boolean? {
        var navigationBar: CphNavigationBar? = null
        val json = MMKVUtils.getString(KEY_CPH_NAVIGATION_BAR)
        if (json != null) {
            val gson = Gson()
            navigationBar = gson.fromJson(json, CphNavigationBar::class.java)
            if (navigationBar != null) {
                return navigationBar.list[phoneId]
            }
        }
        return null
    }

    /**
     * Rewrites the whole navigation-bar map with this phone's value replaced. clearCpConfig later
     * removes the entry again.
     */
    fun setNavigationBar(phoneId: String, isShow: Boolean?) {
        val json = MMKVUtils.getString(KEY_CPH_NAVIGATION_BAR)
        val gson = Gson()
        var cp = gson.fromJson(json, CphNavigationBar::class.java)
        if (cp == null) {
            cp = CphNavigationBar(HashMap())
        }
        cp.list[phoneId] = isShow
        MMKVUtils.setString(KEY_CPH_NAVIGATION_BAR, gson.toJson(cp))
    }

    /**
     * Shares its key choice with setToken, so a token saved under one type is only found when
     * loading with the same type.
     */
    private fun loadToken(phoneId: String, tokenType: Int): AgoraToken? {
        val tokenKey = if (tokenType == TYPE_TOKEN_RTC) {
            KEY_CPH_RTC_TOKEN
        } else {
            KEY_CPH_RTM_TOKEN
        }
        val json = MMKVUtils.getString(tokenKey)
        BLog.d("获取Token")
        if (json != null) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic HashMap<String, AgoraToken> type
            // at runtime, so Gson builds AgoraToken values rather than untyped maps.
            val map = gson.fromJson<HashMap<String, AgoraToken>?>(
                json,
                object : TypeToken<HashMap<String, AgoraToken>>() {}.type
            )
            return map?.get(phoneId)
        }
        return null
    }

    private fun setToken(phoneId: String, token: String?, tokenType: Int) {
        val tokenKey = if (tokenType == TYPE_TOKEN_RTC) {
            KEY_CPH_RTC_TOKEN
        } else {
            KEY_CPH_RTM_TOKEN
        }
        val json = MMKVUtils.getString(tokenKey)
        val gson = Gson()
        var map = gson.fromJson<HashMap<String, AgoraToken>?>(
            json,
            object : TypeToken<HashMap<String, AgoraToken>>() {}.type
        )
        if (map == null) {
            map = HashMap()
        }
        // Each save stamps the current time. The loaded AgoraToken therefore carries both the
        // token and the moment it was stored.
        map[phoneId] =
            AgoraToken(token, System.currentTimeMillis())
        MMKVUtils.setString(tokenKey, gson.toJson(map))
    }

    /**
     * The entry is keyed by whatever ID the caller passes. loadRtcToken must be given the same ID
     * to find it.
     */
    fun setRtcToken(userId: String, token: String?) {
        setToken(userId, token, TYPE_TOKEN_RTC)
    }


    /**
     * Unlike the other per-phone getters, this one folds a missing store, an unparsable store or a
     * missing entry all into false.
     */
    fun getCapacityMode(phoneId: String): Boolean {
        val json = MMKVUtils.getString(KEY_CPH_CAPACITY_MODE)
        if (json != null) {
            val gson = Gson()
            val capacityMode = gson.fromJson(json, CphCapacityMode::class.java)
            if (capacityMode != null) {
                return capacityMode.list[phoneId] ?: false
            }
        }
        return false
    }

    fun setCapacityMode(phoneId: String, capacityMode: Boolean?) {
        val json = MMKVUtils.getString(KEY_CPH_CAPACITY_MODE)
        val gson = Gson()
        var cp = gson.fromJson(json, CphCapacityMode::class.java)
        if (cp == null) {
            cp = CphCapacityMode(HashMap())
        }
        cp.list[phoneId] = capacityMode
        MMKVUtils.setString(KEY_CPH_CAPACITY_MODE, gson.toJson(cp))
    }

    /**
     * Checks whether to show the tip and also records the showing. Each call that returns true
     * writes an updated count and time, so calling it only to test has side effects.
     */
    fun isShowPoorNetworkTips(phoneId: String): Boolean {
        val json = MMKVUtils.getString(KEY_POOR_NETWORK_TIPS)
        val gson = Gson()
        // With no stored data, the result is a new map whose only entry is this phone with count
        // 1, and the tip is shown.
        val map = if (json == null || json.isEmpty()) {
            val hashMap = HashMap<String, PoorNetworkTips>()
            hashMap[phoneId] = PoorNetworkTips(System.currentTimeMillis(), 1)
            hashMap
        } else {
            var hashMap = gson.fromJson<HashMap<String, PoorNetworkTips>?>(
                json,
                object : TypeToken<HashMap<String, PoorNetworkTips>>() {}.type
            )
            if (hashMap == null) {
                hashMap = HashMap()
            }
            var logBean = hashMap[phoneId]
            if (logBean != null) {
                //查看次数是否在每天3次以内，否则不显示提示
                if (TimeUtils.isToday(logBean.recordTime) && logBean.times >= 3) {
                    return false
                }
                // A count of 3 recorded on an earlier day restarts at 1. Any smaller count is
                // incremented.
                if (logBean.times >= 3) {
                    logBean.times = 1
                } else {
                    logBean.times += 1
                }
                logBean.recordTime = System.currentTimeMillis()
            } else {
                logBean = PoorNetworkTips(System.currentTimeMillis(), 1)
                hashMap[phoneId] = logBean
            }
            hashMap
        }
        // Only reached on the paths that return true. The false path returns earlier and leaves
        // storage untouched.
        MMKVUtils.setString(KEY_POOR_NETWORK_TIPS, gson.toJson(map))

        return true
    }

    /**
     * Returns true until disableFirstTimeShowCpAuthTips stores false.
     */
    fun isFirstTimeShowCpAuthTips(): Boolean {
        return MMKVUtils.getBool(KEY_CP_AUTH_SAFE_TIPS, true)
    }

    fun disableFirstTimeShowCpAuthTips() {
        MMKVUtils.setBool(KEY_CP_AUTH_SAFE_TIPS, false)
    }

    /**
     * The nullable flag is passed straight to MMKVUtils.setBool. getNeedShowNavigateGuide reads it
     * back with a default of true.
     */
    fun setNeedShowNavigateGuide(needShow: Boolean?) {
        MMKVUtils.setBool(KEY_CPH_NEED_SHOW_NAVIGATE_GUIDE, needShow)
    }

    fun getNeedShowNavigateGuide(): Boolean {
        return MMKVUtils.getBool(KEY_CPH_NEED_SHOW_NAVIGATE_GUIDE, true)
    }


    /**
     * Logs the full serialized root-state map on every write, with this phone's entry replaced.
     */
    fun setRootState(phoneId: String, isRootOn: Boolean) {
        val json = MMKVUtils.getString(KEY_CPH_ROOT_STATE)
        val gson = Gson()
        var cp = gson.fromJson(json, CphRootStateList::class.java)
        if (cp == null) {
            cp = CphRootStateList(HashMap())
        }
        cp.list[phoneId] = isRootOn
        val cphRootState = gson.toJson(cp)
        BLog.d("设置列表：$cphRootState")
        MMKVUtils.setString(KEY_CPH_ROOT_STATE, cphRootState)
    }


    /**
     * Null means no root state was ever stored for this phone.
     */
    fun getRootState(phoneId: String): Boolean? {
        var cp: CphRootStateList? = null
        val json = MMKVUtils.getString(KEY_CPH_ROOT_STATE)
        if (json != null) {
            val gson = Gson()
            cp = gson.fromJson(json, CphRootStateList::class.java)
            if (cp != null) {
                return cp.list[phoneId]
            }
        }

        return null
    }


    /**
     * Reads the RTC map that setRtcToken writes, returning the token together with its save time.
     */
    fun loadRtcToken(userId: String): AgoraToken? {
        return loadToken(userId, TYPE_TOKEN_RTC)
    }

    /**
     * 清除云手机配置信息
     */
    fun clearCpConfig(phoneId: String?) {
        // A null or empty ID returns without touching storage.
        if (phoneId.isNullOrEmpty()) {
            return
        }
        val gson = Gson()
        // 分辨率
        val addListRes = gson.fromJson(
            MMKVUtils.getString(KEY_CPH_RESOLUTION_SIZE),
            CphResolutionList::class.java
        )
        if (addListRes != null) {
            addListRes.list.remove(phoneId)
            MMKVUtils.setString(KEY_CPH_RESOLUTION_SIZE, gson.toJson(addListRes))
        }
        // 轻云手机导航栏
        val addListNav = gson.fromJson(
            MMKVUtils.getString(KEY_CPH_NAVIGATION_BAR),
            CphNavigationBar::class.java
        )
        if (addListNav != null) {
            addListNav.list.remove(phoneId)
            MMKVUtils.setString(KEY_CPH_NAVIGATION_BAR, gson.toJson(addListNav))
        }
        // 网络开关
        val cphNetState = MMKVUtils.getString(KEY_CPH_NET_STATE)
        val addList = gson.fromJson(cphNetState, CphNetStateList::class.java)
        if (addList != null) {
            addList.list.remove(phoneId)
            MMKVUtils.setString(KEY_CPH_NET_STATE, gson.toJson(addList))
        }
    }

    /**
     * Each ID is prefixed with a comma. For example, [3, 7] is stored as ",3,7", and an empty list
     * stores an empty string.
     */
    fun setOldSdkVmList(romIds: List<Int>) {
        var json = ""
        romIds.forEach {
            json += ",$it"
        }
        MMKVUtils.setString(KEY_OLD_SDK_VM_LIST, json)
    }

    /**
     * An empty or missing value gives an empty list. Otherwise split keeps the leading empty
     * piece: ",3,7" becomes ["", "3", "7"], as strings.
     */
    fun getOldSdkVmList(): List<String>? {
        if (MMKVUtils.getString(KEY_OLD_SDK_VM_LIST).isNullOrEmpty()) {
            return emptyList()
        }
        return MMKVUtils.getString(KEY_OLD_SDK_VM_LIST)?.split(",")
    }

    fun removeOldSdkVm(romId: Int) {
        // Example: with ",3,37" and romId 3, the split gives ["", "3", "37"]. The filter drops the
        // empty piece and "3", and the result is rewritten as ",37". If nothing is stored, nothing
        // is written.
        MMKVUtils.getString(KEY_OLD_SDK_VM_LIST)?.also { rIds ->
            // 按整项移除，避免误删前缀相同的其他id
            val remaining = rIds.split(",").filter { it.isNotEmpty() && it != romId.toString() }
            MMKVUtils.setString(KEY_OLD_SDK_VM_LIST, remaining.joinToString("") { ",$it" })
        }
    }

    fun setVmSdkUpgrade(isNew: Boolean) {
        MMKVUtils.setBool(KEY_IS_VM_SDK_UPGRADE, isNew)
    }

    fun isVmSdkUpgrade(): Boolean {
        return MMKVUtils.getBool(KEY_IS_VM_SDK_UPGRADE, false)
    }

    /**
     * The map has Int keys. Gson writes them as JSON string keys, and the TypeToken turns them
     * back into Int when reading.
     */
    @Deprecated("")
    fun setPreInstallApp(romId: Int, isPreinstall: Boolean) {
        val json = MMKVUtils.getString(KEY_IS_PREINSTALL_APP)
        val gson = Gson()
        // When no map parses, the elvis branch writes a new one-entry map and returns from the
        // function.
        val map = gson.fromJson<java.util.HashMap<Int, Boolean>?>(
            json,
            object : TypeToken<HashMap<Int, Boolean>>() {}.type
        ) ?: return MMKVUtils.setString(KEY_IS_PREINSTALL_APP, gson.toJson(java.util.HashMap<Int, Boolean>().also {
            it[romId] = isPreinstall
        }))
        map[romId] = isPreinstall
        MMKVUtils.setString(KEY_IS_PREINSTALL_APP, gson.toJson(map))
    }

    @Deprecated("")
    fun isPreInstallApp(romId: Int): Boolean {
        val json = MMKVUtils.getString(KEY_IS_PREINSTALL_APP)
        val gson = Gson()
        val map = gson.fromJson<java.util.HashMap<Int, Boolean>?>(
            json,
            object : TypeToken<HashMap<Int, Boolean>>() {}.type
        ) ?: return false
        // Comparing with true makes both a missing entry and a missing map read as false.
        return map[romId] == true
    }

    /**
     * 是否新版sdk
     */
    fun setNewSdk(isNew: Boolean) {
        MMKVUtils.setBool(KEY_IS_NEW_SDK, isNew)
    }

    /**
     * Reads false until setNewSdk stores a value.
     */
    fun isNewSdk() = MMKVUtils.getBool(KEY_IS_NEW_SDK, false)


    /**
     * Follows the same pattern as setPreInstallApp: a fresh one-entry map when nothing parses,
     * otherwise the existing map with this ROM's version replaced.
     */
    fun setVMLauncherVersion(romId: Int, version: Int) {
        val json = MMKVUtils.getString(KEY_LAUNCHER_VERSION)
        val gson = Gson()
        val map = gson.fromJson<java.util.HashMap<Int, Int>?>(
            json,
            object : TypeToken<HashMap<Int, Int>>() {}.type
        ) ?: return MMKVUtils.setString(KEY_LAUNCHER_VERSION, gson.toJson(java.util.HashMap<Int, Int>().also {
            it[romId] = version
        }))

        map[romId] = version
        MMKVUtils.setString(KEY_LAUNCHER_VERSION, gson.toJson(map))
    }

    /**
     * Returns 0 both when nothing is stored and when this ROM has no version recorded.
     */
    fun getVMLauncherVersion(romId: Int): Int {
        val json = MMKVUtils.getString(KEY_LAUNCHER_VERSION)
        val gson = Gson()
        val map = gson.fromJson<java.util.HashMap<Int, Int>?>(
            json,
            object : TypeToken<HashMap<Int, Int>>() {}.type
        ) ?: return 0
        return map[romId] ?: 0
    }

    /**
     * Keyed by phone ID and rewritten in full on each call.
     */
    fun setIpConfig(phoneId: String, ip: String) {
        val json = MMKVUtils.getString(KEY_IP_CONFIG)
        val gson = Gson()
        val map = gson.fromJson<java.util.HashMap<String, String>?>(
            json,
            object : TypeToken<HashMap<String, String>>() {}.type
        ) ?: return MMKVUtils.setString(KEY_IP_CONFIG, gson.toJson(java.util.HashMap<String, String>().also {
            it[phoneId] = ip
        }))

        map[phoneId] = ip
        MMKVUtils.setString(KEY_IP_CONFIG, gson.toJson(map))
    }

    /**
     * Returns an empty string when no IP is stored for this phone.
     */
    fun getIpConfig(phoneId: String): String {
        val json = MMKVUtils.getString(KEY_IP_CONFIG)
        val gson = Gson()
        val map = gson.fromJson<java.util.HashMap<String, String>?>(
            json,
            object : TypeToken<HashMap<String, String>>() {}.type
        ) ?: return ""
        return map[phoneId] ?: ""
    }

    @Keep
    data class PoorNetworkTips(
        var recordTime: Long,
        var times: Int
    )

    /** Java-style access for callers that reach the util through an instance. */
    val instance: VMMMKVUtil
        get() = this

    /** Whether the phone's remote display was last set to full screen; false when never set. */
    fun isFullScreen(phoneId: String): Boolean {
        // Stores the full-screen flags in the same map shape as CphCapacityMode, under a separate
        // key, so the two settings do not overwrite each other.
        val json = MMKVUtils.getString(KEY_CPH_FULL_SCREEN)
        val fullScreen = Gson().fromJson(json, CphCapacityMode::class.java)
        return fullScreen?.list?.get(phoneId) ?: false
    }

    fun setFullScreen(phoneId: String, isFullScreen: Boolean) {
        val gson = Gson()
        // Parses the existing full-screen map, or starts an empty one, then rewrites it with this
        // phone's flag set.
        val fullScreen = gson.fromJson(MMKVUtils.getString(KEY_CPH_FULL_SCREEN), CphCapacityMode::class.java)
            ?: CphCapacityMode(HashMap())
        fullScreen.list[phoneId] = isFullScreen
        MMKVUtils.setString(KEY_CPH_FULL_SCREEN, gson.toJson(fullScreen))
    }

    /** The phone's connect-timeout count and when it was stored, or null when there is none. */
    fun get(phoneId: String): CphConnectTimeOutVo? {
        // The phone ID is appended to the key, so each phone has its own stored record rather than
        // one shared map. A null or empty value yields null.
        val json = MMKVUtils.getString(KEY_CPH_CONNECT_TIMEOUT + phoneId)
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, CphConnectTimeOutVo::class.java)
    }

    /** Stores the phone's connect-timeout count with the current time. */
    fun put(phoneId: String, count: Int) {
        // Overwrites any earlier record for this phone, stamping it with the current time.
        MMKVUtils.setString(
            KEY_CPH_CONNECT_TIMEOUT + phoneId,
            Gson().toJson(CphConnectTimeOutVo(System.currentTimeMillis(), count))
        )
    }
}

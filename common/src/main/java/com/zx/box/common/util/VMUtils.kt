package com.zx.box.common.util

import android.app.ActivityManager
import android.content.Context
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils

/**
 * State of the local VM and the cloud phones that several modules share, kept in MMKV; the jump
 * back to the cloud phone list.
 */
object VMUtils {
    private const val KEY_REPORTED_GAME_LIST = "vm_is_reported_game_list"
    private const val KEY_SHOW_CLOUD = "vm_is_show_cloud"
    private const val KEY_SHOW_LOCAL = "vm_is_show_local"
    private const val KEY_SHOW_ADVERT_DIALOG = "vm_is_show_advert_dialog"
    private const val KEY_PRIVILEGE = "vm_is_privilege"
    private const val KEY_PENDING_PHONE_ID = "vm_pending_phone_id"
    private const val KEY_TELRIBEX_CNT = "vm_telribex_cnt"

    /** Whether the local VM runs now (AppCore.VMStatus 1). */
    fun isVmRunning(): Boolean = AppCore.VMStatus == 1

    /**
     * The periodic watchdog: the VM runs in processes of its own, so when the status says it runs
     * but no process of the app besides the main one is alive, the status goes back to 0.
     */
    fun check() {
        if (!isVmRunning()) return
        val context = AppCore.context()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val others = am.runningAppProcesses?.count { it.processName != context.packageName } ?: 0
        if (others == 0) {
            AppCore.VMStatus = 0
        }
    }

    /** Whether the installed games were reported for the VM since the last sign-in. */
    fun setVmIsReportedGameList(isReported: Boolean) = MMKVUtils.setBool(KEY_REPORTED_GAME_LIST, isReported)

    fun getMMKVIsShowCloud(): Boolean = MMKVUtils.getBool(KEY_SHOW_CLOUD, true)

    fun setMMKVIsShowCloud(isShow: Boolean) = MMKVUtils.setBool(KEY_SHOW_CLOUD, isShow)

    fun getMMKVIsShowLocal(): Boolean = MMKVUtils.getBool(KEY_SHOW_LOCAL, true)

    fun setMMKVIsShowLocal(isShow: Boolean) = MMKVUtils.setBool(KEY_SHOW_LOCAL, isShow)

    fun isShowAdvertDialog(): Boolean = MMKVUtils.getBool(KEY_SHOW_ADVERT_DIALOG, false)

    fun setShowAdvertDialog(isShow: Boolean) = MMKVUtils.setBool(KEY_SHOW_ADVERT_DIALOG, isShow)

    /** Whether the user holds the VM membership (privilege). */
    fun isPrivilege(): Boolean = MMKVUtils.getBool(KEY_PRIVILEGE, false)

    fun setPrivilege(isPrivilege: Boolean) = MMKVUtils.setBool(KEY_PRIVILEGE, isPrivilege)

    /** The cloud phone to open once the list is back, or null. */
    fun getPendingPhoneId(): String? = MMKVUtils.getString(KEY_PENDING_PHONE_ID, "").takeIf { !it.isNullOrEmpty() }

    fun setPendingPhoneId(phoneId: String?) = MMKVUtils.setString(KEY_PENDING_PHONE_ID, phoneId ?: "")

    /** How many cloud phones the user has. */
    fun setTelriBexCnt(count: Int?) = MMKVUtils.setInt(KEY_TELRIBEX_CNT, count ?: 0)

    /** Back to the main screen's cloud phone tab, opening [phoneId] there when given. */
    fun gotoVMCloud(phoneId: String? = null) {
        setPendingPhoneId(phoneId)
        RouterHelper.Main.jump2Main(tab = 2, phoneId = phoneId)
    }
}

/*
 * Wraps the default MMKV store behind typed get and set calls, keyed by the string constants
 * below, so callers never use MMKV directly. Each setter stores its value or, when given null,
 * removes the key, so the matching getter then returns its default. Every call fetches
 * MMKV.defaultMMKV() again. When that returns null, a write does nothing and a read returns the
 * default. getTwAccountAesKey combines getString and setString to create a value once and then
 * keep it.
 */
package com.zx.box.base.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * The string values, not the constant names, are the stored keys. Renaming a constant is
     * harmless, but editing a value leaves data saved under the old string unread. All keys share
     * one store, so two constants with the same value would overwrite each other.
     */
    const val KEY_IS_AGREE_AGREEMENT = "is_agree_agreement"
    const val KEY_GAME_VIDEO_VOICE = "key_game_video_voice"
    const val KEY_IS_VM_SHOW_CLOUD_NEW = "is_vm_show_cloud_new"
    const val KEY_IS_VM_SHOW_CLOUD_MULTIPLE_TIP = "is_vm_show_cloud_multiple_tip"
    const val KEY_VM_ANDROID_12_ACTIVATION = "vm_android_12_activation"
    const val KEY_VM_ANDROID_12_GUID_DISMISS = "vm_android_12_guid_dismiss"
    const val KEY_VM_ANDROID_12_STEP_SHOW = "vm_android_12_step_show"
    const val KEY_VM_ANDROID_12_STEP_1 = "vm_android_12_step_1"
    const val KEY_VM_ANDROID_12_STEP_2 = "vm_android_12_step_2"
    const val KEY_VM_ANDROID_12_STEP_3 = "vm_android_12_step_3"
    const val KEY_VM_ANDROID_12_STEP_4 = "vm_android_12_step_4"
    const val KEY_VM_POP_GUIDE_IS_SHOW = "vm_pop_guide_is_show"
    const val KEY_VM_LAYOUT_TYPE = "vm_layout_type"
    const val KEY_VM_STORAGE_TIPS = "vm_storage_tips"
    const val KEY_VM_IS_FIRST_TIME_IN_VM = "vm_is_first_time_in_vm"
    const val KEY_VM_FIRST_TIME_CONTROL = "vm_first_time_control"
    const val KEY_VM_FLOAT_WINDOW_FIRST_TIME_SHOW_TIP = "vm_float_window_first_time_show_tip"
    const val KEY_VM_FLOAT_WINDOW_FIRST_TIME_SHOW_OPTION_TIP = "vm_float_window_first_time_show_option_tip"
    const val KEY_VM_FLOAT_WINDOW_FIRST_TIME_SHOW = "vm_float_window_first_time_show"
    const val KEY_VM_FLOAT_WINDOW_FIRST_ONE_SHOW = "vm_float_window_first_one_show"
    const val KEY_VM_MENU_TIPS = "vm_menu_tips"
    const val KEY_VM_LOADING_TIPS = "vm_loading_tips"
    const val KEY_MAIN_PAGE_DATE = "main_page_date"
    const val DENIED_PERMISSION_REQUEST = "denied_permission_request"
    const val KEY_TW_ACCOUNT_SECURITY_AES_KEY = "tw_account_security_aes_key"
    const val KEY_IS_SHOW_CLOUD_ONLINE_TIP = "is_show_cloud_online_tip"
    const val KEY_MINE_PHONE = "mine_phone"

    const val KEY_PAY_UN_FINISHED_ORDERID = "pay_un_finished_orderid"

    const val CURRENT_RESOLUTION = "current_resolution"
    const val DISPLAY_MULTIPLE = "display_multiple"
    const val KEY_MINE_ACCOUNT_SWAP_RED_DOT = "mine_account_swap_red_dot"
    const val KEY_DESTROY_ACCOUNT_REASON = "destroy_account_reason"
    const val KEY_DESTROY_ACCOUNT_REASONID = "destroy_account_reasonid"

    const val MINE_IS_ALLOW_JUMP_WECHAT = "mine_is_allow_jump_wechat"
    const val MINE_IS_SHOW_STORAGE_REQUEST = "mine_is_show_storage_request"
    const val TEAM_NON_SEND_MESSAGES = "team_non_send_messages"
    const val LAST_CLOSE_GROUP_NOTICE_TIME = "last_close_group_notice_time"

    const val LAST_SELECT_GAME_ID = "last_select_game_id"

    const val REQ_CONTROL_FLAG = "common_request_control_flag"
    const val REQ_CONTROL_CONFIG = "common_request_control_config"

    /**
     * The stored key string ends in 2, which the constant name does not. Lookups always use the
     * string, so only data saved under that exact string is found.
     */
    const val KEY_VM_SHOW_GUIDE_VIEW = "key_vm_show_guide_view2"
    const val NOTIFICATION_OF_NEW_CHAT_STATUS = "notification_of_new_chat_status"

    const val HOMEPAGE_LAST_SHOW_ADVERT_ID = "homepage_last_show_advert_id"
    const val GROUP_SEARCH_HISTORIC_RECORDS = "group_search_historic_records"
    const val KEY_PERMISSION_REQUEST_TIME_FOR_DEVICE = "permission_request_time_for_device"
    const val KEY_PERMISSION_REQUEST_TIME_FOR_STORAGE = "permission_request_time_for_storage"
    const val KEY_IS_SHOW_TAB_WELFARE_GIFT_BOX_TIP = "is_show_tab_welfare_gift_box_tip"

    const val KEY_BBS_SEARCH_KEY = "bbs_search_key"

    const val KEY_BBS_LOGINUSERPOSITION = "bbs_loginUserPosition"

    //用于表示是否第一次打开vm
    const val KEY_IS_FIRST_START_VM = "is_first_start_vm"

    const val KEY_APP_LAUNCHER_BANNER_JSON = "app_launcher_banner_json"
    const val KEY_APP_LAUNCHER_BANNER_LAST_SHOW_TIME = "app_launcher_banner_last_show_time"
    const val KEY_APP_LAUNCHER_BANNER_POSITION = "app_launcher_banner_position"

    //社区最近查看的页面
    const val KEY_COMMUNITY_LATELY = "key_community_lately"

    const val KEY_IS_FIRST_START_APP_DATE = "is_first_start_app_date"
    const val NEW_VERSION_BIND_JPUSH = "new_version_bind_jpush"
    const val KEY_REMOTE_VM_POSITION_IS_LANDSCAPE = "remote_vm_position_is_landscape"
    const val KEY_REMOTE_VM_POSITION_IS_DRAW_UPLOAD = "remote_vm_position_is_draw_upload"
    const val KEY_REMOTE_VM_POSITION_X = "remote_vm_position_x"
    const val KEY_REMOTE_VM_POSITION_Y = "remote_vm_position_y"
    const val KEY_REMOTE_VM_JOIN_WIFI_NO_TIP = "remote_vm_join_wifi_no_tip"
    const val KEY_REMOTE_VM_EXIT_NO_TIP = "remote_vm_exit_no_tip"
    const val KEY_REMOTE_VM_JOIN_NO_TIP = "remote_vm_join_no_tip"
    const val KEY_REMOTE_VM_INSTALL_TIP_IS_SHOWED = "remote_vm_install_tip_is_showed"
    const val KEY_WELFARE_GIFT_PAGE_POP_IS_SHOW = "welfare_gift_page_pop_is_show"
    const val KEY_WELFARE_HOME_PAGE_POP_IS_SHOW = "welfare_home_page_pop_is_show"

    const val KEY_IS_FIRST_CLOUD_ADD_DEVICE = "is_first_cloud_add_device"
    const val KEY_FIRST_SHOW_DIALOG_FREE_AD = "key_first_show_dialog_free_ad"
    //是否显示切换游戏提示
    const val NEED_SHOW_CHANGE_GAME_TIP = "need_show_change_game_tip"
    //本地VM引导页
    const val MAIN_NEW_LOCAL_VM_TIP = "main_new_local_vm_tip"
    //判断是否是平板
    const val KEY_DEVICE_IS_PAD = "key_device_is_pad"
    //过期提醒
    const val CLOUD_EXPIRING_SOON_TIP = "cloud_expiring_soon_tip_"
    const val CLOUD_FIRST_USE_RENEW_TIP = "cloud_first_use_renew_tip"

    const val GAME_NEW_GIFT_TAB_TIP = "game_new_gift_tab_tip"

    const val GAME_NEW_TEAM_LOCATION_TIP = "game_new_team_location_tip"

    //本地VM展示浮球
    const val LOCAL_VM_LIST_FLOAT_VIEW_TIPS = "local_vm_list_float_view_tips"

    //云手机最后连接状态
    const val CLOUD_PHONE_LAST_CONNECT_STATUS = "cloud_phone_last_connect_status"

    //网页游戏悬浮窗宽高
    const val WEB_GAME_FLOAT_WINDOW_WIDTH_PORTRAIT = "web_game_float_window_width_portrait"
    const val WEB_GAME_FLOAT_WINDOW_HEIGHT_PORTRAIT = "web_game_float_window_height_portrait"
    const val WEB_GAME_FLOAT_WINDOW_WIDTH_LAND = "web_game_float_window_width_land"
    const val WEB_GAME_FLOAT_WINDOW_HEIGHT_LAND = "web_game_float_window_height_land"

    const val CLOUD_DEVICE_LAST_GROUP_ID = "cloud_device_last_group_id"

    //云手机最后一次提示升级及升级弹框的记录
    const val CLOUD_PHONE_UPGRADE_TIP_RECORD = "cloud_phone_upgrade_tip_record"
    const val CLOUD_PHONE_RESTART_QUEUE_RECORD = "cloud_phone_restart_queue_record"
    const val CLOUD_MOBILE_DEVICE_NAME = "cloud_mobile_device_name"

    const val ENTER_CLOUD_PHONE_RECORD = "enter_cloud_phone_record"

    const val CLOUD_GAME_NET_STATE = "cloud_game_net_state"
    /**
     * Null removes the key rather than storing anything, so a later getString returns its default.
     * If defaultMMKV() yields null, the write is dropped without error.
     */
    fun setString(key: String, value: String?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    @JvmOverloads
    fun getString(key: String, default: String = ""): String? {
        // The default is returned directly only when there is no store. Otherwise decodeString
        // handles a missing key. The declared type stays nullable, so Kotlin callers must handle
        // null.
        val mmkv = MMKV.defaultMMKV() ?: return default
        return mmkv.decodeString(key, default)
    }

    /**
     * This setter takes a non-null value, so it has no remove branch. A Parcelable entry can still
     * be cleared with any other setter given null, for example setInt(key, null), because removal
     * goes by key alone.
     */
    fun setParcelable(key: String, value: Parcelable) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    @JvmOverloads
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>?, defaultValue: T? = null): T? {
        // defaultValue is returned only when the store is missing. It is not passed to
        // decodeParcelable, so for an absent key the caller gets whatever that two-argument call
        // returns, not defaultValue. tClass tells MMKV which type to rebuild.
        val mmkv = MMKV.defaultMMKV() ?: return defaultValue
        return mmkv.decodeParcelable(key, tClass)
    }


    /**
     * Follows the same rule as setString: null deletes the key, whichever setter originally wrote
     * it.
     */
    fun setInt(key: String, value: Int?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int {
        // decodeInt covers a missing key, and the elvis covers a null store, so the result is
        // never null. For example, getInt(KEY_VM_LAYOUT_TYPE, 1) returns 1 until setInt stores a
        // value, and returns 1 again after setInt(KEY_VM_LAYOUT_TYPE, null).
        return MMKV.defaultMMKV()?.decodeInt(key, defaultValue) ?: defaultValue
    }


    /**
     * Storing false differs from removing the key only when a getter passes a default of true.
     * After setBool(key, null), getBool(key, true) returns true.
     */
    fun setBool(key: String, value: Boolean?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    @JvmOverloads
    fun getBool(key: String, defaultValue: Boolean = false): Boolean {
        // Without an explicit default, an unset flag such as KEY_IS_AGREE_AGREEMENT reads as
        // false, the same as a stored false.
        return MMKV.defaultMMKV()?.decodeBool(key, defaultValue) ?: defaultValue
    }

    /**
     * Same null-removes rule as the other setters.
     */
    fun setLong(key: String, value: Long?) {
        if (value != null) {
            MMKV.defaultMMKV()?.encode(key, value)
        } else {
            MMKV.defaultMMKV()?.remove(key)
        }
    }

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0): Long {
        // The literal 0 in the default is widened to Long. An unset key, such as a time that was
        // never recorded, therefore reads as 0L.
        return MMKV.defaultMMKV()?.decodeLong(key, defaultValue) ?: defaultValue
    }

    /**
     * Returns a value that stays the same across calls once it is stored. On the first call there
     * is no entry, so getString returns the freshly generated id and setString saves it. Later
     * calls read the saved value and write it back unchanged. UUIDUtil.generateId() runs on every
     * call because the argument is evaluated before the lookup, but its result is discarded once a
     * value exists.
     */
    fun getTwAccountAesKey(): String {
        val aesKey = getString(KEY_TW_ACCOUNT_SECURITY_AES_KEY, UUIDUtil.generateId())
        setString(KEY_TW_ACCOUNT_SECURITY_AES_KEY, aesKey)
        // getString is declared nullable, so !! narrows the result to String. A null at this point
        // would throw NullPointerException instead of returning.
        return aesKey!!
    }
}

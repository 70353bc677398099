/*
 * Collects the string keys the app uses to name events, grouped under banner comments for the main
 * screens, the V+ module, common game start-up, CP authorization, permissions, the forum, follows,
 * group chat and cloud devices. The class has no methods and no instance state; each member is a
 * public static final String set from a literal. That makes every key a compile-time constant that
 * javac copies into each class that reads it. A changed value therefore reaches only callers that
 * are recompiled. A sender and a receiver match only when they use the same string value, whatever
 * field they name.
 */
package com.zx.box.common.event;

/**
 * Members are read statically, for example CommonEvent.LOGIN_EVENT, and the class declares no
 * instance fields, so an instance would hold nothing of use.
 */
public class CommonEvent {
    /**
     * 系统权限申请事件
     */
    public static final String PERMISSION_REQUEST = "permission_request";



    //************************************** Main模块****************************************

    /**
     * 论坛模块开关事件
     */
    public static final String BBS_MODULE_SWITCH = "bbs_module_switch";

    /**
     * 切换至我的tab页
     */
    public static final String SWITCH_MINE_PAGE = "switch_mine_page";

    /**
     * 切换至系统设置tab页
     */
    public static final String SWITCH_SETTING_PAGE = "switch_setting_page";

    /**
     * 是否显示游戏推荐白色主题
     */
    public static final String GAME_RECOMMEND_WHITE_THEME = "game_recommend_white_theme";

    /**
     * 是否有未读的论坛更新消息
     */
    public static final String NEWS_REMINDER_EVENT = "news_reminder_event";

    /**
     * 游戏banner主色调事件
     */
    public static final String GAME_BANNER_MAIN_COLOR = "game_banner_main_color";

    /**
     * The value is the field name in lowercase, the pattern most keys here follow, so any code
     * that compares strings sees "mine_frame_not_used_event".
     */
    public static final String MINE_FRAME_NOT_USED_EVENT = "mine_frame_not_used_event";

    /**
     * 游戏列表和分类点击事件
     */
    public static final String GAME_GO_GAME_EVENT = "game_go_game_event";

    /**
     * 跳转福利页事件
     */
    public static final String GAME_JUMP_WELFARE_EVENT = "game_jump_welfare_event";

    /**
     * 申请获取存储权限成功事件
     */
    public static final String GET_STORAGE_PERMISSION_SUCCESS = "get_storage_permission_success";

    /**
     * cp侧支付成功事件
     */
    public static final String CP_PAY_SUCCESS = "cp_pay_sucees";

    /**
     * 绑定手机页面返回事件
     */
    public static final String PHONE_BIND_BACK_PRESSED = "phone_bind_back_pressed";

    /**
     * 横竖屏切换事件
     */
    public static final String COMMON_ORIENTATION_CHANGED = "common_orientation_changed";

    /**
     *  用户实名认证事件
     */
    public static final String COMMON_USER_CERTIFICATED = "common_user_certificated";

    /**
     *  分享成功事件
     */
    public static final String COMMON_SHARE_SUCCESS = "common_share_success";
    /**
     *  分享取消事件
     */
    public static final String COMMON_SHARE_CANCEL = "common_share_cancel";

    /**
     *  微信分享
     */
    public static final String COMMON_SHARE_WX = "common_share_wx";

    /**
     *  微信朋友圈分享
     */
    public static final String COMMON_SHARE_WX_ZONE = "common_share_wx_zone";

    /**
     *  qq分享
     */
    public static final String COMMON_SHARE_QQ = "common_share_qq";


    /**
     * IM连接状态改变
     */
    public static final String COMMON_IM_CONNECTION_STATE_CHANGED = "common_im_connection_state_changed";

    /**
     * IM连接状态
     */
    public static final String COMMON_IM_CONNECT_STATUS = "common_im_connect_status";

    /**
     * 第三方登录
     */
    public static final String COMMON_THIRD_PARTY_LOGIN_EVENT = "common_third_party_login_event";
    /**
     * 游客登录事件
     */
    public static final String COMMON_VISITOR_LOGIN_EVENT = "common_visitor_login_event";
    /**
     * 微信登录事件
     */
    public static final String COMMON_LOGIN_WX = "common_login_wx";

    /**
     * QQ登录事件
     */
    public static final String COMMON_LOGIN_QQ = "common_login_qq";

    /**
     * 绑定电话号码事件
     */
    public static final String COMMON_USER_BIND_PHONE = "common_user_bind_phone";

    /**
     * 登录事件
     */
    public static final String LOGIN_EVENT = "login_event";
    /**
     * The value reverses the word order of the field name, giving "fast_login_event" rather than
     * "login_fast_event". Code that matches on the literal must use this spelling. It is also a
     * key separate from LOGIN_EVENT, so a listener for one does not receive the other.
     */
    public static final String LOGIN_FAST_EVENT = "fast_login_event";

    /**
     * 进入云机事件
     */
    public static final String ENTER_CLOUD_PHONE = "enter_cloud_phone";

    /**
     * 登出事件
     */
    public static final String LOGOUT_EVENT = "logout_event";

    /**
     * 签到事件
     */
    public static final String SIGN_IN_EVENT = "sign_in_event";

    /**
     * 礼包列表刷新事件
     */
    public static final String COMMON_REFER_GIFT_LIST = "common_refer_gift_list";

    /**
     * 展示主界面新本机云机提示事件
     */
    public static final String SHOW_MAIN_NEW_LOCAL_VM_TIP = "show_main_new_local_vm_tip";


    //************************************** V+模块 ****************************************

    /**
     * 虚拟键盘符号键点击事件
     */
    public static final String VM_SYMBOL_KEY_EVENT = "vm_symbol_key";

    /**
     * 切换云机事件
     */
    public static final String SWITCH_CLOUD_DEVICE = "switch_cloud_device";

    /**
     * 跳转cpc事件
     */
    public static final String VM_JUMP_CPC_EVENT = "vm_jump_cpc_event";

    /**
     * 升级云机设备事件
     */
    public static final String UPGRADE_CLOUD_DEVICE = "upgrade_cloud_device";
    /**
     * 云机重启
     */
    public static final String CLOUD_PHONE_RESTART = "cloud_phone_restart";
    /**
     * 云机页面返回fragment事件
     */
    public static final String CLOUD_DEVICE_BACK_FRAGMENT = "cp_back_fragment";

    /**
     * 我的云机设备列表刷新事件
     */
    public static final String VM_CLOUD_PHONE_LIST_EVENT = "vm_cloud_phone_list_event";

    /**
     *  选择应用
     */
    public static final String VM_CLOUD_CHOOSE_APP_CMD_EVENT = "vm_cloud_choose_app_cmd_event";

    /**
     * 我的反馈刷新事件
     */
    public static final String VM_MY_FEEDBACK_EVENT = "vm_my_feedback_event";

    /**
     * 退出APP事件
     */
    public static final String COMMON_EXIT_APP = "common_exit_app";

    //************************************** 公共模块 ****************************************
    public static final String COMMON_GAME_START_UP = "common_game_start_up";

    /**
     * This group shares the "common_" prefix but differs from H5GameEvent's "process_attach_event"
     * and "process_detach_event" strings, so listeners for these keys and for those keys never see
     * each other's events.
     */
    public static final String COMMON_H5_GAME_START_UP = "common_h5_game_start_up";

    /**
     * This value and the one below differ only in "close" versus "start", so a typo in either
     * literal would silently route an event to the wrong key.
     */
    public static final String COMMON_H5_GAME_CLOSE_WITH_H5ID = "common_h5_game_close_with_h5id";

    public static final String COMMON_H5_GAME_START_WITH_H5ID = "common_h5_game_start_with_h5id";

    /**
     * This is a separate key from H5GameEvent.PROCESS_DETACH_EVENT even though both concern a
     * process ending, because their string values differ.
     */
    public static final String COMMON_H5_GAME_PROCESS_STOP = "common_h5_game_process_stop";

    /**
     * "common_play_cloud_game" keeps the common prefix, unlike the cloud-device keys further down,
     * which use values starting with "cp_".
     */
    public static final String COMMON_PLAY_CLOUD_GAME = "common_play_cloud_game";

    //************************************** CP授权模块 ****************************************
    /**
     * cp授权接收停止共享回调
    */
    public static final String CP_AUTH_ON_STOP_SHARING = "cp_auth_on_stop_sharing";


    //************************************* 权限授权 ********************************************
    public static final String DEAL_PERMISSION_TIP_DIALOG_WITH_TAG = "deal_permission_tip_dialog_with_tag";

    //************************************* 论坛模块 ********************************************
    /**
     * 论坛模块 关注用户更新数据事件
     */
    public static final String BBS_POST_USER_UPDATE_EVENT = "bbs_post_user_update_event";

    /**
     * 论坛模块 回复更新事件
     */
    public static final String BBS_REPLY_UPDATE_EVENT = "bbs_reply_update_event";

    /**
     * 论坛模块 回复评论事件
     */
    public static final String BBS_COMMENT_REPLY_EVENT = "bbs_comment_reply_event";

    /**
     * 评论更新事件
     */
    public static final String BBS_COMMENT_UPDATE_EVENT = "bbs_comment_update_event";

    /**
     * 帖子更新事件
     */
    public static final String BBS_POST_UPDATE_EVENT = "bbs_post_update_event";
    /**
     * 发布帖子事件
     */
    public static final String BBS_POST_RELEASE_EVENT = "bbs_post_release_event";
    /**
     * 帖子评论事件
     */
    public static final String BBS_POST_COMMENT_EVENT = "bbs_post_comment_event";





    /**
     * 我的反馈选择照片事件
     */
    public static final String MINE_FEEDBACK_SELECT_IMG_EVENT = "mine_feedback_select_img_event";

    /**
     * 我的反馈选择照片结果事件
     */
    public static final String MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT = "mine_feedback_select_img_result_event";

    /**
     * 回复和评论选择照片事件
     */
    public static final String BBS_COMMENT_SELECT_IMG_EVENT = "bbs_comment_select_img_event";

    /**
     * 回复和评论选择照片事件接收结果
     */
    public static final String BBS_COMMENT_SELECT_IMG_RESULT_EVENT = "bbs_comment_select_img_result_event";

    /**
     * This key sits in the forum block yet uses the "common_" prefix of the common block; only its
     * string value matters when events are matched.
     */
    public static final String COMMON_REFRESH_AT_ZERO = "common_refresh_at_zero";


    //************************************** 关注模块 ****************************************
    /**
     * 所有未读消息置为已读
     */
    public static final String MINE_FAN_ALL_READ_EVENT = "mine_fan_all_read_event";


    // ************************************** 群聊 **************************************
    /**
     * 是否有未读消息
     */
    public static final String TEAM_IS_HAS_UNREAD_MESSAGE = "team_is_has_unread_message";
    /**
     * 修改群简介
     */
    public static final String TEAM_TYPE_UPDATE_TEAM_INTRODUCTION = "team_type_update_team_introduction";
    /**
     * 更新群成员数量
     */
    public static final String TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM = "team_type_update_team_member_num";

    /**
     * 准备游戏事件
     */
    public static final String PREPARE_PLAY_EVENT = "prepare_play_event";
    /**
     * The value "start_game" carries no module prefix and is distinct from COMMON_GAME_START_UP's
     * "common_game_start_up".
     */
    public static final String START_GAME = "start_game";





    //********************************** 云机 ********************************************
    /**
     * 云机离开通道事件
     */
    public static final String CLOUD_DEVICE_LEAVE_CHANNEL = "cp_leave_channel";
}

package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;

/**
 * Channels of the app-wide events (keys in com.zx.box.common.event.CommonEvent). Each method's
 * type argument is the value type its channel carries, the same as its RealSubject names.
 */
public interface BoxBusCommonEventISubject {

  public Observable<Long> BBS_COMMENT_REPLY_EVENT();


  public Observable<Boolean> BBS_COMMENT_SELECT_IMG_EVENT();


  public Observable<java.util.ArrayList> BBS_COMMENT_SELECT_IMG_RESULT_EVENT();


  public Observable<com.zx.box.common.model.CommentUpdateEvent> BBS_COMMENT_UPDATE_EVENT();


  public Observable<com.zx.box.common.model.BBSModuleSwitch> BBS_MODULE_SWITCH();


  public Observable<Long> BBS_POST_COMMENT_EVENT();


  public Observable<com.zx.box.common.model.PostReleaseEvent> BBS_POST_RELEASE_EVENT();


  public Observable<com.zx.box.common.model.PostUpdateEvent> BBS_POST_UPDATE_EVENT();


  public Observable<com.zx.box.common.model.PostUpdateFollowEvent> BBS_POST_USER_UPDATE_EVENT();


  public Observable<com.zx.box.common.model.ReplyUpdateEvent> BBS_REPLY_UPDATE_EVENT();


  public Observable<String> CLOUD_DEVICE_BACK_FRAGMENT();


  public Observable<String> CLOUD_DEVICE_LEAVE_CHANNEL();


  public Observable<Boolean> CLOUD_PHONE_RESTART();


  public Observable<Boolean> COMMON_EXIT_APP();


  public Observable<com.zx.box.downloader.GameBo> COMMON_GAME_START_UP();


  public Observable<String> COMMON_H5_GAME_CLOSE_WITH_H5ID();


  public Observable<Integer> COMMON_H5_GAME_PROCESS_STOP();


  public Observable<com.zx.box.common.h5.H5GameVo> COMMON_H5_GAME_START_UP();


  public Observable<String> COMMON_H5_GAME_START_WITH_H5ID();


  public Observable<Integer> COMMON_IM_CONNECTION_STATE_CHANGED();


  public Observable<Integer> COMMON_IM_CONNECT_STATUS();


  public Observable<Boolean> COMMON_LOGIN_QQ();


  public Observable<String> COMMON_LOGIN_WX();


  public Observable<Integer> COMMON_ORIENTATION_CHANGED();


  public Observable<com.zx.box.common.bean.GameVo> COMMON_PLAY_CLOUD_GAME();


  public Observable<Boolean> COMMON_REFER_GIFT_LIST();


  public Observable<Boolean> COMMON_REFRESH_AT_ZERO();


  public Observable<com.zx.box.common.model.ShareDataVo> COMMON_SHARE_CANCEL();


  public Observable<Boolean> COMMON_SHARE_QQ();


  public Observable<com.zx.box.common.model.ShareDataVo> COMMON_SHARE_SUCCESS();


  public Observable<Boolean> COMMON_SHARE_WX();


  public Observable<Boolean> COMMON_SHARE_WX_ZONE();


  public Observable<Boolean> COMMON_THIRD_PARTY_LOGIN_EVENT();


  public Observable<Boolean> COMMON_USER_BIND_PHONE();


  public Observable<Boolean> COMMON_USER_CERTIFICATED();


  public Observable<Boolean> COMMON_VISITOR_LOGIN_EVENT();


  public Observable<String> CP_AUTH_ON_STOP_SHARING();


  public Observable<Boolean> CP_PAY_SUCCESS();


  public Observable<com.zx.box.common.bean.PermissionTipVo> DEAL_PERMISSION_TIP_DIALOG_WITH_TAG();


  public Observable<String> ENTER_CLOUD_PHONE();


  public Observable<Integer> GAME_BANNER_MAIN_COLOR();


  public Observable<Boolean> GAME_GO_GAME_EVENT();


  public Observable<Integer> GAME_JUMP_WELFARE_EVENT();


  public Observable<Boolean> GAME_RECOMMEND_WHITE_THEME();


  public Observable<Boolean> GET_STORAGE_PERMISSION_SUCCESS();


  public Observable<Boolean> HIDE_NAVIGATE_GUIDE();


  public Observable<Boolean> LOGIN_EVENT();


  public Observable<Boolean> LOGIN_FAST_EVENT();


  public Observable<Boolean> LOGOUT_EVENT();


  public Observable<Boolean> MINE_FAN_ALL_READ_EVENT();


  public Observable<java.util.ArrayList> MINE_FEEDBACK_SELECT_IMG_EVENT();


  public Observable<java.util.ArrayList> MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT();


  public Observable<Boolean> MINE_FRAME_NOT_USED_EVENT();


  public Observable<Integer> NEWS_REMINDER_EVENT();


  public Observable<Boolean> PERMISSION_REQUEST();


  public Observable<Boolean> PHONE_BIND_BACK_PRESSED();


  public Observable<String> PREPARE_PLAY_EVENT();


  public Observable<Boolean> SHOW_MAIN_NEW_LOCAL_VM_TIP();


  public Observable<Boolean> SIGN_IN_EVENT();


  public Observable<com.zx.box.downloader.GameBo> START_GAME();


  public Observable<Boolean> SWITCH_CLOUD_DEVICE();


  public Observable<Boolean> SWITCH_MINE_PAGE();


  public Observable<Boolean> SWITCH_SETTING_PAGE();


  public Observable<Boolean> TEAM_IS_HAS_UNREAD_MESSAGE();


  public Observable<String> TEAM_TYPE_UPDATE_TEAM_INTRODUCTION();


  public Observable<String> TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM();


  public Observable<Boolean> UPGRADE_CLOUD_DEVICE();


  public Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT();


  public Observable<Integer> VM_CLOUD_PHONE_LIST_EVENT();


  public Observable<com.zx.box.common.model.CloudDeviceVo> VM_JUMP_CPC_EVENT();


  public Observable<Integer> VM_MY_FEEDBACK_EVENT();


  public Observable<com.zx.box.common.model.SymbolKeyVo> VM_SYMBOL_KEY_EVENT();

}

/*
 * Hands out typed event channels for the "common_event" group through the BoxBusManager singleton.
 * Each method turns a fully-qualified class name into a Class with Class.forName, then passes the
 * group, one fixed event key and that Class to BoxBusManager.getInstance().get, and returns the
 * observable it gives back. The class keeps no state of its own, so the methods are independent
 * and may be called in any order and as often as needed. Each call repeats both the class lookup
 * and the manager call. Any Exception from either step is printed and becomes a null result, so
 * callers have to test for null before using the channel.
 */
package com.box.module_event;

import com.zx.box.bus.api.BoxBusManager;

public class BoxBusCommonEventRealSubject implements BoxBusCommonEventISubject {

    /**
     * Uses the Long payload type, as BBS_POST_COMMENT_EVENT does, but with its own key
     * "bbs_comment_reply_event". The two lookups are told apart only by that key, not by their
     * type.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Long> BBS_COMMENT_REPLY_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // Class.forName loads and initializes the class named by the string. For a core class
            // such as java.lang.Long this yields Long.class, so the lookup below is made with the
            // Long type.
            Class cls = Class.forName("java.lang.Long");
            // The raw Class from forName makes this an unchecked call. The result is accepted as
            // Observable<Long> with no compile-time check that the channel the manager returns
            // really carries Long values.
            return BoxBusManager.getInstance().get("common_event", "bbs_comment_reply_event", cls);
        } catch (Exception e) {
            // Only Exception is caught. A ClassNotFoundException from forName, or any exception
            // thrown by get, ends here. An Error such as ExceptionInInitializerError from a
            // failing static initializer is not caught and reaches the caller.
            e.printStackTrace();
            // Null stands for every failure above. A caller that chains a call onto the result
            // without checking gets a NullPointerException, far from the stack trace printed here.
            return null;
        }
    }

    /**
     * Boolean payload. Its key differs from BBS_COMMENT_SELECT_IMG_RESULT_EVENT only by the
     * "_result" part, and that channel carries an ArrayList, so a request and its result use
     * different types.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> BBS_COMMENT_SELECT_IMG_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "bbs_comment_select_img_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The Class passed is the raw java.util.ArrayList, so only the list type is named. Nothing
     * here describes the element type of the lists sent on this channel; the posting and reading
     * code have to agree on it themselves.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<java.util.ArrayList> BBS_COMMENT_SELECT_IMG_RESULT_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.util.ArrayList");
            return BoxBusManager.getInstance().get("common_event", "bbs_comment_select_img_result_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.CommentUpdateEvent> BBS_COMMENT_UPDATE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // An application model class is named by a string here. If CommentUpdateEvent is moved
            // or renamed without editing this literal, the generic return type still compiles, but
            // forName throws at run time and the method returns null.
            Class cls = Class.forName("com.zx.box.common.model.CommentUpdateEvent");
            return BoxBusManager.getInstance().get("common_event", "bbs_comment_update_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "bbs_module_switch" has no "_event" ending, unlike most keys nearby. Keys are
     * written out as literals, not derived from method names, so renaming this method leaves the
     * key unchanged.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.BBSModuleSwitch> BBS_MODULE_SWITCH() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.BBSModuleSwitch");
            return BoxBusManager.getInstance().get("common_event", "bbs_module_switch", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Traced: forName("java.lang.Long") gives Long.class, then get("common_event",
     * "bbs_post_comment_event", Long.class) supplies the returned observable. The type matches
     * BBS_COMMENT_REPLY_EVENT and only the key differs.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Long> BBS_POST_COMMENT_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Long");
            return BoxBusManager.getInstance().get("common_event", "bbs_post_comment_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.PostReleaseEvent> BBS_POST_RELEASE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            // On the first successful call, forName runs PostReleaseEvent's static initialization
            // if it has not already run. Any side effects of that setup therefore happen at this
            // lookup, and a failure there is an Error that is not caught below.
            Class cls = Class.forName("com.zx.box.common.model.PostReleaseEvent");
            return BoxBusManager.getInstance().get("common_event", "bbs_post_release_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Post updates use PostUpdateEvent, while the user update channel below uses
     * PostUpdateFollowEvent. The two have separate keys and separate payload classes.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.PostUpdateEvent> BBS_POST_UPDATE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.PostUpdateEvent");
            return BoxBusManager.getInstance().get("common_event", "bbs_post_update_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "bbs_post_user_update_event" follows the method name, but the payload class is
     * PostUpdateFollowEvent. The class string and the key are independent literals and must each
     * be edited on its own.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.PostUpdateFollowEvent> BBS_POST_USER_UPDATE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.PostUpdateFollowEvent");
            return BoxBusManager.getInstance().get("common_event", "bbs_post_user_update_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ReplyUpdateEvent travels on "bbs_reply_update_event". This is separate from the comment
     * update channel, which carries CommentUpdateEvent under "bbs_comment_update_event".
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.ReplyUpdateEvent> BBS_REPLY_UPDATE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.ReplyUpdateEvent");
            return BoxBusManager.getInstance().get("common_event", "bbs_reply_update_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "cp_back_fragment" does not follow the method name. Searching the code for a key
     * built from CLOUD_DEVICE_BACK_FRAGMENT will not find it, and renaming the method leaves this
     * key as it is.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> CLOUD_DEVICE_BACK_FRAGMENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "cp_back_fragment", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same "cp_" key prefix as the channel above and, like it, differs from the method
     * name. Both carry a String payload.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> CLOUD_DEVICE_LEAVE_CHANNEL() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "cp_leave_channel", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> CLOUD_PHONE_RESTART() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "cloud_phone_restart", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The Boolean payload is resolved from the string "java.lang.Boolean" rather than
     * Boolean.class, and nothing is cached in this class. Every call repeats the class lookup
     * before asking the manager.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_EXIT_APP() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_exit_app", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GameBo comes from com.zx.box.downloader, not from the common model packages. START_GAME uses
     * the same class with the different key "start_game".
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.downloader.GameBo> COMMON_GAME_START_UP() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.downloader.GameBo");
            return BoxBusManager.getInstance().get("common_event", "common_game_start_up", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The H5 game channels mix payloads. Start and close by id carry String, process stop carries
     * Integer and start up carries an H5GameVo, so a poster must send the type its method
     * declares.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> COMMON_H5_GAME_CLOSE_WITH_H5ID() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "common_h5_game_close_with_h5id", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> COMMON_H5_GAME_PROCESS_STOP() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "common_h5_game_process_stop", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.h5.H5GameVo> COMMON_H5_GAME_START_UP() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.h5.H5GameVo");
            return BoxBusManager.getInstance().get("common_event", "common_h5_game_start_up", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> COMMON_H5_GAME_START_WITH_H5ID() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "common_h5_game_start_with_h5id", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * COMMON_IM_CONNECT_STATUS below also carries an Integer under a similar key,
     * "common_im_connect_status". Each method passes its own key, so they are two distinct
     * lookups, not aliases.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> COMMON_IM_CONNECTION_STATE_CHANGED() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "common_im_connection_state_changed", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> COMMON_IM_CONNECT_STATUS() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "common_im_connect_status", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * QQ login carries a Boolean, while COMMON_LOGIN_WX below carries a String. One observer type
     * cannot be written for both login results.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_LOGIN_QQ() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_login_qq", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> COMMON_LOGIN_WX() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "common_login_wx", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> COMMON_ORIENTATION_CHANGED() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "common_orientation_changed", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GameVo here comes from com.zx.box.common.bean, not the GameBo of the start-game channels.
     * The two names differ by one letter, so check the package string when editing.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.bean.GameVo> COMMON_PLAY_CLOUD_GAME() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.bean.GameVo");
            return BoxBusManager.getInstance().get("common_event", "common_play_cloud_game", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_REFER_GIFT_LIST() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_refer_gift_list", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_REFRESH_AT_ZERO() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_refresh_at_zero", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ShareDataVo is shared by the cancel and success channels, which differ only in key. The QQ,
     * WX and WX zone share channels carry a bare Boolean instead.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.ShareDataVo> COMMON_SHARE_CANCEL() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.ShareDataVo");
            return BoxBusManager.getInstance().get("common_event", "common_share_cancel", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_SHARE_QQ() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_share_qq", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.ShareDataVo> COMMON_SHARE_SUCCESS() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.ShareDataVo");
            return BoxBusManager.getInstance().get("common_event", "common_share_success", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_SHARE_WX() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_share_wx", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "common_share_wx_zone" extends "common_share_wx" by one suffix. Each is passed in
     * full, so these are separate lookups with the same Boolean payload.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_SHARE_WX_ZONE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_share_wx_zone", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_THIRD_PARTY_LOGIN_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_third_party_login_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_USER_BIND_PHONE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_user_bind_phone", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_USER_CERTIFICATED() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_user_certificated", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Visitor login and third-party login both carry Boolean but use separate keys. LOGIN_EVENT
     * and LOGIN_FAST_EVENT further down are further Boolean keys of the same kind.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> COMMON_VISITOR_LOGIN_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "common_visitor_login_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "cp_auth_on_stop_sharing" keeps the "cp_" prefix that the method name also uses. The
     * payload is a String.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> CP_AUTH_ON_STOP_SHARING() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "cp_auth_on_stop_sharing", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key is the literal "cp_pay_sucees", which is spelled differently from the method name.
     * Code that reaches this channel by its key string must use exactly that spelling.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> CP_PAY_SUCCESS() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "cp_pay_sucees", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * PermissionTipVo is loaded from com.zx.box.common.bean, the same package as GameVo rather
     * than the model package used by the share and post events.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.bean.PermissionTipVo> DEAL_PERMISSION_TIP_DIALOG_WITH_TAG() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.bean.PermissionTipVo");
            return BoxBusManager.getInstance().get("common_event", "deal_permission_tip_dialog_with_tag", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> ENTER_CLOUD_PHONE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "enter_cloud_phone", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The color value travels as a boxed Integer, resolved here from "java.lang.Integer".
     * Observers receive an Integer object, not a primitive int.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> GAME_BANNER_MAIN_COLOR() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "game_banner_main_color", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> GAME_GO_GAME_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "game_go_game_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> GAME_JUMP_WELFARE_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "game_jump_welfare_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> GAME_RECOMMEND_WHITE_THEME() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "game_recommend_white_theme", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> GET_STORAGE_PERMISSION_SUCCESS() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "get_storage_permission_success", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> HIDE_NAVIGATE_GUIDE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "hide_navigate_guide", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> LOGIN_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "login_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "fast_login_event" puts the words in the reverse order of the method name
     * LOGIN_FAST_EVENT. It is the literal key, not a derived one.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> LOGIN_FAST_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "fast_login_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> LOGOUT_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "logout_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> MINE_FAN_ALL_READ_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "mine_fan_all_read_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both the select and the result channel of this feedback pair carry an ArrayList. This
     * differs from the BBS pair, where the select channel carries a Boolean.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<java.util.ArrayList> MINE_FEEDBACK_SELECT_IMG_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.util.ArrayList");
            return BoxBusManager.getInstance().get("common_event", "mine_feedback_select_img_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<java.util.ArrayList> MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.util.ArrayList");
            return BoxBusManager.getInstance().get("common_event", "mine_feedback_select_img_result_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> MINE_FRAME_NOT_USED_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "mine_frame_not_used_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> NEWS_REMINDER_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "news_reminder_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> PERMISSION_REQUEST() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "permission_request", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> PHONE_BIND_BACK_PRESSED() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "phone_bind_back_pressed", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> PREPARE_PLAY_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "prepare_play_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> SHOW_MAIN_NEW_LOCAL_VM_TIP() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "show_main_new_local_vm_tip", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> SIGN_IN_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "sign_in_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GameBo again, the same class as COMMON_GAME_START_UP. The key "start_game" keeps the two
     * channels apart.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.downloader.GameBo> START_GAME() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.downloader.GameBo");
            return BoxBusManager.getInstance().get("common_event", "start_game", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> SWITCH_CLOUD_DEVICE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "switch_cloud_device", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> SWITCH_MINE_PAGE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "switch_mine_page", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> SWITCH_SETTING_PAGE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "switch_setting_page", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "team_is_has_unread_message" is passed exactly as written. The payload is a Boolean.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> TEAM_IS_HAS_UNREAD_MESSAGE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "team_is_has_unread_message", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both team update channels carry a String. The member number channel below therefore also
     * sends its count as text, not as an Integer.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> TEAM_TYPE_UPDATE_TEAM_INTRODUCTION() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "team_type_update_team_introduction", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<String> TEAM_TYPE_UPDATE_TEAM_MEMBER_NUM() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.String");
            return BoxBusManager.getInstance().get("common_event", "team_type_update_team_member_num", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Boolean> UPGRADE_CLOUD_DEVICE() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Boolean");
            return BoxBusManager.getInstance().get("common_event", "upgrade_cloud_device", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> VM_CLOUD_CHOOSE_APP_CMD_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "vm_cloud_choose_app_cmd_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> VM_CLOUD_PHONE_LIST_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "vm_cloud_phone_list_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * CloudDeviceVo travels on "vm_jump_cpc_event". It is the only non-Integer payload among the
     * VM channels except the symbol key channel.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.CloudDeviceVo> VM_JUMP_CPC_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.CloudDeviceVo");
            return BoxBusManager.getInstance().get("common_event", "vm_jump_cpc_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public com.jeremyliao.liveeventbus.core.Observable<Integer> VM_MY_FEEDBACK_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("java.lang.Integer");
            return BoxBusManager.getInstance().get("common_event", "vm_my_feedback_event", cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key "vm_symbol_key" drops the "_event" ending that the method name has. As elsewhere,
     * the literal key decides the lookup, not the method name.
     */
    @Override
    public com.jeremyliao.liveeventbus.core.Observable<com.zx.box.common.model.SymbolKeyVo> VM_SYMBOL_KEY_EVENT() {
        Thread.currentThread().getStackTrace()[1].getMethodName();
        try {
            Class cls = Class.forName("com.zx.box.common.model.SymbolKeyVo");
            return BoxBusManager.getInstance().get("common_event", "vm_symbol_key", cls);
        } catch (Exception e) {
            // printStackTrace only writes to standard error. Apart from that output, the caller
            // learns of the failure solely from the null returned next.
            e.printStackTrace();
            return null;
        }
    }
}

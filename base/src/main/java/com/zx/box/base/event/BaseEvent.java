/*
 * Holds the string keys of app-wide events, one constant per event, each with a distinct value.
 */
package com.zx.box.base.event;

public class BaseEvent {

    /**
     * The values differ in form, some ending in _event and some not, so a key must be used exactly
     * as written rather than built from a pattern.
     */
    public final static String DOWNLOAD_FINISH_EVENT = "download_finish_event";
    //    启动下载
    public final static String START_DOWNLOAD_EVENT = "start_download_event";
    public final static String DOWNLOAD_RETRY = "download_retry";
    //    公共Token过期事件
    public static final String TOKEN_ERROR_EVENT = "token_error_event";
    //  公共初始化接口同步完成
    public static final String INIT_API_EVENT = "init_api_event";
    //  第三方登录
    public static final String THIRD_PARTY_LOGIN_EVENT = "third_party_login_event";
    //  请求受限事件
    public static final String REQUEST_LIMIT_EVENT = "request_limit";
    //  更新安装包UI
    public static final String UPDATE_INSTALL_PACKAGE_UI = "update_install_package_ui_event";
    //  调试模式开启
    public static final String COMMON_DEBUG_MODE_EVENT = "common_debug_mode_event";
}

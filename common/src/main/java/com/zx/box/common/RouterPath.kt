/*
 * Holds route path strings as compile-time constants, grouped into one nested object per module:
 * login, BBS, VM, game, welfare, mine, common, main and logger. Every value has the form
 * /<module>_module/<kind>/<name>. The first segment matches the enclosing object, and the kind is
 * activity, fragment or service, matching the constant's ACTIVITY_, FRAGMENT_ or SERVICE_ prefix.
 * There are no methods and no mutable state, and nothing can reassign these values. Because they
 * are const val, Kotlin copies each string into the code that uses it at compile time, so an
 * edited value reaches a caller only once that caller is rebuilt. Names such as
 * SERVICE_APP_LIFE_CYCLE repeat across modules with different strings, so callers must qualify
 * them with the module object.
 */
package com.zx.box.common

/**
 * 路由跳转地址
 */
object RouterPath {

    /**
     * 登录模块
     */
    object LoginModule {
        //欢迎界面
        const val ACTIVITY_WELCOME = "/login_module/activity/welcome"

        //登录界面
        const val ACTIVITY_LOGIN = "/login_module/activity/login"

        //账号登录
        const val ACTIVITY_ACCOUNT_LOGIN = "/login_module/activity/account_login"

        //账号未绑定手机号
        const val ACTIVITY_ACCOUNT_NOT_BIND_PHONE =
            "/login_module/activity/account_not_bind_phone"

        //账号注册
        const val ACTIVITY_ACCOUNT_REGISTER =
            "/login_module/activity/account_register"

        //忘记密码:账号验证
        const val ACTIVITY_FORGET_PWD_ACCOUNT =
            "/login_module/activity/forget_pwd_account"

        //忘记密码:辅助验证
        const val ACTIVITY_FORGET_PWD_HELP =
            "/login_module/activity/forget_pwd_help"
        /**
         * Its last segment, forget_pwd_check, is the constant name lowercased without the
         * ACTIVITY_ prefix, the same rule the other forget-password and register entries here
         * follow, so the path can be found from either form.
         */
        const val ACTIVITY_FORGET_PWD_CHECK =
            "/login_module/activity/forget_pwd_check"
        /**
         * This is the fourth forget_pwd path in this object, after account, help and check; all
         * four share the login_module prefix.
         */
        const val ACTIVITY_FORGET_PWD_RESET =
            "/login_module/activity/forget_pwd_reset"

        //登录模块全局服务
        const val SERVICE_LOGIN = "/login_module/service/login"

        //用户信息缓存
        const val SERVICE_USER_INFO_CACHE =
            "/login_module/service/user_info_cache"

        //TW账号
        const val SERVICE_TW_ACCOUNT = "/login_module/service/tw_account"

        //应用生命周期
        const val SERVICE_APP_LIFE_CYCLE =
            "/login_module/service/app_life_cycle"

        //添加桌面
        const val SERVICE_ADD_DESKTOP = "/login_module/service/add_desktop"
    }

    /**
     * BBS社区模块
     */
    object BBSModule {

        //点赞评论列表
        const val ACTIVITY_BBS_COMMENT_PRAISE =
            "/bbs_module/activity/comment_praise"

        //点赞动态列表
        const val ACTIVITY_BBS_POST_PRAISE = "/bbs_module/activity/post_praise"

        //点赞回复列表
        const val ACTIVITY_BBS_REPLY_PRAISE = "/bbs_module/activity/reply_praise"

        //帖子管理
        const val ACTIVITY_BBS_POST_MANAGE = "/bbs_module/activity/post_manage"

        //评论管理
        const val ACTIVITY_BBS_COMMENT_MANAGE =
            "/bbs_module/activity/comment_manage"

        //回复管理
        const val ACTIVITY_BBS_REPLY_MANAGE =
            "/bbs_module/activity/reply_manage"

        //动态管理
        const val ACTIVITY_BBS_BBS_MANAGE =
            "/bbs_module/activity/bbs_manage"

        //用户个人中心
        const val ACTIVITY_BBS_USER_CENTER =
            "/bbs_module/activity/user_center"

        //动态或帖子详情
        const val ACTIVITY_BBS_POST_DETAIL =
            "/bbs_module/activity/post_detail"

        //帖子-评论-回复
        const val ACTIVITY_BBS_POST_AND_COMMENT =
            "/bbs_module/activity/post_and_comment"

        //评论详情
        const val ACTIVITY_BBS_COMMENT_DETAIL =
            "/bbs_module/activity/comment_detail"

        //论坛搜索界面
        const val ACTIVITY_BBS_SEARCH =
            "/bbs_module/activity/bbs_search"

        //论坛-评论回复
        const val ACTIVITY_BBS_COMMENT_AND_REPLY =
            "/bbs_module/activity/comment_and_reply"

        //论坛-回复回复
        const val ACTIVITY_BBS_REPLY_AND_REPLY =
            "/bbs_module/activity/reply_and_reply"

        //话题详情
        const val ACTIVITY_BBS_TOPIC_DETAIL =
            "/bbs_module/activity/topic_detail"

        //圈子详情
        const val ACTIVITY_BBS_FORUM_DETAIL =
            "/bbs_module/activity/forum_detail"

        //帖子收藏
        const val ACTIVITY_BBS_POST_COLLECTION =
            "/bbs_module/activity/post_collection"

        //论坛发帖界面
        const val ACTIVITY_BBS_POST_RELEASE =
            "/bbs_module/activity/post_release"

        /**
         * Most BBS activities drop the BBS_ part of the name in their path, giving forum_hof here
         * rather than bbs_forum_hof. ACTIVITY_BBS_SEARCH keeps it as bbs_search, so a BBS path
         * cannot always be derived from the constant name and must be copied as written.
         */
        const val ACTIVITY_BBS_FORUM_HOF = "/bbs_module/activity/forum_hof"


        //论坛公共界面
        const val FRAGMENT_BBS_PUBLIC = "/bbs_module/fragment/public"

        //升级提示界面
        const val ACTIVITY_UPGRADE_TIP = "/bbs_module/activity/upgrade_tip"

        //论坛界面
        const val FRAGMENT_BBS = "/bbs_module/fragment/bbs"
        /**
         * The trailing 2 appears in both the name and the path, so this and FRAGMENT_BBS are two
         * different strings, not aliases of one route.
         */
        const val FRAGMENT_BBS2 = "/bbs_module/fragment/bbs2"

        //论坛社区容器界面
        const val FRAGMENT_BBS_CONTAINER_COMMUNITY = "/bbs_module/fragment/container_community"

        //关注服务
        const val SERVICE_FOLLOW =
            "/bbs_module/service/follow"

        //论坛-应用生命周期
        const val SERVICE_APP_LIFE_CYCLE =
            "/bbs_module/service/app_life_cycle"
    }

    /**
     * 云手机
     */
    object VmModule {
        /**
         * The numbered VM activity paths run from vm_01 to vm_50, with each number used exactly
         * once, but they are declared out of order. For example, 06 follows 21, and 07, 08, 10,
         * 12, 13 and 14 sit near the end of this object. Search by number rather than by position
         * before adding one; the next unused number is 51.
         */
        const val ACTIVITY_VM_01 =
            "/vm_module/activity/vm_01"

        const val ACTIVITY_VM_02 =
            "/vm_module/activity/vm_02"

        const val ACTIVITY_VM_03 =
            "/vm_module/activity/vm_03"

        const val ACTIVITY_VM_04 =
            "/vm_module/activity/vm_04"

        const val ACTIVITY_VM_05 =
            "/vm_module/activity/vm_05"

        const val ACTIVITY_VM_09 =
            "/vm_module/activity/vm_09"

        const val ACTIVITY_VM_21 =
            "/vm_module/activity/vm_21"

        const val ACTIVITY_VM_06 = "/vm_module/activity/vm_06"

        const val ACTIVITY_VM_11 =
            "/vm_module/activity/vm_11"

        const val ACTIVITY_VM_15 =
            "/vm_module/activity/vm_15"

        const val ACTIVITY_VM_16 =
            "/vm_module/activity/vm_16"

        const val ACTIVITY_VM_17 =
            "/vm_module/activity/vm_17"

        const val ACTIVITY_VM_18 =
            "/vm_module/activity/vm_18"

        const val ACTIVITY_VM_19 =
            "/vm_module/activity/vm_19"
        const val ACTIVITY_VM_20 =
            "/vm_module/activity/vm_20"
        const val ACTIVITY_VM_22 =
            "/vm_module/activity/vm_22"
        const val ACTIVITY_VM_23 =
            "/vm_module/activity/vm_23"
        const val ACTIVITY_VM_24 =
            "/vm_module/activity/vm_24"
        const val ACTIVITY_VM_25 =
            "/vm_module/activity/vm_25"
        const val ACTIVITY_VM_26 =
            "/vm_module/activity/vm_26"
        const val ACTIVITY_VM_27 =
            "/vm_module/activity/vm_27"
        const val ACTIVITY_VM_28 =
            "/vm_module/activity/vm_28"
        const val ACTIVITY_VM_29 =
            "/vm_module/activity/vm_29"
        const val ACTIVITY_VM_30 =
            "/vm_module/activity/vm_30"
        const val ACTIVITY_VM_31 =
            "/vm_module/activity/vm_31"
        const val ACTIVITY_VM_32 =
            "/vm_module/activity/vm_32"
        const val ACTIVITY_VM_33 =
            "/vm_module/activity/vm_33"
        const val ACTIVITY_VM_34 =
            "/vm_module/activity/vm_34"
        const val ACTIVITY_VM_35 =
            "/vm_module/activity/vm_35"
        const val ACTIVITY_VM_36 =
            "/vm_module/activity/vm_36"
        const val ACTIVITY_VM_37 =
            "/vm_module/activity/vm_37"
        const val ACTIVITY_VM_38 =
            "/vm_module/activity/vm_38"
        const val ACTIVITY_VM_39 =
            "/vm_module/activity/vm_39"
        const val ACTIVITY_VM_40 =
            "/vm_module/activity/vm_40"
        const val ACTIVITY_VM_41 =
            "/vm_module/activity/vm_41"
        const val ACTIVITY_VM_42 =
            "/vm_module/activity/vm_42"
        const val ACTIVITY_VM_43 =
            "/vm_module/activity/vm_43"
        const val ACTIVITY_VM_44 =
            "/vm_module/activity/vm_44"
        const val ACTIVITY_VM_45 =
            "/vm_module/activity/vm_45"
        const val ACTIVITY_VM_46 =
            "/vm_module/activity/vm_46"
        const val ACTIVITY_VM_47 =
            "/vm_module/activity/vm_47"
        const val ACTIVITY_VM_48 =
            "/vm_module/activity/vm_48"
        const val ACTIVITY_VM_49 =
            "/vm_module/activity/vm_49"
        const val ACTIVITY_VM_50 =
            "/vm_module/activity/vm_50"

        /**
         * The named VM activities from here to the install record have no comment of their own.
         * Each one's last segment is the constant name lowercased without ACTIVITY_, e.g.
         * ACTIVITY_VM_REWARD_VIDEO gives vm_reward_video.
         */
        const val ACTIVITY_VM_REWARD_VIDEO =
            "/vm_module/activity/vm_reward_video"

        const val ACTIVITY_CP_AUTH =
            "/vm_module/activity/cp_auth"

        /**
         * pay_webview and ACTIVITY_PAY (/vm_module/activity/pay, further down) are different
         * strings, so the shared PAY in their names does not make them one route.
         */
        const val ACTIVITY_PAY_WEBVIEW =
            "/vm_module/activity/pay_webview"

        const val ACTIVITY_PAY_SUCCESS =
            "/vm_module/activity/pay_success"

        const val ACTIVITY_PAY_FAIL =
            "/vm_module/activity/pay_fail"
        /**
         * The path extends cp_auth with _record, but it is a separate constant with its own full
         * string; nothing here nests one route under the other.
         */
        const val ACTIVITY_CP_AUTH_RECORD =
            "/vm_module/activity/cp_auth_record"

        const val ACTIVITY_VM_INSTALL_RECORD =
            "/vm_module/activity/vm_install_record"

        //本地虚拟机界面
        const val FRAGMENT_LOCAL_VM = "/vm_module/fragment/local_vm"

        //本地虚拟机界面2
        const val FRAGMENT_LOCAL_VM2 = "/vm_module/fragment/local_vm2"

        //云手机界面
        const val FRAGMENT_CLOUD_PHONE = "/vm_module/fragment/cloud_phone"

        //悬浮窗Service
        const val SERVICE_FLOAT_POINT_VIEW = "/vm_module/service/float_point_view"

        //拷贝Rom的Service
        const val SERVICE_COPY_ROM = "/vm_module/service/copy_rom"

        //云手机-应用生命周期监听
        const val SERVICE_APP_LIFE_CYCLE = "/vm_module/service/app_life_cycle"

        //云手机首页
        const val ACTIVITY_VM = "/vm_module/activity/vm"

        //vm版本切换
        const val ACTIVITY_VM_CLOUD_VERSION_SWITCH =
            "/vm_module/activity/vm_cloud_version_switch"


        // vm充值界面
        const val ACTIVITY_PAY = "/vm_module/activity/pay"

        // vm云手机控制界面
        const val ACTIVITY_VM_CLOUD_PHONE_CONTROL =
            "/vm_module/activity/vm_cloud_phone_control"
        /**
         * This is a second control path beside ACTIVITY_VM_CLOUD_PHONE_CONTROL, told apart only by
         * the trailing 2. Dropping the 2 by mistake would still compile and would point at the
         * other route, since both are valid strings.
         */
        const val ACTIVITY_VM_CLOUD_PHONE_CONTROL2 =
            "/vm_module/activity/vm_cloud_phone_control2"

        // vm云手机排序
        const val ACTIVITY_VM_CLOUD_CLOUD_PHONE_SORT =
            "/vm_module/activity/vm_cloud_cloud_phone_sort"


        // vm apk上传
        const val ACTIVITY_VM_CLOUD_UPLOAD =
            "/vm_module/activity/vm_cloud_upload"

        // vm apk选择
        const val ACTIVITY_VM_CLOUD_UPLOAD_CHOOSE_APP =
            "/vm_module/activity/vm_cloud_upload_choose_app"

        //vm体验号使用
        const val ACTIVITY_VM_CLOUD_USE_DEMO =
            "/vm_module/activity/vm_cloud_use_demo"

        //vm续费
        const val ACTIVITY_VM_CLOUD_RENEW =
            "/vm_module/activity/vm_cloud_renew"

        //vm wx通知界面
        const val ACTIVITY_VM_CLOUD_WX_NOTIFY =
            "/vm_module/activity/vm_cloud_wx_notify"

        //vm云手机切换
        const val ACTIVITY_VM_CLOUD_CLOUD_PHONE_SWITCH =
            "/vm_module/activity/vm_cloud_cloud_phone_switch"

        //云手机免广告界面
        const val ACTIVITY_VM_CLOUD_PHONE_FREE_AD =
            "/vm_module/activity/vm_cloud_phone_free_ad"

        //vm购买界面
        const val ACTIVITY_VM_CLOUD_BUY =
            "/vm_module/activity/vm_cloud_buy"

        /**
         * This is an out-of-order member of the vm_NN series (see the note at the first numbered
         * entry); 07 is declared here, far from 06.
         */
        const val ACTIVITY_VM_07 =
            "/vm_module/activity/vm_07"

        /**
         * 13 is declared between 07 and 08, so the order in this block does not follow the
         * numbers.
         */
        const val ACTIVITY_VM_13 =
            "/vm_module/activity/vm_13"

        const val ACTIVITY_VM_08 =
            "/vm_module/activity/vm_08"

        //vm购买界面2
        const val ACTIVITY_VM_CLOUD_BUY2 =
            "/vm_module/activity/vm_cloud_buy2"

        /**
         * vm_10, vm_12 and vm_14 are written on single lines and complete the 01 to 50 range.
         * Removing any of them would leave a gap that the other names alone would not reveal.
         */
        const val ACTIVITY_VM_10 = "/vm_module/activity/vm_10"
        const val ACTIVITY_VM_12 = "/vm_module/activity/vm_12"
        const val ACTIVITY_VM_14 = "/vm_module/activity/vm_14"

        @Deprecated(message = "CloudListActivity已弃用")
        const val ACTIVITY_VM_CLOUD_LIST = "/vm_module/activity/vm_cloud_list"
    }

    /**
     * 游戏模块
     */
    object GameModule {
        //游戏界面
        const val FRAGMENT_GAME = "/game_module/fragment/game"

        //游戏排序界面
        const val FRAGMENT_GAME_SORT = "/game_module/fragment/game_sort"

        //游戏界面2
        const val FRAGMENT_GAME2 = "/game_module/fragment/game2"

        //游戏界面3
        const val FRAGMENT_GAME3 = "/game_module/fragment/game3"

        //APP下载列表
        const val ACTIVITY_DOWNLOAD_LIST = "/game_module/activity/download_list"

        //全部游戏界面
        const val ACTIVITY_ALL_GAME = "/game_module/activity/all_game"

        //游戏搜索界面
        const val ACTIVITY_GAME_SEARCH = "/game_module/activity/game_search"

        //游戏详情界面
        const val ACTIVITY_GAME_DETAIL = "/game_module/activity/game_detail"

        //更多游戏界面
        const val ACTIVITY_GAME_MORE = "/game_module/activity/game_more"

        //游戏云手机加载界面
        const val ACTIVITY_GAME_VM_LOADING = "/game_module/activity/vm_loading"

        /**
         * Unlike the numbered H5 paths below, this one has no number. It keeps the full last
         * segment h5_game_loading, while ACTIVITY_GAME_VM_LOADING above maps to vm_loading without
         * the game part.
         */
        const val ACTIVITY_H5_GAME_LOADING = "/game_module/activity/h5_game_loading"


        //游戏-游戏所有H5游戏界面
        const val ACTIVITY_H5_GAME_01 = "/game_module/activity/h5_game_01"
        /**
         * The H5 game paths run from h5_game_01 to h5_game_30 in order with no gaps, each name
         * ending in the same two-digit number as its path. A new entry would be
         * ACTIVITY_H5_GAME_31 with the path h5_game_31.
         */
        const val ACTIVITY_H5_GAME_02 = "/game_module/activity/h5_game_02"
        const val ACTIVITY_H5_GAME_03 = "/game_module/activity/h5_game_03"
        const val ACTIVITY_H5_GAME_04 = "/game_module/activity/h5_game_04"
        /**
         * Numbers keep two digits, with a leading zero below 10, so game 5 is h5_game_05, not
         * h5_game_5. Code that builds one of these paths from an integer must pad it to two digits
         * to match these strings.
         */
        const val ACTIVITY_H5_GAME_05 = "/game_module/activity/h5_game_05"
        const val ACTIVITY_H5_GAME_06 = "/game_module/activity/h5_game_06"
        const val ACTIVITY_H5_GAME_07 = "/game_module/activity/h5_game_07"
        const val ACTIVITY_H5_GAME_08 = "/game_module/activity/h5_game_08"
        const val ACTIVITY_H5_GAME_09 = "/game_module/activity/h5_game_09"
        const val ACTIVITY_H5_GAME_10 = "/game_module/activity/h5_game_10"
        const val ACTIVITY_H5_GAME_11 = "/game_module/activity/h5_game_11"
        const val ACTIVITY_H5_GAME_12 = "/game_module/activity/h5_game_12"
        const val ACTIVITY_H5_GAME_13 = "/game_module/activity/h5_game_13"
        const val ACTIVITY_H5_GAME_14 = "/game_module/activity/h5_game_14"
        const val ACTIVITY_H5_GAME_15 = "/game_module/activity/h5_game_15"
        const val ACTIVITY_H5_GAME_16 = "/game_module/activity/h5_game_16"
        const val ACTIVITY_H5_GAME_17 = "/game_module/activity/h5_game_17"
        const val ACTIVITY_H5_GAME_18 = "/game_module/activity/h5_game_18"
        const val ACTIVITY_H5_GAME_19 = "/game_module/activity/h5_game_19"
        const val ACTIVITY_H5_GAME_20 = "/game_module/activity/h5_game_20"
        const val ACTIVITY_H5_GAME_21 = "/game_module/activity/h5_game_21"
        const val ACTIVITY_H5_GAME_22 = "/game_module/activity/h5_game_22"
        const val ACTIVITY_H5_GAME_23 = "/game_module/activity/h5_game_23"
        const val ACTIVITY_H5_GAME_24 = "/game_module/activity/h5_game_24"
        const val ACTIVITY_H5_GAME_25 = "/game_module/activity/h5_game_25"
        const val ACTIVITY_H5_GAME_26 = "/game_module/activity/h5_game_26"
        const val ACTIVITY_H5_GAME_27 = "/game_module/activity/h5_game_27"
        const val ACTIVITY_H5_GAME_28 = "/game_module/activity/h5_game_28"
        const val ACTIVITY_H5_GAME_29 = "/game_module/activity/h5_game_29"
        /**
         * This is the last numbered H5 path; the discover fragment and the service paths after it
         * use descriptive names instead of numbers.
         */
        const val ACTIVITY_H5_GAME_30 = "/game_module/activity/h5_game_30"

        //发现界面
        const val FRAGMENT_DISCOVER = "/game_module/fragment/discover"

        //游戏记录服务
        const val SERVICE_GAME_RECORD = "/game_module/service/game_record"

        //游戏-应用生命周期
        const val SERVICE_APP_LIFE_CYCLE =
            "/game_module/service/app_life_cycle"
    }

    /**
     * 福利模块
     */
    object WelfareModule {

        //领取福利界面
        @Deprecated(message = "")
        const val FRAGMENT_WELFARE = "/welfare_module/fragment/welfare"

        //福利界面2
        const val FRAGMENT_WELFARE2 = "/welfare_module/fragment/welfare2"

        //福利界面3
        const val FRAGMENT_WELFARE3 = "/welfare_module/fragment/welfare3"

        //领取记录
        const val ACTIVITY_GET_RECORD = "/welfare_module/activity/get_record"

        //礼包列表界面
        const val FRAGMENT_GIFT_LIST = "/welfare_module/fragment/gift_list"

        //福利界面-礼包列表
        const val ACTIVITY_GIFT_INFO_LIST =
            "/welfare_module/activity/gift_info_list"

        //礼包详情界面
        const val ACTIVITY_GIFT_DETAIL =
            "/welfare_module/activity/gift_detail"

        //积分商城
        const val ACTIVITY_INTEGRAL_MALL =
            "/welfare_module/activity/integral_mall"

        //盒子礼包详情
        const val ACTIVITY_BOX_GIFT_DETAIL =
            "/welfare_module/activity/box_gift_detail"

        //商品详情
        const val ACTIVITY_GOODS_DETAIL =
            "/welfare_module/activity/goods_detail"
    }

    /**
     * 我的模块
     */
    object MineModule {

        //我的界面
        const val FRAGMENT_MINE = "/mine_module/fragment/mine"

        //我的界面服务层
        const val SERVICE_MINE = "/mine_module/service/mine"

        //app升级
        const val SERVICE_APP_UP_GRADE = "/mine_module/service/app_up_grade"

        //用户反馈
        const val ACTIVITY_FEED_BACK = "/mine_module/activity/feed_back"

        //消息设置
        const val ACTIVITY_MY_MESSAGE_SETTING = "/mine_module/activity/my_message_setting"

        //提醒设置
        const val ACTIVITY_MESSAGE_PUSH_TIP = "/mine_module/activity/message_push_tip"

        //设置与帮助
        const val ACTIVITY_SETTING = "/mine_module/activity/setting"

        //挂机设置
        const val ACTIVITY_SETTING_HANG = "/mine_module/activity/setting_hang"

        //安全设置
        const val ACTIVITY_SETTING_SAFE = "/mine_module/activity/setting_safe"

        //修改昵称界面
        const val ACTIVITY_NICK_NAME = "/mine_module/activity/nick_name"

        //日志上传服务
        const val SERVICE_UPLOAD_LOG = "/mine_module/service/upload_log"

        //粉丝和关注
        const val ACTIVITY_FANS_AND_FOLLOW = "/mine_module/activity/fans_and_follow"

        //个人资料
        const val ACTIVITY_PERSON_DATA = "/mine_module/activity/person_data"

        //点赞收藏
        const val ACTIVITY_MY_LIKE = "/mine_module/activity/my_like"

        //更换绑定
        const val ACTIVITY_EXCHANGE_BIND = "/mine_module/activity/exchange_bind"

        //更换绑定(下一步)
        const val ACTIVITY_EXCHANGE_BIND_NEXT = "/mine_module/activity/exchange_bind_next"

        //实名认证
        const val ACTIVITY_CERTIFICATION = "/mine_module/activity/certification"

        //实名认证成功
        const val ACTIVITY_CERTIFICATION_SUCCESS = "/mine_module/activity/certification_success"

        //修改密码
        const val ACTIVITY_PASSWORD_UPDATE = "/mine_module/activity/password_update"

        //修改密码step1
        const val ACTIVITY_PASSWORD_UPDATE_STEP_1 = "/mine_module/activity/password_update_step_1"

        //修改密码step2
        const val ACTIVITY_PASSWORD_UPDATE_STEP_2 = "/mine_module/activity/password_update_step_2"

        //新密码设置
        const val ACTIVITY_SET_NEW_PASSWORD = "/mine_module/activity/set_new_password"

        //手机号绑定页面
        const val ACTIVITY_PHONE_BIND = "/mine_module/activity/phone_bind"

        //我的等级
        const val ACTIVITY_MY_GRADE = "/mine_module/activity/grade"

        //成长任务
        const val ACTIVITY_GROW_TASK = "/mine_module/activity/grow_task"

        //我的勋章
        const val ACTIVITY_MEDAL = "/mine_module/activity/medal"

        //盒子会员
        const val ACTIVITY_BOX_VIP = "/mine_module/activity/box_vip"

        //参数调试界面
        const val ACTIVITY_DEBUG_INFO = "/mine_module/activity/debug_info"

        //盒子信息界面
        const val ACTIVITY_APP_INFO = "/mine_module/activity/app_info"

        //点赞收藏已读服务
        const val SERVICE_MY_LIKE_READ = "/mine_module/service/my_like_read"


        //我的动态
        const val ACTIVITY_MY_DYNAMIC = "/mine_module/activity/my_dynamic"

        //消息列表
        const val ACTIVITY_MY_MESSAGE = "/mine_module/activity/my_message"

        //系统消息界面
        const val ACTIVITY_MY_MESSAGE_SYSTEM = "/mine_module/activity/my_message_system"

        // 我的工会
        const val ACTIVITY_MY_GUILD = "/mine_module/activity/my_guild"

        // 搜索工会
        const val ACTIVITY_GUILD_SEARCH = "/mine_module/activity/guild_search"

        // 工会管理
        const val ACTIVITY_GUILD_MANAGE = "/mine_module/activity/guild_manage"

        // 创建工会
        const val ACTIVITY_GUILD_CREATE = "/mine_module/activity/guild_create"

        // 我的头像框

        const val ACTIVITY_MY_FRAME = "/mine_module/activity/frame"

        //注销流程-注销协议
        const val ACTIVITY_DESTROY_ACCOUNT_PROTOCOL = "/mine_module/activity/destroy_account_protocol"

        //注销流程-注销服务
        const val ACTIVITY_DESTROY_ACCOUNT_SERVICE = "/mine_module/activity/destroy_account_service"

        //注销流程-注销原因
        const val ACTIVITY_DESTROY_ACCOUNT_REASON = "/mine_module/activity/destroy_account_reason"

        //注销流程-验证码
        const val ACTIVITY_DESTROY_ACCOUNT_CODE = "/mine_module/activity/destroy_account_code"

        //注销流程-注销账号
        const val ACTIVITY_DESTROY_ACCOUNT = "/mine_module/activity/destroy_account"

        //工会排行榜
        const val ACTIVITY_GUILD_RANK = "/mine_module/activity/guild_rank"

        // 设备管理
        const val ACTIVITY_ONLINE_DEVICE_MANAGEMENT =
            "/mine_module/activity/online_device_management"

        //我的积分
        const val ACTIVITY_MY_INTEGRAL =
            "/mine_module/activity/my_integral"
    }

    /**
     * 公共模块
     */
    object CommonModule {

        //分享界面
        const val ACTIVITY_SHARE = "/common_module/activity/share"

        //WEBVIEW界面
        const val ACTIVITY_WEBVIEW = "/common_module/activity/webview"
    }

    /**
     * 主模块
     */
    object MainModule {

        //主界面
        const val ACTIVITY_MAIN = "/main_module/activity/main"

        //主界面-应用生命周期
        const val SERVICE_APP_LIFE_CYCLE = "/main_module/service/app_life_cycle"
    }

    /**
     * LOGGER模块
     */
    object LoggerModule {
        /**
         * The logger module holds only this one service path. Its last segment is service_logger,
         * so the kind name appears twice (/service/service_logger), unlike service paths such as
         * /mine_module/service/upload_log. The full string must be copied exactly as written.
         */
        const val SERVICE_LOGGER = "/logger_module/service/service_logger"
    }

}

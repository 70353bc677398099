package com.zx.box.common.model

/**
 *
 * 类描述 : 请求菊花状态
 */
class LoadDialog(
    //是否显示加载动画
    var isLoading: Boolean = false,
    //提示文字
    var hint: String? = null,
    var requestCode: Int = 0,
    var data: Any? = null
) {
    /**
     * requestCode takes one of these values, so each value must stay distinct. 14 and 24 are not
     * assigned. The data field is Any?, so a receiver must cast it to whatever that request code
     * carries.
     */
    object RequestCode {
        //楼层管理
        const val FLOOR_MANAGE = 1

        //帖子发布
        const val POST_RELEASE = 2

        //评论发布
        const val COMMENT_POST = 3

        //回复评论
        const val COMMENT_REPLY = 4

        //设置盟主
        const val SET_MASTER = 5

        //加入公会
        const val JOIN_GUILD = 6

        //举报
        const val REPORT = 7

        //举报审核
        const val REPORT_REVIEW = 8

        //签到
        const val SIGNIN = 9

        //贴子被删
        const val POST_DELETE = 10

        //评论被删
        const val COMMENT_DELETE = 11

        //回复被删
        const val REPLY_DELETE = 12

        //创建公会
        const val CREATE_GUILD = 13

        //领取礼包
        const val GIFT_RECEIVE = 15


        //贴子异常 16
        const val POST_ERROR = 16

        //评论异常 17
        const val COMMENT_ERROR = 17

        //点击检查版本
        const val CHECK_APP_VERSION = 18

        //加载出错
        const val LOAD_ERROR = 19

        //设置游戏昵称弹窗
        const val SET_NICK_NAME = 20

        //礼包获取失败
        const val GIFT_GET_ERROR = 21

        //反馈成功
        const val FEEDBACK_SUCCESS = 22

        //添加订单
        const val ADD_ORDER = 23

        //预支付
        const val PRE_PAY = 25

        //cloud小号无库存
        const val RECEIVE_CLOUD_EMPTY_STOCK = 26

        //话题删除
        const val TOPIC_DELETE = 27
    }
}

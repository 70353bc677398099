/*
 * Stores analytics events in local databases and uploads them in batches. There are three kinds:
 * bury points and user points go to one database, and exposures go to another. add, addExposure
 * and addUserPoint each insert one row on an IO coroutine through ScopeUtil.launchIO. reportServer
 * then reads batches from every table, sends them through BuryPointSource and deletes only the
 * rows the server accepted. Concurrent uploads are kept apart by the shared isReporting flag and a
 * lock on buryDatabase. buildReportParams builds the optional extra map that callers pass as
 * params or expand.
 */
package com.zx.box.common.burypoint

import android.database.sqlite.SQLiteFullException
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.util.NetworkUtils

/**
 * <p>埋点
 */
object BuryPointUtils {
    /**
     * Opened on first use, so nothing touches the database until an event is added or reported.
     */
    val buryDatabase by lazy { BuryPointDatabase.getDatabase(AppCore.getAppContext()) }
    val exposureDatabase by lazy { ExposureDatabase.getDatabase(AppCore.getAppContext()) }

    /**
     * Set and cleared only inside reportServer's locked section; a launch that sees it true skips
     * the whole upload.
     */
    private var isReporting = false


    /**
     * Extension form of add: the receiver is not read, and the arguments are passed through
     * unchanged.
     */
    fun Any.reportBuryPoint(
        pageCode: String?, functionPointCode: String?,
        typeFlag: Int = 2, params: Map<String, Any?>? = null,
        isReport: Boolean = false, block: () -> Any = {}
    ) {
        add(pageCode, functionPointCode, typeFlag, params, isReport, block)
    }

    /**
     * reportBuryPoint for callers that pass the reporting object as the first argument.
     */
    @JvmName("reportBuryPointOf")
    fun reportBuryPoint(
        activity: Any?, menu: String?, module: String?,
        typeFlag: Int = 2, params: Map<String, Any?>? = null,
        isReport: Boolean = false, block: () -> Any = {}
    ) {
        // Forwards menu as the page code and module as the function point code.
        add(menu, module, typeFlag, params, isReport, block)
    }

    fun Any.reportExposure(
        pageCode: String?, functionPointCode: String?,
        typeFlag: Int = 2, expand: Map<String, Any?>? = null,
        isReport: Boolean = false, block: () -> Any = {}
    ) {
        // Extension form of addExposure; the receiver is not read, and the arguments go to
        // addExposure in the same order.
        addExposure(pageCode, functionPointCode, typeFlag, expand, isReport, block)
    }

    /**
     * reportExposure for callers that pass the reporting object as the first argument.
     */
    @JvmName("reportExposureOf")
    fun reportExposure(
        activity: Any?, pageCode: String?, functionPointCode: String?,
        typeFlag: Int = 2, expand: Map<String, Any?>? = null,
        isReport: Boolean = false, block: () -> Any = {}
    ) {
        // Same forwarding as the extension reportExposure above.
        addExposure(pageCode, functionPointCode, typeFlag, expand, isReport, block)
    }

    /**
     * Stores one bury point row, then either uploads or just runs block, depending on isReport.
     */
    fun add(
        pageCode: String?, functionPointCode: String?,
        typeFlag: Int = 2, expand: Map<String, Any?>? = null,
        isReport: Boolean = false,
        block: () -> Any = {}
    ) {
        // A row missing either code is never stored, but block still runs on the calling thread
        // right away.
        if (pageCode.isNullOrEmpty() || functionPointCode.isNullOrEmpty()) {
            block()
            return
        }

        ScopeUtil.launchIO({
            val buryPoint = BuryPoint(
                pageCode = pageCode,
                functionPointCode = functionPointCode,
                typeFlag = typeFlag,
                map = expand,
            )
            // An insert failure is only printed, so no exception escapes the IO block.
            try {
                buryDatabase.buryPointDao().insert(buryPoint)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) {
            // 立即上报服务器
            if (isReport) {
                // reportServer receives block and runs it only when its own checks pass; offline
                // or without agreement, block is not called.
                reportServer(block)
            } else {
                block()
            }
        }
    }

    /**
     * Same flow as add, but it writes Exposure rows to exposureDatabase and has no default
     * arguments.
     */
    fun addExposure(
        pageCode: String?, functionPointCode: String?,
        typeFlag: Int, expand: Map<String, Any?>?,
        isReport: Boolean,
        block: () -> Any
    ) {
        if (pageCode.isNullOrEmpty() || functionPointCode.isNullOrEmpty()) {
            block()
            return
        }

        ScopeUtil.launchIO({
            val buryPoint = Exposure(
                pageCode = pageCode,
                functionPointCode = functionPointCode,
                typeFlag = typeFlag,
                map = expand,
            )
            try {
                exposureDatabase.exposureDao().insert(buryPoint)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) {
            // 立即上报服务器
            if (isReport) {
                reportServer(block)
            } else {
                block()
            }
        }
    }

    /**
     * Records a user action for a game; gameId 0 returns at once and, unlike add, does not run
     * block.
     */
    fun addUserPoint(gameId: Long, type: Int, block: () -> Any = {}) {
        if (gameId == 0L) {
            return
        }
        ScopeUtil.launchIO({
            // Only SQLiteFullException is caught here, while add catches any Exception.
            try {
                buryDatabase.userPointDao().insert(UserPoint(gameId, type))
            } catch (e: SQLiteFullException) {
                // 数据库满了, 不保存埋点
                e.printStackTrace()
            }
        }) {
            block()
        }
    }

    /**
     * Uploads up to three pending batches, one per table, and deletes each batch after a
     * successful response.
     */
    fun reportServer(block: () -> Any = {}) {
        if (!NetworkUtils.isNetworkConnected()) {
            return
        }
        // Nothing is uploaded until the stored "is_agree_agreement" flag is true; a missing key
        // reads as false.
        if (!MMKVUtils.getBool("is_agree_agreement", false)) {
            return
        }

        ScopeUtil.launchIO({
            // The check happens before the lock, so overlapping calls usually skip instead of
            // queueing behind the running upload.
            if (isReporting) {
                // 正在上报埋点, 不处理
                return@launchIO
            }
            // Locking on the shared buryDatabase instance makes the three uploads run as one unit
            // per caller.
            synchronized(buryDatabase) {
                isReporting = true
                try {
                    // At most 100 rows are sent per call, so a larger backlog needs several calls
                    // to drain.
                    val list = buryDatabase.buryPointDao().getListWithLimit(100)
                    val baseBean = BuryPointSource().addBuryPoint(list)
                    // Rows are deleted only when the server reports success; a failed or thrown
                    // upload leaves them stored for the next call.
                    if (baseBean.isSuccess()) {
                        // 上传服务器成功, 删除本地埋点
                        buryDatabase.buryPointDao().deleteList(list)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 曝光类型
                try {
                    // Exposures are sent in batches of at most 20.
                    val list = exposureDatabase.exposureDao().getListWithLimit(20)
                    val baseBean = BuryPointSource().addExposure(list)
                    if (baseBean.isSuccess()) {
                        // 上传服务器成功, 删除本地埋点
                        exposureDatabase.exposureDao().deleteList(list)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 用户行为类型
                try {
                    // User points have no limit: every stored row is sent in one request.
                    val list = buryDatabase.userPointDao().getList()

                    val baseBean = BuryPointSource().addUserPoint(list)
                    if (baseBean.isSuccess()) {
                        // 上传服务器成功, 删除本地埋点
                        buryDatabase.userPointDao().deleteList(list)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Each section catches its own Exception, so a failure in one kind still lets the
                // later kinds run before the flag clears.
                isReporting = false
            }
        }) {
            // Called with the same block that add or addExposure passed in when isReport was true.
            block()
        }
    }

    /**
     * buildReportParams for callers that pass the reporting object as the first argument. The
     * object is non-null so that a nullable id passed first inside with(BuryPointUtils) still
     * goes to the extension form.
     */
    @JvmName("buildReportParamsOf")
    fun buildReportParams(
        receiver: Any,
        forumId: Long? = null,
        postId: Long? = null,
        floor: Int? = null,
        tagId: Long? = null,
        tagName: String? = null,
        headFrameId: Long? = null,
        headFrameType: Int? = null,
        headFrameName: String? = null,
        gameId: Long? = null,
        topicId: Long? = null
    ): Map<String, Any> = receiver.buildReportParams(
        forumId = forumId, postId = postId, floor = floor, tagId = tagId, tagName = tagName,
        gameId = gameId, topicId = topicId,
        headFrameId = headFrameId, headFrameType = headFrameType, headFrameName = headFrameName
    )

    /**
     * Builds an extras map holding only the arguments that are non-null; the receiver is not read.
     * For example, gameId = 5 with isFirst = true gives {gameId=5, isFirst=1}, and a call with no
     * arguments gives an empty map.
     */
    fun Any.buildReportParams(
        forumId: Long? = null, // 贴吧id
        postId: Long? = null, // 贴子id
        postTypeId: Long? = null, // 贴子分类id
        postSort: Int? = null,
        floor: Int? = null,
        giftId: Long? = null, // 礼包id
        giftName: String? = null, // 礼包名称
        giftType: Int? = null, // 礼包类型
        giftBeginTime: Long? = null, // 礼包开始时间
        gameId: Long? = null, // 游戏id
        duration: Long? = null, // 时长
        gameName: String? = null, // 游戏名称
        reportUserId: Long? = null,
        defendantUserId: Long? = null,
        inspectorUserId: Long? = null,
        phone: String? = null, // 手机号
        tagId: Long? = null, // 专场标签id
        tagName: String? = null, // 专场标签名称
        gtvId: Long? = null, // 元视id
        gtvName: String? = null, // 元视名称
        startCount: Int? = null, // 赠送秒游次数
        taskId: Long? = null, // 任务ID
        taskName: String? = null, // 任务名
        number: Int? = null, // 次数
        vmAppName: String? = null, // app名称
        vmAppType: Int? = null, // app类型
        headFrameId: Long? = null, // 头像框id
        headFrameType: Int? = null, // 头像框类型
        headFrameName: String? = null, // 头像框名称
        goodsId: Long? = null, // 商品ID
        money: Double? = null, // 价格
        orderId: String? = null, // 订单id
        orderTime: Long? = null, // 订单时间戳
        payWay: Int? = null, // 支付方式
        equipmentCode: String? = null, // 设备号
        isFirst: Boolean? = null, // 是否首冲 1=是
        videoType: Int? = null, // 视频类型
        topicId: Long? = null, // 话题id
        postIdList: List<Long>? = null, //贴子列表的id
        adId: Long? = null, // 广告id
        phoneId: String? = null, // 设备id
        errorCode: Int? = null, // 失败时的错误码
        errorMsg: String? = null, // 失败时的错误信息
        androidVersion: String? = null, // 安卓系统版本
        brand: String? = null, // 品牌
        model: String? = null // 型号
    ): Map<String, Any> {
        // mutableMapOf keeps insertion order, so keys appear in the order of the lines below.
        val map = mutableMapOf<String, Any>()
        forumId?.let { map["forumId"] = it }
        postId?.let { map["postId"] = it }
        postTypeId?.let { map["postTypeId"] = it }
        postSort?.let { map["postSort"] = it }
        floor?.let { map["floor"] = it }
        giftId?.let { map["giftId"] = it }
        giftName?.let { map["giftName"] = it }
        giftType?.let { map["giftType"] = it }
        giftBeginTime?.let { map["giftBeginTime"] = it }
        gameId?.let { map["gameId"] = it }
        duration?.let { map["duration"] = it }
        gameName?.let { map["gameName"] = it }
        reportUserId?.let { map["reportUserId"] = it }
        defendantUserId?.let { map["defendantUserId"] = it }
        inspectorUserId?.let { map["inspectorUserId"] = it }
        phone?.let { map["phone"] = it }
        tagId?.let { map["tagId"] = it }
        tagName?.let { map["tagName"] = it }
        gtvId?.let { map["gtvId"] = it }
        gtvName?.let { map["gtvName"] = it }
        startCount?.let { map["startCount"] = it }
        taskId?.let { map["taskId"] = it }
        taskName?.let { map["taskName"] = it }
        number?.let { map["number"] = it }
        vmAppName?.let { map["vmAppName"] = it }
        vmAppType?.let { map["vmAppType"] = it }
        headFrameId?.let { map["headFrameId"] = it }
        headFrameType?.let { map["headFrameType"] = it }
        headFrameName?.let { map["headFrameName"] = it }
        goodsId?.let { map["goodsId"] = it }
        money?.let { map["money"] = it }
        orderId?.let { map["orderId"] = it }
        orderTime?.let { map["orderTime"] = it }
        payWay?.let { map["payWay"] = it }
        equipmentCode?.let { map["equipmentCode"] = it }
        // The Boolean is sent as 1 or 0, not as true or false.
        isFirst?.let { map["isFirst"] = if (it) 1 else 0 }
        videoType?.let { map["videoType"] = it }
        topicId?.let { map["topicId"] = it }
        postIdList?.let { map["postIdList"] = it }
        adId?.let { map["adId"] = it }
        phoneId?.let { map["phoneId"] = it }
        errorCode?.let { map["errorCode"] = it }
        errorMsg?.let { map["errorMsg"] = it }
        androidVersion?.let { map["androidVersion"] = it }
        brand?.let { map["brand"] = it }
        model?.let { map["model"] = it }
        return map
    }
}

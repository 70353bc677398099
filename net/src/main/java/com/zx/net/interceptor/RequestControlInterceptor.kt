/*
 * Throttles OkHttp calls by URL path segment. Each call whose path holds a controlled segment and
 * is not whitelisted has its timestamp stored per path in every configured time window. When a
 * path's count in a window reaches that window's max, its segment is marked limited. For 30
 * seconds after the latest mark, any call in that segment gets a local JSON error response instead
 * of reaching the network. Config is read from MMKV at construction into companion lists, so every
 * instance shares the same state.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep

import java.io.IOException

import com.google.gson.Gson
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.log.BLog

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 限制高频请求
 *
 * 属于受控segment的接口，在配置的时间内请求次数达到上限则开始限制该segment的请求，
 * 限制一定时间后，取消限制
 */
class RequestControlInterceptor : Interceptor {

    companion object {
        /**
         * Two windows: at most 6 calls in 5000 ms and 60 calls in 300000 ms. The segments string
         * is comma-separated.
         */
        private const val DEFAULT_CONFIG_JSON =
            "{\"config\":[{\"duration\":5000,\"max\":6},{\"duration\":300000,\"max\":60}],\"segments\":\"user,game,guild,post,gift,forum,cloudMobile,advert,frameIcon,appVersion,GboxUser,userLiked,userActionsData,stats,commonConfig,vmfaq,news,image,follow,postComment,userSearch,personalCenter,vipLevel,clientReport,postComment,ycTelriBex\"}"
        /**
         * How long, in milliseconds, a segment stays blocked after its latest trigger.
         */
        private const val DURATION_OVER_TIME = 1000 * 30
        /**
         * Set only in init. While false, intercept passes every call straight through.
         */
        private var FLAG_OPEN = false
        /**
         * Maps a segment to the time it last hit a window's max.
         */
        private val limitList = ConcurrentHashMap<String, Long>()
        /**
         * One Request per config window, each with its own per-path timestamp lists.
         */
        private val requestList = CopyOnWriteArrayList<Request>()
        private val controlList = CopyOnWriteArrayList<String>()
        /**
         * Matched against the whole URL path, so only these exact paths bypass counting and
         * limiting.
         */
        private val whiteList = CopyOnWriteArrayList(
            listOf(
                "/api/cloudMobile/checkObsFile",//文件检测
                "/api/cloudMobile/apkInstall",//应用安装
                "/api/cloudMobile/jobStatus",//状态检测
                "/api/gbox/image/imageUpload", //图片上传
                "/api/gbox/im/examine",
                "/api/gbox/im/saveInterceptRecord", //聊天拦截
                "/api/cloudMobile/getRongCloudToken", //融云get token
                "/api/cloudMobile/upholdNotice",
                "/api/cloudMobile/phoneDetails",
                "/api/forum/getChatroom",
                "/api/commonConfig/getNotice", //公告列表接口
                "/api/cloudMobile/config",
                "/api/cloudMobile/receiveTelriBexStatus",
            )
        )
    }

    /**
     * Control is on unless MMKV stores a value other than 1 for this flag.
     */
    init {
        if (MMKVUtils.getInt(
                "common_request_control_flag", 1
            ) == 1
        ) {
            FLAG_OPEN = true
            loadConfig(
                MMKVUtils.getString(
                    "common_request_control_config",
                    DEFAULT_CONFIG_JSON
                )!!
            )
        }
    }

    // 每个请求url segment最多能请求$MAX_TIMES次，见下注释

    @Keep
    class Request(
        var requestMap: HashMap<String, CopyOnWriteArrayList<Long>> = HashMap(),
        var MAX_TIMES: Int = 3, var DURATION_LIMIT: Long = 5000, var index: Int = 0
    )

    @Keep
    class Config(var config: List<ConfigItem>, var segments: String) {

        fun splitSegments(): List<String> {
            return segments.split(",")
        }

        @Keep
        class ConfigItem(
            var duration: Long,  // 在$duration毫秒内
            var max: Int     // 最多能请求$max次
        )
    }

    /**
     * Records the current call in every window. The first call to a path only creates its list and
     * is never checked against the max.
     */
    private fun cacheRequest(seg: String, url: HttpUrl) {
        try {
            val path = url.toUrl().path
            // Locking each window keeps the prune, add and size check for that window together
            // when calls run on several threads.
            requestList.forEach { request -> synchronized(request) {
                if (request.requestMap[path] != null) {
                    val urlList = request.requestMap[path]
                    // The iterator walks a snapshot of the CopyOnWriteArrayList, so removing
                    // entries during the loop is allowed.
                    urlList?.iterator()?.forEach {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - it > request.DURATION_LIMIT) {
                            //清理过期时间
                            urlList.remove(it)
                        }
                    }
                    BLog.w("添加 path:$path size>:${urlList?.size} max:${request.MAX_TIMES} threadId:${Thread.currentThread().id}")

                    //如果加上时间等于最大限制则开始限制$seg
                    urlList?.add(System.currentTimeMillis())
                    BLog.i("添加 path:$path size>:${urlList?.size} max:${request.MAX_TIMES} threadId:${Thread.currentThread().id}")
                    // With the default 5 s / 6 window, the sixth call to one path within 5 s makes
                    // the size 6 and triggers the limit.
                    if (urlList!!.size >= request.MAX_TIMES) {
                        BLog.e("触发限制：${seg} ${request.index} times:${urlList.size} max:${request.MAX_TIMES} threadId:${Thread.currentThread().id}")
                        // This timestamp is rewritten on every call that is over the max, even
                        // while already limited, so ongoing traffic extends the block.
                        limitList[seg] = System.currentTimeMillis()
                    }
                } else {
                    val urlList = CopyOnWriteArrayList<Long>()
                    urlList.add(System.currentTimeMillis())
                    request.requestMap[path] = urlList
                }
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only if the segment was marked within the last 30000 ms.
     */
    private fun isLimited(seg: String): Boolean {
        //时效性 结合保存时间来推算是否处于满载状态

        return limitList[seg] != null && System.currentTimeMillis() - limitList[seg]!! <= DURATION_OVER_TIME
    }

    /**
     * Falls back to the default JSON if parsing throws. Each config item becomes one window, and
     * empty segment names are dropped.
     */
    private fun loadConfig(configJson: String) {
        val request = let {
            try {
                Gson().fromJson(
                    configJson,
                    Config::class.java
                )
            } catch (e: Exception) {
                BLog.e("加载配置失败，使用默认配置 config:$configJson")
                e.printStackTrace()
                Gson().fromJson(
                    DEFAULT_CONFIG_JSON,
                    Config::class.java
                )
            }
        }
        request.config.forEach { item ->
            requestList.add(Request(MAX_TIMES = item.max, DURATION_LIMIT = item.duration))
        }
        request.splitSegments().forEach {
            if (it.isNotEmpty()) {
                controlList.add(it)
            }
        }
    }

    /**
     * Returns the first path segment found in controlList, or "" if none is. For example,
     * /api/user/info gives "user".
     */
    private fun parseSegment(segment: List<String>): String {
        segment.forEach {
            if (controlList.contains(it)) {
                return it
            }
        }
        return ""
    }

    /**
     * After a block has expired, clears any window list for this path that is still at or above
     * its max. Without this, the next call would trigger the limit again at once.
     */
    private fun unlimited(url: HttpUrl) {
        try {
            val path = url.toUrl().path
            requestList.forEach { request ->
                if (request.requestMap[path] != null) {
                    val urlList = request.requestMap[path]
                    BLog.d("url:${url.toUrl().path} size>${urlList?.size} max:${request.MAX_TIMES}")
                    // Elvis binds tighter than >=, so a missing list counts as size 0.
                    if (urlList?.size ?: 0 >= request.MAX_TIMES) {
                        urlList?.clear()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            if (!FLAG_OPEN) {
                return chain.proceed(request)
            }
            // isInit 请求不需要拦截
            if (!request.header("isInit").toBoolean()) {
                val parseSegment = parseSegment(request.url.pathSegments)
                if (parseSegment.isEmpty()) {
                    BLog.d("未识别：seg:$parseSegment url:${request.url.toUrl().path}")
                    return chain.proceed(request)
                }

                if (whiteList.contains(request.url.toUrl().path)) {
                    BLog.d("白名单放行：${request.url.toUrl().path}")
                    return chain.proceed(request)
                }

                // 是否会被限制
                val limited = isLimited(parseSegment)
                BLog.d("seg:$parseSegment limited:$limited")
                // 取消限制
                if (!limited) {
                    // Runs before cacheRequest so that a stale full list is emptied before the new
                    // timestamp is added.
                    unlimited(request.url)
                }

                // 缓存次数
                cacheRequest(parseSegment, request.url)

                // 被限制返回一条自定义响应信息
                if (limited) {
                    // Limited calls are still counted above, so blocked retries keep refreshing
                    // the limit.
                    val body = ResponseBody.create(
                        request.body?.contentType(),
                        "{\"msg\":\"请求过于频繁，请稍后再试！\",\"code\":-1001}"
                    )
                    // Uses HTTP 200 with a code -1001 body, so callers see a normal response
                    // rather than a network failure.
                    return Response.Builder()
                        .request(request).protocol(Protocol.HTTP_1_1)
                        .message("123").code(200).body(body).build()
                }
            }
        } catch (e: IOException) {
            // IOExceptions are passed on to the caller. Other errors are logged, and the call then
            // proceeds unthrottled.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.e(e.message)
        }
        return chain.proceed(request)
    }

}

/*
 * WXApi wraps the WeChat OpenSDK behind one lazily created IWXAPI instance, which every method
 * obtains through getWXAPI. It covers H5 and image sharing, login, launching the app and opening
 * customer service. Most sending paths first check that WeChat is installed, and a toast appears
 * when it is not. The share paths also register the app id beforehand. Each request is built as an
 * SDK Req object and handed to sendReq. Image and webpage H5 shares download a bitmap first and
 * report their result through a callback. getAccessToken turns the code from a login response into
 * a token over HTTP on an IO scope.
 */
package com.zx.box.common.api

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.common.R
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.CustomerUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ContactServiceDialog
import com.zx.net.init.util.ServerConfig
import org.json.JSONObject
import java.io.File
import java.net.URL

object WXApi {
    /**
     * Cached SDK instance, null until the first getWXAPI call and shared by every method
     * afterwards.
     */
    private var api: IWXAPI? = null

    /**
     * 分享H5
     * @param scene Int 要分享到朋友圈or好友 0朋友 1朋友圈
     */
    fun h5Share(
        context: Activity?,
        vo: JsInterface.H5ShareVo,
        scene: Int = SendMessageToWX.Req.WXSceneSession,
        callback: (Boolean) -> Unit = {}
    ) {
        // Each branch that completes returns early, so the trailing callback(false) runs only when
        // WeChat is missing or an exception is caught here.
        try {
            val wxApi = getWXAPI()
            //将应用的appId注册到微信
            wxApi.registerApp(BuildConfigHelper.wxAppId)
            //判断是否安装了微信
            if (wxApi.isWXAppInstalled) {
                // Text shares to the timeline go through the SDK. Every other scene, including
                // friends, opens WeChat's own share screen through an intent instead.
                if (vo.shareType == JsInterface.ShareType.TEXT.type) {
                    if (scene == SendMessageToWX.Req.WXSceneTimeline) {
                        // 初始化一个WXTextObject对象，填写分享的文本内容
                        val textObject = WXTextObject()
                        textObject.text = vo.shareContent
                        // 用WXTextObject对象初始化一个WXMediaMessage对象
                        val msg = WXMediaMessage()
                        msg.mediaObject = textObject
                        msg.description = vo.shareContent
                        // 构造一个Req
                        val req = SendMessageToWX.Req()
                        // The transaction id is the current time in milliseconds, so two requests
                        // built in the same millisecond get the same id.
                        req.transaction = System.currentTimeMillis().toString()
                        req.message = msg
                        req.scene = scene
                        // 调用api接口，发送数据到微信
                        wxApi.sendReq(req)
                        callback.invoke(true)
                        return
                    } else {
                        //打开文本
                        callback.invoke(shareWechatFriend(context, vo.shareContent ?: ""))
                        return
                    }
                } else if (vo.shareType == JsInterface.ShareType.IMAGE.type) {
                    // This runs after BitmapUtil.getWebBitmap finishes and ignores the url
                    // argument. A null or recycled bitmap reports false instead of sending.
                    val shareImageCallback: (bitmap: Bitmap?, url: String) -> Unit =
                        { bitmap, _ ->
                            if (bitmap != null && !bitmap.isRecycled) {
                                // 初始化一个WXImageObject对象
                                val imageObject = WXImageObject(bitmap)
                                // 用WXImageObject对象初始化一个WXMediaMessage对象
                                val msg = WXMediaMessage()
                                msg.mediaObject = imageObject
                                // 构造一个Req
                                val req = SendMessageToWX.Req()
                                req.transaction = System.currentTimeMillis().toString()
                                req.message = msg
                                req.scene = scene
                                // 调用api接口，发送数据到微信
                                wxApi.sendReq(req)
                                callback.invoke(true)
                            } else {
                                callback.invoke(false)
                            }
                        }
                    // 图片
                    BitmapUtil.getWebBitmap(vo.shareContent, shareImageCallback)
                    // Returning here skips the trailing callback(false), because the real result
                    // arrives later through shareImageCallback.
                    return
                } else {
                    //网页分享
                    val shareWebCallback: (bitmap: Bitmap?, url: String) -> Unit =
                        { bitmap, _ ->
                            bitmap?.also {
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = vo.shareUrl
                                val msg = WXMediaMessage(webpage)
                                msg.title = vo.shareTitle
                                msg.description = vo.shareDescription
                                // 设置缩略图
                                msg.setThumbImage(bitmap)
                                //构建一个Req
                                val req = SendMessageToWX.Req()
                                req.transaction = System.currentTimeMillis().toString()
                                req.message = msg
                                req.scene = scene
                                wxApi.sendReq(req)
                                callback.invoke(true)
                            } ?: callback.invoke(false)
                        }
                    // 网页分享
                    BitmapUtil.getWebBitmap(vo.shareWebThumbUrl, shareWebCallback)
                    return
                }
            } else {
                // The toast is shown with a null context argument. The method then falls through
                // to callback(false).
                ToastUtil.toastWithLongTime(null, R.string.not_installed_wx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback.invoke(false)
    }

    /**
     * Locks on the app id string so concurrent first calls create only one instance. api!! cannot
     * be null here, since it was assigned under the same lock.
     */
    fun getWXAPI(): IWXAPI =
        synchronized(BuildConfigHelper.wxAppId) {
            if (api == null)
                api = WXAPIFactory.createWXAPI(
                    AppCore.application(),
                    BuildConfigHelper.wxAppId
                )
            api!!
        }

    /**
     * The code comes from a SendAuth response. scopeIo keeps the blocking readText off the
     * caller's thread, so the callback runs on that IO scope. Missing keys yield empty strings
     * through optString, and any failure yields ("", "").
     */
    fun getAccessToken(code: String, callback: ((String, String) -> Unit)) {
        val url =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=${BuildConfigHelper.wxAppId}" +
                    "&secret=${BuildConfigHelper.wxAppSecret}&code=$code" +
                    "&grant_type=authorization_code"
        scopeIo {
            try {
                val json = JSONObject(URL(url).readText())
                callback.invoke(json.optString("access_token"), json.optString("openid"))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke("", "")
            }
        }
    }

    /**
     * 验证接口返回是否成功
     *@param body
     * <--    {"errcode": 40048,"errmsg":"invalid url domain"}
     */
    internal fun validateSuccess(body: String): Boolean =
        (body.contains("errmsg") && body.contains("\"ok\"")) ||
                (!body.contains("errcode") && !body.contains("errmsg"))

    /**
     * Besides registering the app id, the first call here also creates the shared instance.
     */
    fun init() {
        // 将应用的appId注册到微信
        getWXAPI().registerApp(BuildConfigHelper.wxAppId)
    }

    /**
     * 此URl为打开企业的在线客服地址(https://work.weixin.qq.com/kfid/xxxx)
     */
    fun isWXCustomerService(url: String) = url.contains("work.weixin.qq.com/kfid")

    /**
     * Nothing is launched when WeChat is not installed. Any failure to start the activity is only
     * printed.
     */
    fun launchWx(context: Context) {
        val wxApi = getWXAPI()
        // 判断是否安装了微信
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.toastWithLongTime(null, R.string.not_installed_wx)
            return
        }

        try {
            context.startActivity(
                Intent(Intent.ACTION_MAIN).apply {
                    // Targets WeChat's launcher activity explicitly. NEW_TASK lets a non-Activity
                    // context start it.
                    component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only sends the auth request and returns nothing. The code from the response is what
     * getAccessToken expects.
     */
    fun loginWX() {
        val wxApi = getWXAPI()
        // 判断是否安装了微信
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.toastWithLongTime(null, R.string.not_installed_wx)
            return
        }

        val req = SendAuth.Req()
        // The state value is echoed back in the auth response, so the receiver can match the reply
        // to this request.
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat"
        wxApi.sendReq(req)
    }

    /**
     * 打开微信客服
     */
    fun openWxServiceChat(
        activity: Activity?,
        block: (() -> Unit)? = null,
        blockFail: (() -> Unit)? = null
    ) {
        // A flag of 1 uses the server-provided customer service address. Any other value goes
        // through the SDK's customer service chat.
        if (ServerConfig.initVo.customerServicesFlag == 1) {
            CustomerUtils.getCustomerUrl {
                // A null result or empty URL falls back to a fixed web page opened in the app's
                // web view.
                if (it == null || it.url.isEmpty()) {
                    RouterHelper.Common.jump2WebView(
                        "在线客服",
                        "https://livechat.example/wap/chat.html?game_id=824",
                        false
                    )
                } else {
                    // Type 1 opens through JumpUtils, type 2 in an external browser and type 3 in
                    // the in-app web view. Any other type does nothing.
                    when (it.type) {
                        1 -> JumpUtils.openWxKeFu(it.url)
                        2 -> WebViewUtils.openBrowser(AppCore.context(), it.url, "在线客服")
                        3 -> RouterHelper.Common.jump2WebView(
                            "在线客服", it.url, false
                        )
                    }
                }
            }
        } else {
            val wxApi = getWXAPI()
            // 判断是否安装了微信且微信版本支持打开客服
            if (!wxApi.isWXAppInstalled || wxApi.wxAppSupportAPI < 671090490) {
                // blockFail?.invoke() is null only when blockFail is null, so the dialog is shown
                // only when no failure handler was given. The dialog also needs an
                // AppCompatActivity, and its positive button runs block.
                blockFail?.invoke() ?: activity?.let {
                    (it as? AppCompatActivity)?.supportFragmentManager?.let { manager ->
                        ContactServiceDialog.show(
                            manager,
                            object : BaseDialog.OnClickListener {
                                override fun onPositiveClick() {
                                    block?.invoke()
                                }

                                override fun onLoading(loading: Boolean, hint: String?) {
                                }

                                override fun onNegativeClick() {
                                }

                            })
                    }
                }
                return
            }

            // The chat is addressed by corp id and customer service URL. block runs right after
            // the request is handed over, not after the chat opens.
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID"
            wxApi.sendReq(req)
            block?.invoke()
        }
    }

    /**
     * 通用分享
     * @param data Any 可以为文件路径(String)，文件(File),图片(Bitmap)
     * @param scene Int
     *      WXSceneSession = 0; 微信好友
     *      WXSceneTimeLine = 1; 朋友圈
     *      WXSceneFavorite = 2; 收藏
     */
    fun share(context: Context?, data: Any?, scene: Int = SendMessageToWX.Req.WXSceneSession):Boolean {
        // A null data value returns false before the SDK is touched.
        try {
            data ?: return false
            val wxApi = getWXAPI()
            wxApi.registerApp(BuildConfigHelper.wxAppId)
            //判断是否安装了微信
            if (wxApi.isWXAppInstalled) {
                // The image travels either as raw bytes for a Bitmap or as a path from
                // UriUtils.getFileUri for a File. A String is treated as a file path.
                val wxImageObject = WXImageObject()
                when (data) {
                    is Bitmap -> wxImageObject.imageData = BitmapUtil.bitmapToBytes(data, false)
                    is File -> wxImageObject.imagePath = UriUtils.getFileUri(data)
                    is String -> wxImageObject.imagePath =
                        UriUtils.getFileUri(File(data))
                }

                val msg = WXMediaMessage()
                msg.mediaObject = wxImageObject

                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = scene
                wxApi.sendReq(req)
                // True means the request was given to the SDK, not that the user finished sharing.
                return true
            } else {
                ToastUtil.toastWithLongTime(null, R.string.not_installed_wx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 微信好友分享弹框
     */
    fun shareWechatFriend(context: Activity?, content: String): Boolean {
        // Returns false only when building or starting the intent throws, for example when the
        // share screen cannot be found.
        return try {
            val intent = Intent()
            // Sends straight to WeChat's share activity rather than showing the system chooser.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            intent.component = cmp
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.putExtra("box_description", content)
            // NEW_TASK lets the share screen start in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


}

/*
 * Exposes app actions to the page shown in WebViewActivity through methods marked
 * @JavascriptInterface. The activity is held only through a weak reference, so each action checks
 * that it still exists and does nothing otherwise. On creation the class subscribes to two login
 * events and reloads the page URL built from the activity id whenever either event reports true.
 * The page can open a QR-code share dialog, share a base64 image written to a temporary PNG file,
 * open the keep-alive setting page, or reset the title bar after logging in.
 */
package com.zx.box.common.interface_

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.resetView
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.share.AdBannerHelper
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.UrlBuilder
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * 网页与app交互
 */
@Keep
class JsInterface(activity: WebViewActivity) {

    /**
     * Kept so that a second share request is ignored while the dialog from the first is still
     * showing.
     */
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    private val activityReference: WeakReference<WebViewActivity> = WeakReference(activity)

    /**
     * 刷新URL
     */
    private fun reLoadUrl() {
        // Both the id lookup and the load go through the weak reference, so nothing is reloaded
        // once the activity is gone.
        val activityId = activityReference.get()?.getActivityId()
        val url = UrlBuilder.build(activityId)
        BLog.log(url)
        activityReference.get()?.loadUrl(url)
    }

    /**
     * 登录app后刷新url
     */
    init {
        // The activity is passed as the owner of both subscriptions.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(activity) { login ->
                if (login) {
                    reLoadUrl()
                }
            }
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(activity) { login ->
                if (login) {
                    reLoadUrl()
                }
            }
    }


    /**
     * web端调用该方法，显示分享对话框
     */
    @JavascriptInterface
    @Keep
    fun share(activityId: Long, banner: String, qrcodeUrl: String) {
        BLog.log("share->activityId=$activityId,banner=$banner,qrcodeUrl=$qrcodeUrl")
        showShareAutoImgDialog(banner, qrcodeUrl, activityId)
    }

    /**
     * 显示分享二维码对话框
     */
    @Synchronized
    fun showShareAutoImgDialog(url: String?, qrUrl: String?, activityId: Long) {
        // A null banner URL shows nothing, and a dialog that is already open blocks a new one.
        if (url == null) return
        if (mShareAutoImgDialog?.isShowing == true) return
        PermissionUtil.checkPermission(activityReference.get()) {
            // Created only after the permission check passes, and shown only if the activity and
            // its fragment manager are still available.
            mShareAutoImgDialog = ShareAutoImgDialog.newInstance(url, qrUrl, 3, activityId)
            mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
                override fun onShare(content: String?) {
                }
            })
            activityReference.get()?.supportFragmentManager?.let {
                mShareAutoImgDialog?.show(
                    it
                )
            }
        }
    }

    /**
     * 跳转设置页保持后台运行
     */
    @JavascriptInterface
    @Keep
    fun toSettingHang() {
        // JavaScript calls arrive on a WebView thread rather than the main thread, so the work is
        // handed to ScopeUtil.launch instead of running inline.
        ScopeUtil.launch {
            BLog.log("toSettingHang")

            // 埋点
            with(BuryPointUtils) { reportBuryPoint("C01", "C0127") }

            // 触发系统设置
            RouterHelper.Mine.jump2SettingHang()
        }
    }

    /**
     * web端调用该方法，分享base64图片
     */
    @JavascriptInterface
    @Keep
    fun share(json: String) {
        PermissionUtil.checkPermission(activityReference.get()) {
            BLog.log("share->json=$json")
            // A malformed JSON string or a missing "imgBase64" key throws JSONException here,
            // before any file is created.
            val jsonObject = JSONObject(json)
            jsonObject.getString("content")
            val base64 = jsonObject.getString("imgBase64").replace(" ", "")
            // This strips the data-URI prefix, so "data:image/png;base64,AAAA" keeps "AAAA".
            // Without "base64," the whole text is kept as the image data.
            val bitmapStr = base64.substringAfter("base64,")
            // The first block returns the written file or null, and the second block receives that
            // value and shares only a non-null file.
            ScopeUtil.launchIO({
                val file = LocalPathUtil.getTempShareFile()
                file.parentFile?.mkdirs()
                val bos = BufferedOutputStream(FileOutputStream(file))
                // A decode failure is logged. finally still closes the stream, and the file is
                // handed to shareImage only when the image was written.
                var saved = false
                try {
                    val bitmap = BitmapUtil.base64ToBitmap(bitmapStr)
                    saved = bitmap?.compress(Bitmap.CompressFormat.PNG, 100, bos) == true
                } catch (e: Exception) {
                    BLog.logError("base64转图片失败1:" + e.message)
                } finally {
                    bos.flush()
                    bos.close()
                }
                if (saved) file else null
            }, {
                it?.let { shareFile -> AdBannerHelper.shareImage(activityReference.get(), shareFile) }
            })
        }
    }

    /**
     * web端调用登录，重置标题栏
     */
    @JavascriptInterface
    @Keep
    fun login() {
        BLog.log("login")
        ScopeUtil.launch {
            // Does nothing if the activity is gone or if its binding or tbNav is null.
            activityReference.get()?.mBinding?.tbNav?.apply {
                resetView(this)
            }
        }

    }

    /**
     * 网页发起的分享内容 (WXApi.h5Share): shareType 取 ShareType 的 type
     */
    @Keep
    class H5ShareVo(
        var shareType: Int = ShareType.WEB.type,
        var shareContent: String? = null,
        var shareUrl: String? = null,
        var shareTitle: String? = null,
        var shareDescription: String? = null,
        var shareWebThumbUrl: String? = null
    )

    /**
     * 网页分享的类型: 文本、图片、网页
     */
    enum class ShareType(val type: Int) {
        /**
         * shareType stores these numeric values, so a number is matched to a type through type;
         * e.g. 3 maps to WEB, which is also the default in H5ShareVo.
         */
        TEXT(1),
        IMAGE(2),
        WEB(3)
    }
}

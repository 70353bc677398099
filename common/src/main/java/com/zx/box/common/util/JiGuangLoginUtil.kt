/*
 * Drives the JVerification one-tap login flow: login initialises the SDK when needed, builds the
 * auth page through setUi, then starts loginAuth. The result code either hands the token to the
 * app's LoginService or goes straight to the caller's block as (isSuccess, autoSwitchAccount). The
 * page is customised with otherNumberView, inflated once and kept in this object, plus a
 * third-party row inflated anew each time; their click handlers route to other-number, QQ, WeChat
 * or account login. The shared isChecked flag mirrors the privacy checkbox: setUi resets it,
 * checkbox listeners and the confirm dialog set it, and buttons read it to choose between logging
 * in and asking for agreement. Page events find SDK-drawn views by walking the view tree, and
 * dismiss closes whichever auth activity is current.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources

import cn.jiguang.verifysdk.CtLoginActivity
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.login.LoginTypeHolder
import com.zx.box.common.service.LoginService
import com.zx.box.common.widget.GradientTextView
import com.zx.box.common.widget.dialog.ConfirmAppDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter

/**
 * 极光一键登录
 */
@SuppressLint("StaticFieldLeak")
object JiGuangLoginUtil {

    /**
     * Mirrors the agreement checkbox across the SDK page and the custom views. setUi resets it to
     * false before each page is built, while checkbox listeners and the confirm dialog's positive
     * button set it. The login routes receive it so the choice carries over.
     */
    var isChecked = false //是否同意协议

    /**
     * Inflated once in init and reused on every auth page; setUi detaches it from any earlier
     * parent before it is added again, because a view can have only one parent.
     */
    private lateinit var otherNumberView: View //其他号码登录布局
    /**
     * Full-width, wrap-content params that setUi reapplies to otherNumberView each time it is
     * re-added.
     */
    private val otherNumberViewParams = RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    init {
        // Inflated with a null root, so the layout's root params are not kept; setUi assigns
        // otherNumberViewParams instead.
        otherNumberView = LayoutInflater.from(AppCore.context()).inflate(R.layout.other_number_view, null, false)
    }

    /**
     * Starts one-tap login, and block receives (isSuccess, autoSwitchAccount). If
     * checkVerifyEnable is false, block gets (false, false) at once and no page opens. Otherwise
     * the custom UI and page listener are registered before loginAuth is called.
     */
    fun login(block: (Boolean, Boolean) -> Any) {
        BLog.d("一键登录  初始化=${JVerificationInterface.isInitSuccess()}")
        // Initialises the SDK lazily when no earlier init has succeeded, and always before
        // checkVerifyEnable is queried.
        if (!JVerificationInterface.isInitSuccess()) JVerificationInterface.init(AppCore.context())
        if (JVerificationInterface.checkVerifyEnable(AppCore.context())) {
            val loginSettings = LoginSettings()
            // Auto-finish is off, so the dismiss calls in the result handler and the button
            // listeners close the page.
            loginSettings.isAutoFinish = false
            // 10 * 1000 = 10000, ten seconds when read in milliseconds.
            loginSettings.timeout = 10 * 1000
            // Runs on every page event. What it does depends mainly on which auth activity is
            // current; the event code matters only in the fallback branch.
            loginSettings.setAuthPageEventListener(object : AuthPageEventListener() {
                override fun onEvent(eventCode: Int, msg: String?) {
                    BLog.d("极光一键登录 $eventCode $msg")

                    // Only a CtLoginActivity page gets the view-tree patching below; any other
                    // activity falls through to the eventCode check.
                    val loginActivity = BoxActivityManager.getCurrentCLoginActivity()
                    if (loginActivity is CtLoginActivity) {
                        // Leaves onEvent early when the layout has no cl_parent, so none of the
                        // patching runs.
                        val parentView = loginActivity.findViewById<View>(R.id.cl_parent) ?: return
                        // Sets the SDK's checkbox from isChecked and links the two, so a tick made
                        // earlier in the flow is kept.
                        autoClickCheckBox(parentView) {}
                        // Restyles the container of the masked-number TextView through
                        // initOtherNumberView.
                        findNumberView(parentView) { parent, _ ->
                            initOtherNumberView(parent)
                        }
                        // The login label's container gets a click listener that dispatches a
                        // synthetic tap to parentView at tv_login_number's x and y plus 10. For
                        // example, x = 30 taps at 40. If the view is missing, the tap lands at
                        // (10, 10).
                        findOneLoginView(parentView) { view ->
                            view.setOnClickListener {
                                simulateTouchEvent(parentView, (loginActivity.findViewById<TextView>(R.id.tv_login_number)?.x ?: 0f) + 10, (loginActivity.findViewById<TextView>(R.id.tv_login_number)?.y ?: 0f) + 10)
                            }
                        }
                    } else if (eventCode == 4) {
                        // For event code 4 on a page other than CtLoginActivity, the checkbox
                        // inside otherNumberView takes the value of isChecked and then stays in
                        // sync with it.
                        findCheckBox(otherNumberView) { view ->
                            (view as CheckBox).isChecked = isChecked
                            view.setOnCheckedChangeListener { _, checked ->
                                isChecked = checked
                            }
                        }
                    }
                }
            })
            // Registers the custom UI config before loginAuth opens the page.
            setUi()
            // Only content is read from the callback; operator and jsonObject are ignored.
            JVerificationInterface.loginAuth(AppCore.context(), loginSettings) { code, content, operator, jsonObject ->
                BLog.d("一键登录  code=$code")
                when (code) {
                    // Code 6000 passes content to appServerLogin, whose outcome decides the block
                    // call; the page is not dismissed here.
                    6000 -> {
                        appServerLogin(content, block)
                    }
                    // Code 6002 reports (false, true) and leaves the page open.
                    6002 -> block.invoke(false, true)
                    // Code 6004 leads to no callback, so the caller is not told anything for it.
                    6004 -> {}
                    else -> {
                        // Any other code reports (false, false) and closes the page.
                        block.invoke(false, false)
                        dismiss()
                    }
                }
            }
        } else block.invoke(false, false)
    }

    /**
     * Sends content to the LoginService resolved from the router. Success maps to (true, false),
     * and any failure maps to (false, false) whatever its code. If the route does not resolve to a
     * LoginService, the as? cast yields null and block is never called.
     */
    private fun appServerLogin(content: String, block: (isSuccess: Boolean, autoSwitchAccount: Boolean) -> Any) {
        (BoxRouter.navigation("/login_module/service/login") as? LoginService)?.login(content, object : LoginService.LoginListener {
            override fun onSuccess() {
                block.invoke(true, false)
            }

            override fun onFailure(code: Int?, error: String?) {
                block.invoke(false, false)
            }
        })
    }

    private fun setUi() {
        // Each new page starts unticked, so agreement from an earlier page is not carried over.
        isChecked = false
        GradientTextView(AppCore.context()).run {
            text = ResourceUtils.getString(R.string.common_login_other)
            gravity = Gravity.CENTER
            textSize = 14f
            layoutParams = RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                topMargin = DensityUtil.dp2pxInt(AppCore.context(), 400f)
            }
            setTextColor(ResourceUtils.getColor(R.color.cl_main_color))

            (otherNumberView.parent as? ViewGroup)?.removeView(otherNumberView)
            // The line above detached the shared instance from its previous page, because it is
            // added to the config again below; its params are restored here.
            otherNumberView.layoutParams = otherNumberViewParams
            //其他号码登录
            otherNumberView.findViewById<LinearLayout?>(R.id.btn_exchange_number)?.setOnClickListener {
                // Other-number button: reports P04/P0405, opens regular login with the current
                // agreement state, then resets isChecked and closes the auth page.
                with(BuryPointUtils) { this@JiGuangLoginUtil.reportBuryPoint("P04", "P0405") }
                RouterHelper.Login.jump2Login(isChecked)
                // The reset comes after the route call, which has already received the value.
                isChecked = false
                dismiss()
            }

            // Inflated fresh on every setUi call, unlike otherNumberView.
            val thirdPartyLoginView = LayoutInflater.from(AppCore.context()).inflate(R.layout.third_party_login, null, false)
            //设置第三方登录按钮显示
            val holder = LoginTypeHolder
            // LoginTypeHolder updates each tip image, selected by index 1 to 3.
            holder.freshUi(thirdPartyLoginView.findViewById<ImageView>(R.id.iv_tips1), 1)
            holder.freshUi(thirdPartyLoginView.findViewById<ImageView>(R.id.iv_tips2), 2)
            holder.freshUi(thirdPartyLoginView.findViewById<ImageView>(R.id.iv_tips3), 3)
            //QQ登录
            thirdPartyLoginView.findViewById<LinearLayout>(R.id.btn_login_qq)
                    .run {
                        // QQ requires agreement. When it is ticked, login starts only if the
                        // current activity is a BaseActivity with a non-null QQ listener, and only
                        // then is the page dismissed. When it is unticked, the confirm dialog
                        // opens with type 1.
                        setOnClickListener {
                            if (isChecked) {
                                with(BuryPointUtils) { this@JiGuangLoginUtil.reportBuryPoint("P04", "P0409") }
                                BoxActivityManager.currentActivity?.let { activity ->
                                    if (activity is BaseActivity<*>) {
                                        activity.getQQLoginListener()?.let { listener ->
                                            QQApi.loginQQ(activity, listener)
                                            dismiss()
                                        }
                                    }
                                }
                            }
                            else showSecondConfirmDialog(1)
                        }
                    }
            //微信登录
            thirdPartyLoginView.findViewById<LinearLayout>(R.id.btn_login_wx).run {
                // WeChat: when ticked, loginWX runs without closing the page; when unticked, the
                // dialog opens with type 2.
                setOnClickListener {
                    if (isChecked) {
                        with(BuryPointUtils) { this@JiGuangLoginUtil.reportBuryPoint("P04", "P0408") }
                        WXApi.loginWX()
                    }
                    else showSecondConfirmDialog(2)
                }
            }
            //账号登录
            thirdPartyLoginView.findViewById<LinearLayout>(R.id.btn_login_box).run {
                // Account login skips the agreement check; it passes isChecked to the route and
                // closes the page.
                setOnClickListener {
                    with(BuryPointUtils) { this@JiGuangLoginUtil.reportBuryPoint("P04", "P0410") }
                    RouterHelper.Login.jump2AccountLogin(isChecked)
                    dismiss()
                }
            }
            // Centred horizontally and placed 120 dp above the bottom of the page.
            val layoutParam = RelativeLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = DensityUtil.dp2pxInt(AppCore.context(), 120f)
            }
            thirdPartyLoginView.layoutParams = layoutParam

            // Back button for the privacy page's nav bar, passed in through
            // setPrivacyNavReturnBtn.
            val returnBtn = ImageView(AppCore.context())
            returnBtn.setImageResource(R.drawable.ic_login_back)

            // Two agreement entries for the privacy line, each with a name, a URL and trailing
            // joining text.
            val list = arrayListOf(
                    PrivacyBean(ResourceUtils.getString(R.string.fast_login_privacy_agreement), "https://api.example/protocol/info/116", " 和"),
                    PrivacyBean(ResourceUtils.getString(R.string.fast_login_privacy), "https://api.example/protocol/info/150", "")
            )
            // Image paths are given as resource names rather than ids. MToast replaces the SDK's
            // hint toast, and both custom views are added with empty click callbacks.
            val uiConfig = JVerifyUIConfig.Builder()
                    //logo
                    .setLogoImgPath("app_ic_launcher")
                    .setStatusBarColorWithNav(true)
                    .setStatusBarDarkMode(true)
                    .setNavReturnImgPath("ic_login_back")
                    .setNavText("")
                    .setNavColor(ResourceUtils.getColor(R.color.cl_white))
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setNumberColor(ResourceUtils.getColor(R.color.cl_141418))
                    .setNumberSize(0)
                    .setSloganTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
                    .setSloganTextSize(12)
                    .setSloganOffsetY(236)
                    .setLogBtnWidth(291)
                    .setLogBtnHeight(48)
                    .setLogBtnImgPath("login_bg_fast_login")
                    .setLogBtnTextColor(ResourceUtils.getColor(R.color.cl_white))
                    .setLogBtnTextSize(14)
                    .setLogBtnOffsetY(328)
                    .setAppPrivacyColor(ResourceUtils.getColor(R.color.cl_98989E), ResourceUtils.getColor(R.color.cl_app_privacy))
                    .setPrivacyText(ResourceUtils.getString(R.string.fast_login_pricvacy_hint), ResourceUtils.getString(R.string.fast_login_pricacy_login))
                    .setPrivacyTextSize(12)
                    .setPrivacyNameAndUrlBeanList(list)
                    .setPrivacyTextCenterGravity(true)
                    .setPrivacyCheckboxInCenter(false)
                    .setPrivacyStatusBarColorWithNav(true)
                    .setPrivacyStatusBarDarkMode(true)
                    .setPrivacyNavTitleTextColor(ResourceUtils.getColor(R.color.cl_141418))
                    .setPrivacyNavTitleTextBold(true)
                    .setPrivacyNavColor(ResourceUtils.getColor(R.color.cl_white))
                    .setPrivacyNavReturnBtn(returnBtn)
                    .setPrivacyCheckboxSize(40)
                    .setUncheckedImgPath("radio_button_uncheck_one_login")
                    .setCheckedImgPath("radio_button_checked_one_login")
                    .setPrivacyOffsetX(50)
                    .enableHintToast(true, MToast(AppCore.context()))
                    .addCustomView(thirdPartyLoginView, false) { _, _ -> }
                    .addCustomView(otherNumberView, false) { _, _ -> }
                    .build()

            // Applied to the SDK on every login call, so each page uses the config built just now.
            JVerificationInterface.setCustomUIWithConfig(uiConfig)
        }
    }

    /**
     * Toast subclass passed to enableHintToast. Its show displays no toast; it opens the confirm
     * dialog with type 0, whose positive button only ticks agreement.
     */
    class MToast(context: Context?) : Toast(context) {
        override fun show() {
            showSecondConfirmDialog(0)
        }
    }

    /**
     * Restyles the container found by findNumberView: sets a background drawable and turns the
     * three number TextViews white, skipping any that are missing. The work is wrapped in scope.
     */
    internal fun initOtherNumberView(otherNumberView: View) {
        scope {
            otherNumberView.background = AppCompatResources.getDrawable(AppCore.context(), R.drawable.bg_80252528_8)
            otherNumberView.findViewById<TextView>(R.id.tv_login_number)?.setTextColor(ResourceUtils.getColor(R.color.cl_white))
            otherNumberView.findViewById<TextView>(R.id.tv_login_number_phone)?.setTextColor(ResourceUtils.getColor(R.color.cl_white))
            otherNumberView.findViewById<TextView>(R.id.tv_login_number_slogan)?.setTextColor(ResourceUtils.getColor(R.color.cl_white))
        }
    }

    /**
     * Sets the first CheckBox found from isChecked, calls finishCallback, and then attaches the
     * listener. Because the listener comes last, the initial assignment is not echoed through it.
     */
    private fun autoClickCheckBox(view: View, finishCallback: () -> Unit) {
        findCheckBox(view) { checkBox ->
            checkBox as CheckBox
            checkBox.isChecked = isChecked
            finishCallback.invoke()
            checkBox.setOnCheckedChangeListener { _, checked ->
                isChecked = checked
            }
        }
    }

    /**
     * Depth-first search for a CheckBox. A match ends the loop only at its own level. A match
     * inside a nested group does not stop the outer loop, so later siblings are still searched and
     * the callback can run more than once.
     */
    private fun findCheckBox(view: View, callback: (View) -> Unit) {
        (view as? ViewGroup)?.run {
            for (i in 0 until childCount) {
                getChildAt(i).let { node ->
                    if (node is CheckBox) {
                        callback.invoke(node)
                        return
                    } else if (node is ViewGroup) {
                        findCheckBox(node, callback)
                    }
                }
            }
        }
    }

    /**
     * Same walk as findCheckBox, matching a TextView whose text equals the fixed one-tap label;
     * the callback gets that TextView's parent.
     */
    private fun findOneLoginView(view: View, callback: (View) -> Unit) {
        (view as? ViewGroup)?.run {
            for (i in 0 until childCount) {
                getChildAt(i).let { node ->
                    if (node is TextView && node.text == "本机号码一键登录") {
                        callback.invoke(node.parent as View)
                        return
                    } else if (node is ViewGroup) {
                        findOneLoginView(node, callback)
                    }
                }
            }
        }
    }

    /**
     * Matches a masked number such as 138****0000: text starting with 1 and containing ****. The
     * callback gets the node's parent and the node itself.
     */
    private fun findNumberView(view: View, callback: (parent: ViewGroup, view: View) -> Unit) {
        (view as? ViewGroup)?.run {
            for (i in 0 until childCount) {
                getChildAt(i).let { node ->
                    if (node is TextView && node.text.startsWith("1") && node.text.contains("****")) {
                        callback.invoke((node.parent as ViewGroup), node)
                        return
                    } else if (node is ViewGroup) {
                        findNumberView(node, callback)
                    }
                }
            }
        }
    }

    /**
     * Agreement prompt shown on the current login activity; nothing happens if none is current.
     * The type decides the positive action: 1 for QQ, 2 for WeChat, and anything else only ticks
     * agreement.
     */
    private fun showSecondConfirmDialog(type: Int) {
        BoxActivityManager.getCurrentCLoginActivity()?.let {
            val dialog = ConfirmAppDialog(it)
            dialog.setTitle(ResourceUtils.getString(R.string.common_login_launch_agreement_title))
                    .setContent(ResourceUtils.getString(R.string.common_login_second_confirm_content, "https://api.example/protocol/info/116", "https://api.example/protocol/info/150"))
                    .setPositive(ResourceUtils.getString(R.string.common_login_second_confirm_agree_and_login))
                    .setNegative(ResourceUtils.getString(R.string.common_login_second_confirm_back))
                    .setAutoDismiss(true)
                    .setOnClickListener(object : ConfirmAppDialog.OnClickListener {
                        // Back leaves the state untouched, and autoDismiss closes the dialog.
                        override fun onNegativeClick() {
                        }

                        override fun onPositiveClick() = when (type) {
                            // Ticks agreement and closes the auth page, then starts QQ login if
                            // the current activity offers a listener.
                            1 -> {
                                isChecked = true
                                dismiss()
                                BoxActivityManager.currentActivity?.let { activity ->
                                    if (activity is BaseActivity<*>) {
                                        activity.getQQLoginListener()?.let { listener -> QQApi.loginQQ(activity, listener) }
                                    }
                                }
                                dialog.dismiss()
                            }
                            // Ticks agreement, closes the auth page and starts WeChat login.
                            2 -> {
                                isChecked = true
                                dismiss()
                                WXApi.loginWX()
                                dialog.dismiss()
                            }
                            else -> {
                                // Type 0, from MToast, only ticks agreement and closes the dialog;
                                // the auth page stays open for another tap.
                                isChecked = true
                                dialog.dismiss()
                            }
                        }
                    })
                    .show()
        }
    }

    /**
     * Dispatches a DOWN and then an UP at (x, y) in the view's coordinates. The UP is stamped 100
     * ms after the DOWN, so the pair reads as a tap.
     */
    internal fun simulateTouchEvent(view: View, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis() + 100
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(downTime + 100, eventTime + 100, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Closes the current auth page unless it is already destroyed. A CtLoginActivity is closed
     * through the SDK's dismiss call and a GenLoginAuthActivity is finished directly; other
     * activities are left alone.
     */
    fun dismiss() {
        BoxActivityManager.getCurrentCLoginActivity()?.let { activity ->
            if (!activity.isDestroyed) {
                if (BoxActivityManager.getCurrentCLoginActivity() is CtLoginActivity) JVerificationInterface.dismissLoginAuthActivity()
                else if (BoxActivityManager.getCurrentCLoginActivity() is GenLoginAuthActivity) BoxActivityManager.getCurrentCLoginActivity()?.finish()
            }
        }
    }
}

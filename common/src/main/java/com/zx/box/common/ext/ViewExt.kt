/*
 * Extension helpers for views: visibility toggles that return the view, click guards, fade, scale,
 * size and translate animations, a login gate and a lookup of a lifecycle owner. The login path
 * from View.checkLogin runs through requestPermission, which may ask for READ_PHONE_STATE (at most
 * once per two days, tracked by an MMKV timestamp), and ends in interceptor. interceptor succeeds
 * at once when a cached token exists, otherwise tries one-tap login, and otherwise opens the login
 * page and waits for the next LOGIN_EVENT. Activity.checkLogin skips the permission step.
 * Permission tips are shown and hidden only by posting to the event bus.
 */
package com.zx.box.common.ext

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.bean.PermissionTipVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.log.BLog

import kotlinx.coroutines.delay


/**
 * True only for VISIBLE; INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Returns the receiver so calls can be chained.
 */
fun View.show(): View {
    visibility = View.VISIBLE
    return this
}

/**
 * The cast to T is unchecked, so a T that does not match the view's real class fails at the
 * caller's use of the result, not here.
 */
fun <T : View?> View.showAsRealType(): T {
    visibility = View.VISIBLE
    return this as T
}

/**
 * GONE frees the layout space, unlike inVisible, which keeps it.
 */
fun View.hide(): View {
    visibility = View.GONE
    return this
}

fun <T : View?> View.hideAsRealType(): T {
    visibility = View.GONE
    return this as T
}

fun View.inVisible(): View {
    visibility = View.INVISIBLE
    return this
}

fun <T : View?> View.inVisiableAsRealType(): T {
    visibility = View.INVISIBLE
    return this as T
}

/**
 * A false condition maps to GONE, not INVISIBLE.
 */
fun View.showIf(condition: Boolean): View {
    return if (condition) { this.show() } else { this.hide() }
}

fun <T : View?> View.showIfAsRealType(condition: Boolean): T {
    return (if (condition) { this.show() } else { this.hide() }) as T
}

/**
 * Disables the view only while onClick runs synchronously, then restores the enabled state
 * captured beforehand, so a view that was already disabled stays disabled; work that onClick
 * starts asynchronously is not covered.
 */
fun View.setOnClickListenerEnabled(onClick: (View) -> Unit) {
    setOnClickListener { v ->
        val isEnabled = v?.isEnabled ?: true
        v?.isEnabled = false
        onClick.invoke(v)
        v.isEnabled = isEnabled
    }
}

/**
 * Fades through an ObjectAnimator on the alpha property; block runs when the set ends.
 */
fun View.alphaAnima(
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long = 300,
    block: () -> Any = {}
) {
    // clearAnimation stops only legacy Animations started with startAnimation, such as
    // scaleAnima's repeating pulse, not other running Animators.
    clearAnimation()
    val alpha = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha)
    AnimatorSet().apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // In the Animator framework onAnimationEnd also follows a cancel, so block runs on
            // cancellation too.
            override fun onAnimationEnd(animation: Animator) {
                clearAnimation()
                block.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        // A duration set on the AnimatorSet overrides its children's durations.
        this.duration = duration
        play(alpha)
        start()
    }
}

/**
 * The default repeatCount of -1 is Animation.INFINITE, and with REVERSE the view pulses around its
 * centre between start and end until the animation is cleared.
 */
fun View.scaleAnima(
    start: Float,
    end: Float,
    duration: Long = 300,
    repeatCount: Int = -1,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) {
    clearAnimation()
    ScaleAnimation(
        start, end,
        start, end,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        this.repeatCount = repeatCount
        this.interpolator = interpolator
        this.repeatMode = Animation.REVERSE
        startAnimation(this)
    }
}

/**
 * Changes the real layout size rather than scale, animating the width and height properties
 * through ViewWrapper.
 */
fun View.scaleAnima(
    toWidth: Int,
    toHeight: Int,
    duration: Long = 300,
    block: () -> Any = {}
) {
    clearAnimation()

    val viewWrapper = ViewWrapper(this)
    // Negative layout values (MATCH_PARENT -1, WRAP_CONTENT -2) are skipped in favour of the
    // measured size, e.g. a wrap_content view measured at 120 px animates from 120 to toWidth.
    val width =
        ObjectAnimator.ofInt(
            viewWrapper,
            "width",
            layoutParams?.width?.takeIf { it >= 0 } ?: this@scaleAnima.width,
            toWidth
        )
    val height =
        ObjectAnimator.ofInt(
            viewWrapper,
            "height",
            layoutParams?.height?.takeIf { it >= 0 } ?: this@scaleAnima.height,
            toHeight
        )
    AnimatorSet().apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                clearAnimation()
                block.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        this.duration = duration
        // Both dimensions run together, so width and height change in step.
        playTogether(width, height)
        start()
    }

}

/**
 * TranslateAnimation moves only the drawing; at the end the targets are written to translationX
 * and translationY so the view, including its touch area, stays in place instead of snapping back.
 */
fun View.translateAnima(
    fromXDelta: Float, toXDelta: Float,
    fromYDelta: Float, toYDelta: Float,
    duration: Long = 300
) {
    clearAnimation()
    TranslateAnimation(
        fromXDelta, toXDelta,
        fromYDelta, toYDelta
    ).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                clearAnimation()

                translationX = toXDelta
                translationY = toYDelta
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        this.duration = duration
        startAnimation(this)
    }
}

/**
 * 拦截登录
 */
private fun toLogin(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {}
) {
    // interceptor discards the value block returns, so returning login has no effect.
    interceptor { login ->
        if (login) {
            success.invoke(CacheManager.userInfoCache.getUserInfo())
        } else {
            failure.invoke()
        }
        login
    }
}

/**
 * Both callbacks hide the tip first; the first then runs toLogin, the second the caller's
 * toLoginCallback.
 */
private fun checkPermission(
    activity: Activity,
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    PermissionManager.instance.check(
        activity,
        arrayOf(Manifest.permission.READ_PHONE_STATE), { _, _ ->
            hidePermissionTip()
            toLogin(success, failure)
        }, { _, _ ->
            hidePermissionTip()
            toLoginCallback.invoke()
        }
    )
}

/**
 * MMKV key holding the time in milliseconds when the explain dialog was last shown.
 */
private const val PERMISSION_REQUEST_TIME_FOR_DEVICE: String = "permission_request_time_for_device"

private fun requestPermission(
    activity: Activity,
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    // Posts the tip, waits 100 ms in a coroutine tied to the activity, then starts the permission
    // check.
    fun request() {
        activity.scope {
            showPermissionTip(
                ResourceUtils.getString(R.string.common_permission_phone_request_title),
                ResourceUtils.getString(R.string.common_permission_phone_request_content)
            )
            delay(100)
            checkPermission(activity, success, failure, toLoginCallback)
        }
    }

    // Agreeing starts request; cancelling runs toLoginCallback. activity must be a
    // FragmentActivity here or the cast throws.
    fun showExplainDialog() {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_request_permission_explain_title))
            .setContent(ResourceUtils.getString(R.string.login_request_permission_explain_content))
            .setPositiveBtnText(R.string.login_request_permission_explain_agree)
            .setNegativeBtnText(R.string.login_request_permission_explain_cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    request()
                }

                override fun onNegativeClick() {
                    toLoginCallback.invoke()
                }

                override fun onLoading(
                    loading: Boolean,
                    hint: String?
                ) {
                }
            })
            .build()
            .show((activity as FragmentActivity).supportFragmentManager)
    }

    // An already-granted permission skips the dialogs and goes straight to toLoginCallback.
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
        == PackageManager.PERMISSION_GRANTED
    ) {
        BLog.d(" --->. PERMISSION_GRANTED")
        toLoginCallback.invoke()
        return
    }
    val lastTimeForDevice =
        MMKVUtils.getLong(PERMISSION_REQUEST_TIME_FOR_DEVICE, 0L)
    // 2*24*60*60*1000 = 172,800,000 ms. A stored 0 (never asked) gives a huge difference, so the
    // dialog shows; a request one day ago gives 86,400,000, which is under the limit, so it is
    // skipped.
    val isCalledInTwoDays =
        System.currentTimeMillis() - lastTimeForDevice < 2 * 24 * 60 * 60 * 1000
    if (isCalledInTwoDays) {
        //查询设备号权限,两天最多请求一次
        toLoginCallback.invoke()
        return
    }
    // The time is saved before the dialog appears, so a cancelled dialog still starts the two-day
    // wait.
    MMKVUtils.setLong(PERMISSION_REQUEST_TIME_FOR_DEVICE, System.currentTimeMillis())
    showExplainDialog()
}

/**
 * Posts DISMISS on the same bus channel that showPermissionTip uses for SHOW.
 */
fun hidePermissionTip() {
    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        .DEAL_PERMISSION_TIP_DIALOG_WITH_TAG().post(
            PermissionTipVo(PermissionTipVo.TAG.DISMISS)
        )
}

/**
 * 通过事件总线通知显示权限说明提示
 */
fun showPermissionTip(title: String, content: String) {
    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        .DEAL_PERMISSION_TIP_DIALOG_WITH_TAG().post(
            PermissionTipVo(
                PermissionTipVo.TAG.SHOW,
                title = title,
                content = content
            )
        )
}

/**
 * Shows nothing and calls no callback when the activity is not a FragmentActivity; with the
 * permission already granted, only toLoginCallback runs.
 */
@Synchronized
private fun showRequestPermissionDialog(
    activity: Activity,
    onPositiveClick: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    if (ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        toLoginCallback.invoke()
        return
    }
    if (activity is FragmentActivity) {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_request_permission_title_c))
            .setContent(ResourceUtils.getString(R.string.login_request_permission_content_c))
            .setPositiveBtnText(R.string.login_launch_agreement_agree_c)
            .setNegativeBtnText(R.string.login_launch_agreement_reject_c)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    onPositiveClick.invoke()
                }

                override fun onNegativeClick() {
                    toLoginCallback.invoke()
                }

                override fun onLoading(
                    loading: Boolean,
                    hint: String?
                ) {
                }
            })
            .build()
            .show(activity.supportFragmentManager)
    }

}

/**
 * Acts only when the view's context is itself an Activity; for any other context neither callback
 * fires. The trailing lambda is the toLoginCallback that requestPermission runs when it asks no
 * more.
 */
fun View.checkLogin(
    success: (UserInfoVo?) -> Unit,
    failure: () -> Unit = {}
) {
    if (context is Activity) {
        requestPermission(context as Activity, success, failure) {
            interceptor { login ->
                if (login) {
                    success.invoke(CacheManager.userInfoCache.getUserInfo())
                } else {
                    failure.invoke()
                }
                login
            }
        }
    }
}

/**
 * Goes straight to interceptor without the phone-state permission step.
 */
fun Activity.checkLogin(
    success: (UserInfoVo?) -> Unit,
    failure: () -> Unit = {}
) {
    interceptor {
        if (it) {
            success.invoke(CacheManager.userInfoCache.getUserInfo())
        } else {
            failure.invoke()
        }
        it
    }
}

// The form callers write with one lambda, `checkLogin { action }`: the lambda is the success action.
fun View.checkLogin(success: (UserInfoVo?) -> Unit) = checkLogin(success, {})

/**
 * The same one-lambda shorthand for activities.
 */
fun Activity.checkLogin(success: (UserInfoVo?) -> Unit) = checkLogin(success, {})

//拦截登录
fun interceptor(
    block: (Boolean) -> Any = {}
) {
    // A null user, null token or empty token all count as logged out.
    val userInfo = CacheManager.userInfoCache.getUserInfo()
    if (userInfo?.token.isNullOrEmpty()) {
        // Success posts LOGIN_EVENT true and reports true; a cancel reports false; any other
        // failure opens the login page and waits for the next LOGIN_EVENT.
        JiGuangLoginUtil.login { success, cancel ->
            if (success) {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .LOGIN_EVENT().post(true)
                block.invoke(true)
            } else {
                if (cancel) {
                    block.invoke(false)
                } else {
                    RouterHelper.Login.jump2Login()
                    with(
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .LOGIN_EVENT()
                    ) {
                        // 收到一次登录结果后移除自身
                        val loginObserver = object : Observer<Boolean> {
                            // observeForever is not bound to a lifecycle, so the observer removes
                            // itself after its first value and stays registered until one arrives.
                            override fun onChanged(value: Boolean) {
                                block.invoke(value)
                                this@with.removeObserver(this)
                            }
                        }
                        this.observeForever(loginObserver)
                    }
                }
            }
        }
    } else {
        // With a token present, block runs synchronously with true.
        block.invoke(true)
    }
}

/**
 *   在日常开发中，经常遇到连续点击的问题（例如事件叠加），为避免这种情况，我们就要通过用一些方法来限制他的连续点击。
 *   带时间间隔限制的快速点击事件 OnSingleClick
 */
fun View.setOnSingleClickListener(onClick: () -> Unit, delayMillis: Long) {
    // Ignores taps for delayMillis after each click; with 500, a second tap within 500 ms does
    // nothing.
    setOnClickListener {
        this.isClickable = false
        onClick.invoke()
        // Clickability is restored to true whatever it was before the click.
        this.postDelayed({
            this.isClickable = true
        }, delayMillis)
    }
}

/**
 * 针对一些需要只能获取view无法获取fragment或者activity的情况
 */
fun View.getLifecycleOwner(): LifecycleOwner? {
    //如果当前view已经添加了生命周期tag，则直接返回；
    //没有tag的，继续到它的父view去查找，一直找到有tag为止
    var lifecycleOwner: Any? = getTag(R.id.view_tree_lifecycle_owner)
    // The view's own tag is checked first; a non-null tag that is not a LifecycleOwner stops the
    // search, because the loop requires lifecycleOwner to be null.
    if (lifecycleOwner != null && lifecycleOwner is LifecycleOwner) {
        return lifecycleOwner
    }

    var parent = parent

    // Walks up while no tag was found and the parent is a View; any non-null tag value ends the
    // walk, so a parent tagged with something else also yields null.
    while (lifecycleOwner == null && parent is View) {
        lifecycleOwner = parent.getTag(R.id.view_tree_lifecycle_owner)
        if (lifecycleOwner != null && lifecycleOwner is LifecycleOwner)
            return lifecycleOwner
        parent = parent.parent
    }

    // Reached when the root is passed without finding a LifecycleOwner tag.
    return null
}

/*
 * Extends CommonActivity with launch helpers that pack caller arguments into one Bundle extra
 * under "activity_bundle_data", and supplies the loading, error and empty views for its
 * multi-state layout. When the loading state shows, the loading image's AnimationDrawable is
 * cached and started, and any earlier animation is stopped first. initTitle sets up a TitleBar
 * whose back arrow finishes the activity. addClick routes views to this class's onClick, which
 * subclasses override.
 */
package com.zx.box.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.EmptyLayout
import com.zx.box.common.widget.TitleBar
import com.zx.box.common.widget.dialog.LoadingDialog

/**
 * Activity基类
 */
abstract class BaseOldActivity<T : ViewDataBinding> : CommonActivity<T>(), View.OnClickListener {
    private var loadingDialog: LoadingDialog? = null

    companion object {
        /**
         * Bound to BaseOldActivity subclasses. args is wrapped whole under one extra, and no extra
         * is added when args is null, so the started screen must read that key to get them.
         */
        fun <T : BaseOldActivity<*>> startActivity(
            context: Context,
            clazz: Class<T>,
            args: Bundle? = null
        ) {
            val intent = Intent(context, clazz)
            if (args != null) {
                intent.putExtra("activity_bundle_data", args)
            }
            context.startActivity(intent)
        }

        /**
         * Uses the same packing as startActivity; the result comes back to
         * activity.onActivityResult with requestCode.
         */
        fun <T : BaseOldActivity<*>> startActivityForResult(
            activity: Activity,
            clazz: Class<T>,
            requestCode: Int,
            args: Bundle? = null
        ) {
            val intent = Intent(activity, clazz)
            if (args != null) {
                intent.putExtra("activity_bundle_data", args)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var mIvStateLoading: ImageView? = null
    private var mAnimStateLoading: AnimationDrawable? = null

    private var mTitleBar: TitleBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 触发点击事件的统一处理
     * @param v View
     */
    override fun onClick(v: View?) {
    }

    override fun onLoadingShown() {
        // The view is looked up once and cached. If multiStateView is still null, the lookup is
        // retried on the next call.
        if (mIvStateLoading == null) {
            mIvStateLoading = multiStateView?.findViewById(R.id.iv_state_loading)
        }
        val drawable = mIvStateLoading?.drawable
        // Any running animation is stopped first, so repeated calls restart it rather than stack.
        // A non-animated drawable leaves mAnimStateLoading on its previous value.
        this.onStateLoadStop()
        if (drawable is AnimationDrawable) {
            mAnimStateLoading = drawable
            drawable.start()
        }
    }

    fun onStateLoadStop() {
        // Does nothing when no animation was cached or it has already stopped.
        if (mAnimStateLoading?.isRunning == true)
            mAnimStateLoading?.stop()
    }

    /**
     * Layout resource ids are returned as Any, while emptyState returns a built view.
     */
    override val loadingState: Any
        get() = R.layout.view_state_loading

    override val errorState: Any
        get() = R.layout.view_state_error

    /**
     * -1 (none) when activity is null. Each read builds a new EmptyLayout.
     */
    override val emptyState: Any
        get() = activity?.let {
            EmptyLayout(it, null, 0, onEmptyText(), onEmptyResImg(), onEmptyType())
        } ?: -1

    /**
     * Private, so subclasses cannot change the empty image, text or type.
     */
    private fun onEmptyResImg(): Int {
        return R.drawable.common_ic_launcher_background
    }

    private fun onEmptyText(): String {
        return ResourceUtils.getString(R.string.app_name)
    }

    private fun onEmptyType(): Int {
        return EmptyLayout.EMPTY_COMMON
    }

    /**
     * 设置状态栏字体颜色
     * @param isDarkFont Boolean 是否深色字体
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarEnable(false)     // 是否影响和改变导航栏颜色，默认：true (设置为false后，5.0以下手机上状态栏为纯黑色）
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(isDarkFont, 0.2f)   //状态栏字体是深色(true),不写默认为亮色(false),0.2f为兼容不支持字体变色的手机的状态栏颜色，默认为透明，必须要设置颜色(true模式下背景颜色)
            .init()     //必须调用方可应用以上所有配置
    }

    /**
     *
     * @param title String 标题内容
     * @param isTextWhite Boolean  文字是否白色 默认黑
     * @return TitleBar
     */
    open fun initTitle(
        title: String, isTextWhite: Boolean = false, gravity: Int = Gravity.CENTER
    ): TitleBar {
        // The current layout must contain a TitleBar with id titlebar, or the !! throws.
        val titleBar = findViewById<TitleBar>(R.id.titlebar)!!
        titleBar.visibility = View.VISIBLE
        titleBar.setTitleTextSize(DensityUtil.dp2pxInt(dpValue = 16f), true)
        // White selects the white back arrow and a white title, otherwise both are black. The 16
        // dp title size is converted to pixels first.
        if (isTextWhite) {
            titleBar.setLeftImageResource(R.drawable.ic_back_white)
            titleBar.setTitleTextColor(Color.WHITE)
        } else {
            titleBar.setLeftImageResource(R.drawable.ic_back_black)
            titleBar.setTitleTextColor(Color.BLACK)
        }
        titleBar.setLeftClickListener {
            finish()
        }
        mTitleBar = titleBar
        mTitleBar?.setTitle(title, gravity)

        return titleBar
    }

    /**
     * Clicks go to onClick(View?), which is empty here, so a subclass must override it for these
     * clicks to do anything.
     */
    fun addClick(vararg views: View) {
        for (item in views) {
            item.setOnClickListener(this)
        }
    }

    /**
     * Each view gets its own wrapper listener that calls the lambda with the clicked view; this
     * class's onClick is bypassed.
     */
    fun onClick(onClick: (View) -> Unit, vararg views: View) {
        for (item in views) {
            item.setOnClickListener { onClick(it) }
        }
    }

    /**
     * A dialog that is still visible is kept. Otherwise a new one is created and replaces the
     * field, so dismissLoadingDialog acts on the latest instance.
     */
    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog?.show(supportFragmentManager)
    }

    @Synchronized
    fun dismissLoadingDialog() {
        DialogUtils.tryDismiss(loadingDialog)
    }

    override fun finish() {
        super.finish()
    }

    /**
     * 状态栏字体是否深色
     * @return Boolean
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setEvent() {
    }
}

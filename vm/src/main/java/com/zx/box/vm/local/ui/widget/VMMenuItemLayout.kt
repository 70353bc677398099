/*
 * A menu entry view for the floating window service. It inflates its binding and exposes a show
 * flag that the layout observes. A FloatViewVo can be bound to the entry's float surface view.
 * toggleShow flips the flag and, when it shows, hides it again after 2 seconds unless it was shown
 * again in the meantime. A pre-draw listener, added on attach and removed on detach, copies the
 * view's x into moveX while the moving flag is set.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.databinding.VmLayoutVmMenuItemBinding
import com.zx.box.vm.local.service.FloatWindowService

class VMMenuItemLayout : ConstraintLayout {

    var mBinding: VmLayoutVmMenuItemBinding

    private var show: ObservableBoolean

    var moveX: Float = 0f

    private var moving = false

    /**
     * Time of the latest show. autoHide compares against it, so older delayed callbacks do nothing
     * after a re-show.
     */
    var showTime = 0L

    var floatViewVo: FloatWindowService.FloatViewVo? = null


    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow.
     */
    val listener = ViewTreeObserver.OnPreDrawListener { onPreDraw() }

    private fun onPreDraw(): Boolean {
        if (isMoving()) {
            moveX = x
        }
        // Returning true lets the frame draw.
        return true
    }

    constructor(context: Context) : super(context) {
        mBinding = VmLayoutVmMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        show = ObservableBoolean(false)
        mBinding.isShow = show
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mBinding = VmLayoutVmMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        show = ObservableBoolean(false)
        mBinding.isShow = show
    }

    fun bindFloatView(floatViewVo: FloatWindowService.FloatViewVo) {
        mBinding.appVo = floatViewVo.appVo
        this.floatViewVo = floatViewVo
        mBinding.floatSurfaceView.setSurfaceRotation(floatViewVo.rotate)
        // The surface rotation is set before setup is called.
        mBinding.floatSurfaceView.setup(getContext(), floatViewVo.settings)
    }

    fun isMoving(): Boolean {
        return moving
    }

    fun getShow(): ObservableBoolean {
        return show
    }

    /**
     * Replaces only the field. mBinding.isShow still refers to the ObservableBoolean set in the
     * constructor.
     */
    fun setShow(show: ObservableBoolean) {
        this.show = show
    }

    fun setMove(move: Boolean) {
        moving = move
    }

    fun openFloatService() {
        // The next line casts the context to FloatWindowService, so this works only when the view
        // was built with that service as its context, and bindFloatView must have run first.
        BuryPointUtils.reportExposure(this, "C03", "C0303")
        (context as FloatWindowService).openFloatViewFromMenu(floatViewVo!!)
    }

    fun toggleShow() {
        show.set(!show.get())
        if (show.get()) {
            showTime = System.currentTimeMillis()
            // Suppose the entry is shown at 0s, hidden at 1s and shown again at 1.5s. The first
            // callback fires at 2s and sees only 0.5s elapsed, so it does nothing, and the second
            // callback, at 3.5s, hides the entry.
            postDelayed({ autoHide() }, 2000)
        }
    }

    private fun autoHide() {
        if (System.currentTimeMillis() - showTime >= 2000) {
            show.set(false)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["name", "originName"])
        fun setNameText(textView: AppCompatTextView, name: String?, originName: String?) {
            // Uses originName only when it is non-empty and name is empty. For example, name null
            // and originName "B" give "B", name "A" gives "A", and in all other cases name is
            // used.
            textView.text = if (!originName.isNullOrEmpty() && name.isNullOrEmpty()) originName else name
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(listener)
    }
}

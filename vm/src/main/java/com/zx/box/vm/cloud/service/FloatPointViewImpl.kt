/*
 * Wraps one CloudFloatPointView behind a routable service: initFloatPointView creates the view,
 * and until it runs, the forwarding calls do nothing because each goes through the nullable
 * pointView. Click and hide-icon callbacks, drawables and the device-name flag are passed straight
 * to that view. show only calls through when the view is not already shown. Several setters and
 * init have empty bodies, so they have no effect.
 */
package com.zx.box.vm.cloud.service

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.FloatPointViewService
import com.zx.box.vm.cloud.ui.widget.CloudFloatPointView

@Route(path = "/vm_module/service/float_point_view")
class FloatPointViewImpl : FloatPointViewService {

    private var pointView: CloudFloatPointView? = null

    override fun init(context: Context?) {
    }

    override fun initFloatPointView(context: Context) {
        // Each call builds a new view and replaces the held one, so floatPointView no longer
        // returns the earlier instance.
        pointView = CloudFloatPointView(context)
    }

    override val floatPointView: View?
        get() = pointView?.let { pointView }

    override fun setHideIconListener(listener: () -> Unit) {
        pointView?.apply {
            setOnHideIconListener { listener.invoke() }
        }
    }

    override fun setOnClickListener(listener: () -> Unit) {
        pointView?.apply {
            setOnClickListener { listener.invoke() }
        }
    }

    override fun show() {
        pointView?.apply {
            if (!isShown) {
                show()
            }
        }
    }

    override fun dismiss() {
        pointView?.dismiss()
    }

    override fun setSemicircleDrawable(resId: Int) {
        pointView?.setSemicircleDrawable(resId)
    }

    override fun setNeedWelt(isNeed: Boolean) {
    }

    override fun setNeedTransparent(isNeed: Boolean) {
    }

    override fun setCompleteDrawable(resId: Int) {
        pointView?.setCompleteDrawable(resId)
    }

    override fun setTransparentDrawable(resId: Int) {
    }

    override fun hideDeviceName(isHide: Boolean) {
        pointView?.hideDeviceName(isHide)
    }
}

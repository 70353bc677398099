/*
 * Queuing tip dialog bound to the activity-scoped CloudGameViewModel. Its positive button finishes
 * the host activity, and its window width is set again on each rotation.
 */
package com.zx.cloudgame.ui

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameDialogTipsQueuingBinding

class QueuingDialog : BaseDialog<GameDialogTipsQueuingBinding>() {
    private val viewModel: CloudGameViewModel? by lazy {
        activity?.let { ViewModelProvider(it)[CloudGameViewModel::class.java] }
    }

    var params: WindowManager.LayoutParams? = null
    override fun initView(v: View?) {
        mBinding?.data = viewModel
        mBinding?.btnPositive?.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * 根据屏幕方向适配宽度
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The window exists only while the dialog is showing; otherwise params stays null and
        // nothing is applied. Landscape gets a fixed 350 dp width, for example 1050 px at density
        // 3.0, while portrait falls back to getWidth(), which is full width. Writing the
        // attributes back is what makes the change take effect.
        val window = dialog?.window
        params = window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            params?.width = getWidth()
        }
        window?.attributes = params
    }

    override fun setLayout(): Any = R.layout.game_dialog_tips_queuing

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}

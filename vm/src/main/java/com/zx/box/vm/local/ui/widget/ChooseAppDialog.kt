/*
 * A dialog anchored at the bottom of the screen that lets the user pick an item from two tabbed
 * pages. It shares selection state with its pages through a ChooseAppViewModel scoped to the host
 * activity. Changing page clears the selection, the selection enables the confirm button, and
 * confirming stores the item and dismisses the dialog. The listener is called only in onDismiss,
 * with the chosen item and the current page index, so closing with the close icon reports nothing.
 */
package com.zx.box.vm.local.ui.widget

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogChooseAppBinding
import com.zx.box.vm.local.adapter.ChooseAppPagerAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

class ChooseAppDialog : BaseDialog<VmDialogChooseAppBinding>() {

    companion object {
        /**
         * The flag goes into the arguments Bundle so it survives fragment recreation, and initView
         * reads it back, falling back to true when the arguments are missing.
         */
        fun newInstance(enableCounter: Boolean): ChooseAppDialog {
            val dialog = ChooseAppDialog()
            val bundle = Bundle().apply {
                putBoolean("enableCounter", enableCounter)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Scoped to the activity so the dialog and its page fragments see the same instance; it is
     * null while the dialog has no activity, which turns every viewModel call below into a no-op.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(ChooseAppViewModel::class.java)
        }
    }
    private var chooseAppListener: OnChooseAppListener? = null
    private var tabMediator: TabLayoutMediator? = null
    private var currSelectedItem: PackageInfoVo? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        // Clearing both the item's selected flag and the shared selection means an item picked on
        // one tab cannot be confirmed after switching to the other.
        override fun onPageSelected(position: Int) {
            viewModel?.selectedInfoVo?.value?.selected?.set(false)
            viewModel?.selectedInfoVo?.value = null
            viewModel?.currentPager?.value = position
        }

    }

    /**
     * In landscape the dialog fills the screen (isFullScreen agrees); in portrait it wraps its
     * content.
     */
    override fun getHeight(): Int {
        val isLand =
            context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (isLand) {
            WindowManager.LayoutParams.MATCH_PARENT
        } else {
            WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun setLayout(): Any {
        return R.layout.vm_dialog_choose_app
    }

    override fun isFullScreen(): Boolean {
        return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        viewModel?.isEnableCounter = arguments?.getBoolean("enableCounter") ?: true
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvConfirm?.setOnClickListener {
            // With nothing selected the tap is ignored; the item is kept here because the listener
            // runs later, in onDismiss.
            if (viewModel?.selectedInfoVo?.value != null) {
                currSelectedItem = viewModel?.selectedInfoVo?.value
                dismiss()
            }
        }
        viewModel?.selectedInfoVo?.observe(this) {
            // The button is enabled exactly when a selection exists.
            viewModel?.buttonEnable?.value = it != null
            viewModel?.buttonType?.value = if (it != null) 2 else 4
        }
        initViewPager()
    }

    private fun initViewPager() {
        mBinding?.apply {
            // Unregistering before registering keeps a repeated initView from adding the callback
            // twice, and with saving disabled the pager does not restore its previous page.
            viewPager2.isSaveEnabled = false
            viewPager2.unregisterOnPageChangeCallback(callback)
            viewPager2.registerOnPageChangeCallback(callback)
            val dataList = mutableListOf<MarkTab>()
            dataList.add(MarkTab(ResourceUtils.getString(R.string.vm_choose_app_tab_install)))
            dataList.add(MarkTab(ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall)))
            // Pages are built with childFragmentManager and this dialog's lifecycle, so the dialog
            // owns the page fragments.
            viewPager2.adapter = ChooseAppPagerAdapter(dataList, childFragmentManager, lifecycle)
            tabMediator = tabLayout?.setDataMark(dataList, viewPager2)
        }
    }


    interface OnChooseAppListener {
        fun onChoose(item: PackageInfoVo, type: Int? = 0)
    }

    fun setOnChooseAppListener(listener: OnChooseAppListener) {
        chooseAppListener = listener
    }

    override fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
        // Cleared after showing so a pick from an earlier showing is not delivered again.
        currSelectedItem = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        currSelectedItem?.let {
            // The second argument is the pager's current page index, or null when the binding is
            // gone.
            chooseAppListener?.onChoose(it, mBinding?.viewPager2?.currentItem)
        }
    }

    override fun onStart() {
        super.onStart()
        // Requests that the soft keyboard always be shown and that the window resize around it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }
}

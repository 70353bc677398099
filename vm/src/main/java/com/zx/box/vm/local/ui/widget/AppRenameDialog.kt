/*
 * Centered, full-width dialog for renaming a VmAppVo. show fills two observable fields that the
 * data-binding layout reads, and initView hands the stored RenameListener to the binding so the
 * layout can call onSubmit or onDismiss. The listener is copied only when the view is built, so
 * setRenameListener has to run before the dialog is shown. The edited name is cleared on every
 * dismiss so it does not carry over to the next app.
 */
package com.zx.box.vm.local.ui.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import androidx.fragment.app.FragmentManager

import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogAppRenameBinding
import com.zx.box.vm.local.model.VmAppVo

class AppRenameDialog : BaseDialog<VmDialogAppRenameBinding>() {

    private var mRenameListener: RenameListener? = null

    private var appVo = ObservableField<VmAppVo>()
    private val name = ObservableField<String>()

    interface RenameListener {
        fun onDismiss()
        fun onSubmit(name: String, appId: String)
    }

    override fun initView(v: View?) {
        mBinding?.app = appVo
        mBinding?.name = name
        mBinding?.listener = mRenameListener

    }

    override fun setLayout(): Any = R.layout.vm_dialog_app_rename
    override fun gravity() = Gravity.CENTER
    override fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT


    fun setRenameListener(listener: RenameListener) {
        this.mRenameListener = listener
    }

    fun show(app: VmAppVo, fm: FragmentManager) {
        appVo.set(app)
        // Uses name unless name is empty and originName is not. For example, name null and
        // originName "A" gives "A", while both set gives name.
        name.set(if (app.originName.isNullOrEmpty()) app.name else if (app.name.isNullOrEmpty()) app.originName else app.name)
        show(fm)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        name.set("")
    }

}

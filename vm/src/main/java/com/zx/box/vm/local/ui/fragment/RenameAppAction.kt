/*
 * Writes the new name into the app and redraws only the row at that index.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.vm.local.model.VmAppVo

/**
 * 重命名应用后刷新对应的列表项
 *
 */
class RenameAppAction(
    private val name: String,
    private val fragment: LocalVMFragment
) : (Int, VmAppVo) -> Unit {
    override fun invoke(idx: Int, app: VmAppVo) {
        app.name = name
        fragment.appAdapter?.notifyItemChanged(idx)
    }
}

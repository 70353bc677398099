package com.zx.box.vm.local.ui.fragment

import com.zx.box.base.ext.async
import kotlinx.coroutines.CoroutineScope

suspend fun LocalVMFragment.submitApp(scope: CoroutineScope, appId: String, name: String) {
    // The new name is stored first. Row is the number of stored apps renamed.
    val row = async {
        localVmViewModel.renameApp(appId, name)
    }
    // Returns early when no stored app has this id. The list then keeps its names and the dialog
    // stays open.
    if (row <= 0) return
    // Rename every list item with this app id
    forEachAppById(appId, RenameAppAction(name, this))
    appRenameDialog.dismiss()
}

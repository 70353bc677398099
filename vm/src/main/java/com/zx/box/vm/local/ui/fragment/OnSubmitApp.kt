package com.zx.box.vm.local.ui.fragment

import com.zx.box.base.ext.async
import kotlinx.coroutines.CoroutineScope

suspend fun LocalVMFragment.submitApp(scope: CoroutineScope, appId: String, name: String) {
    // The rename row is inserted whatever the query returns. Row is that query result plus 1.
    val row = async(scope) {
        dao.queryRow({ RenameDb.appid eq appId }, { RenameDb.name }).apply {
            dao.insert(RenameDb().apply {
                this.appid = appId
                this.name = name
            })
        } + 1
    }
    // Returns early only when the query result is -1 or lower. Games then keep their names and the
    // dialog stays open.
    if (row <= 0) return
    // Rename every game with this app id and tell the game lists about it
    forEachGame(appId) { game ->
        game.appname = name
        // Only LocalGameFragment pages are told the new name. Null arrays are skipped.
        fragmentArr?.forEach { fragments ->
            fragments?.forEach { fragment ->
                if (fragment is LocalGameFragment) {
                    fragment.onUpdateName(game.appid, name)
                }
            }
        }
    }
    appRenameDialog.dismiss()
}

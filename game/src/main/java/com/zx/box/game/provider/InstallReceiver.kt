/*
 * Reacts to the package-added broadcast by recording the newly installed package as an installed
 * game. onReceive reads the package name from the intent data. On an IO coroutine it looks that
 * name up in the local game database, copies icon, name, package name and id into a GameBo, and
 * passes it to saveInstalledGame inside scope.
 */
package com.zx.box.game.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.db.model.GameDbRepository
import com.zx.box.downloader.GameBo

class InstallReceiver : BroadcastReceiver() {

    private val gameDbRepository by lazy { GameDbRepository() }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.PACKAGE_ADDED"){
            val packageName = intent.data?.encodedSchemeSpecificPart
            if (packageName!=null){
                try {
                    scopeIo {
                        // When no stored game matches, game is null and the GameBo keeps its
                        // default fields, but it is still saved.
                        val game = gameDbRepository.getGameByPackageName(packageName)
                       val gameBo = GameBo()
                        gameBo.icon=game?.icon
                        gameBo.name=game?.name
                        gameBo.packageName=game?.packageName
                        game?.id?.let {
                            gameBo.id=it
                        }
                        scope {
                            saveInstalledGame(gameBo)
                        }

                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}

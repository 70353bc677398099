package com.zx.box.game.provider

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.downloader.GameBo
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb

/**
 * A game installed from the box's downloads joins the recently played games as a local game, stamped
 * now. Games without a download record (id 0) are skipped by saveOrUpdate.
 */
fun saveInstalledGame(gameBo: GameBo) {
    gameBo.scopeIo {
        RecentlyGameDb.saveOrUpdate(
            UserInfoUtils.getUserId(),
            GameVo.obtain(
                id = gameBo.id,
                name = gameBo.name,
                launchTime = null,
                icon = gameBo.icon,
                packageName = gameBo.packageName,
                launchType = LaunchType.LOCAL_GAME.value,
            ),
        )
    }
}

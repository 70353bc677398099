package com.zx.box.downloader.utils

import com.zx.box.db.entity.TGame
import com.zx.box.downloader.GameBo

object VersionUtil {

    /**
     * The download status of a stored game: t_game.state holds the Status ordinal; a value outside
     * it counts as IDLE.
     */
    fun getGameBoStatus(tGame: TGame): GameBo.Status =
        GameBo.Status.values().getOrNull(tGame.state) ?: GameBo.Status.IDLE
}

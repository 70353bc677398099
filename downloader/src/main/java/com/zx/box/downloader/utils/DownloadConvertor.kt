/*
 * Maps download records between the database entity TGame and the downloader's GameBo, in both
 * directions, using positional constructor calls. Each argument list must follow the target
 * constructor's parameter order, so adding or reordering a field on either class means editing
 * both mapping methods.
 */
package com.zx.box.downloader.utils

import com.zx.box.db.entity.TGame
import com.zx.box.downloader.GameBo

/**
 * 转换的工具类
 */
object DownloadConvertor {

    //单个实体的转换
    fun convert2GameBo(tGame: TGame?): GameBo? {
        // A null input skips this block and falls through to return null, while a non-null input
        // always returns a new GameBo.
        tGame?.let {
            // The status argument is computed from the whole entity by VersionUtil rather than
            // copied from a field.
            return GameBo(
                it.id,
                it.name,
                it.icon,
                it.packageName,
                it.tags,
                it.channel,
                it.versionName,
                it.versionCode,
                it.downloadUrl,
                it.localPath,
                it.sha1,
                it.contentLength,
                it.breakPoint,
                it.progress,
                it.videoPriority,
                it.type,
                it.timestamp,
                VersionUtil.getGameBoStatus(it),
                it.isMatch,
                it.state,
                it.forumId
            )
        }

        return null

    }


    //集合实体的转换
    fun convert2GameBoList(list: List<TGame>): ArrayList<GameBo> {
        val arrayList = ArrayList<GameBo>()
        // The entries are non-null, so each one maps to a GameBo and the result keeps the input's
        // size and order; an empty list gives an empty result.
        list.forEach {
            convert2GameBo(it)?.run {
                arrayList.add(this)
            }
        }
        return arrayList
    }


    /**
     * 从downloader中返回的对象反向转换为数据库需要的对象
     */
    fun convert2TGame(gameBo: GameBo): TGame {
        // Unlike convert2GameBo, no computed status argument is passed here, so a status held on
        // the GameBo is not written into the TGame.
        return TGame(
            gameBo.id,
            gameBo.name,
            gameBo.icon,
            gameBo.packageName,
            gameBo.tags,
            gameBo.channel,
            gameBo.versionName,
            gameBo.versionCode,
            gameBo.downloadUrl,
            gameBo.localPath,
            gameBo.sha1,
            gameBo.size,
            gameBo.breakPoint,
            gameBo.progress,
            gameBo.videoPriority,
            gameBo.type,
            gameBo.timestamp,
            gameBo.isMatch,
            gameBo.state,
            gameBo.forumId
        )
    }


}

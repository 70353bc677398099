/*
 * Persists H5 games per user through two DAOs from AppDatabase. H5Game stores the full game record
 * (route, icon, name, URL, orientation) and converts rows back to H5GameVo. GameRouter keeps only
 * game id, h5 id, router path and update time for each route. Both DAOs are created when the outer
 * object first initializes, which any use of either nested object triggers.
 */
package com.zx.box.common.h5

import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.UUIDUtil
import com.zx.box.db.AppDatabase
import com.zx.box.db.dao.H5GameDao
import com.zx.box.db.dao.H5GameRouterDao
import com.zx.box.db.entity.TH5Game
import com.zx.box.db.entity.TH5GameRouter

object H5GameDbHelper {

    object H5Game {

        fun getAllGame(userId: Long): ArrayList<H5GameVo> {
            val list = ArrayList<H5GameVo>()
            val h5Games = h5GameDao.getAllGame(userId)
            // A null or empty DAO result yields an empty list, never null; findH5GameByGameId and
            // findH5Games below follow the same rule.
            if (!h5Games.isNullOrEmpty()) {
                for (item in h5Games) list.add(convertToH5GameVo(item))
            }
            return list
        }

        fun getGame(userId: Long, h5Id: String): H5GameVo? {
            return h5GameDao.getGame(userId, h5Id)?.let { convertToH5GameVo(it) }
        }

        fun findH5GameByGameId(userId: Long, gameId: Long): ArrayList<H5GameVo>? {
            val list = ArrayList<H5GameVo>()
            val h5Games = h5GameDao.findH5GameByGameId(userId, gameId)
            if (h5Games.isNullOrEmpty()) return list
            for (item in h5Games) {
                list.add(convertToH5GameVo(item))
            }
            return list
        }

        fun findH5Games(userId: Long, gameIds: MutableList<Long>): ArrayList<H5GameVo> {
            val list = ArrayList<H5GameVo>()
            val h5Games = h5GameDao.findH5Games(userId, gameIds)
            if (h5Games.isNullOrEmpty()) return list
            for (item in h5Games) {
                list.add(convertToH5GameVo(item))
            }
            return list
        }

        /**
         * Stamps the row with the current epoch milliseconds, the same clock GameRouter uses.
         */
        fun updateTime(h5Id: String) {
            h5GameDao.updateTime(h5Id, System.currentTimeMillis())
        }

        /**
         * A null route, icon, name or URL is stored as an empty string rather than as a database
         * null.
         */
        fun saveOrUpdate(userId: Long, gameVo: H5GameVo) {
            val h5Game = TH5Game().apply {
                id = gameVo.h5Id.toString()
                gameId = gameVo.gameId
                this.userId = userId
                routerPath = gameVo.routerPath ?: ""
                updateTime = gameVo.updateTime
                icon = gameVo.icon ?: ""
                gameName = gameVo.name ?: ""
                h5Url = gameVo.h5Url ?: ""
                screenOrientation = gameVo.screenOrientation
            }
            h5GameDao.insert(h5Game)
        }

        /**
         * Carries every stored column back, including icon, name, URL and orientation;
         * GameRouter's converter fills only four of them.
         */
        private fun convertToH5GameVo(it: TH5Game) =
            H5GameVo.obtain(it.gameId, it.id, it.routerPath, it.updateTime, it.icon, it.gameName, it.h5Url, it.screenOrientation)

    }

    object GameRouter {

        fun setProcessRouterPath(userId: Long, gameId: Long, h5Id: String, routerPath: String) {
            val typeGameRouter = TH5GameRouter().apply {
                // An empty h5Id is replaced by UUIDUtil.generateId(), so each such call writes a
                // row under a new key.
                id = if (h5Id.isEmpty()) UUIDUtil.generateId() else h5Id
                this.gameId = gameId
                this.userId = userId
                this.routerPath = routerPath
                updateTime = System.currentTimeMillis()
            }
            routerDao.insert(typeGameRouter)
        }

        /**
         * The parameter order is gameId then userId, the reverse of the other methods. The DAO
         * picks the latest row, and the result has no icon, name or URL.
         */
        fun getRecentlyProcessRouter(gameId: Long, userId: Long): H5GameVo? {
            return routerDao.getLatestOne(gameId, userId)?.let { convertToH5GameVo(it) }
        }

        fun updateTime(h5Id: String) {
            routerDao.updateTime(h5Id, System.currentTimeMillis())
        }

        fun getProcessRouterPathByH5Id(h5Id: String): String? {
            return routerDao.getGameRouterPathByH5Id(h5Id)
        }

        fun getSize(userId: Long): Int {
            return routerDao.getSize(userId)
        }

        private fun convertToH5GameVo(it: TH5GameRouter): H5GameVo {
            return H5GameVo.obtain(it.gameId, it.id, it.routerPath, it.updateTime)
        }

    }

    /**
     * Resolved once during object initialization using AppCore.appContext, which must be available
     * by the first call into either nested object.
     */
    private val h5GameDao: H5GameDao =
        AppDatabase.getInstance(AppCore.appContext).h5GameDao()

    private val routerDao: H5GameRouterDao =
        AppDatabase.getInstance(AppCore.appContext).h5GameRouterDao()

}

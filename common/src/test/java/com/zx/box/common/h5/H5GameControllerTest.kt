package com.zx.box.common.h5

import com.zx.box.common.SvcTestEnv
import com.zx.box.common.SvcTestEnv.io
import com.zx.box.common.SvcTestEnv.waitFor
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class H5GameControllerTest {
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        SvcTestEnv.setUp()
        io { db.clearAllTables() }
    }

    private fun start(gameId: Long, h5Id: String = ""): H5GameVo {
        var started: H5GameVo? = null
        val vo = H5GameVo.obtain(gameId, h5Id, name = "Game $gameId", icon = "", h5Url = "https://h5.example/$gameId", describes = "")
        H5GameController.start(vo, object : H5GameController.OnGameStartListener {
            override fun onStartSuccess(h5GameVo: H5GameVo) {
                started = h5GameVo
            }

            override fun onStartFailure(h5GameVo: H5GameVo, errorMsg: String) = fail(errorMsg)
        })
        waitFor { started != null }
        return started!!
    }

    @Test
    fun gameGetsAFreeProcessRouteRecordedInRoom() {
        val game = start(11)

        assertEquals("/game_module/activity/h5_game_01", game.routerPath)
        val h5Id = game.h5Id!!
        val userId = UserInfoUtils.getUserId()
        assertEquals(game.routerPath, io { db.h5GameRouterDao().getGameRouterPathByH5Id(h5Id) })
        assertEquals("Game 11", io { db.h5GameDao().getGame(userId, h5Id)!!.gameName })
    }

    @Test
    fun nextGameTakesTheNextRouteAndAKnownGameKeepsItsOwn() {
        val first = start(11)
        assertEquals("/game_module/activity/h5_game_02", start(12).routerPath)
        assertEquals(first.routerPath, start(11, first.h5Id!!).routerPath)
        assertEquals(first.routerPath, start(11).routerPath)
    }
}

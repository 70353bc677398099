package com.zx.box.welfare

import android.os.Looper
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.StubServer
import com.zx.box.stubs.server.WelfareHandlers
import com.zx.box.welfare.vm.GiftListViewModel
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Gifts by game (each of the four gift types), as the welfare page's gift list loads them. */
@RunWith(RobolectricTestRunner::class)
class WelfareGiftListTest {

    @Test
    fun giftsOfAGameOfEachTypeAreListed() {
        val server = setUp()
        for (type in 1..4) WelfareHandlers.addGift(server, gift(7, 70L + type, type))
        WelfareHandlers.addGift(server, gift(8, 81, 1))

        val viewModel = GiftListViewModel()
        viewModel.getGiftList(7)
        waitFor { viewModel.gameGiftListItem.value != null }

        val item = viewModel.gameGiftListItem.value!!
        assertEquals(4, item.giftCount)
        assertEquals(listOf(71L, 72L, 73L, 74L), item.giftInfoList!!.map { it.giftInfoId })
        assertEquals(listOf(1, 2, 3, 4), item.giftInfoList!!.map { it.giftType })
    }

    private fun gift(gameId: Long, id: Long, giftType: Int) = JsonObject().apply {
        addProperty("gameId", gameId)
        addProperty("giftInfoId", id)
        addProperty("giftName", "礼包$id")
        addProperty("giftContent", "内容")
        addProperty("icon", "")
        addProperty("state", 0)
        addProperty("surplusNum", 10)
        addProperty("giftType", giftType)
    }

    private fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
        BoxRouter.init(DefaultRootUriHandler(app), app)
        val server = StubServer()
        System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
        NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
            .addInterceptor(InitInterceptor())
            .addInterceptor(InitHeaderInterceptor())
            .addInterceptor(RequestControlInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
        return server
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}

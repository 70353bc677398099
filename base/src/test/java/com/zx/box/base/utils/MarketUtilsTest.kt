package com.zx.box.base.utils

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarketUtilsTest {

    @Test
    fun marketChannelStartsInMarketModeAndAStoredOffStaysOff() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BuildConfigHelper.init("twsj_003")
        assertTrue(MarketUtils.isMarket())

        MarketUtils.setIsMarket(false)
        MarketUtils.setIsMarket(true)

        assertFalse(MarketUtils.isMarket())
    }
}

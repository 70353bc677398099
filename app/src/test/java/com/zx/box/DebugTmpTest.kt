package com.zx.box

import android.Manifest
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class DebugTmpTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppTestEnv.server } }
    @Before fun setUp() = AppTestEnv.setUp()
    @Test fun v() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        MMKVUtils.setBool("is_agree_agreement", true)
        println("DBG mode=${AppCore.isVisitorMode} id=${DevicePropertiesManager.getAndroidId2(AppCore.context())} notLogin=${UserInfoUtils.isNotLogin()} visitor=${VisitorInfoUtils.isVisitor} perm=${RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)}")
        val r = runBlocking(Dispatchers.IO) { com.zx.net.init.module.ApiInitModule.init() }
        println("DBG init=$r")
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(200)
            println("DBG $it vl=${AppTestEnv.server.count("/api/gbox/GboxUser/visitorLogin")} user=${com.zx.box.common.cache.CacheManager.getUserInfoCache().getUserInfo()}")
        }
    }
}

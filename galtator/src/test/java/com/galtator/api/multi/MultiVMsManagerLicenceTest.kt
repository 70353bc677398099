package com.galtator.api.multi

import android.os.Bundle
import com.galtator.api.license.LicenseAndPub
import com.galtator.api.license.LisenceManager
import com.galtator.api.vm.proc.VMEngineProxy
import com.galtator.core.VMOSSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiVMsManagerLicenceTest {

    /** Sets up rom [romId] and returns the license_check reports its setupVm posts. */
    private fun setupVm(romId: Int): List<Bundle> {
        val app = RuntimeEnvironment.getApplication()
        val reports = mutableListOf<Bundle>()
        MultiVMsManager.getSingleton()
            .initVMSetting(app, VMOSSettings().apply { mRomId = romId })
            .subscribe(romId, object : VMEngineProxy.VMSubscriptionCallback("license_check") {
                override fun onProgress(event: String, extras: Bundle) {
                    reports += extras
                }
            })
            .setupVm(romId)
        return reports
    }

    private fun assertRefusedWithoutBinding(reports: List<Bundle>) {
        assertEquals(listOf(1000), reports.map { it.getInt("state") })
        assertTrue(reports[0].getString("tip")!!.contains("refused"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(app.boundServiceConnections.isEmpty())
        assertNull(app.nextStartedService)
    }

    @Test
    fun setupVmWithRefusedLicencePostsStateAndNeverBindsTheVmService() {
        assertRefusedWithoutBinding(setupVm(1))
    }

    @Test
    fun storedLicenceFileIsCheckedAndRefusedToo() {
        LisenceManager.persistLicFile(RuntimeEnvironment.getApplication(), LicenseAndPub())
        assertTrue(LisenceManager.isLicFileExist(RuntimeEnvironment.getApplication()))
        assertRefusedWithoutBinding(setupVm(2))
    }
}

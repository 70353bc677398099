package com.zx.box.vm.local

import android.os.Environment
import android.os.Looper
import com.galtator.api.vm.proc.VMEngineProxy
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.host
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/** Job 3: booting a VM app from the local VM tab runs the engine's licence check, which refuses: the refusal shows and the VM service is never bound. */
@RunWith(RobolectricTestRunner::class)
class VmBootRefusedTest {

    @Test
    fun tappingAVmAppShowsTheLicenceRefusalAndNeverBindsTheVmService() {
        CloudTestEnv.setUp()
        val app = RuntimeEnvironment.getApplication()
        // a phone with all-files access and free storage
        CloudTestEnv.allFilesAccess()
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 20, 1 shl 20)
        val apk = File.createTempFile("boot", ".apk")
        thread { AppDatabase.getInstance(app).vmDao().insert(TMirrorApp("b1", 30, "Boot", "Boot", app.packageName, apk.path, sn = 30, buildState = 2)) }.join()
        val fragment = host(LocalVMFragment())
        val adapter = fragment.appAdapter!!
        waitFor { adapter.data.any { it.appId == "b1" } }
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.zx.box.vm.R.id.recycler_view)!!
        val pos = adapter.data.indexOfFirst { it.appId == "b1" }
        waitFor { list.findViewHolderForAdapterPosition(pos) != null }

        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()

        // the ROM is copied from the assets, then the engine's licence check refuses
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast()?.contains("licence refused") == true }
        val shadowApp = shadowOf(app)
        assertFalse(shadowApp.boundServiceConnections.any { it is VMEngineProxy.VMServiceConnection })
        assertTrue(generateSequence { shadowApp.nextStartedActivity }.none { it.component?.className?.contains("VMActivity") == true })
    }
}

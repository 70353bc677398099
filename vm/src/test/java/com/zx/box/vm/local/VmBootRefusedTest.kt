package com.zx.box.vm.local

import android.os.Environment
import android.os.Looper
import com.galtator.api.vm.proc.VMEngineProxy
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.VMManager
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

/**
 * Booting a VM app from the local VM tab runs the engine's licence check, which refuses: the refusal shows, the VM
 * service is never bound, and the VM is left as a failed boot leaves it, so another VM can still be built.
 */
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
        thread { listOf("b1", "b2").forEachIndexed { i, id -> AppDatabase.getInstance(app).vmDao().insert(TMirrorApp(id, 30 + i, "Boot$i", "Boot$i", app.packageName, apk.path, sn = 30 + i, buildState = 2)) } }.join()
        val fragment = CloudTestEnv.localPage()
        val adapter = fragment.appAdapter!!
        waitFor { adapter.data.count { it.appId?.startsWith("b") == true } == 2 }
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.zx.box.vm.R.id.recycler_view)!!
        fun tap(id: String): VmAppVo {
            val pos = adapter.data.indexOfFirst { it.appId == id }
            waitFor { list.findViewHolderForAdapterPosition(pos) != null }
            list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
            return adapter.data[pos] as VmAppVo
        }

        val b1 = tap("b1")

        // the ROM is copied from the assets, then the engine's licence check refuses
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast()?.contains("licence refused") == true }
        val shadowApp = shadowOf(app)
        assertFalse(shadowApp.boundServiceConnections.any { it is VMEngineProxy.VMServiceConnection })
        assertTrue(generateSequence { shadowApp.nextStartedActivity }.none { it.component?.className?.contains("VMActivity") == true })

        // the refused row shows the failure and the build lock is free: the next VM is built (and refused in turn), not queued at 0%
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); b1.loadingState.get() == 2 && !VMManager.getInstance().isInstalling() }
        val b2 = tap("b2")
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); b2.loadingState.get() == 2 }
    }
}

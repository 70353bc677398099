package com.zx.box.vm.cloud.upload

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.google.gson.JsonObject
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.stubs.server.VmUploadHandlers
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.rows
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.InstallRecordActivity
import org.robolectric.Robolectric
import com.zx.box.vm.cloud.vm.OBSViewModel
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.util.CPListCacheUtil
import com.zx.net.init.util.SecurityUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URI

/** An APK chosen for a phone goes into the phone's storage and its install job's status shows in the install record. */
@RunWith(RobolectricTestRunner::class)
class AppUploadJobTest {

    @Test
    fun uploadPutsTheApkIntoStorageAndRecordsTheInstallJob() {
        val server = CloudTestEnv.setUp()
        val apk = File.createTempFile("demo", ".apk").apply { writeBytes(ByteArray(100_000) { it.toByte() }) }
        val device = CloudDeviceVo().apply {
            phoneId = "p1"; phoneName = "P-p1"
            obsMsg = SecurityUtil.aesEncrypt(VmUploadHandlers.obsData(server).toString())
        }
        // one of the stand-in's phones: a cloud tab of an earlier test that reloads the list caches it again
        VmCloudHandlers.addDevice(server, JsonObject().apply {
            addProperty("phoneId", "p1"); addProperty("phoneName", "P-p1"); addProperty("obsMsg", device.obsMsg)
        })
        CPListCacheUtil.cacheCpList(listOf(device))
        val viewModel = OBSViewModel()
        val icon = BitmapDrawable(RuntimeEnvironment.getApplication().resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
        viewModel.uploadFile(PackageInfoVo("Demo", "com.demo", apk.path, icon = icon), listOf(device))

        waitFor { server.list(VmUploadHandlers.JOB_KIND).any { it.get("phoneId").asString == "p1" } }
        val job: JsonObject = server.list(VmUploadHandlers.JOB_KIND).single { it.get("phoneId").asString == "p1" } // the server keeps other tests' jobs
        assertEquals("p1", job.get("phoneId").asString)
        assertArrayEquals(apk.readBytes(), server.file("/obs/${VmUploadHandlers.BUCKET}/${job.get("sha1").asString}.apk"))
        assertNotNull(server.file(URI(job.get("icon").asString).path)) // the app's icon, uploaded before the APK

        // a cloud tab of an earlier test may still cache its list: p1 is cached again before each load
        waitFor {
            CPListCacheUtil.cacheCpList(listOf(device)); viewModel.loadInstallRecords()
            viewModel.installRecordList.value?.singleOrNull { it.phoneId == "p1" }?.jobId == job.get("jobId").asString
        }
        assertEquals("com.demo", viewModel.installRecordList.value!!.single { it.phoneId == "p1" }.packageName)

        CPListCacheUtil.cacheCpList(listOf(device))
        RouterHelper.VM.jump2PostCloudUpload2("p1", arrayListOf(device), 0) // opened from the phone screen
        val screen = Robolectric.buildActivity(InstallRecordActivity::class.java, nextStarted()).setup()
        fun status() = screen.get().findViewById<RecyclerView>(R.id.record_list)!!.rows().firstOrNull() // the newest record
            ?.findViewById<TextView>(R.id.status_text)?.text?.toString()
        waitFor { status() == screen.get().getString(R.string.vm_cloud_upload_state_sync) }
        VmUploadHandlers.setJobStatus(server, job.get("jobId").asString, -1)
        viewModel.checkRemoteInstallState()
        waitFor { viewModel.installRecordList.value!!.single { it.phoneId == "p1" }.state.get() == -2 }
        screen.pause().resume()
        waitFor { status() == screen.get().getString(R.string.vm_cloud_upload_state_sync_failed) }
        screen.get().findViewById<View>(R.id.title_ib_right)!!.performClick() // upload more: the app chooser for p1
        assertEquals("p1", nextStarted().getStringExtra("phoneId"))
    }
}

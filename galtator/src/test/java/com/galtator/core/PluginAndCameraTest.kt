package com.galtator.core

import android.hardware.Camera
import com.galtator.core.utils.CameraManagerUtil
import com.galtator.core.utils.CameraUtil
import com.galtator.core.utils.SevenZUtil
import com.galtator.fwplugin.FwPluginManager
import com.galtator.fwplugin.core.PluginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PluginAndCameraTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private fun plugin(pkg: String) = PluginInfo().apply {
        this.pkg = pkg
        vCode = 1
        vName = "1.0"
        mainClaz = "$pkg.Main"
    }

    @Test
    fun firstSaveOfAPluginWritesItsJarAndSoIntoANewBaseDirectory() {
        // A base directory that has no data folder yet, as on the first save.
        val dir = File(tmp.root, "vm1").absolutePath
        FwPluginManager.getInstance().savePlugin(dir, "com.demo", plugin("com.demo")) { jarPath, soPath ->
            File(jarPath, "com.demo.jar").writeText("jar")
            File(soPath, "libdemo.so").writeText("so")
        }

        assertEquals("jar", File(dir, "data/plugins/com.demo/jar/com.demo.jar").readText())
        assertEquals("so", File(dir, "data/plugins/com.demo/lib/libdemo.so").readText())
        val saved = FwPluginManager.getInstance().listAllViaPkg(dir, "com.demo")
        assertEquals(listOf("com.demo.Main"), saved.map { it.mainClaz })
    }

    @Test
    fun listAllSkipsAPluginFolderThatHasNoConfigFile() {
        val dir = tmp.root.absolutePath
        File(dir, "data").mkdirs()
        // A plugin saved under another pkg argument than its own pkg leaves a folder without cof.txt.
        FwPluginManager.getInstance().savePlugin(dir, "com.demo", plugin("com.demo.core"), null)
        assertTrue(File(dir, "data/plugins/com.demo.core").isDirectory)

        val all = FwPluginManager.getInstance().listAll(dir)

        assertEquals(listOf("com.demo.core"), all.map { it.pkg })
    }

    @Test
    fun cameraListOfADeviceWithoutSeparateVideoSizesNamesTheFrameSizes() {
        // The camera reports no video sizes, as a device whose video uses the preview sizes does.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val app = RuntimeEnvironment.getApplication()
        CameraManagerUtil.getInstance().initializeCameraManager(app, null)
        CameraUtil.removeDefaultCamDevice(app)

        val list = CameraUtil.CameraList()

        assertTrue(list, list.startsWith("name=camera_0 framedims="))
        assertTrue(list, !list.contains("framedims=null"))
        assertTrue(list, list.contains(" dir=back "))
        // The listing is cached for the VM, as only a complete probe is.
        assertEquals(list, File(app.applicationInfo.dataDir, "osimg/socket/camera_info").readText())
    }

    @Test
    fun connectingACameraThatNeverOpensGivesUp() {
        val util = CameraManagerUtil.getInstance()
        util.CameraDisConnect("0")
        // An id that is not a number makes every open throw, as a camera held elsewhere does.
        val connect = Thread { util.CameraConnect("front") }
        connect.isDaemon = true
        connect.start()
        connect.join(30_000)
        assertFalse("the camera connect never returned", connect.isAlive)
        assertNull(util.camera)
    }

    /** Puts a stand-in for lib7z.so in the app's native library directory: it lists an existing archive and extracts one file. */
    private fun install7z(): android.content.Context {
        val app = RuntimeEnvironment.getApplication()
        val lib = tmp.newFolder("lib")
        File(lib, "lib7z.so").apply {
            writeText("#!/bin/sh\ncase \"$1\" in\nl) [ -f \"$3\" ] && echo \"   1000   500   3   4 files\" ;;\nx) echo \"- a.txt\"; echo \"Everything is Ok\" ;;\nesac\n")
            setExecutable(true)
        }
        app.applicationInfo.nativeLibraryDir = lib.absolutePath
        VMOSEngine.context = app
        return app
    }

    @Test
    fun unzipWithProgressReportsASuccessfulExtraction() {
        val app = install7z()
        val archive = tmp.newFile("rom.7z").absolutePath
        val ok = SevenZUtil.unzipArchiveWithProgress(app, archive, tmp.newFolder("out").absolutePath) { _, _, _, _, _, _, _, _ -> }
        assertTrue(ok)
    }

    @Test
    fun unzipProgressIsReadFromTheArchive() {
        val app = install7z()
        val archive = tmp.newFile("rom.7z").absolutePath
        val progress = mutableListOf<Long>()
        SevenZUtil.unzipArchiveWithProgress(app, archive, tmp.newFolder("out").absolutePath) { _, _, done, total, _, _, _, _ ->
            progress += done
            assertEquals(1000L, total)
        }
        assertEquals(listOf(1000L, 1000L), progress)
    }
}

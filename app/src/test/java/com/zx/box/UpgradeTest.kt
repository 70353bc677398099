package com.zx.box

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import com.zx.box.AppTestEnv.dialog
import com.zx.box.AppTestEnv.server
import com.zx.box.AppTestEnv.waitFor
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.service.DownloadService
import com.zx.box.main.MainActivity
import com.zx.box.mine.vm.UpGradeViewModel
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.MainHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The upgrade check the main screen makes when it opens (a passive check). */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestEnv.server
        }
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    @After
    fun tearDown() = AppTestEnv.tearDown()

    /** Publishes a version above this app's and every one published before; opens the main screen, which checks it. */
    private fun openMainAfterPublishing(updateType: Int): MainActivity {
        MainHandlers.publishVersion(server, BuildConfig.VERSION_CODE + server.list("app_version").size + 1, updateType)
        val checker = BoxRouter.navigation("/mine_module/service/app_up_grade") as UpGradeViewModel
        checker.updateAvailable.value = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { checker.updateAvailable.value == true }
        return main
    }

    @Test
    fun aHigherServerVersionShowsTheUpgradeDialog() {
        val main = openMainAfterPublishing(0)
        waitFor { dialog(main, UpGradeDialog::class.java) != null }
    }

    /** Update in the dialog downloads the apk; once downloaded the installer opens with a content uri of it. */
    @Test
    fun theDownloadedUpgradeOpensTheInstallerWithAContentUri() {
        val app = RuntimeEnvironment.getApplication()
        val binder = Robolectric.setupService(DownloadService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        DownloadKit.init()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val main = openMainAfterPublishing(0)
        waitFor { dialog(main, UpGradeDialog::class.java) != null }
        val upgrade = dialog(main, UpGradeDialog::class.java)!!
        upgrade.mBinding!!.tvConfirm.performClick()
        waitFor { upgrade.viewModel!!.state.value == GameBo.Status.FINISH.ordinal }
        upgrade.mBinding!!.tvInstall.performClick()

        var install: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null }
        assertEquals("content", install!!.data!!.scheme)
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun aSuggestedUpdateOnThePassiveCheckShowsNone() {
        val main = openMainAfterPublishing(2)
        assertNull(dialog(main, UpGradeDialog::class.java))
    }
}

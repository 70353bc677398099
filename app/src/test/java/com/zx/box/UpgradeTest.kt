package com.zx.box

import com.zx.box.AppTestEnv.dialog
import com.zx.box.AppTestEnv.server
import com.zx.box.AppTestEnv.waitFor
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.main.MainActivity
import com.zx.box.mine.vm.UpGradeViewModel
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.MainHandlers
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 4, the upgrade check the main screen makes when it opens (a passive check). */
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

    @Test
    fun aSuggestedUpdateOnThePassiveCheckShowsNone() {
        val main = openMainAfterPublishing(2)
        assertNull(dialog(main, UpGradeDialog::class.java))
    }
}

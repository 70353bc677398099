/*
 * Builds the settings screen: each row is wired to a handler that navigates, reports an event
 * through BuryPointUtils, clears the cache or starts a flow. UpGradeViewModel is the layout's
 * binding data and makes the version check, and its loadDialog observer shows the loading dialog
 * and the upgrade dialog. Cache size is computed in async inside scope and written to the clear
 * row when the screen opens and after each clear. Logout runs through a confirm dialog,
 * UserUtil.logout and logoutCallback, which closes the loading dialog and, on success, the screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.SizeUtil
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingBinding
import com.zx.box.mine.model.SettingViewModel
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.UpGradeViewModel
import com.zx.box.mine.vm.UploadLogViewModel
import android.content.Context
import java.io.File

@Route(path = "/mine_module/activity/setting")
class SettingActivity : BaseActivity<MineActivitySettingBinding>() {

    /**
     * Not private because initView hands it to the layout as mBinding.data.
     */
    val upGradeViewModel: UpGradeViewModel by lazy {
        ViewModelProvider(this).get(UpGradeViewModel::class.java)
    }

    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    private var upgradeDialog: UpGradeDialog? = null
    private var logoutDialog: ConfirmDialog? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_setting
    }

    /**
     * Sums cache bytes inside async, then writes SizeUtil's formatted text to the clear row's
     * right side once that value is back.
     */
    private fun setCacheSize() {
        scope {
            val size = async {
                calculateCacheSize(context = this@SettingActivity)
            }
            mBinding.viewClear.setRightText(SizeUtil.getSize(size))
        }
    }

    /**
     * The loading dialog follows every loadDialog emission, but only an emission with request code
     * 18 and an UpGradeVo payload opens the upgrade dialog.
     */
    override fun initData() {
        super.initData()
        upGradeViewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint)
            else dismissLoadingDialog()

            // For example, request code 18 with null data returns here, as does any other code
            // with any data.
            if (it.requestCode != 18 ||
                    it.data is UpGradeVo == false) return@observe
            showUpgradeDialog(it.data as UpGradeVo)
        }
    }

    override fun observeLiveData() {
        // SettingViewModel's loading state drives the same loading dialog as UpGradeViewModel's.
        settingViewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint)
            else dismissLoadingDialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = upGradeViewModel

        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }

        // If no package info is returned, the null version name is passed to the string format
        // unchanged.
        val currPackageInfo = PackageUtil.getAppPackageInfo(packageName)
        mBinding.tvViewUpdateTag.text = ResourceUtils.getString(R.string.mine_settings_upgrade,
                                                                currPackageInfo?.versionName)
        mBinding.tvFilings.text = BuildConfigHelper.getFilings()

        mBinding.viewClear.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E02", "E0201")

            scope {
                clearCacheAction(this@SettingActivity)
            }
        }

        // Any exception thrown by the permission check is printed and swallowed, so the tap does
        // nothing more.
        mBinding.viewReportLog.setOnClickListener {
            try {
                PermissionUtil.checkStoragePermission(this, reportLogCallback(context = this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.viewSecurity.setOnClickListener {
            RouterHelper.Mine.jump2SettingSafe()
        }

        mBinding.viewLogout.setOnClickListener {
            showLogoutDialog()

            BuryPointUtils.reportBuryPoint(this, "E02", "E0207")
        }

        mBinding.viewService.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E02", "E0205")

            RouterHelper.Common.jump2WebView(getString(R.string.mine_service_clause),
                                             "https://api.example/protocol/info/116")

        }

        mBinding.viewPrivate.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E02", "E0206")

            RouterHelper.Common.jump2WebView(getString(R.string.mine_private_policy),
                                             "https://api.example/protocol/info/150")
        }

        // Returning true consumes the long press, so no click is delivered for it.
        mBinding.viewUpdate.setOnLongClickListener {
            RouterHelper.Mine.jump2DebugInfo()
            return@setOnLongClickListener true
        }

        // Read once here, so the row does not change if login state changes while this screen is
        // open.
        mBinding.viewLogout.visibility = if (UserInfoUtils.isLogin()) View.VISIBLE else View.GONE

        setCacheSize()
    }

    override fun loadData() {
        super.loadData()
        // This is the check made on load, with isActive and isShowDialog both false.
        // checkAppVersion below makes the same call with isActive true when the user asks for it.
        upGradeViewModel.checkAppVersion(isActive = false,
                                         isShowDialog = false,
                                         block = loadDataCallback())
    }

    /**
     * Together with the isShowing check, a second tap while the dialog is up does not open
     * another.
     */
    @Synchronized
    private fun showLogoutDialog() {

        if (logoutDialog != null && logoutDialog?.isShowing == true) return

        val tittle = getString(R.string.mine_logout)
        val content = getString(R.string.mine_logout_tip)

        logoutDialog = ConfirmDialog
                .Builder()
                .setTitle(tittle)
                .setContent(content)
                .setPositiveBtnText(R.string.mine_logout_n)
                .setNegativeBtnText(R.string.mine_logout_y)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    // The negative button (text mine_logout_y) is the one that logs out.
                    override fun onNegativeClick() {
                        BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0209")
                        // Shows the loading dialog; logoutCallback turns it off when logout
                        // finishes.
                        upGradeViewModel.setLoadDialog(true)
                        UserUtil.logout(block = logoutCallback())
                    }

                    override fun onPositiveClick() {
                        BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0208")
                    }

                    override fun onLoading(isLoading: Boolean, hint: String?) {
                        // not to do anything
                    }
                }).build() as ConfirmDialog

        // Assigned just above, so the non-null assertion holds.
        logoutDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun showUpgradeDialog(data: UpGradeVo) {

        // A new dialog is built only when none is showing; an open one keeps its data.
        if (upgradeDialog != null && upgradeDialog?.isShowing == true) return
        upgradeDialog = UpGradeDialog.newInstance(data)
        upgradeDialog?.setOnListener(upgradeDialogListener())
        upgradeDialog?.show(supportFragmentManager)
    }

    /**
     * Unlike loadData, this check passes isActive = true; the View argument is not read.
     */
    fun checkAppVersion(view: View) {
        BuryPointUtils.reportBuryPoint(this, "E02", "E0202")
        upGradeViewModel.checkAppVersion(isActive = true,
                                         block = checkAppVersionCallback)
    }

    /**
     * The app's cache: its internal and external cache directories.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Directories add nothing; only file lengths count, found recursively. Example: cacheDir
     * holding files of 100 and 300 bytes, with no external cache dir (dropped by listOfNotNull),
     * gives 400.
     */
    private fun calculateCacheSize(context: Context): Long = cacheDirs(context).sumOf { dir ->
        dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    /**
     * Empties the cache directories (keeping the directories), then shows the new size.
     */
    private suspend fun clearCacheAction(context: Context) {
        // Deletes each child of each cache dir but not the dir itself; listFiles returning null
        // (dir absent or unreadable) skips that dir.
        async {
            cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        }
        // Runs only after the deletion's async returns, so the size shown reflects what was
        // removed.
        setCacheSize()
    }

    /**
     * With the storage permission, the debug log is uploaded (UploadLogViewModel).
     */
    private fun reportLogCallback(context: SettingActivity) = object : PermissionUtil.PermissionListener {
        // The view model is scoped to this activity, so repeated grants reuse one instance.
        override fun onGranted() {
            ViewModelProvider(context).get(UploadLogViewModel::class.java).uploadLog()
        }

        override fun onDenied() {
        }
    }

    /**
     * The check on load: a newer version marks the version row (data.isShowUpdateDot is set by
     * the view model); nothing is shown.
     */
    private fun loadDataCallback(): (Boolean, UpGradeVo?) -> Unit = { _, _ -> }

    /**
     * The check the user asked for: a newer version reaches the loadDialog observer (request code
     * 18), which opens the upgrade dialog; otherwise the view model has already said the version is
     * the latest.
     */
    private val checkAppVersionCallback: (Boolean, UpGradeVo?) -> Unit = { _, _ -> }

    private fun upgradeDialogListener() = object : UpGradeDialog.OnListener {
        // Closes the dialog held in upgradeDialog, which is the one this listener was attached to.
        override fun onCancel() {
            upgradeDialog?.dismiss()
        }

        override fun onUpdate() {
        }
    }

    /**
     * After logout: the loading dialog closes and, on success, this screen.
     */
    private fun logoutCallback(): (Boolean) -> Unit = { isSuccess ->
        upGradeViewModel.setLoadDialog(false)
        if (isSuccess) finish()
    }

    /**
     * Requests dark status-bar text for this screen.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

/*
 * Shows a full-screen upgrade prompt that the user cannot dismiss with back or an outside tap, and
 * that downloads and installs a newer build of the app. newInstance puts an UpGradeVo into the
 * arguments. initView reads it back and hands it to UpGradeViewModel, whose init reconciles the
 * stored download record and publishes a GameBo and a starting state. The bound state LiveData
 * holds a GameBo.Status ordinal, set first from DownloadKit.getStatus and later from the
 * DownloadKit observer. The confirm button asks for storage permission before downloading, and the
 * install button passes the downloaded file to the package installer.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogUpGradeBinding
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.service.CopyRomService
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.utils.DownloadConvertor
import com.zx.box.router.BoxRouter
import com.zx.net.base.BaseViewModel

class UpGradeDialog : BaseDialog<DialogUpGradeBinding>() {

    companion object {
        /**
         * The value is stored under the "upGrade" key, which initView reads back, so the two keys
         * must match.
         */
        fun newInstance(upGradeVo: UpGradeVo): UpGradeDialog {
            val upGradeDialog = UpGradeDialog()
            val bundle = Bundle()
            bundle.putParcelable("upGrade", upGradeVo)
            upGradeDialog.arguments = bundle
            return upGradeDialog
        }
    }

    class UpGradeViewModel : BaseViewModel() {

        private val mDatabase: AppDatabase by lazy {
            AppDatabase.getInstance(AppCore.context())
        }

        var upGrade: MutableLiveData<UpGradeVo> = MutableLiveData()
        var download: MutableLiveData<GameBo> = MutableLiveData()
        var state: MutableLiveData<Int> = MutableLiveData(0)
        /** The VM module's ROM copy, looked up when an install first needs it. */
        val copyRomService: CopyRomService by lazy {
            BoxRouter.navigation("/vm_module/service/copy_rom") as CopyRomService
        }

        fun init(
            block: (GameBo) -> Any? = {}
        ) {
            // Without a version name no record is loaded and download stays null, so startDownload
            // and installApp do nothing.
            if (upGrade.value?.versionName == null) {
                return
            }
            ScopeUtil.launchIO({
                // The delete runs before the lookup, and both are keyed on the upgrade's
                // versionCode.
                mDatabase.gameDao().delAppNotVersion(upGrade.value!!.versionCode)
                val app = mDatabase.gameDao().getApp(upGrade.value!!.versionCode)
                // Reuse the stored record if one exists, otherwise describe a fresh download
                val convert2GameBo =
                    if (app != null) {
                        // A stored record keeps its other fields, such as the local path, while
                        // sha1, size and downloadUrl are refreshed from the current UpGradeVo; if
                        // the conversion yields null, the whole result is null.
                        DownloadConvertor.convert2GameBo(app).apply {
                            this?.sha1 = upGrade.value?.sha1
                            this?.size = upGrade.value?.size
                            this?.downloadUrl = upGrade.value?.apkUrl
                        }
                    } else {
                        // id and timestamp both take the current time in milliseconds, so two
                        // records built in the same millisecond would share an id.
                        GameBo(
                            sha1 = upGrade.value?.sha1,
                            size = upGrade.value?.size,
                            localPath = LocalPathUtil.generateLocalPath(1),
                            downloadUrl = upGrade.value?.apkUrl,
                            id = System.currentTimeMillis(),
                            name = "box",
                            packageName = "com.zx.box",
                            versionName = upGrade.value?.versionName,
                            versionCode = upGrade.value!!.versionCode,
                            type = 1,
                            timestamp = System.currentTimeMillis(),
                        )
                    }
                convert2GameBo
            },
                {
                    // A null result leaves download and state untouched, so the dialog stays at
                    // state 0.
                    it?.let { bo ->
                        download.value = bo
                        DownloadKit.getStatus(bo) { status ->
                            // state holds a GameBo.Status ordinal (startDownload sets DOWNLOADING).
                            state.value = when (status) {
                                // Example: a fully downloaded but uninstalled package reports
                                // NOT_INSTALLED and becomes FINISH, while a partly downloaded file
                                // becomes PAUSE.
                                LocalStatus.NOT_INSTALLED, LocalStatus.NOT_UPDATED -> GameBo.Status.FINISH.ordinal
                                LocalStatus.UN_DOWNLOAD_FINISHED -> GameBo.Status.PAUSE.ordinal
                                else -> GameBo.Status.IDLE.ordinal
                            }
                        }
                        // block runs right after the getStatus request is issued; in initView it
                        // attaches the live observer, whose updates then replace this first state.
                        block(bo)
                    }
                })
        }

        /**
         * Only acts once init has produced a GameBo with a local path; it does not check that the
         * download has finished.
         */
        fun installApp() {
            download.value?.let { gameBo ->
                gameBo.localPath?.let { path ->
                    PackageUtil.installApk(
                        AppCore.context(),
                        path
                    )
                }
            }
        }

        /**
         * state is set right after execute returns, and the observer from initView may overwrite
         * it with later status values.
         */
        fun startDownload() {
            if (download.value == null) {
                return
            }
            DownloadKit.buildDownloadTask()
                .setSourceFile(download.value!!)
                .build().execute()
            state.value = 2
        }


        /**
         * 拷贝rom文件
         */
        fun tryToCopyRom(complete: () -> Unit = {}) {
            copyRomService.tryToCopyRom(complete)
        }

    }

    var upGrade: UpGradeVo? = null

    var viewModel: UpGradeViewModel? = null

    var listener: OnListener? = null

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getCancelOutside(): Boolean {
        return false
    }


    override fun getCancelable(): Boolean {
        return false
    }

    override fun setLayout(): Int {
        return R.layout.dialog_up_grade
    }

    /**
     * Order matters: upGrade must reach the view model before init runs, since init returns at
     * once when versionName is missing.
     */
    override fun initView(v: View?) {
        upGrade = arguments?.getParcelable("upGrade")
        viewModel = ViewModelProvider(this)[UpGradeViewModel::class.java]
        viewModel!!.upGrade.value = upGrade
        viewModel!!.init {
            // If observer returns null, no live status updates arrive; otherwise the subscription
            // is bound to this fragment's lifecycle.
            DownloadKit.observer(it)?.observe(this) { status ->
                viewModel?.state?.value = status.status.ordinal
            }
        }
        mBinding!!.data = viewModel
        mBinding!!.tvConfirm.setOnClickListener {
            PermissionUtil.checkStoragePermission(
                activity,
                object : PermissionUtil.PermissionListener {
                    override fun onGranted() {
                        viewModel?.startDownload()
                    }

                    override fun onDenied() {
                    }
                })
            // onUpdate fires as soon as the permission check is requested, whether or not
            // permission is granted and the download starts.
            listener?.onUpdate()
        }
        mBinding!!.tvInstall.setOnClickListener {
            viewModel?.installApp()
        }
        // This is the only way to close the dialog, because back presses and outside taps are
        // disabled.
        mBinding!!.ivClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }

    interface OnListener {
        fun onCancel()
        fun onUpdate()
    }

}

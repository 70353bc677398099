/*
 * Handles a choice made in the app picker dialog. It reports an analytics event, builds a VmAppVo
 * with a generated id and an icon bitmap, and hands it to the view model's addApp. Once addApp
 * calls back with a rom id, it shows a one-time storage tip, closes the dialog, adds the app to
 * the fragment's list and starts installing the entry found by that rom id.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.UUIDUtil
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.vm.R
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.widget.ChooseAppDialog
import com.zx.box.common.util.ToastUtils2

/**
 * 对应[ChooseAppDialog]的实现
 *
 */
class AppChooseListener(private val fragment: LocalVMFragment) : ChooseAppDialog.OnChooseAppListener {
    override fun onChoose(item: PackageInfoVo, type: Int?) {

        with(BuryPointUtils) {
            this@AppChooseListener.reportBuryPoint("C01",
                "C0105",
                params = this@AppChooseListener.buildReportParams(gameName = item.name,
                    number = type)
            )
        }

        // The icon is read from the APK file first. Only when that gives null does it fall back to
        // the icon of the installed package named by packageName.
        val icon = PackageUtil.getAppIconDrawable(fragment.context!!, item.apkPath)
        val bitmap = if (icon == null) {
            PackageUtil.getPackageIcon(fragment.context!!, item.packageName)
        } else {
            BitmapUtil.drawableToBitmap(icon)
        }

        val app = VmAppVo(
            appId = UUIDUtil.generateId(),
            name = item.name,
            packageName = item.packageName,
            icon = bitmap,
            apkPath = item.apkPath,
        )

        fragment.localVmViewModel.addApp(app) { romId ->
            // romId is the Int passed back by addApp. The tip shows once, the first time it exceeds
            // 2, and the stored flag suppresses it afterwards.
            if (!MMKVUtils.getBool("vm_storage_tips", false) && romId > 2) {
                ToastUtils2.showTips(resId = R.string.vm_choose_app_storage_tips)
                MMKVUtils.setBool("vm_storage_tips", true)
            }

            // The dialog is dismissed only inside the addApp callback, so it stays open until
            // addApp reports back.
            fragment.chooseAppDialog.dismiss()

            scope {
                fragment.appAdapter.apply {
                    this?.data?.let {
                        // The app is inserted at index size - 1, before the current last item, not
                        // after it. With 3 items it lands at index 2 and the old last item moves
                        // to 3. A null adapter or data list skips the insert.
                        fragment.appAdapter?.addData(it.size - 1, app)
                    }
                }

                // The install target is looked up again by romId. If no entry matches, nothing is
                // installed.
                val installVo = fragment.findAppByRomId(romId)
                installVo?.let {
                    fragment.localVmViewModel.installApp(it, fragment)
                }
            }
        }
    }
}

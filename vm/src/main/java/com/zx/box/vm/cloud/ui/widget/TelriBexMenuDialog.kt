/*
 * Shows a bottom-anchored grid menu for one cloud device and passes the tapped entry to a
 * MenuClickItemListener before closing. newInstance packs the CloudDeviceVo into the arguments,
 * and initView reads it to set ownership, auth state and remaining time before building the grid.
 * A coroutine countdown lowers the remaining time and rewrites cpRemainingText, which is the same
 * ObservableField the renew entry holds as its tip. updateRemainingTime resets the time and
 * restarts the countdown, and dismissing the dialog cancels it.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.MenuItemAdapter
import com.zx.box.vm.databinding.DialogTelriBexMenuBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class TelriBexMenuDialog : BaseDialog<DialogTelriBexMenuBinding>() {

    /**
     * startDownTime replaces this job, and a loop whose own Job no longer matches it stops without
     * writing.
     */
    private var downJob: Job? = null
    private var listener: MenuClickItemListener? = null
    private var cpRemainingTime: Long = 0 // 毫秒
    private var menuAdapter: MenuItemAdapter?=null
    private var isOwner: Boolean = false
    private var isAuthing: Boolean = false
    /**
     * Each set here changes the renew entry's tip text without rebuilding the list.
     */
    private var cpRemainingText = ObservableField<String>()

    /**
     * Returns seven entries in fixed order, all tinted cl_FFC200 except upload, plus a cp-auth
     * entry only when isOwner is true.
     */
    private fun getMenus():MutableList<MenuItemVo>{
        val mutableList = mutableListOf(MenuItemVo(
            MenuItemId.MenuEditName,
            ResourceUtils.getString(R.string.vm_menu_item_edit_name),
            ResourceUtils.getDrawable(R.drawable.ic_menu_item_edit_name).apply { setTint(
                ResourceUtils.getColor(
                    R.color.cl_FFC200
                )
            ) }),
            MenuItemVo(
                MenuItemId.MenuRestart,
                ResourceUtils.getString(R.string.vm_menu_item_restart),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_restart).apply { setTint(
                    ResourceUtils.getColor(
                        R.color.cl_FFC200
                    )
                ) }),
            MenuItemVo(
                MenuItemId.MenuExchange,
                ResourceUtils.getString(R.string.vm_menu_item_exchange),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_exchange).apply { setTint(
                    ResourceUtils.getColor(
                        R.color.cl_FFC200
                    )
                ) }),
            MenuItemVo(
                MenuItemId.MenuUpload,
                ResourceUtils.getString(R.string.vm_menu_item_upload),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_upload_drawable)),
            MenuItemVo(
                MenuItemId.MenuUpgrade,
                ResourceUtils.getString(R.string.vm_menu_item_upgrade),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_upgrade).apply { setTint(
                    ResourceUtils.getColor(
                        R.color.cl_FFC200
                    )
                ) }),
            MenuItemVo(
                MenuItemId.MenuSort,
                ResourceUtils.getString(R.string.vm_menu_item_sort),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_sort).apply { setTint(
                    ResourceUtils.getColor(
                        R.color.cl_FFC200
                    )
                ) }),
            MenuItemVo(
                MenuItemId.MenuRenew,
                ResourceUtils.getString(R.string.vm_menu_item_renew),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_renew).apply { setTint(
                    ResourceUtils.getColor(
                        R.color.cl_FFC200
                    )) },highLight = false,
                tip = cpRemainingText))

        if (isOwner){
            // The cp-auth entry gets its own ObservableField, so its tip and highlight stay as
            // they were when the list was built.
            val tip = if(isAuthing)ResourceUtils.getString(R.string.vm_cp_authing) else ""
            BLog.d("tip:$tip isAuthing:$isAuthing")
            mutableList.add(
                MenuItemVo(
                MenuItemId.MenuCpAuth,
                ResourceUtils.getString(R.string.vm_menu_item_cp_auth),
                ResourceUtils.getDrawable(R.drawable.ic_menu_item_cp_auth),
                tip = ObservableField(tip), highLight = isAuthing)
            )
        }
        return mutableList
    }

    companion object {
        /**
         * initView reads the device back under the key "mCloudDeviceVo".
         */
        fun newInstance(mCloudDeviceVo: CloudDeviceVo): TelriBexMenuDialog {
            val dialog = TelriBexMenuDialog()
            val bundle = Bundle()
            bundle.putParcelable("mCloudDeviceVo", mCloudDeviceVo)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun getRemainingText(): String {
        val remainingTime = cpRemainingTime/1000
        return when {
            // Over one day gives days and leftover hours. For example, 90061 s gives 1 day and
            // (90061 - 86400) / 3600 = 1 hour.
            remainingTime > 24 * 3600 -> {
                val day = remainingTime / (24 * 3600)
                val hour = (remainingTime - day * 24 * 3600) / 3600
                ResourceUtils.getString(R.string.vm_cloud_time, day, hour)
            }
            // Up to and including one day, the values are whole hours and leftover minutes. For
            // example, 5400 s gives 1 and 30, and exactly 86400 s gives 24 and 0.
            remainingTime > 0 -> {
                val day = remainingTime / 3600
                val hour = (remainingTime - day * 3600) / 60
                ResourceUtils.getString(R.string.vm_cloud_time_h, day, hour)
            }
            else -> {
                // Zero or negative time, which the countdown reaches by subtracting past zero,
                // shows as 0 and 0.
                ResourceUtils.getString(R.string.vm_cloud_time, 0L, 0L)
            }
        }
    }

    private fun initRcv() {
        mBinding?.rcv?.let {
            // With four columns, the seven or eight entries fill two rows.
            it.layoutManager = GridLayoutManager(it.context, 4)
            var adapter = MenuItemAdapter()
            adapter.addChildClickViewIds(R.id.cl_info)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.cl_info && adapter.data[position] is MenuItemVo){
                    listener?.onItemClick(adapter.data[position] as MenuItemVo)
                    dismiss()
                }
            }
            adapter.setList(getMenus())
            menuAdapter = adapter
            it.adapter = adapter
        }
    }

    // counts the remaining time down every 10 seconds while the job is active
    private fun startDownTime() {
        this.downJob?.cancel()
        this.scopeIo { job ->
            this@TelriBexMenuDialog.downJob = job
            // The loop runs only while it is still the stored job.
            while (downJob === job && downJob?.isActive == true) {
                delay(10_000)
                // This recheck after the wait matters because startDownTime may have installed a
                // newer job meanwhile; without it, two loops could both subtract.
                if (downJob !== job) break

                // There is no lower bound, so the time can go below zero.
                cpRemainingTime -= 10_000
                cpRemainingText.set(getRemainingText())
            }
        }
    }

    private fun stopDownTime() {
        this.downJob?.cancel()
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getCancelable(): Boolean = true
    override fun getCancelOutside(): Boolean = true
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(v: View?) {
        arguments?.let {
            val deviceVo = it["mCloudDeviceVo"]
            // If the device is missing or of another type, both flags stay false and the time
            // stays 0.
            if (deviceVo is CloudDeviceVo){
                mBinding?.setData(deviceVo)
                // Any positive authOverTime counts as authing, and authType 1 marks the owner.
                isAuthing = deviceVo.authOverTime>0
                BLog.d("isAuthing:$isAuthing ${deviceVo.authOverTime}")
                isOwner = deviceVo.authType == 1
                cpRemainingTime = deviceVo.timeRemaining
            }
        }
        mBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        // Setting the text here fills the renew tip at once instead of after the first 10-second
        // tick.
        cpRemainingText.set(getRemainingText())
        startDownTime()
        // The grid is built last because getMenus reads isOwner and isAuthing.
        initRcv()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopDownTime()
    }

    override fun setLayout(): Any {
        return R.layout.dialog_cloud_phone_menu
    }

    fun setMenuClickItemListener(listener: MenuClickItemListener) {
        this.listener = listener
    }

    fun updateRemainingTime(time: Long) {
        // A zero time is ignored and the running countdown continues. Any other value, negative
        // included, replaces the time and restarts the countdown.
        if (time ==0L) return
        cpRemainingTime = time
        cpRemainingText.set(getRemainingText())
        startDownTime()
    }

    interface MenuClickItemListener {
        fun onItemClick(item: MenuItemVo)
    }

    /**
     * These ids are carried in MenuItemVo.id, so the listener can tell which entry was tapped.
     */
    object MenuItemId {
        const val MenuEditName = 1
        const val MenuRestart = 2
        const val MenuExchange = 3
        const val MenuUpload = 4
        const val MenuUpgrade = 5
        const val MenuSort = 6
        const val MenuRenew = 7
        const val MenuCpAuth = 8
    }

    /**
     * One grid entry. Its tip is observable text that can change after the list is built, as the
     * renew entry's does.
     */
    data class MenuItemVo(
        var id: Int,
        var name: String,
        var icon: Drawable,
        var tip : ObservableField<String> = ObservableField(""),
        var highLight: Boolean = false
    )
}

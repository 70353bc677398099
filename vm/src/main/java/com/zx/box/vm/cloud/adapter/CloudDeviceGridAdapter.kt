/*
 * Binds the cloud-device list to a two- or three-column grid. It has two row kinds: a device card
 * and a "buy" card that opens the purchase screen. For each row, convert picks the data-binding
 * class by view type and hands the item to that binding. It then rewrites sizes, margins, text
 * sizes and backgrounds in place according to the shared column field. Only the values 2 and 3
 * change anything. The host must set column before rows are bound, because the adapter does not
 * rebind existing rows when the value changes.
 */
package com.zx.box.vm.cloud.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.databinding.LayoutAddTelriBexGridBinding
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBinding

import kotlin.jvm.JvmName

/**
 * 我的云机列表2、3列布局
 */
class CloudDeviceGridAdapter :
    BaseMultiItemQuickAdapter<CloudDeviceGridVo, BaseViewHolder>() {
    /**
     * Column count that drives every per-row size choice in convert; it defaults to 2. Neither
     * this property nor setColumn calls any notify method, so rows already on screen keep their
     * old metrics until the adapter rebinds them.
     */
    var column = 2

    /**
     * Maps each CPListItemType code to its row layout. The multi-item base adapter inflates the
     * layout registered for an item's type, so an item whose type is neither code has no layout
     * registered here.
     */
    init {
        addItemType(CPListItemType.CLOUD_PHONE.type, R.layout.vm_cloud_device_grid_layout)
        addItemType(CPListItemType.BUY.type, R.layout.layout_add_cloud_phone_grid)
    }

    /**
     * The public var already produces a JVM setter named setColumn(int), so this explicit function
     * needs another JVM name to avoid a signature clash. Kotlin callers still write setColumn(n).
     */
    @JvmName("setColumn1")
    fun setColumn(column: Int) {
        this.column = column
    }

    /**
     * Runs on every bind, including recycled holders. Each column branch overwrites the same set
     * of properties, so a holder reused after a column switch gets all its metrics reset, not just
     * some of them.
     */
    override fun convert(holder: BaseViewHolder, item: CloudDeviceGridVo) {
        // The view type comes from the item's type through the registrations in init, so the
        // binding class chosen here matches the inflated layout.
        when (holder.itemViewType) {
            CPListItemType.CLOUD_PHONE.type -> {
                // DataBindingUtil.bind returns the binding already attached to this root if one
                // exists, so recycled holders reuse one binding instead of creating a new one on
                // each bind.
                val dataBinding =
                    DataBindingUtil.bind<VmCloudDeviceGridLayoutBinding>(holder.itemView)
                dataBinding?.item = item
                dataBinding?.column = column
                // The flag is read and passed to the binding before
                // updateShowExpiringSoonTipsStatus runs, so this bind shows the value as it was on
                // entry to convert.
                dataBinding?.showExpiringSoonTips = item.showExpiringSoonTips

                item.updateShowExpiringSoonTipsStatus()

                //通用属性
                val lpEdit = dataBinding?.ivCloudEdit?.layoutParams as ConstraintLayout.LayoutParams
                // Inside this block, names such as ivRestart, ivSwitch, ivMaintenance, ivRepair
                // and tvRestartTips refer to the layout-params locals declared below, which hide
                // the binding's view properties. Other view names, such as tvRestart, still refer
                // to the views.
                dataBinding?.apply {
                    // ivRestart, ivSwitch, ivMaintenance and ivRepair keep the generic
                    // ViewGroup.LayoutParams type, so only width and height are set on them later.
                    val ivRestart = ivRestart.layoutParams
                    // This non-null cast requires the restart tips view to sit directly in a
                    // LinearLayout; it is the only local cast early so that its top and bottom
                    // margins can be set directly.
                    val tvRestartTips = tvRestartTips.layoutParams as LinearLayout.LayoutParams
                    val ivSwitch = ivSwitch.layoutParams
                    val ivMaintenance = ivMaintenance.layoutParams
                    val ivRepair = ivRepair.layoutParams
                    val btnReplaceNewCpLp = btnReplaceNewCp.layoutParams //无需等待按钮

                    val btnExchangeNewPhoneLp = btnExchangeNewPhone.layoutParams //更换新机按钮

                    // The span covers the whole text, from index 0 to its length, so the button
                    // text is fully underlined. A fresh SpannableString is built on every bind,
                    // whatever the column count.
                    val btnExchangeNewPhoneText = SpannableString(ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait))
                    btnExchangeNewPhoneText.setSpan(UnderlineSpan(), 0, btnExchangeNewPhoneText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    btnExchangeNewPhone.text = btnExchangeNewPhoneText

                    // This works the same as the exchange button above but uses the maintenance
                    // text. Both buttons get their bottom margin and text size later in each
                    // column branch.
                    val btnExchangeNewPhoneMaintenanceLp =
                        btnExchangeNewPhoneMaintenance.layoutParams //更换新机按钮(维护中才有按钮)
                    val btnExchangeNewPhoneMaintenanceText = SpannableString(
                            ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance))
                    btnExchangeNewPhoneMaintenanceText.setSpan(UnderlineSpan(), 0,
                            btnExchangeNewPhoneMaintenanceText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    btnExchangeNewPhoneMaintenance.text =
                        btnExchangeNewPhoneMaintenanceText
                    // Only 2 and 3 match. Any other value skips all sizing, so the row keeps the
                    // XML metrics or whatever an earlier bind of this holder set.
                    when (this@CloudDeviceGridAdapter.column) {
                        // Two-column metrics are the larger set; for example, action icons are
                        // 44×44 dp here against 29×29 dp in the three-column branch.
                        2 -> {
                            // The stream frame gets a 5 dp inset on all four sides and a 14 dp
                            // corner radius. The three-column branch uses 3 dp and 8 dp.
                            ivRtcFrame.apply {
                                cornerRadius = DensityUtil.dp2px(14f)
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5f)
                                    marginEnd = DensityUtil.dp2pxInt(5f)
                                    marginStart = DensityUtil.dp2pxInt(5f)
                                    bottomMargin = DensityUtil.dp2pxInt(5f)
                                }
                            }
                            // The default background uses the same 5 dp margins as the frame, so
                            // the two cover the same inset rectangle.
                            clDefaultBg.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5f)
                                    marginEnd = DensityUtil.dp2pxInt(5f)
                                    marginStart = DensityUtil.dp2pxInt(5f)
                                    bottomMargin = DensityUtil.dp2pxInt(5f)
                                }
                            }
                            // Placeholder icon is 75×60 dp here and 56×45 dp in three columns.
                            viewDefaultIcon.apply {
                                layoutParams.width = DensityUtil.dp2pxInt(75f)
                                layoutParams.height = DensityUtil.dp2pxInt(60f)
                            }
                            blackContainer.apply {
                                setBackgroundResource(R.drawable.bg_view_cloud_phone_row_2)
                            }
                            llReboot.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                            }
                            llSwitch.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                            }
                            llMaintenance.apply{
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                            }
                            llRepair.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                            }
                            // Tool strip is 32 dp tall with 16 dp side margins and an 8 dp top
                            // margin. Its layoutParams must be ConstraintLayout params, or the
                            // cast throws.
                            llGridCpTool.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart = DensityUtil.dp2pxInt(16f)
                                    marginEnd = DensityUtil.dp2pxInt(16f)
                                    topMargin = DensityUtil.dp2pxInt(8f)
                                }
                                layoutParams.height = DensityUtil.dp2pxInt(32f)
                            }
                            // Top bar height is 70 dp here and 50 dp in three columns; its
                            // background drawable also changes with the column count.
                            svTop.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_top_bg_1)
                                layoutParams.height = DensityUtil.dp2pxInt(70f)
                            }
                            // The TextView.textSize setter takes scaled-pixel units, so these
                            // sizes follow the user's font scale, unlike the explicit DIP sizes in
                            // the buy card.
                            tvDeviceName.apply {
                                textSize = 12f
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(6f)
                                    marginStart = DensityUtil.dp2pxInt(10f)
                                }
                            }
                            tvDeviceTime.apply {
                                textSize = 8f
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5f)
                                }
                            }
                            stPlay.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5f)
                                }
                            }
                            // lpEdit is the edit icon's params object. It is changed here and
                            // assigned back to the view after the switch, so the new size takes
                            // effect.
                            lpEdit.apply {
                                width = DensityUtil.dp2pxInt(28f)
                                height = DensityUtil.dp2pxInt(28f)
                                topMargin = DensityUtil.dp2pxInt(7f)
                                marginEnd = DensityUtil.dp2pxInt(11f)
                            }
                            // Only horizontal padding is set (11 dp on each side); the vertical
                            // padding is forced to 0.
                            tvTips.apply {
                                setPadding(
                                    DensityUtil.dp2pxInt(11f),
                                    DensityUtil.dp2pxInt(0f), DensityUtil.dp2pxInt(11f),
                                    DensityUtil.dp2pxInt(0f)
                                )
                            }
                            tvExpiringSoonTips.apply {
                                setPadding(
                                    DensityUtil.dp2pxInt(11f),
                                    DensityUtil.dp2pxInt(0f), DensityUtil.dp2pxInt(11f),
                                    DensityUtil.dp2pxInt(0f)
                                )
                            }
                            //重启
                            ivRestart?.width = DensityUtil.dp2pxInt(44f)
                            ivRestart?.height = DensityUtil.dp2pxInt(44f)
                            // Restart label sits 20 dp below the 44 dp restart icon at 14 sp. The
                            // three-column branch uses 13 dp and 9 sp.
                            tvRestart.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(20f)
                                }
                                textSize = 14f
                            }
                            // Here tvRestartTips is the LinearLayout params local, not the view,
                            // so these are the tips view's margins: 10 dp above and 22 dp below.
                            tvRestartTips.apply {
                                topMargin = DensityUtil.dp2pxInt(10f)
                                bottomMargin = DensityUtil.dp2pxInt(22f)
                            }
                            //快捷切换
                            ivSwitch?.width = DensityUtil.dp2pxInt(44f)
                            ivSwitch?.height = DensityUtil.dp2pxInt(44f)
                            // Quick-switch label uses the same 20 dp gap and 14 sp as the restart
                            // label, so the action tiles line up.
                            tvSwitch.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(20f)
                                }
                                textSize = 14f
                            }
                            //更换新机tips
                            tvExchangePhoneTip.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(18f)
                                }
                                textSize = 8.5f
                            }
                            //更换新机
                            btnExchangeNewPhone.apply {
                                (btnExchangeNewPhoneLp as ConstraintLayout.LayoutParams?)?.apply {
                                    // Casting to a nullable type lets a null params object skip
                                    // the block through the safe call. Params of any other class
                                    // still throw ClassCastException.
                                    bottomMargin = DensityUtil.dp2pxInt(21f)
                                }
                                textSize = 8.5f
                            }
                            // The maintenance variant of the exchange button gets the same 21 dp
                            // bottom margin and 8.5 sp text as the plain one.
                            btnExchangeNewPhoneMaintenance.apply {
                                (btnExchangeNewPhoneMaintenanceLp as ConstraintLayout.LayoutParams?)?.apply {
                                    bottomMargin = DensityUtil.dp2pxInt(21f)
                                }
                                textSize = 8.5f
                            }
                            //维护
                            ivMaintenance?.width = DensityUtil.dp2pxInt(44f)
                            ivMaintenance?.height = DensityUtil.dp2pxInt(44f)
                            tvMaintenance.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(20f)
                                }
                                textSize = 14f
                            }
                            // Repair icon matches the other action icons at 44 dp, but its label
                            // is set to 12 sp instead of 14 sp.
                            ivRepair?.width = DensityUtil.dp2pxInt(44f)
                            ivRepair?.height = DensityUtil.dp2pxInt(44f)
                            tvRepair.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(20f)
                                }
                                textSize = 12f
                            }
                            //维护容器
                            llRepairContainer.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    // Pushes the whole repair block 44 dp down from its constraint
                                    // anchor; the three-column branch uses 25.5 dp.
                                    topMargin = DensityUtil.dp2pxInt(44f)
                                }
                            }
                            tvRepairTip.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(14f)
                                }
                                textSize = 8f
                            }
                            // Repair time text sits 5.5 dp below the repair tip at 8 sp.
                            tvRepairTime.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5.5f)
                                }
                                textSize = 8f
                            }
                            //预计维护时常
                            tvRepairTime.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5.5f)
                                }
                                textSize = 8f
                            }
                            // The params are sized 83×27.5 dp and then cast non-null to
                            // LinearLayout params for the 30 dp top margin, so this button's
                            // parent must be a LinearLayout.
                            btnReplaceNewCpLp?.apply {// 无需等待替换新机
                                width = DensityUtil.dp2pxInt(83f)
                                height = DensityUtil.dp2pxInt(27.5f)
                                (this as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(30f)
                                }
                            }
                            btnReplaceNewCp.apply {// 无需等待替换新机
                                textSize = 10f
                            }
                            // The advice text under the replace button gets an 8 dp gap and 8 sp
                            // text.
                            tvRepairAdvise.apply {//未参与无需等待服务
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(8f)
                                }
                                textSize = 8f
                            }

                            //告警标识
                            ivWarn.apply {
                                // The warning badge and the expiring-soon badge below are both 40
                                // dp square, so either one fills the same space.
                                layoutParams.width = DensityUtil.dp2pxInt(40f)
                                layoutParams.height = DensityUtil.dp2pxInt(40f)
                            }
                            //到期提醒
                            icWarmExpiringSoon.apply {
                                layoutParams.width = DensityUtil.dp2pxInt(40f)
                                layoutParams.height = DensityUtil.dp2pxInt(40f)
                            }


                        }
                        // Three-column metrics; every property set in the two-column branch is set
                        // again here with smaller values.
                        3 -> {
                            ivRtcFrame.apply {
                                // Smaller corner radius (8 dp) and a 3 dp inset for the narrower
                                // cells.
                                cornerRadius = DensityUtil.dp2px(8f)
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(3f)
                                    marginEnd = DensityUtil.dp2pxInt(3f)
                                    marginStart = DensityUtil.dp2pxInt(3f)
                                    bottomMargin = DensityUtil.dp2pxInt(3f)
                                }
                            }
                            clDefaultBg.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(3f)
                                    marginEnd = DensityUtil.dp2pxInt(3f)
                                    marginStart = DensityUtil.dp2pxInt(3f)
                                    bottomMargin = DensityUtil.dp2pxInt(3f)
                                }
                            }
                            // Placeholder icon shrinks to 56×45 dp, which is about three quarters
                            // of the two-column 75×60.
                            viewDefaultIcon.apply {
                                layoutParams.width = DensityUtil.dp2pxInt(56f)
                                layoutParams.height = DensityUtil.dp2pxInt(45f)
                            }
                            blackContainer.apply {
                                setBackgroundResource(R.drawable.bg_view_cloud_phone_row_3)
                            }
                            llReboot.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                            }

                            llSwitch.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                            }

                            llMaintenance.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                            }
                            llRepair.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                            }

                            // Tool strip is 28 dp tall with 6 dp side margins and a 4 dp top
                            // margin.
                            llGridCpTool.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart = DensityUtil.dp2pxInt(6f)
                                    marginEnd = DensityUtil.dp2pxInt(6f)
                                    topMargin = DensityUtil.dp2pxInt(4f)
                                }
                                layoutParams.height = DensityUtil.dp2pxInt(28f)
                            }
                            svTop.apply {
                                setBackgroundResource(R.drawable.vm_shape_grid_layout_top_bg_2)
                                layoutParams.height = DensityUtil.dp2pxInt(50f)
                            }
                            // Device name drops to 9 sp with 5 dp top and start margins.
                            tvDeviceName.apply {
                                textSize = 9f
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5f)
                                    marginStart = DensityUtil.dp2pxInt(5f)
                                }
                            }
                            tvDeviceTime.apply {
                                textSize = 6f
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(3f)
                                }
                            }
                            stPlay.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(4f)
                                }
                            }

                            // Edit icon shrinks to 17 dp square but keeps the two-column 7 dp top
                            // and 11 dp end margins.
                            lpEdit.apply {
                                width = DensityUtil.dp2pxInt(17f)
                                height = DensityUtil.dp2pxInt(17f)
                                topMargin = DensityUtil.dp2pxInt(7f)
                                marginEnd = DensityUtil.dp2pxInt(11f)
                            }
                            // Only this branch sets the edit icon's image resource.
                            ivCloudEdit.apply {
                                setImageResource(R.drawable.vm_ic_cloud_edit2)
                            }
                            tvTips.apply {
                                setPadding(
                                    DensityUtil.dp2pxInt(6f), DensityUtil.dp2pxInt(0f),
                                    DensityUtil.dp2pxInt(6f), DensityUtil.dp2pxInt(0f)
                                )
                            }
                            tvExpiringSoonTips.apply {
                                setPadding(
                                    DensityUtil.dp2pxInt(6f), DensityUtil.dp2pxInt(0f),
                                    DensityUtil.dp2pxInt(6f), DensityUtil.dp2pxInt(0f)
                                )
                            }
                            //重启
                            ivRestart?.apply {
                                // ivRestart is the params local here, so apply sets the restart
                                // icon to 29×29 dp.
                                width = DensityUtil.dp2pxInt(29f)
                                height = DensityUtil.dp2pxInt(29f)
                            }
                            tvRestart.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(13f)
                                }
                                textSize = 9f
                            }
                            // As in the two-column branch, this sets the tips view's margins
                            // through its params: 6 dp above and 10 dp below.
                            tvRestartTips.apply {
                                topMargin = DensityUtil.dp2pxInt(6f)
                                bottomMargin = DensityUtil.dp2pxInt(10f)
                            }
                            //快捷切换
                            ivSwitch?.apply {
                                width = DensityUtil.dp2pxInt(29f)
                                height = DensityUtil.dp2pxInt(29f)
                            }
                            tvSwitch.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(13f)
                                }
                                textSize = 9f
                            }
                            //更换新机tips
                            tvExchangePhoneTip.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    // Exchange tip text is 5.5 sp with an 11 dp top margin.
                                    topMargin = DensityUtil.dp2pxInt(11f)
                                }
                                textSize = 5.5f
                            }

                            //更换新机
                            btnExchangeNewPhone.apply {
                                (btnExchangeNewPhoneLp as ConstraintLayout.LayoutParams?)?.apply {
                                    // Both exchange buttons use a 13.5 dp bottom margin here,
                                    // where the two-column branch uses 21 dp.
                                    bottomMargin = DensityUtil.dp2pxInt(13.5f)
                                }
                                textSize = 5.5f
                            }
                            btnExchangeNewPhoneMaintenance.apply {
                                (btnExchangeNewPhoneMaintenanceLp as ConstraintLayout.LayoutParams?)?.apply {
                                    bottomMargin = DensityUtil.dp2pxInt(13.5f)
                                }
                                textSize = 5.5f
                            }

                            //维护
                            ivMaintenance?.apply {
                                width = DensityUtil.dp2pxInt(29f)
                                height = DensityUtil.dp2pxInt(29f)
                            }
                            tvMaintenance.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(13f)
                                }
                                textSize = 9f
                            }
                            ivRepair?.apply {
                                width = DensityUtil.dp2pxInt(29f)
                                height = DensityUtil.dp2pxInt(29f)
                            }
                            // Here the repair label is 9 sp, the same as the other action labels.
                            tvRepair.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(13f)
                                }
                                textSize = 9f
                            }

                            //维护容器
                            llRepairContainer.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    // Repair block offset is 25.5 dp, against 44 dp in two
                                    // columns.
                                    topMargin = DensityUtil.dp2pxInt(25.5f)
                                }
                            }
                            tvRepairTip.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(11f)
                                }
                                textSize = 5f
                            }
                            tvRepairTime.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(3.5f)
                                }
                                textSize = 5f
                            }

                            //预计维护时常
                            tvRepairTime.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(3.5f)
                                }
                                textSize = 5f
                            }

                            // Replace button is 55×18 dp with a 25.5 dp top margin, so its parent
                            // must be a LinearLayout.
                            btnReplaceNewCpLp?.apply {// 无需等待替换新机
                                width = DensityUtil.dp2pxInt(55f)
                                height = DensityUtil.dp2pxInt(18f)
                                (this as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(25.5f)
                                }
                            }

                            btnReplaceNewCp.apply {// 无需等待替换新机
                                textSize = 6.5f
                            }
                            tvRepairAdvise.apply {//未参与无需等待服务
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    topMargin = DensityUtil.dp2pxInt(5f)
                                }
                                textSize = 5f
                            }


                            //告警标识
                            ivWarn.apply {
                                // Both badges shrink to 24 dp square.
                                layoutParams.width = DensityUtil.dp2pxInt(24f)
                                layoutParams.height = DensityUtil.dp2pxInt(24f)
                            }
                            //到期提醒
                            icWarmExpiringSoon.apply {
                                layoutParams.width = DensityUtil.dp2pxInt(24f)
                                layoutParams.height = DensityUtil.dp2pxInt(24f)
                            }
                        }
                    }
                }
                // Assigning the same params object back calls setLayoutParams, which asks the view
                // for a new layout pass, so the lpEdit changes are applied.
                dataBinding?.ivCloudEdit?.layoutParams = lpEdit
                // Applies the pending binding values (item, column and the expiring flag) right
                // away instead of on the next frame, so they are in place before the row is
                // measured.
                dataBinding?.executePendingBindings()
            }

            // Buy card: a fixed entry at the end of the grid that starts the purchase flow.
            CPListItemType.BUY.type -> {
                // Binds the buy card's layout root; a recycled holder reuses its existing binding.
                val dataBinding = DataBindingUtil.bind<LayoutAddTelriBexGridBinding>(holder.itemView)
                dataBinding?.item = item
                // Setting a listener on each bind replaces the previous one, so each bind leaves
                // one handler on the root.
                dataBinding?.root?.setOnClickListener {
                        // The tracking event is reported before navigation; the menu and module
                        // codes are passed as they stand.
                        BuryPointUtils.reportBuryPoint(
                                this@CloudDeviceGridAdapter,
                                menu = "C0126",
                                module = "C01"
                        )
                        // Opens the cloud purchase screen through the router.
                        RouterHelper.VM.jump2PostCloudBuy2()
                }
                //通用属性
                when (column) {
                    // Two-column buy card: 5 dp on all sides, matching the device card's frame
                    // inset.
                    2 -> {
                        // 获取属性设置
                        dataBinding?.root?.layoutParams?.apply {
                            (this as GridLayoutManager.LayoutParams).apply {
                                // The non-null cast in this block needs the list to use a
                                // GridLayoutManager; any other params type throws
                                // ClassCastException.
                                topMargin = DensityUtil.dp2pxInt(5f)
                                bottomMargin = DensityUtil.dp2pxInt(5f)
                                marginEnd = DensityUtil.dp2pxInt(5f)
                                marginStart = DensityUtil.dp2pxInt(5f)
                            }
                        }
                        // The background drawable changes with the column count, like the device
                        // card's top bar.
                        dataBinding?.bg?.setBackgroundResource(R.drawable.bg_view_add_cloud_phone_row_2)
                        val lpImg = dataBinding?.ivAddTelriBex?.layoutParams
                        // The add icon is 32 dp square here and 24 dp in three columns.
                        lpImg?.height = DensityUtil.dp2pxInt(32f)
                        lpImg?.width = DensityUtil.dp2pxInt(32f)
                        dataBinding?.tvAddTelriBex?.apply {
                            // Unlike the device card's textSize settings, this uses DIP units, so
                            // the label ignores the user's font scale.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP, 14f
                            )
                            (layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                topMargin = DensityUtil.dp2pxInt(14f)
                            }
                        }
                        // The badge stays 70×14 dp in both column layouts, so it does not shrink
                        // with the cell.
                        dataBinding?.ivNewer?.layoutParams?.apply {
                            height = DensityUtil.dp2pxInt(14f)
                            width = DensityUtil.dp2pxInt(70f)
                        }
                    }
                    // Three-column buy card, whose margins depend on the running package.
                    3 -> {
                        // 获取属性设置
                        dataBinding?.root?.layoutParams?.apply {
                            (this as GridLayoutManager.LayoutParams).apply {
                                // Margins depend on the app's package name. For one particular
                                // package the card gets 3/5/4/4 dp (top, bottom, end, start); any
                                // other package gets 0.2 dp on all sides.
                                if (AppCore.context().packageName=="com.zx.box_twy"){
                                    topMargin = DensityUtil.dp2pxInt(3f)
                                    bottomMargin = DensityUtil.dp2pxInt(5f)
                                    marginEnd = DensityUtil.dp2pxInt(4f)
                                    marginStart = DensityUtil.dp2pxInt(4f)
                                }else{
                                    topMargin = DensityUtil.dp2pxInt(0.2f)
                                    bottomMargin = DensityUtil.dp2pxInt(0.2f)
                                    marginEnd = DensityUtil.dp2pxInt(0.2f)
                                    marginStart = DensityUtil.dp2pxInt(0.2f)
                                }
                            }
                        }
                        // Uses the three-column background drawable.
                        dataBinding?.bg?.setBackgroundResource(R.drawable.bg_view_add_cloud_phone_row_3)
                        val lpImg = dataBinding?.ivAddTelriBex?.layoutParams
                        // The add icon is 24 dp and the label is 12 dip with a 10 dp top margin,
                        // against 32 dp, 14 dip and 14 dp in two columns.
                        lpImg?.height = DensityUtil.dp2pxInt(24f)
                        lpImg?.width = DensityUtil.dp2pxInt(24f)
                        dataBinding?.tvAddTelriBex?.apply {
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP, 12f
                            )
                            (layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                topMargin = DensityUtil.dp2pxInt(10f)
                            }
                        }
                        dataBinding?.ivNewer?.layoutParams?.apply {
                            height = DensityUtil.dp2pxInt(14f)
                            width = DensityUtil.dp2pxInt(70f)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Runs a screen where the user picks a target OS, a data option and a server route for a phone,
 * then confirms the switch. initView injects the route arguments, binds the view model and builds
 * three grids. initData asks the view model for the OSes allowed for playType, and then loads
 * places with SummaryPlaceCallback once that list arrives. Picking an OS fills the route grid from
 * viewModel.mOsPlaceMap. On confirm, a different OS or route goes through a confirmation dialog
 * that always switches with type 0. Otherwise the switch is sent directly with the chosen data
 * option.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.ServerRouteAdapter
import com.zx.box.vm.cloud.adapter.SystemChangeDataAdapter
import com.zx.box.vm.cloud.adapter.SystemSelectSwitchAdapter
import com.zx.box.vm.cloud.model.PlaceInfoVo
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel
import com.zx.box.vm.databinding.VmActivityTelriBexSwitchBinding

/**
 * 切换手机
 */
@Route(path = "/vm_module/activity/vm_cloud_cloud_phone_switch")
class TelriBexSwitchActivity : BaseActivity<VmActivityTelriBexSwitchBinding>() {

    /**
     * OS code the phone runs now. It is matched against list items to pre-check one and to decide
     * on confirm whether a dialog is needed; when it is empty, no non-empty item matches.
     */
    @Autowired(name = "os")
    @JvmField
    var os = ""

    /**
     * Passed to availableOsOfPlayType and forwarded unchanged when jumping to the version switch
     * screen.
     */
    @Autowired(name = "playType")
    @JvmField
    var playType = 1

    /**
     * Only forwarded to jump2VersionSwitch in this class.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1


    @Autowired(name = "phoneId")
    @JvmField
    var phoneId = ""

    /**
     * authType and authPhone are passed as-is to every switchPhone call and to the version switch
     * jump.
     */
    @Autowired(name = "authType")
    @JvmField
    var authType = 0

    @Autowired(name = "authPhone")
    @JvmField
    var authPhone = 0

    /**
     * Sent to getPlaceList, to every switchPhone call and to the version switch jump.
     */
    @Autowired(name = "phoneSupplier")
    @JvmField
    var phoneSupplier = 1

    /**
     * Created on first access and scoped to this activity by ViewModelProvider(this), so the same
     * instance survives configuration changes.
     */
    internal val viewModel: TelriBexSwitchViewModel by lazy {
        ViewModelProvider(this).get(TelriBexSwitchViewModel::class.java)
    }

    /**
     * Rebuilds each item, marking only index 0 as recommended and checking the item whose os
     * equals the current os. For example, data ["10","8","7"] with os "8" gives "10" recommended
     * and "8" checked and selected.
     */
    private fun getOsList(data: List<SystemOsVo>) =
        mutableListOf<SystemOsVo>().apply {
            for ((index, osVo) in data.withIndex()) {
                add(
                    SystemOsVo(
                        os = osVo.os,
                        name = osVo.os.getOsName(),
                        tip = osVo.os.getOsTip(),
                        isChecked = osVo.os == os,
                        isRecommend = index == 0,
                        selected = ObservableBoolean(osVo.os == os)
                    )
                )
            }
        }

    /**
     * The code is trimmed first. Any unknown code falls back to the Android 7 label, so "12" would
     * show the Android 7 name.
     */
    private fun String.getOsName() = when (this.trim()) {
        "7" -> ResourceUtils.getString(R.string.vm_cloud_android_os_7_new)
        "8" -> ResourceUtils.getString(R.string.vm_cloud_android_os_8_new)
        "10" -> ResourceUtils.getString(R.string.vm_cloud_android_os_10_new)

        else -> ResourceUtils.getString(R.string.vm_cloud_android_os_7_new)
    }

    /**
     * Uses the same mapping as getOsName, with unknown codes again falling back to the Android 7
     * tip.
     */
    private fun String.getOsTip() = when (this.trim()) {
        "7" -> ResourceUtils.getString(R.string.vm_cloud_android_os_7_tip)
        "8" -> ResourceUtils.getString(R.string.vm_cloud_android_os_8_tip)
        "10" -> ResourceUtils.getString(R.string.vm_cloud_android_os_10_tip)

        else -> ResourceUtils.getString(R.string.vm_cloud_android_os_7_tip)
    }

    /**
     * All three adapters stay null until initRcv runs. Each use goes through ?., so an earlier
     * call is a no-op.
     */
    internal var mOsAdapter: SystemSelectSwitchAdapter? = null
    private var mDataAdapter: SystemChangeDataAdapter? = null
    internal var mServerRouteAdapter: ServerRouteAdapter? = null

    override fun initData() {

        // Loading places depends on the OS list, so it starts only inside this callback and
        // receives the same osList that the grid shows.
        viewModel.availableOsOfPlayType(playType) { osVoList ->
            val osList = getOsList(osVoList)
            mOsAdapter?.setList(osList)
            viewModel.getPlaceList(
                phoneSupplier,
                phoneId,
                SummaryPlaceCallback(this, osList)
            )
        }
    }

    private fun initRcv() {
        mBinding.rcv.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            mOsAdapter = SystemSelectSwitchAdapter().apply {
                // Selects the item first, so selectedItem below reflects this click, and then
                // reloads the routes for that OS.
                setOnItemClickListener { adapter, _, position ->
                    resetSelect(position)
                    val selectedSystem = adapter.data[position] as SystemOsVo
                    val appointOs = selectedSystem.os
                    reportBuryPoint(appointOs)

                    // Shows the places cached for this OS; if the map has no entry yet, setList
                    // receives null.
                    mServerRouteAdapter?.setList(viewModel.mOsPlaceMap[appointOs])

                    // isCurrentOs is true only when the newly selected OS equals the one passed in
                    // the os extra.
                    val isCurrentOs = selectedItem?.os == os
                    viewModel.isCurrentOs.set(isCurrentOs)
                    BLog.d("当前系统：$isCurrentOs 当前机房：${viewModel.mSelectedPhonePlaceCode}")
                    // Resets the route choice with an empty code, and any exception is printed so
                    // the rest of the click still completes.
                    try {
                        mServerRouteAdapter?.resetSelect(
                            "",
                            ResetServerRouteSelectCallback(this@TelriBexSwitchActivity)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            it.adapter = mOsAdapter
        }

        mBinding.syncRcv.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            mDataAdapter = SystemChangeDataAdapter().apply {
                // Holds two fixed options, and the first one (type NEW) starts selected, so the
                // confirm button has a data choice without a click.
                setList(
                    arrayListOf(
                        SystemDataVo(
                            "不同步 (秒换)",
                            SystemDataType.NEW,
                            ObservableBoolean(true)
                        ),
                        SystemDataVo(
                            "同步 (5~10分钟)",
                            SystemDataType.SYNC,
                            ObservableBoolean(false)
                        )
                    )
                )
                // A click only moves the selection; the chosen type is read when confirm is
                // pressed.
                setOnItemClickListener { _, _, position ->
                    resetSelect(position)
                }

            }

            it.adapter = mDataAdapter
        }

        mBinding.serverRouteRcv.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            mServerRouteAdapter = ServerRouteAdapter().apply {
                setOnItemClickListener { adapter, _, position ->

                    viewModel.mSelectedPhonePlaceCode =
                        (adapter.data[position] as PlaceInfoVo).phonePlaceCode
                    BLog.d("当前系统：${viewModel.isCurrentOs.get()} 当前选择的机房：${viewModel.mSelectedPhonePlaceCode} ")
                    resetSelect(
                        viewModel.mSelectedPhonePlaceCode,
                        ResetPlaceSelectCallback
                    )
                    viewModel.setSelectPlaceCode(viewModel.mSelectedPhonePlaceCode)
                }
            }
            it.adapter = mServerRouteAdapter
        }
    }


    private fun reportBuryPoint(appointOs: String) {
        try {
            // toInt throws for a non-numeric code; the catch then prints it and nothing is
            // reported. For example, "7" reports the first code, and "10" falls to the else
            // branch.
            val osCode = appointOs.toInt()
            val thirdCode = when (osCode) {

                7 -> {
                    "C0952"
                }
                8 -> {
                    "C0953"
                }

                else -> {
                    "C0954"
                }

            }
            BuryPointUtils.reportBuryPoint(this, "C09", thirdCode)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView(savedInstanceState: android.os.Bundle?) {

        // Injection runs before the handlers are set, so the fields they read already hold the
        // intent's values.
        BoxRouter.inject(this)

        mBinding.viewModel = viewModel

        initRcv()

        mBinding.tvConfirm.setOnClickListener {
            // Nothing happens unless an OS, a route and a data option are all selected.
            mOsAdapter?.selectedItem?.let { selectedSystem ->
                mServerRouteAdapter?.selectedItem?.let { _ ->
                    mDataAdapter?.selectedItem?.let { changeData ->
                        BLog.d(
                            "os:${os == selectedSystem.os} isCurrRoute:${viewModel.isCurrentServerRoute.get()}"
                        )

                        // A different OS shows tip1. The same OS on a route that is not current
                        // shows tip2. Only when both match is the switch sent directly.
                        if (os != selectedSystem.os) {  // 当前系统不同，切换系统

                            showSecondExchangeDialog(
                                selectedSystem.os,
                                getString(R.string.vm_second_exchange_confirm_tip1)
                            )
                        } else if (!viewModel.isCurrentServerRoute.get()) {   // 当前系统相同，切换机房不同

                            showSecondExchangeDialog(
                                selectedSystem.os,
                                getString(R.string.vm_second_exchange_confirm_tip2)
                            )
                        } else {
                            // Maps the data option to the request type: SYNC becomes 1, and
                            // anything else becomes 0.
                            val isSync = changeData.type == SystemDataType.SYNC
                            viewModel.switchPhone(
                                phoneId = phoneId,
                                type = if (isSync) 1 else 0,
                                phoneSupplier = phoneSupplier,
                                appointOs = selectedSystem.os,
                                appointPhonePlaceCode = mServerRouteAdapter?.selectedItem?.phonePlaceCode
                                    ?: "",
                                authPhone = authPhone,
                                authType = authType,
                                successCallback = SwitchPhoneCallback1(this, isSync),
                                withoutDeviceCallback = SwitchPhoneCallback2(this),
                                retryCallback = SwitchPhoneCallback3(this)
                            )

                        }
                    }

                }
            }
        }

        // Forwards the same launch arguments to the version switch screen and closes this one.
        mBinding.btnUpgrade.setOnClickListener {
            RouterHelper.VM.jump2VersionSwitch(
                playType = playType,
                type = type,
                authPhone = authPhone,
                authType = authType,
                phoneId = phoneId,
                phoneSupplier = phoneSupplier
            )

            finish()
        }

        mBinding.tb.setLeftImageClickListener {
            finish()
        }
    }

    /**
     * Kept so a second tap can detect that a dialog is already showing.
     */
    private var secondExchangeDialog: ConfirmDialog? = null

    /**
     * The method locks on the activity, and the isShowing check turns repeated calls into no-ops
     * while a dialog is visible.
     */
    @Synchronized
    private fun showSecondExchangeDialog(appointOs: String, content: String) {
        if (secondExchangeDialog?.isShowing == true) {
            return
        }
        secondExchangeDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.cloud_back_title))
            .setContent(content)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.vm_cloud_control_commit_change_device)
            .setNegativeBtnText(R.string.vm_cloud_control_exit_cancel).setOnClickListener(
                object : BaseDialog.OnClickListener {
                    override fun onNegativeClick() {

                    }

                    override fun onPositiveClick() {
                        // Always sends type 0, whatever the data option, and falls back to an
                        // empty place code when no route is selected.
                        viewModel.switchPhone(
                            phoneId = phoneId,
                            type = 0,
                            phoneSupplier = phoneSupplier,
                            appointOs = appointOs,
                            appointPhonePlaceCode = mServerRouteAdapter?.selectedItem?.phonePlaceCode
                                ?: "",
                            authPhone = authPhone,
                            authType = authType,
                            successCallback = SecondExchangeCallback1(this@TelriBexSwitchActivity),
                            withoutDeviceCallback = SecondExchangeCallback2(this@TelriBexSwitchActivity),
                            retryCallback = SecondExchangeCallback3(this@TelriBexSwitchActivity)
                        )
                    }

                    override fun onLoading(loading: Boolean, msg: String?) {

                    }

                }
            ).build() as ConfirmDialog

        secondExchangeDialog?.show(supportFragmentManager)
    }


    /**
     * Opens the cloud VM screen and closes this one; it is internal so code outside this class in
     * the module can trigger it after a successful switch.
     */
    internal fun switchSuccess() {

        VMUtils.gotoVMCloud()
        finish()
    }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_phone_switch

    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    /**
     * Returns early while a previous dialog is visible; type defaults to 0 and is passed to
     * newInstance.
     */
    @Synchronized
    fun showWithoutDeviceDialog(type: Int = 0) {

        if (withoutDeviceDialog?.isShowing == true) {
            return
        }

        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(supportFragmentManager)
    }
}

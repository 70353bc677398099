/*
 * Lets the user pick a different play type for a cloud phone and asks for the switch. BoxRouter
 * fills the route extras into the @Autowired fields, and those fields then set up the list adapter
 * and the view model. initData loads the choices into the list. Pressing confirm reads the
 * selected row's play type and shows a confirmation dialog. Its positive button calls
 * switchVersionPhone with three callbacks: two open the no-device dialog and one opens the success
 * dialog. Each show method returns early while its dialog is still showing, so repeated triggers
 * give only one dialog.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TelriBexExchangeOtherAdapter
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.VersionSwitchViewModel
import com.zx.box.vm.databinding.VmActivityVersionSwitchBinding
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_cloud_version_switch")
class VersionSwitchActivity : BaseActivity<VmActivityVersionSwitchBinding>() {

    /**
     * The current play type, copied into the view model and the adapter during initView. It keeps
     * the default of 1 when the extra is missing.
     */
    @Autowired(name = "playType")
    @JvmField
    var playType: Int = 1

    /**
     * Also picks the bury-point code reported on confirm: 1 gives C0958 and any other value gives
     * C0956.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    /**
     * Sent with phoneSupplier to both the config load and the switch request.
     */
    @Autowired(name = "phoneId")
    @JvmField
    var phoneId = ""

    @Autowired(name = "authPhone")
    @JvmField
    var authPhone: Int = 0

    @Autowired(name = "authType")
    @JvmField
    var authType: Int = 0

    @Autowired(name = "phoneSupplier")
    @JvmField
    var phoneSupplier: Int = 1


    /**
     * Kept so showWithoutDeviceDialog can check isShowing before it builds a new instance.
     */
    private var withoutDeviceDialog: WithoutTelriBexDialog? = null

    private val viewModel by lazy {
        ViewModelProvider(this)[VersionSwitchViewModel::class.java]
    }

    private var adapter: TelriBexExchangeOtherAdapter? = null

    override fun setLayout(): Int = R.layout.vm_activity_version_switch

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because the fields hold their defaults until injection and initRcv
        // builds the adapter from type and playType.
        BoxRouter.inject(this)
        initRcv()
        mBinding.viewModel = viewModel
        viewModel.playType.value = playType

        mBinding.tvConfirm.setOnClickListener {
            if (type == 1) {
                BuryPointUtils.reportBuryPoint(this, "C09", "C0958")
            } else {
                BuryPointUtils.reportBuryPoint(this, "C09", "C0956")
            }

            // This local shadows the field and is the target type. It falls back to 1 when the
            // adapter is null or getSelectedData returns null.
            val playType = adapter?.getSelectedData()?.playType ?: 1
            showSwitchVersionSecDialog(playType)
        }
        mBinding.tb.setLeftImageClickListener {
            finish()
        }
    }

    override fun initData() {
        // The loaded options replace the adapter's rows; a failed load gives an empty list.
        viewModel.getPlayTypeUpgradeConfig(
            phoneId,
            phoneSupplier,
            callback = {
                adapter?.setList(it)
            })
    }

    private fun initRcv() {
        // The adapter gets the route's type and the current playType. Taps pass the row position
        // to resetSelected.
        adapter = TelriBexExchangeOtherAdapter(type, playType).apply {
            setOnItemClickListener { _, _, position ->
                resetSelected(position)
            }
        }
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    private var mSwitchVersionSecDialog: ConfirmDialog? = null

    /**
     * Synchronized on the activity, as are the other two show methods, so the isShowing check and
     * the new assignment don't interleave across them.
     */
    @Synchronized
    private fun showSwitchVersionSecDialog(targetPlayType: Int) {
        if (mSwitchVersionSecDialog?.isShowing == true) {
            return
        }
        mSwitchVersionSecDialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.cloud_back_title))
            .setContent(ResourceUtils.getString(R.string.vm_cloud_phone_switch_version_sec_tip))
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.confirm_change_cloud_device)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Arguments are in order: device identity, auth values and chosen play type,
                    // then two callbacks that both show the no-device dialog, then the success
                    // callback.
                    viewModel.switchVersionPhone(
                        phoneId,
                        phoneSupplier,
                        authPhone,
                        authType,
                        targetPlayType,
                        { showWithoutDeviceDialog() },
                        { showWithoutDeviceDialog() },
                        { showSwitchVersionSuccessDialog() }
                    )
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as ConfirmDialog
        // The !! holds because the field was assigned on the line above.
        mSwitchVersionSecDialog!!.show(supportFragmentManager)
    }

    private var mSwitchVersionSuccessDialog: TipsDialog? = null

    @Synchronized
    internal fun showSwitchVersionSuccessDialog() {
        if (mSwitchVersionSuccessDialog?.isShowing == true) {
            return
        }
        mSwitchVersionSuccessDialog = TipsDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.cloud_back_title))
            .setContent(ResourceUtils.getString(R.string.vm_cloud_phone_switch_version_success_tip))
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.confirm)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    VMUtils.gotoVMCloud()
                    finish()
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .outSideCancelAble(false)
            .cancelAble(false)
            .build() as TipsDialog
        mSwitchVersionSuccessDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun showWithoutDeviceDialog(type: Int = 0) {
        if (withoutDeviceDialog?.isShowing == true) {
            return
        }
        withoutDeviceDialog = WithoutTelriBexDialog.newInstance(type)
        withoutDeviceDialog?.show(supportFragmentManager)
    }


}

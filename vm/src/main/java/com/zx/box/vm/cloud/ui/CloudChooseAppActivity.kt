/*
 * Lets the user pick one app from a two-tab pager and sends that choice, with the target cloud
 * devices, as a bus event before closing. The ViewModel's selectedInfoVo holds the current pick.
 * The observer turns it into the confirm button's state, and each page change clears it. The
 * router fields devices, phoneId and enterType are filled in initView before any click handler
 * reads them. With exactly one device the result goes out at once; with several, a multi-select
 * dialog opens with the device matching phoneId checked, and only the checked devices are sent.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCloudEventISubject
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.banner.MBanner
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.load
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.MarkTab
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.RoundImageView
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.local.adapter.ChooseAppPagerAdapter
import com.zx.box.vm.cloud.model.ChooseAppResultVo
import com.zx.box.vm.cloud.model.VmRecommendBannerVo
import com.zx.box.vm.databinding.VmActivityCloudChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

/**
 * 选择应用
 */
@Route(path = "/vm_module/activity/vm_cloud_upload_choose_app")
class CloudChooseAppActivity : BaseActivity<VmActivityCloudChooseAppBinding>() {

    /**
     * Filled by BoxRouter.inject in initView. If the caller passes no list it stays null, and then
     * the confirm click does nothing.
     */
    @JvmField
    @Autowired(name = "devices")
    var devices: ArrayList<CloudDeviceVo>? = null

    /**
     * Used to pre-check the matching device in the selection dialog and passed on to the upload
     * route.
     */
    @JvmField
    @Autowired(name = "phoneId")
    var phoneId: String = ""

    /**
     * Copied unchanged into the posted result and into the upload route.
     */
    @JvmField
    @Autowired(name = "enterType")
    var enterType: Int = 0

    /**
     * Kept so that a second confirm tap while the dialog is showing returns early instead of
     * stacking another dialog.
     */
    private var deviceSelectDialog: ListDialog<CloudDeviceVo>? = null

    private val viewModel: ChooseAppViewModel by lazy {
        ViewModelProvider(this).get(ChooseAppViewModel::class.java)
    }
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Changing tabs drops the previous pick. It unchecks the item, nulls selectedInfoVo (the
     * observer then disables confirm) and stores the new page index.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.selectedInfoVo.value?.selected?.set(false)
            viewModel.selectedInfoVo.value = null
            viewModel.currentPager.value = position
        }
    }

    private fun initViewPager() {
        mBinding.viewPager2.apply {
            // With saving off, ViewPager2 does not restore its own page state after the activity
            // is recreated.
            isSaveEnabled = false
            // Unregistering first means a repeated call never attaches the callback twice.
            unregisterOnPageChangeCallback(callback)
            registerOnPageChangeCallback(callback)
            val strings = arrayListOf(
                MarkTab(ResourceUtils.getString(R.string.vm_choose_app_tab_install)),
                MarkTab(ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall)),
            )
            adapter =
                ChooseAppPagerAdapter(strings, supportFragmentManager, lifecycle)
            tabMediator = mBinding.tabLayout.setDataMark(strings, this)
        }
    }

    /**
     * Does nothing when no app is selected. Otherwise it posts the devices, the selected package,
     * the current tab index (0 or 1) and enterType, then finishes the activity.
     */
    private fun sendResultData(selectedDevices: List<CloudDeviceVo>) {
        val value = viewModel.selectedInfoVo.value
        value?.apply {
            val vo =
                ChooseAppResultVo(
                    selectedDevices,
                    value,
                    mBinding.viewPager2.currentItem,
                    enterType
                )
            BoxBus.get().of<BoxBusCloudEventISubject>(BoxBusCloudEventISubject::class.java)
                .VM_CLOUD_CHOOSE_APP_EVENT().post(vo)
            finish()
        }
    }

    /**
     * An empty list hides the banner. Otherwise the banner is shown, rotates every 3000 ms, and
     * fills each page's hero_view with the item image and 12 dp rounded corners.
     */
    private fun setBanner(topStories: List<VmRecommendBannerVo>) {
        if (topStories.isEmpty()) {
            mBinding.chooseAppBanner.visibility = View.GONE
            return
        }
        mBinding.chooseAppBanner.apply {
            visibility = View.VISIBLE
            autoPlayInterval = 3000
            setData(
                R.layout.item_choose_app_banner,
                topStories
            )
            setOnPageChangeListener(mBinding.chooseAppIndicator)
            setOnBannerItemClickListener(BannerItemClickListener())
            setAdapter(object : MBanner.Adapter<VmRecommendBannerVo>() {
                override fun fillBannerItem(
                    banner: MBanner,
                    itemView: View,
                    model: VmRecommendBannerVo,
                    position: Int
                ) {
                    itemView.findViewById<RoundImageView>(R.id.hero_view)?.apply {
                        setCornerRadius(DensityUtil.dp2pxInt(dpValue = 12f))
                        load(ImageUrl.buildUrl(model.image))
                    }
                }
            })
        }
        // Indicator count is only known once the banner has laid out its pages
        Looper.myQueue().addIdleHandler {
            mBinding.chooseAppIndicator.setUp(mBinding.chooseAppBanner.realCount)
            // Returning false removes this idle handler, so the indicator is set up only once per
            // call.
            false
        }
    }

    /**
     * Returns early while an earlier dialog is still showing.
     */
    private fun showDeviceSelectDialog(devices: ArrayList<CloudDeviceVo>) {
        if (deviceSelectDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.vm_cloud_renew_device_select_title)
        deviceSelectDialog = ListDialog.Builder<CloudDeviceVo>()
            .setData(devices)
            .setAdapter(CloudDeviceAdapter())
            .setIsShowAllSelect(true)
            .setIsMultipleSelect(true)
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(title)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this, "C09", "C0908")
                    // Reads the checked items from the builder. If nothing is checked, nothing is
                    // sent and the activity stays open.
                    val data = (deviceSelectDialog?.builder as? ListDialog.Builder<*>)?.getSelectItems()
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    // sendResultData finishes the activity, so a successful confirm closes this
                    // screen along with the dialog flow.
                    sendResultData(data as ArrayList<CloudDeviceVo>)
                }

                override fun onNegativeClick() {}

                override fun onLoading(loading: Boolean, message: String?) {}
            })
            .build() as ListDialog<CloudDeviceVo>
        deviceSelectDialog?.show(supportFragmentManager)
    }

    /**
     * Injection runs first because later handlers read the injected fields. The banner is filled
     * whenever discoverBanner hands back its list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        initViewPager()
        viewModel.discoverBanner {
            setBanner(it)
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_choose_app
    }

    override fun observeLiveData() {
        // A non-null pick enables the button and sets type 2; clearing the pick disables it and
        // sets type 4.
        viewModel.selectedInfoVo.observe(this) {
            viewModel.buttonEnable.value = it != null
            viewModel.buttonType.value = if (it != null) 2 else 4
        }
    }

    override fun setEvent() {
        mBinding.tb.apply {
            setLeftImageClickListener { finish() }
            // Opens the upload screen with the same phoneId, devices and enterType. The devices!!
            // requires that a list was passed in.
            setRightTextClickListener {
                RouterHelper.VM.jump2PostCloudUpload2(
                    phoneId,
                    devices!!,
                    enterType
                )
            }
        }
        // Requires a selected app and a non-empty device list; otherwise the tap is ignored.
        mBinding.tvConfirm.setOnClickListener {
            viewModel.selectedInfoVo.value ?: return@setOnClickListener
            val devices = this@CloudChooseAppActivity.devices ?: return@setOnClickListener
            if (devices.isEmpty()) {
                return@setOnClickListener
            }
            // Example: one device is sent directly with no dialog. With three devices where the
            // second has this phoneId, the second is marked selected before the dialog opens. If
            // none match, nothing is pre-checked.
            if (devices.size == 1) {
                sendResultData(devices)
                return@setOnClickListener
            } else {
                for (i in 0 until devices.size) {
                    if (devices[i].phoneId == phoneId) {
                        // This flags the injected list object itself, so the flag stays set if the
                        // dialog is opened again.
                        devices[i].isSelected = true
                        break
                    }
                }
            }
            showDeviceSelectDialog(devices)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the storage check repeats each time the user returns to this
        // screen.
        PermissionUtil.checkStoragePermission(this, OnResumePermissionCallback)
    }

    override fun onKeyboard(): Boolean {
        return true
    }
}

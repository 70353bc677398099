/*
 * Runs the control panel for a cloud phone. It reads the device identity from its arguments, keeps
 * only the devices that have time left, and posts that list to the activity-scoped
 * CloudMenuViewModel, which the device adapter observes. Tapping another device asks the host
 * CPControlActivity2 to switch to it. Panels such as settings, questions and window are swapped
 * into fragment_action through switchActionPanel. actionPanelList maps MenuTab ids to blocks;
 * initData fills it and executeDayTask runs from it. The navigation guide's hidden state is
 * persisted through VMMMKVUtil.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudMenuActionAdapter
import com.zx.box.vm.cloud.model.MenuTab
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.ui.widget.CloudControlDialog2
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.databinding.VmMenuFragmentBinding

/**
 * 二代控制面板
 */
class VmMenuFragment : BaseFragment<VmMenuFragmentBinding>() {

    /**
     * Created on first access and shared by initMenuRcv's click handler and the device list
     * observer.
     */
    private val cloudMenuActionAdapter: CloudMenuActionAdapter by lazy {
        CloudMenuActionAdapter()
    }

    /**
     * Pairs a MenuTab value with the block to run for that tab; executeDayTask runs the first
     * entry whose id matches.
     */
    data class ActionCmd(
        val actionId: Int, val block:()->Any)

    private var controlActivity: CPControlActivity2? = null
    private var listener: CloudControlDialog2.CloudControlDialog2Listener? = null
    /**
     * Resolved once, when the fragment is constructed; showAddDesktopDialog acts only if the
     * result implements AddDesktopService.
     */
    private val service: Any? = BoxRouter.navigation("/login_module/service/add_desktop")

    /**
     * Only VmMenuSettingFragment instances are stored here, so after switching to another panel
     * this still points at the last settings page.
     */
    private var mCurrFragment: Fragment? = null // 作用：当前的设置页 Fragment

    /**
     * Scoped to the activity, so sibling fragments share the same instance; it stays null if it is
     * first read while the fragment has no activity.
     */
    private val cloudMenuViewModel: CloudMenuViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CloudMenuViewModel::class.java) }
    }

    private val deviceViewModel: CloudDeviceViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(CloudDeviceViewModel::class.java) }
    }

    /**
     * 操作指令集合
     */
    private val actionPanelList = ArrayList<ActionCmd>()
    /**
     * These defaults are overwritten in initView from the arguments written by newInstance.
     */
    private var supplier: Int = 1       // 默认值: 1
    private var phoneName: String = "" // 默认值
    private var phoneId: String = ""   // 默认值
    private var mCurrentOs: String = "" // 默认值

    /**
     * Linear scan where the first matching entry wins and later entries with the same id never
     * run; with no match, or before initData has filled the list, nothing happens.
     */
    private fun executeDayTask(actionId: Int) {
        for (cmd in actionPanelList) {
            if (cmd.actionId == actionId) {
                cmd.block.invoke()
                break
            }
        }
    }

    companion object {
        /**
         * These argument keys must stay identical to the ones read in initView; a null string
         * argument is read back as "".
         */
        fun newInstance(phoneName: String? = null, phoneId: String? = null,  supplier: Int, os: String? = null, cloudDevices:ArrayList<CloudDeviceVo>): VmMenuFragment {
            val fragment = VmMenuFragment()
            val args = Bundle()
            args.putString("phoneName", phoneName)
            args.putString("phoneId", phoneId)
            args.putInt("supplier", supplier)
            args.putString("currentOs", os)
            args.putParcelableArrayList("cloudDevices", cloudDevices)

            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_menu_fragment
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.setViewModel(cloudMenuViewModel)
        phoneId = arguments?.getString("phoneId") ?: ""
        phoneName = arguments?.getString("phoneName") ?: ""
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments itself is null.
        supplier = arguments?.getInt("supplier") ?: 1
        mCurrentOs = arguments?.getString("currentOs") ?: ""
        val cloudDevices = arguments?.getParcelableArrayList<CloudDeviceVo>("cloudDevices") ?: arrayListOf()

        // For example, three devices where one has timeRemaining 0 give a two-item list, with
        // itemSelected set only on the device matching phoneId.
        val devices = initDevices(cloudDevices, phoneId)

        cloudMenuViewModel?.allTelriBexDevices?.postValue(devices)
        // The list includes the current device, so a size greater than one means there is at least
        // one other device to switch to.
        if (devices.size > 1) {
            mBinding.tvNoOtherDevices.visibility = View.GONE
        } else {
            mBinding.tvNoOtherDevices.visibility = View.VISIBLE
        }

        // 保存设备名称
        MMKVUtils.setString("cloud_mobile_device_name", phoneName)

        // The cast throws if the host is any other activity; it must run before initClickEvent,
        // whose handlers use controlActivity.
        controlActivity = (requireActivity() as CPControlActivity2)
        initMenuRcv()
        initClickEvent()
        initMenuState()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps repeated resumes from stacking observers; the updated name is
        // passed to settings panels created later.
        deviceViewModel?.updateDeviceName?.removeObservers(this)
        deviceViewModel?.updateDeviceName?.observe(this) {
            phoneName = it
        }
    }

    private fun initMenuRcv() {
        cloudMenuActionAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // A tap on the current device is ignored; a switch is refused with a toast when
            // switchStatus is 1 or status is anything but 2.
            if (item is CloudDeviceVo) {
                val itemVo: CloudDeviceVo = item
                if (phoneId == itemVo.phoneId) {
                    return@setOnItemClickListener
                }
                if (itemVo.switchStatus == 1 || itemVo.status != 2) {
                    ToastUtil.toastWithShortTime(
                        null,
                        R.string.vm_cloud_exchange_disable
                    )
                    return@setOnItemClickListener
                }
                (requireActivity() as CPControlActivity2).switchTelriBexNoUi(itemVo)
            }
        }
        mBinding.rcvAction.run {
            adapter = cloudMenuActionAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // postValue in initView delivers on a later main-thread pass, after this observer exists;
        // setList replaces the adapter data on each emission.
        cloudMenuViewModel?.allTelriBexDevices?.observe(viewLifecycleOwner) { cloudMenuActionAdapter.setList(it) }
    }

    private fun initDevices(
        allDevices: ArrayList<CloudDeviceVo>,
        currentPhoneId: String
    ): ArrayList<CloudDeviceVo> {
        val devices = arrayListOf<CloudDeviceVo>()
        allDevices.forEach {
            // Devices with no remaining time are dropped and never appear in the switch list.
            if (it.timeRemaining > 0) {
                // 可用,加入可选列表
                it.itemSelected.set(currentPhoneId == it.phoneId)
                devices.add(it)
            }
        }
        return devices
    }

    private fun initClickEvent() {
        // The view is disabled and re-enabled within the same synchronous handler.
        mBinding.viewPackUp.setOnClickListener { view ->
            // 处理期间禁用视图，防止重复点击
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            // Hides the host's menu container and shows its floating ball in its place.
            controlActivity?.mBinding?.flMenu?.visibility = View.GONE
            controlActivity?.showFlowBall()
            view.isEnabled = enabled
        }
        mBinding.llExit.setOnClickListener { view ->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            controlActivity?.quit(view)
            BuryPointUtils.reportBuryPoint(this@VmMenuFragment,"C09", "C0951")
            view.isEnabled = enabled
        }
    }

    /**
     * Resets the view model and opens the settings panel as the starting panel, with the
     * navigation guide shown.
     */
    private fun initMenuState() {
        cloudMenuViewModel?.showNavigateGuide?.set(true)
        cloudMenuViewModel?.reinitialize()
        switchActionPanel(VmMenuSettingFragment.newInstance(phoneName, phoneId, supplier, mCurrentOs))
        // Mirrors the persisted flag; once the guide has been closed, the flag stays false for
        // later visits.
        if (VMMMKVUtil.getNeedShowNavigateGuide()) {
            cloudMenuViewModel?.showNavigateGuideHadClosed?.set(true)
        } else {
            cloudMenuViewModel?.showNavigateGuideHadClosed?.set(false)
        }
        mBinding.ivPhoneNavigateClose.setOnClickListener { view ->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            // 关闭功能导航后不再显示
            VMMMKVUtil.setNeedShowNavigateGuide(false)
            cloudMenuViewModel?.showNavigateGuideHadClosed?.set(false)
            view.isEnabled = enabled
        }
    }

    override fun setEvent() {
        super.setEvent()

        // The bus event hides the guide view directly and persists the same flag the close button
        // writes; the observation follows this fragment's lifecycle.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).HIDE_NAVIGATE_GUIDE().observe(
            this
        ) {
            mBinding.clPhoneNavigateGuide.visibility = View.GONE
            // 隐藏云手机功能导航, 并设定mmkv不再显示
            VMMMKVUtil.setNeedShowNavigateGuide(false)
        }
    }

    override fun initData() {
        super.initData()
        loadActionPanel()
    }

    fun setFunctionClickListener(listener: CloudControlDialog2.CloudControlDialog2Listener) {
        this.listener = listener
    }

    /**
     * Registers four panel actions keyed by MenuTab values; executeDayTask looks them up by id.
     */
    private fun loadActionPanel() {
        actionPanelList.add(ActionCmd(MenuTab.SETTING.value) {
            // 设置
            cloudMenuViewModel?.showNavigateGuide?.set(true)
            switchActionPanel(VmMenuSettingFragment.newInstance(phoneName, phoneId, supplier, mCurrentOs))
        })
        actionPanelList.add(ActionCmd(MenuTab.COMMON_QUESTION.value) {
            // 常见问题
            cloudMenuViewModel?.showNavigateGuide?.set(false)
            switchActionPanel(VmMenuQuestionFragment())
            BuryPointUtils.reportBuryPoint(actionPanelList,"C09", "C0947")

        })
        actionPanelList.add(ActionCmd(MenuTab.ADD_DESKTOP.value) {
            // 添加到桌面
            cloudMenuViewModel?.showNavigateGuide?.set(false)
            showAddDesktopDialog()
            BuryPointUtils.reportBuryPoint(actionPanelList,"C09", "C0948")
        })

        actionPanelList.add(ActionCmd(MenuTab.WINDOW.value) {
            // 窗口
            cloudMenuViewModel?.showNavigateGuide?.set(false)
            val fragment = VmMenuWinFragment()
            switchActionPanel(fragment)
        })
    }

   /**
    * Locks on the fragment instance, so only one thread at a time can enter this method.
    */
   @Synchronized
   private fun showAddDesktopDialog() {
        // Does nothing when the routed service is absent or of another type.
        if (service is AddDesktopService) {
            (service as AddDesktopService).showAddDesktopDialog(
                this@VmMenuFragment,
                phoneId,
                phoneName,
                object : AddDesktopService.ISetUpPermissionCallback {
                // Before leaving for the permission settings, it sets the host's
                // doNotLeaveWhenOnStop and isInner flags, then returns the panel to settings.
                override fun onSetUpPermission() {
                    //前往设置权限
                    if (activity is CPControlActivity2) {
                        (activity as CPControlActivity2).doNotLeaveWhenOnStop = true
                        (activity as CPControlActivity2).isInner = true
                    }
                    switchSettingPage()
                }

                // Confirm and cancel both return to the settings panel, and confirm also shows a
                // success toast.
                override fun onConfirm() {
                    ToastUtil.toastWithShortTime(
                        null,
                        ResourceUtils.getString(R.string.vm_add_to_desktop_success_tips)
                    )
                    switchSettingPage()
                }

                override fun onCancel() {
                    switchSettingPage()
                }
            })
        }
    }

    /**
     * The width comes from the dp_430 dimension and the height wraps its content.
     */
    private fun switchActionPanel(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        val layoutParams = ViewGroup.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_430),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        fragment.view?.layoutParams = layoutParams
        transaction.replace(R.id.fragment_action, fragment)
        // Each switch adds a back stack entry, so repeated switches stack entries in
        // childFragmentManager.
        transaction.addToBackStack(null)
        transaction.commit()

        // Only settings panels are recorded, which is what currentFragment returns.
        if (fragment is VmMenuSettingFragment) {
            mCurrFragment = fragment
        }
    }

    /**
     * Returns null until the first settings panel has been shown in initMenuState.
     */
    fun currentFragment() = mCurrFragment

    /**
     * Builds a fresh settings panel from the current fields, so a name updated by onResume's
     * observer is used, and turns the navigation guide back on.
     */
    fun switchSettingPage() {
        // 切换到设置页面
        val fragment = VmMenuSettingFragment.newInstance(
            phoneName,
            phoneId,
            supplier,
            mCurrentOs
        )
        switchActionPanel(fragment)
        cloudMenuViewModel?.showNavigateGuide?.set(true)
    }
}

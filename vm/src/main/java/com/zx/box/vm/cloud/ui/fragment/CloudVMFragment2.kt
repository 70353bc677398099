package com.zx.box.vm.cloud.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.scaleAnima
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.vm.cloud.ui.CpOperateConflictClickListener
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.common.widget.dialog.InputDialog
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudDeviceGridAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceGroupAdapter
import com.zx.box.common.model.CloudDeviceGroupVo
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog
import com.zx.box.vm.cloud.upload.InstallRecordVo
import com.zx.box.vm.cloud.vm.CPIMViewModel
import com.zx.box.vm.cloud.vm.CPScreenShotViewModel
import com.zx.box.vm.cloud.vm.CPScreenShotViewModel.ScreenShotManager
import com.zx.box.vm.cloud.vm.CheckOBSInstallStateViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CloudVMViewModel.CloudDeviceLayoutType
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import com.zx.box.vm.viewmodel.VMViewModel
import com.zx.box.common.share.AdBannerHelper
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.common.util.RouterHelper
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.cache.BitmapCacheHelper
import com.zx.box.vm.cloud.ui.NoticeDialogHost
import com.zx.box.vm.cloud.vm.CPIMManager

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin, NoticeDialogHost {
    private lateinit var mGridAdapter: CloudDeviceGridAdapter
    private val mGroupAdapter = CloudDeviceGroupAdapter()
    var inputDialog: InputDialog? = null
        private set
    private var confirmDialog: ConfirmDialog? = null
    private var previewTipDialog: CloudPreviewTipDialog? = null
    /**
     * Lazy keeps its first result, including null, so these must first be read after the fragment
     * is attached. Scoping to the activity lets every fragment of that activity share the same
     * instances.
     */
    private val viewModel: CloudVMViewModel? by lazy {
        activity?.run { ViewModelProvider(this)[CloudVMViewModel::class.java] }
    }
    private val mCpScreenShotViewModel: CPScreenShotViewModel? by lazy {
        activity?.run { ViewModelProvider(this)[CPScreenShotViewModel::class.java] }
    }
    private val vmViewModel: VMViewModel? by lazy {
        activity?.run { ViewModelProvider(this)[VMViewModel::class.java] }
    }
    private val cpIMViewModel: CPIMViewModel? by lazy {
        activity?.run { ViewModelProvider(this)[CPIMViewModel::class.java] }
    }
    private val obsInstallStateViewModel: CheckOBSInstallStateViewModel? by lazy {
        activity?.run { ViewModelProvider(this)[CheckOBSInstallStateViewModel::class.java] }
    }
    override var noticeDialog: NoticeDialog? = null
    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null

    //当前布局是否为默认布局
    private var isDefaultLayout: Boolean = true

    //本页菜单打开了「上传应用」的选择页：其选中的应用由本页上传
    private var isChoosingUploadApp = false

    //第一个和最后一个可见项目的位置
    private var firstVisiblePosition = -1
    private var lastVisiblePosition = -1
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    //是否已添加滚动监听器
    var scrollListenerAdded = false
    override fun setLayout(): Int {
        return R.layout.vm_fragment_cloud
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The view is disabled only while this synchronous handler runs, then restored to its
        // previous state rather than forced on.
        mBinding.layoutExperience.svFreeExperience.setOnClickListener {
            val isEnabled = it.isEnabled
            it.isEnabled = false
            // The permission request runs before the experience action and is limited to once
            // every two days.
            requestPermission()
            onFreeExperienceClick(it)
            it.isEnabled = isEnabled
        }
        mBinding.layoutAdd.svCloudAdd.setOnClickListener {
            val isEnabled = it.isEnabled
            it.isEnabled = false
            onAddDeviceClick(it)
            it.isEnabled = isEnabled
        }
        mBinding.buyContainer.setOnClickListener {
            val isEnabled = it.isEnabled
            it.isEnabled = false
            openFullScreen()
            it.isEnabled = isEnabled
        }
        // 设置 ViewPager
        setupViewPager()
        setupRecyclerView()
        setupGroupBar()
    }

    override fun initData() {
        super.initData()
        viewModel?.getDeviceList()
    }

    override fun observeLiveData() {
        // 监听安装失败手机ID变化
        obsInstallStateViewModel?.installFailPhoneIdLiveData?.observe(this) { phoneId ->
            onInstallFailPhoneIdChanged(phoneId)
        }

        // 监听安装记录变化
        obsInstallStateViewModel?.errorInstallRecordList?.observe(this) { records ->
            onInstallRecordsChanged(records)
        }

        // 监听IM连接状态变化
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_IM_CONNECTION_STATE_CHANGED().observe(this) { state ->
                onConnectionStateChanged(state)
            }

        // 监听加载对话框
        viewModel?.loadDialog?.observe(this) { dialog ->
            onLoadDialogChanged(dialog)
        }

        // 监听多设备标志
        viewModel?.isNeedShowCloudPreviewTipDialog?.observe(this) { hasMultiple ->
            onMultiDeviceFlagChanged(hasMultiple)
        }

        // 监听设备列表
        viewModel?.cloudDeviceList?.observe(this) { deviceList ->
            onDeviceListChanged(deviceList)
        }

        // Token错误事件
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observe(this) { msg ->
            onTokenError(msg)
        }

        // 登出事件
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(this) { logout ->
            onLogoutClearState(logout)
        }

        // 设备数据
        viewModel?.cloudDeviceList?.observe(this) { data ->
            onDeviceDataLoaded(data)
        }

        // 体验状态
        viewModel?.isCanExperience?.observe(this) { experience ->
            onExperienceStateChanged(experience)
        }

        // 截图
        mCpScreenShotViewModel?.peerIdLiveData?.observe(this) { phoneId ->
            onScreenShotPhoneChanged(phoneId)
        }

        // 监听公告数据
        vmViewModel?.cloudNotice?.observe(this) { soInfo ->
            onNoticeReceived(soInfo)
        }

        // 监听登录状态
        viewModel?.isShowDeviceList?.observe(this) { isLogin ->
            onLoggedInChanged(isLogin)
        }
        // 监听布局类型变更
        viewModel?.currLayoutType?.observe(this) { layoutType ->
            onLayoutTypeChanged(layoutType)
        }

        viewModel?.currLayoutType?.observe(this) { layoutType ->
            onPreviewFlagChanged(if (layoutType == CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT) 0 else 1)
        }

        // 分组栏：加载的分组、选中的分组及其云机
        viewModel?.cloudDeviceGroupList?.observe(this) { groups -> mGroupAdapter.updateData(groups) }
        viewModel?.currentSelectedGroup?.observe(this) { group ->
            mBinding.tvGroupName.text = group.groupName
            mGroupAdapter.setSelectedBackgroundColor(group)
        }
        viewModel?.currentGroupDeviceList?.observe(this) { list -> updateDeviceList(list) }

        // 云机菜单、升级、维护公告、降级：只由当前显示的页面弹出（主页保留各个 tab，本地 tab 的云端页也在观察）
        viewModel?.showMenuDialog?.observe(this) { if (isResumed) showMenuDialog(it) }
        viewModel?.showUpgradeDialog?.observe(this) { if (isResumed) showUpgradeDialog(it) }
        viewModel?.showCPNoticeDialog?.observe(this) { if (isResumed) showCPNoticeDialog(it) }
        viewModel?.showDowngradingDialog?.observe(this) { if (isResumed) showDowngradingDialog(it) }
        viewModel?.checkRestartQueueSuccess?.observe(this) { if (isResumed) showRestartDialog(it) }
        viewModel?.add2RestartQueue?.observe(this) { if (isResumed && it.tag == 0) it.device?.let { device -> viewModel?.restartDevice(device) {} } }

        // 本页菜单「上传应用」选中的应用（enterType 1；0 归控制页），与控制页一样上传
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT().observe(this) {
            val app = it.packageInfoVo
            if (it.enterType == 1 && isChoosingUploadApp && app?.apkPath != null && !it.devices.isNullOrEmpty()) {
                obsInstallStateViewModel?.uploadFile(app, it.devices!!)
            }
        }
    }


    private fun onLoginFastEvent(isLogin: Boolean) {
        viewModel?.currentPosition?.value = 0
        viewModel?.getDeviceList()
    }

    private fun onLoginEvent(loginSuccess: Boolean) {
        viewModel?.currentPosition?.value = 0
        viewModel?.getDeviceList()
    }

    private fun onLogoutEvent(logoutSuccess: Boolean) {
        viewModel?.currentPosition?.value = 0
        viewModel?.getDeviceList()
    }

    private fun onPayCompleted(paySuccess: Boolean) {
        viewModel?.getDeviceList()
    }

    /**
     * The second parameter is the adapter that fired the click; the first is the grid adapter
     * itself. The two-column grid uses QUALITY_LOW, every other layout QUALITY_BAD.
     */
    private fun onGridItemChildClick(adapter: CloudDeviceGridAdapter, view: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val layoutType = viewModel?.currLayoutType?.value
        val config = if (layoutType == CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) {
            ScreenShotManager.ScreenShotConfig.QUALITY_LOW
        } else  ScreenShotManager.ScreenShotConfig.QUALITY_BAD

        when (v.id) {
            R.id.sv_top -> {
                // The grid may list one group only: the dialog takes the phone's place in the device list.
                showEditDeviceNameDialog(viewModel?.getCloudDevicePosition(mGridAdapter.data[position].phoneId) ?: position)
            }

            R.id.iv_rtc_frame -> {
                val item = view.data[position] as CloudDeviceGridVo
                viewModel?.currentSelectPhoneId = item.phoneId
                // joinDevice indexes the view model's device list: the grid may list one group only,
                // so the phone's place in that list is looked up.
                joinDevice(viewModel?.getCloudDevicePosition(item.phoneId) ?: position)
            }

            R.id.iv_refresh -> {
                // Refresh runs only for status 2. Any other status, or no device with this id,
                // shows the invalid toast.
                if (viewModel?.getDevice(mGridAdapter.data[position].phoneId)?.status != 2) {
                    ToastUtils2.show(R.string.vm_cloud_refresh_invalid)
                    return
                } else {
                    mCpScreenShotViewModel?.startShotFor(mGridAdapter.data[position].phoneId, config)
                    ToastUtils2.show(R.string.vm_cloud_refresh_success)
                }
            }

            R.id.iv_renew -> {
                adapter.reportBuryPoint("C01", "C0118")
                val phoneId = mGridAdapter.data[position].phoneInfoId
                // Renewal takes phoneInfoId, not phoneId.
                RouterHelper.VM.jump2PostCloudRenew(phoneId, mGridAdapter.data[position].playType, mGridAdapter.data[position].supplier, mGridAdapter.data[position].phoneId)
            }

            R.id.tv_cp_install_error_retry_horizontal,
            R.id.tv_cp_install_error_retry_vertical -> {
                // Clears both the stored failure and the item's flag, so the grid updates without
                // waiting for a new emission.
                obsInstallStateViewModel?.installUIState?.remove(adapter.data[position].phoneId)
                adapter.data[position].isAppInstallFail.set(0)
            }
        }

    }

    private fun onInstallFailPhoneIdChanged(phoneId: String) {
        // An empty id is ignored. Otherwise exactly the matching device is flagged and all others
        // are cleared.
        if (phoneId.isNotEmpty()) {
            mGridAdapter.data.forEach {
                it.isAppInstallFail.set(if (phoneId == it.phoneId) 2 else 0)
            }
        }
    }

    private fun onInstallRecordsChanged(records: ArrayList<InstallRecordVo>?) {
        // A null or empty list leaves every flag as it is. Otherwise an item is flagged exactly
        // when some record carries its phoneId.
        if (!records.isNullOrEmpty()) {
            mGridAdapter.data.forEach { grid ->
                val hasFail = records.any { it.phoneId == grid.phoneId }
                grid.isAppInstallFail.set(if (hasFail) 2 else 0)
            }
        }
    }

    private fun onConnectionStateChanged(state: Int?) {
        // State 5 shows the kick toast, then clears state before leaving the room. State 3 only
        // stops installs, and any other value is ignored.
        if (state == 5) {
            ToastUtils2.show(R.string.vm_cloud_control_kick)
            viewModel?.apply {
                resetCurrentSelectPhoneId()
                CPIMManager.getInstance().release()
            }
        } else if (state == 3) {
            obsInstallStateViewModel?.cancelCheckRemoteInstallState()
        }
    }

    private var lastLoadDialogTime: Long = 0

    private fun onLoadDialogChanged(dialog: LoadDialog) {
        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // Request code 26 opens the free-buy dialog whether or not loading is shown. Two emissions
        // 300 ms apart open it once; emissions 600 ms apart pass this check twice, but
        // showFreeBuyDialog still skips while one is open.
        if (dialog.requestCode == 26) {
            // 限制 500ms 内只允许弹出一次
            if (System.currentTimeMillis() - lastLoadDialogTime > 500) {
                lastLoadDialogTime = System.currentTimeMillis()
                showFreeBuyDialog()
            }
        }
    }

    private fun onMultiDeviceFlagChanged(hasMultiple: Boolean) {
        val deviceCount = viewModel?.cloudDeviceList?.value?.size ?: 0
        // Shows the tip only with more than one device, the multiple flag set and multi-preview
        // on. Turning multi-preview off first means one true value yields one prompt.
        if (deviceCount > 1 && hasMultiple && viewModel?.multiPreviewLiveData?.value == true) {
            viewModel?.multiPreviewLiveData?.value = false
            showMultipleTipDialog()
        }
    }

    private fun onDeviceListChanged(deviceList: List<CloudDeviceVo>) {
        // The pages follow the list (getItemCount reads it), so the pager is told of each new list.
        mBinding.vpDevice.adapter?.notifyDataSetChanged()
        // IM and screenshots start only when devices exist; the install state is refreshed even
        // for an empty list.
        if (deviceList.isNotEmpty()) {
            cpIMViewModel?.initManager()
            mCpScreenShotViewModel?.startShot2()
        }
        obsInstallStateViewModel?.getErrorInstallRecords()
        val phoneId = VMUtils.getPendingPhoneId()
        if (!phoneId.isNullOrEmpty()) {
            // "max" selects the last page, and only when there is more than one device: 4 devices
            // gives page 3. The pending id is cleared after one use, matched or not.
            if (phoneId == "max") {
                if (deviceList.size > 1) {
                    mBinding.vpDevice.currentItem = deviceList.size - 1
                }
            } else {
                // An id not found in the list leaves the current page unchanged.
                viewModel?.getCloudDevicePosition(phoneId)?.let { index ->
                    mBinding.vpDevice.currentItem = index
                }
            }
            VMUtils.setPendingPhoneId(null) // 重置
        }
    }

    private fun onTokenError(msg: String) {
        viewModel?.setDeviceList(mutableListOf())
        mCpScreenShotViewModel?.release()
    }

    private fun onLogoutClearState(logout: Boolean) {
        viewModel?.resetCurrentSelectPhoneId()
        mCpScreenShotViewModel?.release()
        mCpScreenShotViewModel?.clearCache()
    }

    private fun onDeviceDataLoaded(data: List<CloudDeviceVo>) {
        updateDeviceList(data)
        // the grid lists the chosen group's phones (currentGroupDeviceList)
        viewModel?.updateGridList()
    }

    private fun onExperienceStateChanged(experience: Boolean) {
        if (!experience) {
            mBinding.layoutExperience.svFreeExperience.clearAnimation()
        }
    }

    private fun onScreenShotPhoneChanged(phoneId: String) {
        mGridAdapter.data.forEach { grid ->
            if (grid.phoneId == phoneId) {
                // The file is decoded and cached off the main thread. Only the observable update
                // returns to the UI scope.
                scopeIo {
                    val bitmap = BitmapUtil.decodeFile(LocalPathUtil.generateLocalPath(3, grid.phoneId))
                    BitmapCacheHelper.put(grid.phoneId, bitmap)
                    scope {
                        grid.newBitmap.set(bitmap)
                    }
                }
            }
        }
    }


    private fun onNoticeReceived(soInfo: NoticeVo) {
        showNoticeDialog(childFragmentManager, soInfo)
    }

    private fun onLoggedInChanged(isLogin: Boolean) {
        if (isLogin) {
            viewModel?.updateGridList()
            val layoutType = viewModel?.currLayoutType?.value
            // The default layout is shown on login only if the default layout type is active;
            // logging out always hides it.
            if (layoutType == CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT) {
                mBinding.nsh.isVisible = true
            }
        } else {
            mBinding.nsh.isVisible = false
        }
    }
    private fun onLayoutTypeChanged(layoutType: CloudDeviceLayoutType?) {
        when (layoutType) {
            CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT -> {
                // layoutDefault is shown again only after a grid layout has cleared
                // isDefaultLayout.
                if (!isDefaultLayout) {
                    mBinding.nsh.isVisible = true
                }

                removeScrollListener()
                refreshSelectedScreenShot()
            }

            CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN -> {
                isDefaultLayout = false
                mBinding.nsh.isVisible = false
                // Each switch installs a fresh GridLayoutManager. updateVisibleScreenShots casts
                // it to LinearLayoutManager, which GridLayoutManager extends.
                mBinding.gridRecyclerView.run {
                    layoutManager = GridLayoutManager(context, 2)
                }
                mGridAdapter.setColumn(2)
                // Corner radius is 10 for two columns and 4 otherwise.
                updateGridColumns(2)
                setupScrollListener()
                updateVisibleScreenShots()
            }

            CloudDeviceLayoutType.LAYOUT_TYPE_GRID_3_COLUMN -> {
                isDefaultLayout = false
                mBinding.nsh.isVisible = false
                mBinding.gridRecyclerView.run {
                    layoutManager = GridLayoutManager(context, 3)
                }
                mGridAdapter.setColumn(3)
                updateGridColumns(3)
                setupScrollListener()
                updateVisibleScreenShots()
            }

            else -> {
            }
        }
    }

    private fun onPreviewFlagChanged(inPreview: Int?) {
        // Only 1 turns multi-preview on; any other value, including null, turns it off.
        viewModel?.multiPreviewLiveData?.value = inPreview == 1
    }


    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT().observe(this) {
            onLoginFastEvent(it)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().observe(this) {
            onLoginEvent(it)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observe(this) {
            onLogoutEvent(it)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().observe(this) {
            onPayCompleted(it)
        }
    }

    private fun setupScrollListener() {
        // The flag keeps layout switches from stacking more scroll listeners on the same
        // RecyclerView.
        if (scrollListenerAdded) {
            return
        }

        scrollListenerAdded = true

        // 监听滚动状态变化
        mBinding.gridRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 滚动时更新可见项目
                updateVisibleScreenShots()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()

        // 停止监听安装状态
        obsInstallStateViewModel?.cancelCheckRemoteInstallState()

        // Stopping screenshots runs on the IO scope, not the main thread.
        scopeIo {
            mCpScreenShotViewModel?.stopShot2()
        }
        mBinding.layoutExperience.svFreeExperience.clearAnimation()
        // Multi-preview is turned off while paused. onResume turns it back on when the install
        // state is 1.
        viewModel?.multiPreviewLiveData?.value = false
        DialogUtils.tryDismiss(confirmDialog)
    }

    override fun onResume() {
        super.onResume()
        // Screenshots restart before the view model resumes (the counterpart of onPause) and the
        // install check runs.
        recycleScreenShots()
        getAdConfigList()
        viewModel?.onResume()

        // 启动安装状态检测
        obsInstallStateViewModel?.checkRemoteInstallState()

        val experience = viewModel?.isCanExperience?.value ?: false
        if (experience) {
            mBinding.layoutExperience.svFreeExperience.scaleAnima(1f, 1.03f, 400)
        }
        vmViewModel?.loadCloudNotice()// 加载公告
        // Shown again: the choosers that this page's menu opened are closed, so later choices are
        // another page's.
        isChoosingUploadApp = false
        val needPreview = viewModel?.currLayoutType?.value.let { it != null && it != CloudDeviceLayoutType.LAYOUT_TYPE_DEFAULT }
        if (needPreview) {
            viewModel?.multiPreviewLiveData?.value = true
        }
    }

    /**
     * 免费体验
     */
    fun onFreeExperienceClick(view: View?) {
        if (UserInfoUtils.isLogin()) {
            reportBuryPoint("C01", "C0114")
            viewModel?.receiveTelriBex()
        } else {
            view?.animateClick()
        }
    }

    fun getAdConfigList() {
        viewModel?.getAdConfigList(1) {
            AdBannerHelper.show(requireActivity(), mBinding.ivAd ,it)
        }
    }

    private fun setupViewPager() {
        mBinding.vpDevice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel?.currentPosition?.value = position
            }
        })
        mBinding.vpDevice.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return CloudVmSingleFragment2.newInstance(position, viewModel?.getItem(position)?.phoneId ?: "")
            }

            override fun getItemCount(): Int {
                // The page count follows the current device list size; with no list there are no
                // pages.
                return viewModel?.cloudDeviceList?.value?.size ?: 0
            }
        }
    }

    private fun setupRecyclerView() {
        mGridAdapter = CloudDeviceGridAdapter().apply {
            addChildClickViewIds(
                R.id.iv_rtc_frame,
                R.id.iv_refresh,
                R.id.iv_renew,
                R.id.sv_top,
                R.id.tv_cp_install_error_retry_horizontal,
                R.id.tv_cp_install_error_retry_vertical
            )

            setOnItemChildClickListener { adapter, view, position ->
                onGridItemChildClick(this, adapter, view, position)
            }
        }
        mBinding.gridRecyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(RecyclerViewItemDecoration(0.0f, 15f, true))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mGridAdapter
        }
        mGridAdapter.setColumn(2)
        setupScrollListener()
    }

    private fun setupGroupBar() {
        mGroupAdapter.setOnGroupSelectedListener(object : CloudDeviceGroupAdapter.OnGroupSelectedListener {
            override fun onAddGroup() {
                showGroupList(false)
                RouterHelper.VM.jump2TelriBexSort(viewModel?.cloudDeviceList?.value, viewModel?.cloudDeviceGroupList?.value)
            }

            override fun onGroupSelected(data: CloudDeviceGroupVo?) = selectGroup(data?.id ?: -1)

            override fun onSelectAllGroup() = selectGroup(-1)
        })
        mBinding.rvCloudDeviceGroup.adapter = mGroupAdapter
        mBinding.flGroupBar.setOnClickListener { showGroupList(!mBinding.cardCloudDeviceGroup.isVisible) }
        mBinding.viewOutsideClickCatcher.setOnClickListener { showGroupList(false) }
    }

    private fun showGroupList(show: Boolean) {
        mBinding.cardCloudDeviceGroup.isVisible = show
        mBinding.viewOutsideClickCatcher.isVisible = show
    }

    /** The chosen group (-1: all phones) is kept where updateGridList reads it, which lists its phones. */
    private fun selectGroup(groupId: Int) {
        MMKVUtils.setInt("cloud_device_last_group_id", groupId)
        viewModel?.updateGridList()
        showGroupList(false)
    }

    private fun showMenuDialog(tagged: CloudVMViewModel.TagAndCloudDeviceVo) {
        val device = tagged.device ?: return
        val position = tagged.tag as? Int ?: viewModel?.getCloudDevicePosition(device.phoneId) ?: return
        TelriBexMenuDialog.newInstance(device).apply {
            setMenuClickItemListener(object : TelriBexMenuDialog.MenuClickItemListener {
                override fun onItemClick(item: TelriBexMenuDialog.MenuItemVo) = onMenuItemClick(item.id, position, device)
            })
        }.show(childFragmentManager)
    }

    private fun onMenuItemClick(id: Int, position: Int, device: CloudDeviceVo) {
        when (id) {
            TelriBexMenuDialog.MenuItemId.MenuEditName -> showEditDeviceNameDialog(position)
            TelriBexMenuDialog.MenuItemId.MenuRestart -> viewModel?.checkTelriBexRestartQueue(device, true)
            TelriBexMenuDialog.MenuItemId.MenuExchange -> RouterHelper.VM.jump2TelriBexSwitch(
                device.playType, device.os, if (device.useType != 0) 2 else 1,
                device.isAuthPhone(), device.authType, device.phoneId, device.phoneSupplier
            )
            TelriBexMenuDialog.MenuItemId.MenuUpload -> {
                isChoosingUploadApp = true
                RouterHelper.VM.jump2PostCloudUploadChooseApp(device.phoneId, ArrayList(viewModel?.cloudDeviceList?.value.orEmpty()), 1)
            }
            TelriBexMenuDialog.MenuItemId.MenuUpgrade -> viewModel?.showUpgradeDialog?.value = device
            TelriBexMenuDialog.MenuItemId.MenuSort ->
                RouterHelper.VM.jump2TelriBexSort(viewModel?.cloudDeviceList?.value, viewModel?.cloudDeviceGroupList?.value)
            TelriBexMenuDialog.MenuItemId.MenuRenew ->
                RouterHelper.VM.jump2PostCloudRenew(device.phoneInfoId, device.playType, device.phoneSupplier, device.phoneId)
            TelriBexMenuDialog.MenuItemId.MenuCpAuth ->
                RouterHelper.VM.jumpCpAuth(device.phoneId, null, device.authOverTime > 0, device.phoneSupplier, device.timeRemaining)
        }
    }

    /** The card menu's 重启 as the phone's place in the restart queue answers: a phone not queued is asked to confirm (with its place
     *  and wait, as the control screen asks, when restarts are ahead of it), then joins it. */
    private fun showRestartDialog(tagged: CloudVMViewModel.TagAndCloudDeviceVo) {
        val device = tagged.device ?: return
        viewModel?.dealCheckRestartQueueResult(device, tagged.tag as? CheckCloudRestartVo, showOperationRestartDialog = { serial ->
            ConfirmDialog.Builder()
                .setTitle(R.string.vm_dialog_restart_device)
                .setContent(if (serial > 0) getString(R.string.vm_dialog_restart_device_tip, serial, serial * 2, serial * 3)
                    else getString(R.string.vm_cloud_control_restart_content))
                .setPositiveBtnText(R.string.vm_dialog_restart_device_confirm)
                .setNegativeBtnText(R.string.vm_dialog_restart_device_cancel)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onLoading(isLoading: Boolean, loadingText: String?) {}
                    override fun onPositiveClick() {
                        viewModel?.add2RestartQueue(device, serial, device.isAuthPhone(), device.authType)
                    }

                    override fun onNegativeClick() {}
                }).build().show(childFragmentManager)
        }) {}
    }

    private fun showUpgradeDialog(device: CloudDeviceVo) {
        ConfirmDialog.Builder()
            .setTitle(R.string.vm_lbl_cl_upgrade_telri_bex)
            .setContent(R.string.vm_select_an_upgrade_mode)
            .setPositiveBtnText(R.string.vm_confirm_the_upgrade)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, loadingText: String?) {}
                override fun onPositiveClick() {
                    viewModel?.upgradePhone(arrayOf(device.phoneId), device.phoneSupplier, device.moveUpFlag)
                }

                override fun onNegativeClick() {}
            }).build().show(childFragmentManager)
    }

    private fun showCPNoticeDialog(phoneId: String) {
        viewModel?.upholdNotice(phoneId) { notice ->
            if (!notice?.content.isNullOrEmpty()) {
                PromptDialog.Builder().setTitle(R.string.vm_lbl_tv_maintenance).setContent(notice!!.content)
                    .setPositiveBtnText(R.string.confirm).build().show(childFragmentManager)
            }
        }
    }

    private fun showDowngradingDialog(device: CloudDeviceVo) {
        ConfirmDialog.Builder()
            .setTitle(R.string.cloud_back_title)
            .setContent(R.string.vm_downgrading_tip)
            .setPositiveBtnText(R.string.confirm)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, loadingText: String?) {}
                override fun onPositiveClick() {
                    viewModel?.downgradingCP(device.phoneId)
                }

                override fun onNegativeClick() {}
            }).build().show(childFragmentManager)
    }

    private fun removeScrollListener() {
        scrollListener?.let {
            mBinding.gridRecyclerView.viewTreeObserver.removeOnScrollChangedListener(it)
            scrollListenerAdded = false
        }
    }

    private fun updateGridColumns(spanCount: Int) {
        // This updates items already in the list; later setList calls start from whatever corner
        // toGridVo supplies.
        val cornerRadius = if (spanCount == 2) 10f else 4f
        mGridAdapter.data.forEach { item ->
            item.corner.set(cornerRadius)
        }
    }

    private fun updateDeviceList(deviceList: List<CloudDeviceVo>) {
        // 更新列表数据，利用已有viewModel的转换逻辑
        val newList = deviceList.mapNotNull { vo ->
            viewModel?.convert2CloudDeviceGridVo(vo)
        }
        // Replaces the whole list. Devices for which toGridVo returns null are dropped, so grid
        // positions match device list positions only when none are dropped.
        mGridAdapter.setList(newList)
    }


    /**
     * 刷新选中手机截图
     */
    fun refreshSelectedScreenShot() {
        getCurrentDevice()?.let { device ->
            mCpScreenShotViewModel?.setUpShotList2(mutableListOf(device.phoneId))
            // The selected device is shot every 6 s; grids use 8 s or 10 s.
            mCpScreenShotViewModel?.setScreenShotInterval2(6000)
        }
    }

    private fun onAddDeviceClick(view: View) {
        // The key defaults to true, so only the first tap is reported as a new user.
        val isFirstClick = MMKVUtils.getBool("is_first_cloud_add_device", true)
        reportBuryPoint("C01", "C0119", params = mapOf("isNewUser" to isFirstClick))
        if (isFirstClick) {
            MMKVUtils.setBool("is_first_cloud_add_device", false)
        }
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    /**
     * Returns null when the page index or the device list is missing, or when the list is empty.
     * An out-of-range page falls back to the first device: page 5 with 3 devices gives device 0.
     */
    fun getCurrentDevice(): CloudDeviceVo? = viewModel?.currentPosition?.value?.run {
        viewModel?.cloudDeviceList?.value?.let { list ->
            if (list.isEmpty())
                null
            else
                try {
                    list[this]
                } catch (e: Exception) {
                    list[0]
                }

        }
    }

    fun openFullScreen() {
        reportBuryPoint("C01", "C0126")
        BoxBus.get()
            .of(BoxBusCloudEventISubject::class.java).VM_CLOUD_TO_FULL_SCREEN_EVENT().post("")
        RouterHelper.VM.jump2PostCloudBuy2()
    }

    fun joinCloudDevice(
        activity: FragmentActivity?,
        supportFragmentManager: FragmentManager,
        currentDeviceVo: CloudDeviceVo?,
        devices: List<CloudDeviceVo>?,
        reportPage: String,
        onSuccess: (() -> Unit)? = null
    ) {
        joinControlCloud(
            activity,
            supportFragmentManager,
            currentDeviceVo,
            devices,
            reportPage,
            isJumpFinally = { onSuccess?.invoke() }
        )
    }

    private fun joinDevice(position: Int) {
        viewModel?.cloudDeviceList?.value?.let { list ->
            if (list.isNotEmpty()) {
                // The remaining parameters take the defaults of BaseCloudDeviceJoin.
                joinCloudDevice(
                    activity, childFragmentManager,
                    list[position], list, "C01"
                )
            }
        }
    }

    /**
     * 更新可见项目的截图
     */
    private fun updateVisibleScreenShots() {
        try {
            val layoutManager = mBinding.gridRecyclerView.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            BLog.log("first=$first last=$last")
            if (first == firstVisiblePosition && last == lastVisiblePosition) {
                return
            }
            val ids = mutableListOf<String>()
            // A first position of -1 means nothing is visible, so an empty id list is sent.
            if (first >= 0) {
                val data = mGridAdapter.data
                data.forEachIndexed { index, item ->
                    if (index in first..last) {
                        ids.add(item.phoneId)
                    }
                }

            }
            val layoutType = viewModel?.currLayoutType?.value
            val config: ScreenShotManager.ScreenShotConfig
            // Two columns: 8 s interval at QUALITY_LOW. Every other layout: 10 s at QUALITY_BAD.
            if (layoutType == CloudDeviceLayoutType.LAYOUT_TYPE_GRID_2_COLUMN) {
                mCpScreenShotViewModel?.setScreenShotInterval2(8000)
                config = ScreenShotManager.ScreenShotConfig.QUALITY_LOW
            } else {
                mCpScreenShotViewModel?.setScreenShotInterval2(10000)
                config = ScreenShotManager.ScreenShotConfig.QUALITY_BAD
            }
            mCpScreenShotViewModel?.setUpShotList2(ids, config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun recycleScreenShots() {
        mCpScreenShotViewModel?.startShot2()
    }

    /**
     * 请求设备权限（每两天请求一次）
     */
    private fun requestPermission() {
        // Defaults to 0, so the first call ever always passes the check.
        val lastRequestTime = MMKVUtils.getLong("permission_request_time_for_device", 0)
        val currentTime = System.currentTimeMillis()

        // 计算两天的毫秒数 (48小时 * 60分钟 * 60秒 * 1000毫秒)
        val twoDaysInMillis = 48 * 60 * 60 * 1000L

        // 检查距离上次请求是否超过两天
        if (currentTime - lastRequestTime < twoDaysInMillis) {
            return // 未到申请时间，不执行申请流程
        }

        // 记录本次请求时间
        MMKVUtils.setLong("permission_request_time_for_device", currentTime)

        // 执行权限申请
        ThreadUtils.runOnUiThread {
            requestPhoneStatePermission()
        }
    }

    /**
     * 请求READ_PHONE_STATE权限
     */
    private fun requestPhoneStatePermission() {
        // Both result callbacks are empty; the outcome is not acted on here.
        PermissionManager.instance.check(
            activity, arrayOf(Manifest.permission.READ_PHONE_STATE),
            { _, _ ->
            },
            { _, _ ->
            }
        )
    }


    /**
     * 显示免费购买对话框
     */
    @Synchronized
    private fun showFreeBuyDialog() {
        // Together with @Synchronized, this check keeps a second free-buy dialog from opening over
        // one that is showing.
        if (DialogUtils.isShowing(confirmDialog)) {
            return
        }

        val title = getString(R.string.vm_cloud_free_buy_title)
        val hint = getString(R.string.vm_cloud_free_buy_hint)

        confirmDialog = ConfirmDialog.ConfirmBuilder()
            .setTitle(title)
            .setMessage(hint)
            .setMessageColor(R.color.cl_323238)
            .setPositiveText(R.string.vm_cloud_buy_device)
            .setNegativeText(R.string.vm_cloud_try_again_later)
            .setListener(FreeBuyDialogListener())
            .create() as ConfirmDialog
        confirmDialog!!.show(childFragmentManager)
    }

    /**
     * 显示编辑设备名称对话框
     */
    @Synchronized
    private fun showEditDeviceNameDialog(position: Int) {
        if (inputDialog?.isShowing == true) {
            return
        }

        // The old name comes from the device list at the grid position; no device there shows no
        // dialog, and a missing name gives an empty field.
        val device = viewModel?.cloudDeviceList?.value?.getOrNull(position) ?: return
        val oldName = device.name ?: ""
        val title = getString(R.string.vm_cloud_device_edit_title)
        val hintText = getString(R.string.vm_cloud_device_edit_hint)

        inputDialog = InputDialog.InputDialogBuilder()
            .setInputText(oldName)
            .setHintText(hintText)
            .setHint(getString(R.string.vm_cloud_nick_name_regex))
            .setGravity(Gravity.START)
            .setListener(object : InputBuildDialog.InputListener {
                override fun onInput(input: String) {
                    // The dialog closes only when the rename is accepted; it is not cancelable, so
                    // it stays open otherwise. Null input is passed as an empty string.
                    if (viewModel?.getItem(position)?.let { viewModel?.updateTelriBexName(it, input ?: "", it.phoneSupplier) } == true) {
                        reportBuryPoint("C01", "C0117")
                        DialogUtils.tryDismiss(inputDialog)
                    }
                }
            })
            .setTitle(title)
            .setCancelable(false)
            .create() as InputDialog
        inputDialog!!.show(childFragmentManager)
        reportBuryPoint("C01", "C0116")
    }

    /**
     * 显示多机预览提示对话框
     */
    @Synchronized
    private fun showMultipleTipDialog() {
        if (DialogUtils.isShowing(previewTipDialog)) {
            return
        }

        // The tip keeps appearing until it is confirmed once, which stores false under this key.
        val showTip = MMKVUtils.getBool("is_vm_show_cloud_multiple_tip", true)
        if (showTip) {
            previewTipDialog = CloudPreviewTipDialog()
            previewTipDialog?.apply {
                setOnClickListener(PreviewTipDialogListener())
                show(childFragmentManager)
            }
        }
    }


    /**
     * Another user is operating the phone: the owner may confirm ending that session (the kick-off
     * event), others are only told. The user's own session goes ahead with [block].
     */
    fun showCpOperateConflictedDialog(
        phoneId: String?, appPkg: String?, optUserId: String, authSideUserName: String?,
        isOwner: Boolean, block: () -> Unit
    ) {
        if (optUserId == UserInfoUtils.getUserId().toString()) {
            block()
            return
        }
        if (isOwner) {
            ConfirmDialog.Builder()
                .setTitle(R.string.vm_cp_auth_enter_conflicted_dialog_title)
                .setContent(ResourceUtils.getString(R.string.vm_cp_auth_enter_conflicted_dialog_tips_1, authSideUserName))
                .setAutoDismiss(true)
                .setPositiveBtnText(R.string.confirm)
                .setNegativeBtnText(R.string.cancel)
                .setOnClickListener(CpOperateConflictClickListener(phoneId, optUserId))
                .build().show(childFragmentManager)
        } else {
            PromptDialog.Builder()
                .setTitle(R.string.vm_cp_auth_enter_conflicted_dialog_title)
                .setContent(ResourceUtils.getString(R.string.vm_cp_auth_enter_conflicted_dialog_tips_2, authSideUserName))
                .setPositiveBtnText(R.string.vm_cp_auth_safe_dialog_button)
                .build().show(childFragmentManager)
        }
    }

    // ==================== 内部类 ====================

    /**
     * 免费购买对话框监听器
     */
    private class FreeBuyDialogListener : BaseDialog.OnClickListener {
        override fun onLoading(loading: Boolean, msg: String?) {}
        override fun onPositiveClick() {
            reportBuryPoint("C01", "C0125")
            RouterHelper.VM.jump2PostCloudBuy2()
        }

        override fun onNegativeClick() {}
    }

    /**
     * 多机预览提示对话框监听器
     */
    private class PreviewTipDialogListener : CloudPreviewTipDialog.ConfirmListener {
        override fun onConfirm() {
            reportBuryPoint("C01", "C0120")
            MMKVUtils.setBool("is_vm_show_cloud_multiple_tip", false)
        }
    }

}

/** A short press-in of the view: shown when the free experience is tapped before login. */
private fun View.animateClick() = scaleAnima(1f, 0.9f, 100, 1)

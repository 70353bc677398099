/*
 * Keeps a local database of virtual-machine apps and drives their install queue, alongside
 * membership, advert-dialog and licence state taken from remote calls. Adding an app gives it a
 * free ROM id and the next sn, then stores it; installApp either builds it at once or, while
 * another build is running, parks it in pendingVms until installNextApp, removeInstallTask or
 * cancelPendingInstalls takes it out. Membership and advert flags live in LiveData and are
 * mirrored into VMUtils through setPrivilege and setAdvertDialog. Buying membership chains
 * getLocalVmGoodsInfo into addOrder, which opens the payment screen and hides the loading dialog
 * on every path.
 */
package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.galtator.api.license.LisenceManager
import com.galtator.api.multi.MultiVMsManager
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.vmos.VMManager
import com.zx.box.vm.pay.model.OrderInfoVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.vm.local.vmos.VMConstants
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.Dispatchers

class LocalVmViewModel : BaseDialogViewModel() {

    val romIdKey: String = "key_rom_id"

    /**
     * 数据库
     */
    private val database: Lazy<AppDatabase> = lazy { AppDatabase.getInstance(AppCore.getAppContext()) }

    /**
     * 等待安装的vm列表
     */
    private val pendingVms = ConcurrentLinkedDeque<VmAppVo>()

    val frameIconData: MutableLiveData<String> = MutableLiveData()

    private val privilegeData: MutableLiveData<Boolean> = MutableLiveData(false)

    val advertDialogData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val repository: LocalVmRepository = LocalVmRepository()

    private val initializedData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Runs in this order: privilege first, then the advert flag (which may check the first-start
     * date), then initializedData is set to true.
     */
    init {
        privilegeData.value = VMUtils.isPrivilege()
        setAdvertDialog(VMUtils.isShowAdvertDialog())
        initializedData.value = true
    }

    fun getAdvertBannerList(block: (String?) -> Any = {}) {
        // Only a null frameIconData starts a request, so later calls get the cached icon at once;
        // when the request fails, block is never called.
        synchronized(frameIconData) {
            if (frameIconData.value == null) {
                launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, {

                }, {
                    it.adapterUiFromResponseSingle2({
                        frameIconData.value = it?.firstOrNull()?.frameIcon
                        block(frameIconData.value)
                    }, { _, _ ->

                    })
                })
            } else {
                block(frameIconData.value)
            }
        }
    }

    /**
     * Reads every stored row and maps each one through toVmAppVo, so an icon that cannot be
     * decoded is replaced by the package icon.
     */
    fun getVmAppList(): ArrayList<VmAppVo> {
        val result = arrayListOf<VmAppVo>()
        database.value.vmDao().getAll().forEach {
            result.add(it.toVmAppVo())
        }
        return result
    }

    /**
     * Queries the whole table on each read rather than caching a count.
     */
    val vmCount: Int
        get() {
            return database.value.vmDao().getAll().size
        }

    fun getLocalVmGoodsInfo() {
        setLoadDialog(true)
        launchResult2({
            repository.getVmGoodsInfo()
        }, {
            setLoadDialog(false)
            setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
        }, {
            // A null goods result counts as a failure; goods that are present go on to addOrder,
            // which hides the loading dialog itself.
            it.adapterUiFromResponseSingle2({ goods ->
                if (goods != null) {
                    addOrder(goods)
                } else {
                    setLoadDialog(false)
                    setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
                }
            }, { _, _ ->
                setLoadDialog(false)
                setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
            })
        })
    }

    /**
     * Starts one past the last id handed out, using the stored value or the database's last ROM id
     * when nothing is stored. Example with a maximum of M: stored 5 and ids {6, 7} taken gives 6,
     * then probes 7 and 8, and returns 8; stored M is outside 0 until M, so the search starts
     * again at 1.
     */
    private fun nextRomId(): Int {
        var romId = MMKVUtils.getInt(romIdKey, -1)
        val maxRomId = database.value.vmDao().getLastRomId()
        if (romId == -1) {
            romId = maxRomId
        }

        val newRomId = if (romId in 0 until VMConstants.getMaxRomId()) {
            romId + 1
        } else {
            1
        }
        val exists = database.value.vmDao().getAllRomIds().sorted()
        var success = newRomId
        var tries = 0
        while (exists.contains(success)) {
            // Once more than M probes have been made, every id has been tried and the call throws
            // instead of looping forever.
            if (++tries > VMConstants.getMaxRomId()) {
                throw IllegalStateException("No free ROM id")
            }
            // Probing continues upward and restarts at 1 once it reaches the maximum.
            if (success >= VMConstants.getMaxRomId()) {
                success = 1
            } else {
                success++
            }
        }
        return success
    }

    fun getShareDataPrivilege(block: (ShareDataVo?) -> Unit) {
        launchResult2({
            CommonRepository.getShareData(3)
        }, {
            block(null)
        }, {
            // Null data on success is still passed to block as null; data that is present gets
            // activityId 3 and shareType 4 before it is handed on.
            it.adapterUiFromResponseSingle2({ data ->
                data?.activityId = 3
                data?.shareType = 4
                block(data)
            }, { _, _ ->
                block(null)
            })
        })
    }

    /**
     * 查询会员信息
     */

    fun getVmfaqPrivilege() {
        launchResult2({
            CommonRepository.getVmfaqPrivilege()
        }, onComplete = {
            it.adapterUiFromResponseSingle2({ privilege ->
                setPrivilege(privilege?.isPrivilege ?: false)
            }, { _, _ ->

            })

        })
    }

    fun getPrivilegeData() = privilegeData

    /**
     * 是否会员
     */
    val isPrivilege: Boolean
        get() {
            return privilegeData.value ?: false
        }

    private val nextSn: Int
        get() {
            return database.value.vmDao().getMaxSn() + 1
        }

    fun setAppErrorState() {
        scope(Dispatchers.IO) {
            // Runs on the IO dispatcher; first resets the stored states, then marks every ROM id
            // that MultiVMsManager reports with state 7 and build state 1.
            database.value.vmDao().resetState(2, 1)
            val vmInfos = MultiVMsManager.getSingleton().loadAllVMs(AppCore.context())
            vmInfos?.forEach {
                database.value.vmDao().updateStateByRomId(it.mRomId, 7, 1)
            }
        }
    }

    fun setPrivilege(bo: Boolean) {
        // Writes to VMUtils and the LiveData only when the value changes, so observers are not
        // woken by repeated equal values.
        if (privilegeData.value != bo) {
            VMUtils.setPrivilege(bo)
            privilegeData.value = bo
        }

    }

    fun setAdvertDialog(bo: Boolean) {
        // advertDialogData is updated before checkFirstStartDate runs, so a nested
        // setAdvertDialog(true) from there finds the value unchanged and stops.
        if (advertDialogData.value != bo) {
            VMUtils.setShowAdvertDialog(bo)
            advertDialogData.value = bo
            checkFirstStartDate()
        }

    }

    fun setLicense() {
        launchResult2({
            repository.checkVmLicense()
        }, onComplete = {
            it.adapterUiFromResponseSingle2({

                it?.let { lic ->
                    val json = GsonBuilder().disableHtmlEscaping().create().toJson(lic)
                    LisenceManager.persistLicFile(AppCore.context(), json)
                }

            }, { _, _ ->

            })
        })
    }

    fun installNextApp(lifecycleOwner: LifecycleOwner) {
        // Removes from the head of the deque, so queued apps are built in the order installApp
        // offered them.
        val localVm = pendingVms.poll()
        if (localVm != null) {
            BLog.debug("VMM 执行安装下一个虚拟机：" + localVm.name + " romId=" + localVm.romId)
            installApp(localVm, lifecycleOwner)
        }
    }

    fun removeInstallTask(appVo: VmAppVo) {
        val result = pendingVms.remove(appVo)
        BLog.info("VMM 删除虚拟机安装任务 ：" + appVo.name + " result=" + result)
    }

    /** Stores the app's new name; the number of apps renamed. */
    fun renameApp(appId: String, name: String): Int {
        return database.value.vmDao().updateName(appId, name)
    }

    fun countByNameAndAppId(name: String, appId: String): Int {
        return database.value.vmDao().countByName(name, appId)
    }

    /**
     * update sn
     */
    fun updateSn(appId: String, sn: Int) {
        scope(Dispatchers.IO) {
            database.value.vmDao().updateSn(appId, sn)
        }
    }

    fun updateState(appId: String, state: Int) {
        scope(Dispatchers.IO) {
            try {
                database.value.vmDao().updateState(appId, state)
                // State 7 also sets the build state to 1; any exception is only printed, so
                // callers never learn that the write failed.
                if (state == 7) {

                    database.value.vmDao().updateBuildState(appId, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addApp(appVo: VmAppVo, success: (Int) -> Unit) {
        ScopeUtil.launchIO({
            // Runs on IO: the ROM id and sn are set on both the row and appVo, then saved to MMKV
            // before the insert, so the next nextRomId starts after this id; success receives the
            // ROM id.
            val tMirrorApp = appVo.toTMirrorApp()
            val romId = nextRomId()
            val sn = nextSn
            tMirrorApp.romId = romId
            tMirrorApp.sn = sn
            appVo.romId = romId
            appVo.sn = sn
            MMKVUtils.setInt(romIdKey, tMirrorApp.romId!!)
            database.value.vmDao().insert(tMirrorApp)
            romId
        }, {
            success(it)
        })
    }

    private fun addOrder(goodsVo: VmGoodsVo) {
        launchResult2({
            repository.addOrder(goodsVo.id)
        }, {
            setLoadDialog(false)
            setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
        }, {
            it.adapterUiFromResponseSingle2({ orderId ->
                if (orderId != null) {
                    RouterHelper.VM.jump2Pay(OrderInfoVo().apply {
                        this.orderId = orderId
                        price = goodsVo.presentPrice
                        this.goodsId = goodsVo.id.toLong()
                        payType = "WECHAT"
                        actionType = 1
                    })
                }
                setLoadDialog(false)
            }, { _, _ ->
                setLoadDialog(false)
                setError(ResourceUtils.getString(R.string.vm_local_privilege_order_error))
            })
        })
    }

    fun installApp(app: VmAppVo, lifecycleOwner: LifecycleOwner) {
        // While a build runs, the app is marked with progress state 0 and queued; on low storage
        // this app and every queued app get loading state 2.
        if (VMManager.getInstance().isInstalling()) {
            app.updateProgressState(state = 0)
            pendingVms.offer(app)
        } else if (!FileUtils.hasMinimumFreeSpace(showToastStringRes = R.string.vm_rom_add_failure)) {
            with(BuryPointUtils) {
                this@LocalVmViewModel.reportBuryPoint("LOG01", "LOG0101")
            }
            app.updateLoadingState(2)
            cancelPendingInstalls()
        } else {
            VMManager.getInstance().buildVm(app, lifecycleOwner)
        }
    }

    /**
     * 检测首次启动app 和 广告提示dialog
     */
    fun checkFirstStartDate() {
        if (!VMUtils.isShowAdvertDialog()) {
            //判断是否已不是首次启动当天
            if (TimeUtils.getTodayDate() != MMKVUtils.getString("is_first_start_app_date", "")) {
                setAdvertDialog(true)
            }
        }

    }

    /**
     * 判断用户是否可以继续增加Vm
     *
     * @param vmCurrentAddNum 安装之后的个数
     */
    fun checkUserVmAddNum(vmCurrentAddNum: Int, block: () -> Unit = {}): Boolean {
        // Members have no limit; others are refused once the count after adding reaches 10, so
        // nine are allowed and the tenth is not.
        if (privilegeData.value == true) {
            return true
        }
        if (vmCurrentAddNum >= 10) {
            //如果已经是最后一个 就弹窗
            setAdvertDialog(true)
            setErrorId(R.string.vm_local_privilege_limit_add_hint)
            return false
        }
        return true
    }

    /**
     * 判断用户是否可以继续增加文件夹
     *
     * @param vmCurrentNum 安装之后的个数
     */
    fun checkUserVmfaqNum(vmCurrentNum: Int, block: () -> Unit = {}): Boolean {
        if (privilegeData.value == true) {
            return true
        }
        // Same rule with a limit of 2 for non-members, but no error message is set.
        if (vmCurrentNum >= 2) {
            //如果已经是最后一个 就弹窗
            setAdvertDialog(true)
            return false
        }
        return true
    }

    /**
     * 取消所有的
     */
    fun cancelPendingInstalls() {
        // Every queued app gets loading state 2, the same as the low-storage path in installApp.
        while (pendingVms.size > 0) {
            pendingVms.poll().updateLoadingState(2)
        }
    }

    /**
     * 兼容旧版本的sn状态
     */
    fun compatOldVersionAppSn() {
        scope(Dispatchers.IO) {
            // Only when all rows share a single sn: because nextSn reads the current maximum each
            // time, rows are renumbered one after another, e.g. max 1 gives 2, 3, 4.
            if (database.value.vmDao().countDistinctSn() == 1) {
                database.value.vmDao().getAll().forEachIndexed { _, tApp ->
                    database.value.vmDao().updateSn(tApp.appId!!, nextSn)
                }
            }
        }
    }

    /**
     * TMirrorApp to VmAppVo
     */
    fun TMirrorApp.toVmAppVo(): VmAppVo {
        // Requires a stored ROM id; the icon falls back to the installed package's icon when the
        // base64 data does not decode.
        return VmAppVo(
            appId, name, originName, packageName,
            BitmapUtil.base64ToBitmap(icon)
                ?: PackageUtil.getPackageIcon(AppCore.context(), packageName), romId!!,
            apkPath, state, buildState, sn, orientation, 0,
        )
    }

    /**
     * VmAppVo to TMirrorApp
     */
    fun VmAppVo.toTMirrorApp(): TMirrorApp {
        // The icon is rounded with radius 30 before base64 encoding; the ROM id is left unset
        // here, and addApp fills it in.
        val bitmap = icon?.let { BitmapUtil.applyRoundedCorners(it, 30, 0, null) }
        return TMirrorApp(
            appId!!, name = name, originName = originName, packageName = packageName, apkPath = apkPath,
            timestamp = System.currentTimeMillis(), icon = BitmapUtil.bitmapToBase64(bitmap),
            state = progressState, buildState = buildingState, sn = sn, orientation = orientation,
        )
    }

    fun deleteApp(appId: String, success: () -> Any, failure: () -> Any = {}) {
        ScopeUtil.launchIO({
            database.value.vmDao().deleteByAppId(appId)
        }, {
            // Success is reported only when at least one row was deleted; zero rows calls failure.
            if (it > 0) {
                success()
            } else {
                failure()
            }
        })
    }

}

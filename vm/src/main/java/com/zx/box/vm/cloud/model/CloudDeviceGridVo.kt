package com.zx.box.vm.cloud.model

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.vm.util.CPGridDataCacheUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.vm.cloud.cache.BitmapCacheHelper

/**
 * phoneId 云机主键ID
 * status 云机状态
 * playType 播放方式  1.RTC 2.screen+
 */
class CloudDeviceGridVo(
    phoneId: String,
    isFromRemote:Boolean = true,//判断是从缓存中获取还是远程接口获取
) : MultiItemEntity {
    // The grid adapter's row layout: a phone, or the "buy" tile (CPListItemType.BUY).
    override var itemType: Int = CPListItemType.CLOUD_PHONE.type
    var phoneId: String = ""
    var isBoxStore = MutableLiveData<Boolean>()
    var phoneInfoId = ""
    var phoneName = ObservableField<String>()
    var status = ObservableField(CloudDeviceStatus.RUNNING)
    var playType = 0
    var useStatus =
        ObservableField(CloudDeviceUseStatus.STOP)//使用状态（0空闲 1使用中） 用于界面显示设置 脚本执行中 的状态
    var timeRemaining = ObservableLong() //剩余时间
    var overTime = ObservableLong() //结束时间
    var newBitmap = ObservableField<Bitmap>()
    var corner = ObservableFloat(10f)
    var rtcBitmap: Bitmap? = null
    // What the grid row shows and the menus act on, copied from the phone (CloudVMViewModel.convert2CloudDeviceGridVo).
    var vencType = 0
    var switchStatus = ObservableField(0)
    val isDeviceRepair = ObservableField(false)
    val isDeviceMaintenanceAllowSwitch = ObservableField(false)
    var playTypeName: String? = ""
    var publicIp: String = ""
    var os: String = ""
    var allowCancel = 0
    var accessPort = 0
    var accessArray: ArrayList<CloudDeviceVo.PortConfig>? = ArrayList()
    var useType = 0
    var supplier = 1
    var moveUpFlag = 0
    var upholdFlag = 0
    var allowSwitch = 0
    var overDay = 0
    var phoneSupplier = 1
    var sortNum = 0
    val hasNewerSpecialPrice = ObservableBoolean(false)
    var authType = 1
    var authUserName: String? = ""
    var authEndTime = 0L
    val authOverTime = ObservableLong()
    val upholdNotice = ObservableField("")
    val showDefaultBG = ObservableBoolean(false)

    /** The user owns the phone (authType 1) rather than being lent it. */
    fun isOwner(): Boolean = authType == 1

    /**
     * Under repair is what is left when the phone is neither expired, stopped, running, being set
     * up, restarted, switched, frozen nor in maintenance.
     */
    fun isRepair(): Boolean {
        val s = status.get() ?: return false
        return when {
            useStatus.get() == 0 || s == 0 -> false
            s == 2 && switchStatus.get() == 0 -> false
            s == 6 -> false
            s == 1 || s == 3 || s == 4 -> false
            else -> switchStatus.get() != 1 && s != 9
        }
    }

    /** Whether the grid shows this phone's "expiring soon" hint; see updateShowExpiringSoonTipsStatus. */
    var showExpiringSoonTips = ObservableBoolean(false)

    fun updateShowExpiringSoonTipsStatus() {
        showExpiringSoonTips.set(ExpiringSoonTips.isShown(phoneId, timeRemaining.get()))
    }

    var isAppInstallFail = ObservableInt(0)

    init {
        this.phoneId = phoneId
        isBoxStore.value = true
        // Every construction registers this instance in the grid cache under phoneId.
        CPGridDataCacheUtil.putDevice(phoneId, this)
        // Remote data decodes the saved screenshot on the calling thread; cached data loads from
        // BitmapCacheHelper on an IO coroutine, so newBitmap may still be empty right after
        // construction.
        when(isFromRemote){
            true->{
                newBitmap.set(
                    BitmapUtil.decodeFile(
                        LocalPathUtil.generateLocalPath(
                            3,
                            phoneId
                        )
                    )
                )
            }
            else -> {
                scopeIo {
                    val bitmap = BitmapCacheHelper.getBitmap(this@CloudDeviceGridVo.phoneId)
                    bitmap?.let {
                        // 横向截图旋转为竖向
                        if (it.width > it.height) {
                            // Rotating 90 degrees about the centre swaps the sides, e.g. 1920x1080
                            // becomes 1080x1920, so every landscape shot ends up portrait.
                            val matrix = Matrix()
                            matrix.setRotate(
                                90f,
                                (it.width / 2).toFloat(),
                                (it.height / 2).toFloat()
                            )
                            try {
                                // return@let skips the unrotated fallback below once the rotated
                                // copy is stored.
                                return@let this@CloudDeviceGridVo.newBitmap.set(
                                    Bitmap.createBitmap(
                                        it,
                                        0,
                                        0,
                                        it.width,
                                        it.height,
                                        matrix,
                                        true
                                    )
                                )
                            } catch (e: OutOfMemoryError) {

                            }
                        }
                        this@CloudDeviceGridVo.newBitmap.set(it)
                    }
                }
            }
        }

    }
}

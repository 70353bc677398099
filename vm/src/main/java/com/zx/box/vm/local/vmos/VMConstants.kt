package com.zx.box.vm.local.vmos

import java.util.concurrent.ConcurrentHashMap

/**
 * The local VMs' slots: rom ids 1..MAX_ROM_ID, each shown by its own activity route
 * (/vm_module/activity/vm_01 .. vm_50, RouterPath.VmModule.ACTIVITY_VM_nn), and the screen
 * rotation each VM last reported.
 */
object VMConstants {
    private const val MAX_ROM_ID = 50

    /** romId -> the route of the activity that shows that VM. */
    @JvmField
    val mVMPathMap: Map<Int, String> = (1..MAX_ROM_ID).associateWith { "/vm_module/activity/vm_%02d".format(it) }
    @JvmField
    val MVMPathMap = mVMPathMap

    /** romId -> the rotation (degrees) its VM reported last. */
    @JvmField
    val mRotations = ConcurrentHashMap<Int, Int>()
    @JvmField
    val rotations = mRotations

    @JvmStatic
    fun maxVmCount(): Int = MAX_ROM_ID

    @JvmStatic
    fun getMaxRomId(): Int = MAX_ROM_ID

    @JvmStatic
    fun getRomMap(): Map<Int, String> = mVMPathMap

    @JvmStatic
    fun getConfigVmMap(): Map<Int, String> = mVMPathMap
}

package com.zx.box.common.model

/**
 * The cloud-phone suppliers (CloudDeviceVo.phoneSupplier) and the engine each needs: 1, 6 and 7
 * stream through the ISV engine, 2 (Baidu) through ISV when its stream is encoded (vencType 1) and
 * through its own (Yc) stream otherwise; 3 is Haima.
 */
object CPSupplier {
    @JvmStatic
    fun isIsv(supplier: Int?, vencType: Int?): Boolean =
        supplier == 1 || supplier == 6 || supplier == 7 || (supplier == 2 && vencType == 1)

    /** Whether the ISV engine takes the supplier's screenshots. */
    @JvmStatic
    fun isIsvShot(supplier: Int?): Boolean = supplier == 1 || supplier == 6 || supplier == 7

    @JvmStatic
    fun isBaiduDevice(supplier: Int?): Boolean = supplier == 2

    @JvmStatic
    fun isYcStream(supplier: Int?, vencType: Int?): Boolean = supplier == 2 && vencType == 0
}

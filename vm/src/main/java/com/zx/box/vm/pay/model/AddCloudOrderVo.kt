package com.zx.box.vm.pay.model

import androidx.annotation.Keep

@Keep
class AddCloudOrderVo {
    var goodsType: Int = 1
    var goodsName: String = ""
    var goodsId: Long = 0
    var money: Double = 0.0
    var phoneId: String? = null
    var goodsNum: Int = 0
}

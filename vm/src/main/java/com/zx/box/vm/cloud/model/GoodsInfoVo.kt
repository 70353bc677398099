package com.zx.box.vm.cloud.model

import androidx.annotation.Keep

@Keep
class GoodsInfoVo {
    var duration = 0// 时长
    var playType = 0 // 商品的类型
    var name = "" // 商品名称
    var describe: String? = "" // 商品描述
    var id: Long = 0 // 商品 id
    var recommend = 0 // 是否推荐
    var presentPrice = 0.0 // 商品现价
    var originalPrice = 0.0 // 商品原价
    var isBoxStore = true // 是否是盒子商品

    var isSelected = false


}

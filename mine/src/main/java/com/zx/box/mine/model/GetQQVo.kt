package com.zx.box.mine.model

/**
 * QQ群信息vo
 */
class GetQQVo {
    var QQ: String? = null
}

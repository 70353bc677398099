package com.zx.box.mine.model

/**
 * QQ客服vo: the service QQ number shown on the destroy-account service page.
 */
class QQKfVo {
    var QQ: String? = null
}

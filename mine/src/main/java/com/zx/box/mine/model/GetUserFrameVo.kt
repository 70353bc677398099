/*
 * Carries a single nullable frame icon string, which is null until set.
 */
package com.zx.box.mine.model

// 添加头像框请求用户信息响应实体
class GetUserFrameVo {
    var frameIcon: String? = null
}

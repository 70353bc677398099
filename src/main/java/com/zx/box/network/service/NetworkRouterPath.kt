package com.zx.box.network.service

/**
 * Route that HeaderInterceptor resolves; must equal the path the token service registers under.
 */
object NetworkRouterPath {
    /**
     * 获取 token 的 service
     */
    const val userTokenPath = "/network_module/service/token"
}

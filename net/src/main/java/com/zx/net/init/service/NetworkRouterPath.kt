/*
 * Holds the route path string used to look up the user-token service.
 */
package com.zx.net.init.service

object NetworkRouterPath{
    const val userTokenPath = "/network_module/service/token"
}

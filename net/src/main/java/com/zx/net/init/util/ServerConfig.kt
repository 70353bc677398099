/*
 * Process-wide mutable network state: keys, API version, init flags, and the last InitVo, which
 * APiRepository fills in after a successful init.
 */
package com.zx.net.init.util

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.PackageUtil
import com.zx.net.init.model.InitVo
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.asKotlinRandom

object ServerConfig {

    var serverRsaPubKey =  "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMDsnporZwZVzIDgv2ihEs7gSOGTCTyXmZPZczlixMTbdouTvRBMv1ucTnRk1si9fQCoG68L/SkDoLtotCTzEns6ugFLyhfFk3PyW5dWPb5+iU9eqZwSrb1k63srJDryglcRTYFCKhLWkTtxyaFY5j18wqkmlUdzHgR0tdfONQ4wIDAQAB"
    /**
     * Generated once, when the object is first used: 16 characters chosen by SecureRandom from 62
     * letters and digits.
     */
    var sessionKey =  SecureRandom().asKotlinRandom().let { random -> (1..16).map { "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random(random) }.joinToString("") }
    var apiVersion = PackageUtil.getCurrAppPackageInfo()?.versionName
    var VMDownloadUrl =  ""
    /**
     * isInit becomes true after a successful init; APiRepository resets isIniting to false after
     * every attempt.
     */
    var isInit = AtomicBoolean(false)
    var isIniting = AtomicBoolean(false)
    var initVo = InitVo()

    /**
     * encryaes takes the sessionKey value current at construction time.
     */
    data class InitParams(
        val encryaes: String = sessionKey,
        val clid: String = DevicePropertiesManager.getClientId2(),
        val ves: String = "1.0",
    )
}

package com.zx.box.network.util

import com.zx.box.network.api.RespInitApi
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

object ServerConfig {

    /**服务器RSA公钥*/
    @JvmField
    var serverRsaPubKey : String ="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMDsnporZwZVzIDgv2ihEs7gSOGTCTyXmZPZczlixMTbdouTvRBMv1ucTnRk1si9fQCoG68L/SkDoLtotCTzEns6ugFLyhfFk3PyW5dWPb5+iU9eqZwSrb1k63srJDryglcRTYFCKhLWkTtxyaFY5j18wqkmlUdzHgR0tdfONQ4wIDAQAB"

    /**AES会话密钥*/
    @JvmField
    var sessionKey : String =""

    /*
     * 设备id
     * */
    @JvmField
    var clientId = CacheUtil.getClientId()

    @JvmField
    var initResponse = RespInitApi()

    var isInit = false

    /**
     * 16 letters and digits, each drawn from SecureRandom, give a 16-byte AES key; a new one is made
     * each process start.
     */
    init {
        // AES会话密钥取16位随机字母数字
        sessionKey = SecureRandom().asKotlinRandom().let { random -> (1..16).map { "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random(random) }.joinToString("") };
    }
}

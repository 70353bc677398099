package com.zx.box.welfare.module

import com.zx.box.welfare.WelfareApi
import com.zx.net.NetEngine

/**
 * The welfare service on NetEngine's base URL.
 */
fun createWelfareApi(): WelfareApi = NetEngine.getInstance().create(WelfareApi::class.java)

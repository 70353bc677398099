/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the current intent to the shared
 * API object, which calls back onResp. A successful login reply has its code posted on the common
 * event bus. Every reply, successful or not, finishes the activity, and onReq does nothing.
 */
package com.zx.box.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zx.box.common.api.WXApi

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXApi.getWXAPI().handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // a login's answer carries the code the access token is asked for with
                (baseResp as? SendAuth.Resp)?.code?.let {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_LOGIN_WX().post(it)
                }
                finish()

            }
            else -> {

                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so handleIntent below reads the new one and not the intent
        // the activity was first started with.
        setIntent(intent)
        WXApi.getWXAPI().handleIntent(getIntent(), this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }
}

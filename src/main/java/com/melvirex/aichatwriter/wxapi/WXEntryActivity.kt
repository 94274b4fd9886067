package com.melvirex.aichatwriter.wxapi

import android.app.Activity
import android.os.Bundle
import bus.EventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.LoginEvent

/**
 * 微信登录回调页：把授权结果作为 LoginEvent 发出后关闭。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent the SDK does not accept is dropped; the page closes either way.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only auth responses are posted. ERR_OK carries the code, cancel posts CancelEvent, and
        // any other code posts errStr.
        if (resp is SendAuth.Resp) EventBus.getInstance().post(when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> LoginEvent.SuccessEvent(resp.code)
            BaseResp.ErrCode.ERR_USER_CANCEL -> LoginEvent.CancelEvent
            else -> LoginEvent.ErrorEvent(resp.errStr)
        })
        // The page closes for every response type.
        finish()
    }
}

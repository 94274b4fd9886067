package com.melvirex.aichatwriter.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import bus.EventBus
import com.melvirex.aichatwriter.net.bean.pay.PayResult
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调页：把微信送回的 PayResp 作为 PayResult 事件发出后关闭。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    /**
     * An intent delivered while the page is alive is stored and handled the same way.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    // An intent the SDK does not take as WeChat's (token, checksum) is dropped.
    private fun handle(intent: Intent) {
        // An accepted intent leaves the page open until onResp closes it.
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a PayResp is posted; other responses just close the page.
        if (resp is PayResp) {
            EventBus.getInstance().post(
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> PayResult.WxSuccess(resp)
                    BaseResp.ErrCode.ERR_USER_CANCEL -> PayResult.WxCancel(resp)
                    else -> PayResult.WxError(resp)
                }
            )
        }
        finish()
    }
}

/*
 * Sorts WeChat and Ali payment outcomes into sealed Success, Error and Cancel branches, so a when
 * can cover either the branch or the exact provider case without an else.
 */
package com.melvirex.aichatwriter.net.bean.pay

import com.tencent.mm.opensdk.modelpay.PayResp

sealed class PayResult {

    sealed class Success : PayResult()

    sealed class Error : PayResult()

    sealed class Cancel : PayResult()

    data class WxSuccess(val payResp: PayResp) : Success()

    data class WxError(val payResp: PayResp) : Error()

    data class WxCancel(val payResp: PayResp) : Cancel()

    data class AliSuccess(val aliPayResult: AliPayResult) : Success()

    data class AliError(val aliPayResult: AliPayResult) : Error()

    /**
     * Unlike WxCancel, this holds no result data, so one shared instance stands for every Ali
     * cancel.
     */
    object AliCancel : Cancel()

}

package com.melvirex.aichatwriter.net.bean.pay

/**
 * 支付宝 payV2 的结果；result 是其 "result" JSON 串解析后的内容
 */
data class AliPayResult(
    val memo: String,
    val resultStatus: String,
    val result: Result?
) {
    /**
     * Every part is nullable; check each level before reading the trade response.
     */
    data class Result(
        val alipay_trade_app_pay_response: TradeAppPayResponse?,
        val sign: String?,
        val sign_type: String?
    )

    data class TradeAppPayResponse(
        val code: String?,
        val msg: String?,
        val out_trade_no: String?,
        val trade_no: String?,
        val total_amount: String?
    )
}

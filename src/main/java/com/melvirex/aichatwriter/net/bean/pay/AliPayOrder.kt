package com.melvirex.aichatwriter.net.bean.pay

/**
 * 服务器下的支付宝订单；pay_info 原样交给 PayTask.payV2
 */
data class AliPayOrder(
    val pay_info: String
)

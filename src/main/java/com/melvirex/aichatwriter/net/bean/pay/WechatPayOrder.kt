package com.melvirex.aichatwriter.net.bean.pay

/**
 * 服务器下的微信支付订单，字段与 PayReq 一一对应
 */
data class WechatPayOrder(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)

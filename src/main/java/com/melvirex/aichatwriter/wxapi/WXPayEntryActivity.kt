package com.melvirex.aichatwriter.wxapi

import android.app.Activity

/**
 * 微信支付回调页（J14）。骨架：回调处理由后续任务完成。
 */
class WXPayEntryActivity : Activity()

package com.melvirex.aichatwriter.wxapi

import android.app.Activity

/**
 * 微信登录回调页（J8）。骨架：回调处理由后续任务完成。
 */
class WXEntryActivity : Activity()

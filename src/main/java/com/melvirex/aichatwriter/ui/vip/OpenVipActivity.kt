package com.melvirex.aichatwriter.ui.vip

import androidx.appcompat.app.AppCompatActivity

/**
 * 开通会员（J14）。骨架：页面由后续任务完成。
 */
class OpenVipActivity : AppCompatActivity()

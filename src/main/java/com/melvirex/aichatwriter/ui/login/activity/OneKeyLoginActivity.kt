package com.melvirex.aichatwriter.ui.login.activity

import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityLoginAutoBinding

/**
 * 一键登录页（J7），由 SecVerify 打开。骨架：页面内容由后续任务完成。
 */
class OneKeyLoginActivity : BaseActivity<ActivityLoginAutoBinding>() {

    override fun initView() {
    }
}

package com.melvirex.aichatwriter.ui.mine.activity

import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityCreatDetailBinding

/**
 * 创作详情（J13）。骨架：页面内容由后续任务完成。
 */
class CreatDetailActivity : BaseActivity<ActivityCreatDetailBinding>() {

    override fun initView() {
    }
}

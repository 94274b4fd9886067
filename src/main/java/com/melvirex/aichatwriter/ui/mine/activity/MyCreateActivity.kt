package com.melvirex.aichatwriter.ui.mine.activity

import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMineCreateBinding

/**
 * 我的创作（J13）。骨架：列表、改名与删除由后续任务完成。
 */
class MyCreateActivity : BaseActivity<ActivityMineCreateBinding>() {

    override fun initView() {
    }
}

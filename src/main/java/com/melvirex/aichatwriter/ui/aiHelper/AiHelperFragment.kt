package com.melvirex.aichatwriter.ui.aiHelper

import android.os.Bundle
import com.melvirex.aichatwriter.base.BaseFragment
import com.melvirex.aichatwriter.databinding.FragmentAiHelperBinding

/**
 * AI助手列表（J6）。骨架：列表与点击由后续任务完成。
 */
class AiHelperFragment : BaseFragment<FragmentAiHelperBinding>() {

    companion object {
        fun newInstance() = AiHelperFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initView() {
    }

    override fun getPageName(): String = "AI助手"
}

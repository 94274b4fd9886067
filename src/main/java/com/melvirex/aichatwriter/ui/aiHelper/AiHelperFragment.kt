package com.melvirex.aichatwriter.ui.aiHelper

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melvirex.aichatwriter.base.BaseFragment
import com.melvirex.aichatwriter.databinding.FragmentAiHelperBinding
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.respository.AppContent
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.aiChat.activity.AiChatActivity
import com.melvirex.aichatwriter.utils.kt.shortToast
import kotlinx.coroutines.launch

/**
 * AI助手列表：服务器给出的助手类型，点一项进入该类型的对话。
 */
class AiHelperFragment : BaseFragment<FragmentAiHelperBinding>() {

    companion object {
        fun newInstance() = AiHelperFragment().apply {
            arguments = Bundle()
        }
    }

    private val adapter = AiTypeAdapter()

    override fun initView() {
        mBinding.rsvAiHelper.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!UserInfo.isLogin()) {
                LoginManager.launchLoginPage(requireContext()) { }
                return@setOnItemClickListener
            }
            AiChatActivity.start(activity, adapter.getItem(position), AiEffect.FUNC_AI_EXPERT)
        }
        // The list is fetched once per initView. Loading needs no action because the list stays
        // empty until Success. An error without a message shows an empty toast.
        lifecycleScope.launch {
            when (val result = AppContent.aiExpert()) {
                is ApiResponse.Success -> adapter.setList(result.content.list)
                is ApiResponse.Error -> shortToast(result.exception.message ?: "")
                is ApiResponse.Loading -> {}
            }
        }
    }

    override fun getPageName(): String = "AI助手"
}

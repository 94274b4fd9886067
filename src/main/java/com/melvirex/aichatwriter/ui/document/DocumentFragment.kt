/*
 * Shows the copywriting home page, made of a template list fetched from the server, an ask-AI
 * entry and an open-VIP entry. initView attaches the adapter, starts the fetch and wires the
 * clicks. It shows the ask entry only when the saved config's aihelper_switch is 1. A failed fetch
 * puts a placeholder in the list, and tapping it fetches again.
 */
package com.melvirex.aichatwriter.ui.document

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.melvirex.aichatwriter.base.BaseFragment
import com.melvirex.aichatwriter.databinding.EmptyDocumentBinding
import com.melvirex.aichatwriter.databinding.FragmentMainBinding
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.respository.AppContent
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.aiChat.activity.AiChatActivity
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import com.melvirex.aichatwriter.utils.kt.startActivity
import app.common.AppPrefs
import app.common.ClickEventHelper
import app.common.DebounceClickListener
import kotlinx.coroutines.launch

class DocumentFragment : BaseFragment<FragmentMainBinding>() {

    companion object {
        fun newInstance() = DocumentFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Inflated once and reused as the list's empty view, so each retry sets the same instance.
     */
    private val emptyDocumentView by lazy {
        EmptyDocumentBinding.inflate(layoutInflater).root
    }

    private val homeAdapter by lazy {
        // Logs the template's main title and function name before the login check, so taps by
        // logged-out users are counted too.
        HomeAdapter { cname, func ->
            ClickEventHelper.onEventWithParams(
                activity,
                "event_b_04",
                mapOf("mainTitle" to cname, "subtitle" to func.name)
            )
            if (!UserInfo.isLogin()) {
                // The callback is empty, so after login this handler does not go on to open the
                // template.
                LoginManager.launchLoginPage(requireContext()) { }
                return@HomeAdapter
            }
            // 模板点击事件
            DocumentProductionActivity.start(activity, func)
        }
    }

    override fun initView() {
        initRecyclerView()
        initData()
        initEvent()
        // AI助手
        mBinding.clAsk.isVisible = AppPrefs.configAnalyseBean?.aihelper_switch == 1

    }


    private fun initData() {
        lifecycleScope.launch {
            when (val copywriting = AppContent.fetchCopyWriting()) {
                is ApiResponse.Success -> {
                    // Only a Success response replaces the list and updates AppPrefs.freeUser;
                    // Loading does nothing.
                    homeAdapter.setNewInstance(copywriting.content.funcList)
                    AppPrefs.freeUser = copywriting.content.free_use
                }

                is ApiResponse.Loading -> {}
                is ApiResponse.Error -> {
                    // Any earlier list stays in place; the placeholder only shows if the adapter
                    // has no items.
                    homeAdapter.setEmptyView(emptyDocumentView)
                }
            }
        }
    }

    private fun initEvent() {
        // Only this button is debounced; the VIP and empty-view taps use plain listeners.
        mBinding.tv2ask.setOnClickListener(DebounceClickListener { onAskClicked(it) })
        mBinding.clOpenVip.setOnClickListener { onOpenVipClicked(it) }
        emptyDocumentView.setOnClickListener { onEmptyViewClicked(it) }
    }

    private fun initRecyclerView() {
        mBinding.rsvContent.adapter = homeAdapter
    }

    private fun onAskClicked(v: View) {
        // 立即提问
        ClickEventHelper.onEvent(activity, "event_b_02")
        if (!UserInfo.isLogin()) {
            // As with template taps, a logged-out user goes to login and the chat is not opened.
            LoginManager.launchLoginPage(requireContext()) { }
            return
        }
        AiChatActivity.start(
            activity,
            null,
            AiEffect.FUNC_START_ASKING
        )

    }

    private fun onOpenVipClicked(v: View) {

        // 开通VIP
        startActivity(OpenVipActivity::class.java)
    }


    private fun onEmptyViewClicked(v: View) {
        // Each tap launches a fresh coroutine, so rapid taps can run several fetches at once.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from a pushed screen counts as another view.
        ClickEventHelper.onEvent(activity, "event_b_01")
    }

    override fun getPageName(): String {
        return "文案创作"
    }
}

package com.melvirex.aichatwriter.ui

import androidx.fragment.app.Fragment
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMainBinding
import com.melvirex.aichatwriter.ui.aiHelper.AiHelperFragment
import com.melvirex.aichatwriter.ui.document.DocumentFragment
import com.melvirex.aichatwriter.ui.mine.MineFragment

/**
 * 主页：底部导航切换 文案创作 / AI助手 / 我的
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Every tab showTab manages; an id missing here would never be hidden when another tab is
     * chosen.
     */
    private val tabIds = listOf(R.id.navigation_document, R.id.navigation_ai_helper, R.id.navigation_mine)

    override fun initView() {
        mBinding.bnNavigationView.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            // Returning true lets the bar mark the item as selected.
            true
        }
        // After a re-creation the fragment manager restores the tabs with their hidden flags and the
        // bar restores its selection, so only a fresh start opens the first tab.
        if (tabIds.none { supportFragmentManager.findFragmentByTag(tagOf(it)) != null }) {
            showTab(R.id.navigation_document)
        }
    }

    /**
     * Each tab's fragment is created once and kept; switching only hides and shows, so a tab keeps
     * its state.
     */
    private fun showTab(itemId: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (id in tabIds) {
            if (id != itemId) {
                fm.findFragmentByTag(tagOf(id))?.let { transaction.hide(it) }
            }
        }
        val target = fm.findFragmentByTag(tagOf(itemId))
        if (target != null) {
            transaction.show(target)
        } else {
            // Added under its tag, so the next selection finds and shows it instead of creating a
            // second copy.
            transaction.add(R.id.flMainFrame, newFragment(itemId), tagOf(itemId))
        }
        transaction.commit()
    }

    /**
     * Any unknown id falls back to DocumentFragment.
     */
    private fun newFragment(itemId: Int): Fragment = when (itemId) {
        R.id.navigation_ai_helper -> AiHelperFragment.newInstance()
        R.id.navigation_mine -> MineFragment.newInstance()
        else -> DocumentFragment.newInstance()
    }

    private fun tagOf(itemId: Int) = "main_tab_$itemId"
}

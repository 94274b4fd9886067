package com.melvirex.aichatwriter.ui.mine.activity

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMineCreateBinding
import com.melvirex.aichatwriter.databinding.ItemWorksBinding
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.ai.article
import com.melvirex.aichatwriter.net.respository.AppContent
import com.melvirex.aichatwriter.utils.kt.shortToast
import dialog.RenameDialog
import kotlinx.coroutines.launch

/**
 * 我的创作：文章列表（名称、日期）；点开看详情，可改名、删除，之后列表重新加载
 */
class MyCreateActivity : BaseActivity<ActivityMineCreateBinding>() {

    private val adapter: BaseQuickAdapter<article, BaseViewHolder> =
        object : BaseQuickAdapter<article, BaseViewHolder>(R.layout.item_works) {
            override fun convert(holder: BaseViewHolder, item: article) {
                val row = ItemWorksBinding.bind(holder.itemView)
                // The id is captured per bind, so a recycled row's listeners act on the article it
                // now shows.
                val id = item.id.toString()
                row.tvName.text = item.title
                row.tvDate.text = item.create_time
                row.root.setOnClickListener { CreatDetailActivity.start(this@MyCreateActivity, id) }
                row.tvRename.setOnClickListener {
                    // The dialog callback gives the new name. The rename goes through change, so
                    // the list is reloaded afterwards.
                    RenameDialog { change { AppContent.renameArticle(id, it) } }.show(supportFragmentManager, "RenameDialog")
                }
                // Delete runs at once, with no confirmation step.
                row.tvDelete.setOnClickListener { change { AppContent.delArticle(id) } }
            }
        }

    override fun initView() {
        mBinding.llTitle.run {
            tvTitle.text = "我的创作"
            ivMore.isVisible = false
            ivBack.setOnClickListener { finish() }
        }
        mBinding.rsvWorks.adapter = adapter
        load()
    }

    /**
     * Success replaces the whole list. An error keeps the rows already shown.
     */
    private fun load() = lifecycleScope.launch {
        when (val result = AppContent.getArticle()) {
            is ApiResponse.Success -> adapter.setList(result.content.list)
            is ApiResponse.Error -> shortToast(result.exception.localizedMessage ?: "")
            else -> {}
        }
    }

    /** 改名或删除：失败时提示，然后重新加载列表 */
    private fun change(request: suspend () -> ApiResponse<*>) = lifecycleScope.launch {
        (request() as? ApiResponse.Error)?.let { shortToast(it.exception.localizedMessage ?: "") }
        // The list is reloaded after both success and failure, so rows match the server after a
        // rename or delete.
        load()
    }
}

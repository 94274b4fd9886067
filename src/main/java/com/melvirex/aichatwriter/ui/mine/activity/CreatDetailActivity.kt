package com.melvirex.aichatwriter.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityCreatDetailBinding
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.respository.AppContent
import com.melvirex.aichatwriter.utils.kt.shortToast
import kotlinx.coroutines.launch

/**
 * 创作详情：名称、日期、正文（getArticleDetail），复制正文
 */
class CreatDetailActivity : BaseActivity<ActivityCreatDetailBinding>() {

    companion object {
        /**
         * The article id is passed under "id", which initView reads back.
         */
        fun start(context: Context, id: String) =
            context.startActivity(Intent(context, CreatDetailActivity::class.java).putExtra("id", id))
    }

    override fun initView() {
        mBinding.llTitle.run {
            tvTitle.text = "创作详情"
            ivMore.isVisible = false
            ivBack.setOnClickListener { finish() }
        }
        mBinding.ivCopy.setOnClickListener {
            // This copies the body as currently shown, so it is empty before the load finishes.
            ClipboardUtils.copyText(mBinding.tvContent.text)
            shortToast("已复制")
        }
        lifecycleScope.launch {
            // The detail is loaded once when the page opens. Loading and other states leave the
            // fields as the layout sets them.
            when (val result = AppContent.getArticleDetail(intent.getStringExtra("id") ?: "")) {
                is ApiResponse.Success -> mBinding.run {
                    tvName.text = result.content.title
                    tvDate.text = result.content.create_time
                    tvContent.text = result.content.content
                }
                is ApiResponse.Error -> shortToast(result.exception.localizedMessage ?: "")
                else -> {}
            }
        }
    }
}

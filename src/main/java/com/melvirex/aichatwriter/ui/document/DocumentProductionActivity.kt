package com.melvirex.aichatwriter.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.common.AppPrefs
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityDocumentProductionBinding
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.manager.AiEffectGate
import com.melvirex.aichatwriter.manager.AiEffectUnlockType
import com.melvirex.aichatwriter.net.ai.AiClient
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.ai.Func
import com.melvirex.aichatwriter.net.respository.AppContent
import kotlinx.coroutines.launch

/**
 * 按一个文案功能写文案：关键词 + 示例，AI 生成（首行为标题），复制、保存。
 */
class DocumentProductionActivity : BaseActivity<ActivityDocumentProductionBinding>() {

    companion object {
        /** 功能以 Gson JSON 串放入 */
        const val KEY_FUNC = "func"

        fun start(context: Context?, func: Func) {
            context ?: return
            val intent = Intent(context, DocumentProductionActivity::class.java)
                .putExtra(KEY_FUNC, Gson().toJson(func))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val aiClient = AiClient()

    override fun initView() {
        // start() always puts KEY_FUNC as Gson JSON of Func, and this parse relies on that extra
        // being present.
        val func = Gson().fromJson(intent.getStringExtra(KEY_FUNC), Func::class.java)
        mBinding.run {
            tvTitle.text = func.name
            tvContent.text = func.desc
            clContent.isVisible = false
            // The counter shows the current length, so 15 characters read "15/200".
            editKeyWord.doAfterTextChanged { tvWordsNum.text = "${it?.length ?: 0}/200" }
            // doAfterTextChanged fires only on a change, so the starting label is set here.
            tvWordsNum.text = "0/200"
            rsvExample.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_example, func.examples.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tvExample, item)
                    // Tapping an example replaces the keywords, and the text listener then updates
                    // the counter.
                    holder.itemView.setOnClickListener { editKeyWord.setText(item) }
                }
            }
            tvMake.setOnClickListener {
                val keywords = editKeyWord.text.toString().trim()
                if (keywords.isEmpty()) {
                    ToastUtils.showShort("请输入关键词")
                    return@setOnClickListener
                }
                // The keywords are trimmed, so input with only spaces counts as empty. make runs
                // only through the unlock callback, which passes how the feature was unlocked.
                AiEffectGate.checkUnlock(AiEffect.FUNC_WEN_CREATION) { unlock -> make(func.name, keywords, unlock) }
            }
            ivCopy.setOnClickListener {
                ClipboardUtils.copyText(tvDocumentContent.text)
                ToastUtils.showShort("已复制")
            }
            tvSave.setOnClickListener {
                lifecycleScope.launch {
                    // This saves whatever the title and content fields show. Any result other than
                    // Error counts as saved.
                    when (val result = AppContent.saveArticle(tvDocumentTitle.text.toString(), tvDocumentContent.text.toString())) {
                        is ApiResponse.Error -> ToastUtils.showShort(result.exception.message)
                        else -> ToastUtils.showShort("保存成功")
                    }
                }
            }
            ivBack.setOnClickListener { finish() }
        }
    }

    /** 问 AI（类型 wenan）；分段到达时即显示，完成后免费使用计 1 次。 */
    private fun make(name: String, keywords: String, unlock: AiEffectUnlockType) {
        // The button stays disabled while a request runs, so a second tap cannot start overlapping
        // answers. Both the completion and the error callbacks enable it again.
        mBinding.tvMake.isEnabled = false
        val answer = StringBuilder()
        // The prompt is the function name, a full-width colon, then the keywords. For example,
        // name "朋友圈" and keywords "咖啡" give "朋友圈：咖啡".
        aiClient.ask(AppPrefs.loginBean.uid, "wenan", "$name：$keywords", {
            // Each chunk is appended, and the whole text so far is shown again, so the title and
            // body split is redone on every chunk.
            show(answer.append(it).toString())
        }, {
            // The completion shows the text it is given, which replaces what streaming built.
            show(it)
            // Only a free-trial use is counted; other unlock types record nothing.
            if (unlock == AiEffectUnlockType.FREE_TRIAL) AiEffectGate.recordUsage(AiEffect.FUNC_WEN_CREATION)
            mBinding.tvMake.isEnabled = true
        }, {
            ToastUtils.showShort(it)
            mBinding.tvMake.isEnabled = true
        })
    }

    /** 答案首行为标题，其余为正文 */
    private fun show(answer: String) {
        mBinding.clContent.isVisible = true
        // "标题\n正文" gives title "标题" and body "正文". An answer with no newline becomes the title,
        // and the body is left empty.
        mBinding.tvDocumentTitle.text = answer.substringBefore('\n').trim()
        mBinding.tvDocumentContent.text = answer.substringAfter('\n', "").trim()
    }

    override fun onDestroy() {
        // The client is closed when the page goes away.
        aiClient.close()
        super.onDestroy()
    }
}

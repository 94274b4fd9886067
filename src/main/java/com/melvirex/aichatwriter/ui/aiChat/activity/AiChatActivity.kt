package com.melvirex.aichatwriter.ui.aiChat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityAiChatBinding
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.net.bean.ai.AiType

/**
 * AI 对话（J5）。骨架：页面内容由后续任务完成。
 */
class AiChatActivity : BaseActivity<ActivityAiChatBinding>() {

    companion object {
        const val KEY_AI_TYPE = "aiType"
        const val KEY_EFFECT = "effect"

        /**
         * aiType 为 null 时是不带预设话题的提问
         */
        fun start(context: Context?, aiType: AiType?, effect: AiEffect) {
            context ?: return
            val intent = Intent(context, AiChatActivity::class.java)
                .putExtra(KEY_AI_TYPE, aiType)
                .putExtra(KEY_EFFECT, effect)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
    }
}

package com.melvirex.aichatwriter.ui.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityDocumentProductionBinding
import com.melvirex.aichatwriter.net.bean.ai.Func

/**
 * 按一个文案功能写文案（J4）。骨架：页面内容由后续任务完成。
 */
class DocumentProductionActivity : BaseActivity<ActivityDocumentProductionBinding>() {

    companion object {
        /** 功能以 Gson JSON 串放入 */
        const val KEY_FUNC = "func"

        fun start(context: Context?, funx: Func) {
            context ?: return
            val intent = Intent(context, DocumentProductionActivity::class.java)
                .putExtra(KEY_FUNC, Gson().toJson(funx))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
    }
}

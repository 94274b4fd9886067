package com.melvirex.aichatwriter.ui.aiChat.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.common.AppPrefs
import chat.ChatAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityAiChatBinding
import com.melvirex.aichatwriter.databinding.ItemDialogExampleBinding
import com.melvirex.aichatwriter.db.CwDataBase
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.manager.AiEffectGate
import com.melvirex.aichatwriter.manager.AiEffectUnlockType
import com.melvirex.aichatwriter.net.ai.AiClient
import com.melvirex.aichatwriter.net.bean.ai.AiType
import com.melvirex.aichatwriter.utils.kt.shortToast
import entity.ChatRecordEntity

/**
 * AI 对话：本用户在该类型下的历史记录、提问、分段显示的回答。
 */
class AiChatActivity : BaseActivity<ActivityAiChatBinding>() {

    companion object {
        const val KEY_AI_TYPE = "aiType"
        const val KEY_EFFECT = "effect"

        /**
         * aiType 为 null 时是不带预设话题的提问
         */
        fun start(context: Context?, aiType: AiType?, effect: AiEffect) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, AiChatActivity::class.java)
                .putExtra(KEY_AI_TYPE, aiType)
                .putExtra(KEY_EFFECT, effect)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val aiType by lazy { intent.getParcelableExtra<AiType>(KEY_AI_TYPE) }
    /**
     * start() always puts the effect; an intent without it fails this cast on first use.
     */
    private val effect by lazy { intent.getSerializableExtra(KEY_EFFECT) as AiEffect }

    /** The AI type sent with each question and kept with each record: the helper's id, "ask" for a free question. */
    private val type by lazy { aiType?.id?.toString() ?: "ask" }
    private val dao get() = CwDataBase.db.getChatRecordDao()
    private val adapter by lazy { ChatAdapter(aiType?.img_url) }
    private val ai = AiClient { showState(it) }

    /** AiClient answers one question at a time. */
    private var answering = false

    override fun initView() {
        mBinding.tvTop.text = aiType?.name ?: getString(R.string.nav_ai_helper)
        mBinding.tvShowExample.isVisible = !aiType?.examples.isNullOrEmpty()
        mBinding.rvMsg.adapter = adapter
        // History is filtered by uid and type, so each user and helper has its own record list.
        adapter.setList(dao.getRecords(AppPrefs.loginBean.uid, type))
        scrollToEnd()
        adapter.addChildClickViewIds(R.id.ivCopyReceive, R.id.ivCopySend)
        // Both copy buttons share this handler; it copies the tapped record's content.
        adapter.setOnItemChildClickListener { _, _, position ->
            ClipboardUtils.copyText(adapter.getItem(position).content)
            shortToast("已复制")
        }
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.btnSend.setOnClickListener { send() }
        mBinding.tvShowExample.setOnClickListener { showExamples() }
        // Shows "not connected" until onOpen reports otherwise; showState is also AiClient's state
        // callback.
        showState(false)
        ai.connect()
    }

    private fun showState(connected: Boolean) {
        mBinding.tvStatue.text = if (connected) "已连接" else "未连接"
        if (connected) mBinding.point.clearColorFilter() else mBinding.point.setColorFilter(getColor(R.color.text_gray))
    }

    private fun send() {
        val prompt = mBinding.edit.text.toString().trim()
        if (prompt.isEmpty()) {
            shortToast("请输入您的问题")
            return
        }
        // While an answer is streaming, a tap does nothing and the input keeps its text.
        if (answering) return
        // Nothing below runs unless the gate calls back; unlock tells how the effect was allowed.
        AiEffectGate.checkUnlock(effect) { unlock ->
            val uid = AppPrefs.loginBean.uid
            mBinding.edit.setText("")
            val question = ChatRecordEntity(uid, type, prompt, false, System.currentTimeMillis(), false)
            val answer = ChatRecordEntity(uid, type, "思考中…", true, System.currentTimeMillis(), true)
            dao.insert(question)
            // The generated id is kept so dao.update in finishAnswer hits this row.
            answer.id = dao.insert(answer)
            adapter.addData(question)
            adapter.addData(answer)
            scrollToEnd()
            // Set before ask, so a second send is blocked until finish or error clears it.
            answering = true
            // Parts are appended: "Hel" then "lo" shows "Hel", then "Hello".
            val text = StringBuilder()
            // onFinish replaces the text with the server's full answer. Usage is recorded only on
            // finish and only for FREE_TRIAL, so a failed answer uses no free try.
            ai.ask(uid, type, prompt, onPart = {
                answer.content = text.append(it).toString()
                changed(answer)
            }, onFinish = {
                finishAnswer(answer, it)
                if (unlock == AiEffectUnlockType.FREE_TRIAL) AiEffectGate.recordUsage(effect)
            }, onError = {
                finishAnswer(answer, it)
                shortToast(it)
            })
        }
    }

    /** The whole answer (or the failure) replaces the loading text and is stored. */
    private fun finishAnswer(answer: ChatRecordEntity, text: String) {
        // Cleared on error as well as on finish, so the next question can be sent.
        answering = false
        answer.content = text
        answer.isLoading = false
        // Only the final text reaches the database; streamed parts stay in memory.
        dao.update(answer)
        changed(answer)
    }

    private fun changed(record: ChatRecordEntity) {
        adapter.notifyItemChanged(adapter.getItemPosition(record))
        scrollToEnd()
    }

    private fun scrollToEnd() {
        // Skips an empty list, where the last index would be -1.
        if (adapter.itemCount > 0) mBinding.rvMsg.scrollToPosition(adapter.itemCount - 1)
    }

    /** The type's example questions; a tap puts one into the input. */
    private fun showExamples() {
        val dialog = Dialog(this)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        aiType?.examples?.forEach { example ->
            val row = ItemDialogExampleBinding.inflate(layoutInflater, list, true)
            row.tvExample.text = example.content
            row.root.setOnClickListener {
                mBinding.edit.setText(example.content)
                mBinding.edit.setSelection(example.content.length)
                dialog.dismiss()
            }
        }
        dialog.setContentView(list)
        dialog.show()
    }

    override fun onDestroy() {
        // close() clears the socket, so the closing connection reports no error for a question
        // still pending.
        ai.close()
        super.onDestroy()
    }
}

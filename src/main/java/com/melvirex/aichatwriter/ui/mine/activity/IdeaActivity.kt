/*
 * Collects an idea from the user and sends it. A TextWatcher keeps a counter label in step with
 * the length of the edit box. Sending is debounced to 1000 ms. It first sends a logged-out user to
 * the login page, then masks sensitive words with asterisks and rejects empty text with a toast.
 * Finally it passes the text to UserInfo.sendIdea with lifecycleScope, and the callback finishes
 * the activity.
 */
package com.melvirex.aichatwriter.ui.mine.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.common.DebounceClickListener
import app.common.SensitiveWordFilter
import com.blankj.utilcode.util.ToastUtils
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMineIdeaBinding
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.respository.UserInfo
import kotlinx.coroutines.launch

class IdeaActivity : BaseActivity<ActivityMineIdeaBinding>() {

    override fun initView() {
        setupViews()
        initEvent()
        initTextWatcher()
    }

    private fun initTextWatcher() {
        mBinding.etEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so after typing five characters the label is formatted from
                // the change_idea_word_num string with 5.
                mBinding.tvTextNum.text = String.format(resources.getString(R.string.change_idea_word_num), s?.length)
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun initEvent() {
        mBinding.llTitle.ivBack.setOnClickListener {
            onBackClick(this, it)
        }
        mBinding.tvSendIdea.setOnClickListener(DebounceClickListener(1000) {
            onSendClick(this, it)
        })
    }

    private fun setupViews() {
        mBinding.llTitle.run {
            tvTitle.text = "创意征集"
            ivMore.isVisible = false
        }
    }

    private fun onBackClick(activity: IdeaActivity, view: View) {
        finish()
    }

    private fun onSendClick(activity: IdeaActivity, view: View) {
        if (!UserInfo.isLogin()) {
            // Sending stops here and the typed text stays in the box. The callback is empty, so
            // the user must tap send again after logging in.
            LoginManager.launchLoginPage(activity){}
            return
        }
        val content = SensitiveWordFilter.replaceSensitiveWords(activity.mBinding.etEditText.text.toString(), "*")
        // The check comes after filtering, and only a zero-length result is rejected.
        if (content.isEmpty()) {
            ToastUtils.showShort(activity.getString(R.string.please_input_idea))
            return
        }
        UserInfo.sendIdea(content, lifecycleScope) {
            // Launching in lifecycleScope puts finish on the main dispatcher, whatever thread
            // sendIdea uses for its callback.
            lifecycleScope.launch {
                finish()
            }
        }
    }

}

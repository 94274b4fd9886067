package com.melvirex.aichatwriter.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityWebBinding

/**
 * 网页：标题栏（返回）+ WebView
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        /**
         * context 可为空（弹窗的 context），为空时不打开
         */
        fun start(context: Context?, title: String, url: String) {
            // A null context, for example from a dialog, opens nothing and returns quietly.
            context ?: return
            val intent = Intent(context, WebActivity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_URL, url)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android refuses the start.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mBinding.llTitle.run {
            tvTitle.text = intent.getStringExtra(KEY_TITLE) ?: ""
            ivMore.isVisible = false
            ivBack.setOnClickListener { finish() }
        }
        mBinding.webView.run {
            // Links open inside this page rather than in a browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(intent.getStringExtra(KEY_URL) ?: "")
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it, so
        // its page resources are released.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}

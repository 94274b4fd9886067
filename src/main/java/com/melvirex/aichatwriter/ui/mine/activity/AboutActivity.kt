/*
 * Shows the about screen. initView fills the shared title bar, hides its more icon and sets the
 * version label from ChannelUtils for this package, then wires the clicks. Back finishes the
 * activity. The privacy and agreement rows each open WebActivity with a title and a URL taken from
 * AppPrefs.
 */
package com.melvirex.aichatwriter.ui.mine.activity

import android.view.View
import androidx.core.view.isVisible
import app.common.AppPrefs
import app.common.ChannelUtils
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMineAboutBinding
import com.melvirex.aichatwriter.ui.common.WebActivity

class AboutActivity : BaseActivity<ActivityMineAboutBinding>() {

    override fun initView() {
        setupViews()
        initEvent()
    }

    private fun setupViews() {
        mBinding.llTitle.run {
            tvTitle.text = "关于我们"
            ivMore.isVisible = false
        }
        // The version text comes from ChannelUtils using this app's own packageName, so it
        // describes the installed build.
        mBinding.tvVersion.text = ChannelUtils.getVersionText(this, packageName)
    }

    private fun initEvent() {
        mBinding.llTitle.run {
            ivBack.setOnClickListener(::onBackClick)
            ivMore.setOnClickListener(::onMoreClick)
        }

        mBinding.llPrivacy.setOnClickListener {
            onPrivacyClick(this, it)
        }

        mBinding.llAgreement.setOnClickListener {
            onAgreementClick(this, it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onMoreClick(view: View) {

    }

    /**
     * The URL is read from AppPrefs on each click, not once when the view is set up.
     */
    private fun onPrivacyClick(activity: AboutActivity, view: View) {
        WebActivity.start(activity.context, "隐私政策", AppPrefs.userPrivacy)
    }

    private fun onAgreementClick(activity: AboutActivity, view: View) {
        WebActivity.start(activity.context, "用户协议", AppPrefs.userAgree)
    }

}

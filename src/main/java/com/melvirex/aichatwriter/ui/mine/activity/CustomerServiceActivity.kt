/*
 * Shows the online customer service screen, which here holds only the shared title bar. setupViews
 * sets the title and hides the more icon, and initEvent makes the back icon finish the activity.
 */
package com.melvirex.aichatwriter.ui.mine.activity

import android.view.View
import androidx.core.view.isVisible
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMineServiceBinding

class CustomerServiceActivity : BaseActivity<ActivityMineServiceBinding>() {

    override fun initView() {
        setupViews()
        initEvent()

    }

    private fun initEvent() {
        mBinding.llTitle.run {
            ivBack.setOnClickListener {
                // Inside run, this is the title bar binding, so the activity must be named with
                // this@CustomerServiceActivity.
                onBackClick(this@CustomerServiceActivity, it)
            }
            ivMore.setOnClickListener(::onMoreClick)
        }
    }

    private fun setupViews() {
        mBinding.llTitle.run {
            tvTitle.text = "在线客服"
            ivMore.isVisible = false
        }
    }

    private fun onBackClick(activity: CustomerServiceActivity, view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {

    }

}

/*
 * Shows the account and security screen with two debounced actions: deleting the account and
 * logging out. Delete shows one lazily built DeleteAccountDialog, whose callback closes this
 * activity only when it reports true. Logout waits 500 ms in lifecycleScope, calls
 * UserInfo.logout, shows a toast and finishes.
 */
package com.melvirex.aichatwriter.ui.mine.activity

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.common.DebounceClickListener
import com.blankj.utilcode.util.ToastUtils
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityMineAccountBinding
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.mine.dialog.DeleteAccountDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountActivity : BaseActivity<ActivityMineAccountBinding>() {

    /**
     * Built on the first delete click and reused after that, so every show call uses the same
     * dialog instance and callback.
     */
    private val dialog by lazy {
        DeleteAccountDialog {
            if (it) {
                this.finish()
            }
        }
    }

    override fun initView() {
        setupViews()
        initEvent()
    }

    private fun initEvent() {
        mBinding.llTitle.ivBack.setOnClickListener {
            onBackClick(this, it)
        }

        // DebounceClickListener with its default interval wraps the handler, so quick repeated
        // taps do not stack several dialogs.
        mBinding.llDeleteAccount.setOnClickListener(DebounceClickListener { onDeleteClick(this, it)})

        mBinding.tvLogout.setOnClickListener(DebounceClickListener { onLogoutClick(this, it) })

    }

    private fun setupViews() {
        mBinding.llTitle.run {
            tvTitle.text = "帐号与安全"
            ivMore.isVisible = false
        }
    }

    private fun onBackClick(activity: AccountActivity, view: View) {
        finish()
    }

    private fun onDeleteClick(activity: AccountActivity, view: View) {
        dialog.show(supportFragmentManager, "DeleteDialog")
    }

    private fun onLogoutClick(activity: AccountActivity, view: View) {
        // The job is tied to the activity's lifecycle, so if the activity is destroyed during the
        // 500 ms delay the job is cancelled and UserInfo.logout never runs.
        activity.lifecycleScope.launch {
            delay(500)
            UserInfo.logout()
            ToastUtils.showShort("退出登录成功~")
            finish()
        }
    }

}

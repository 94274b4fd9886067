package com.melvirex.aichatwriter.ui.mine.dialog

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.d1_2
import com.melvirex.aichatwriter.base.BaseDialog
import com.melvirex.aichatwriter.databinding.DialogMineDeleteBinding
import com.melvirex.aichatwriter.net.respository.UserInfo
import kotlinx.coroutines.launch
import listener.SingleClickListener

class DeleteAccountDialog(private val listener: (isSuccess: Boolean) -> Unit) : BaseDialog<DialogMineDeleteBinding>() {
    override fun buildConfig() =
        BaseDialog.DialogConfig()
            .cancelable(true)
            .cancelOnTouchOutside(true)
            .size((d1_2.b(262f)), d1_2.b(181f))

    override fun initView() {
        requireBinding().tvCancel.setOnClickListener {
            dismiss()
        }
        // SingleClickListener guards against a repeated tap sending a second delete request.
        requireBinding().tvDelete.setOnClickListener(SingleClickListener {
            // A logged-out user gets a toast and no request is made, and the listener is not
            // called.
            if (UserInfo.isLogin().not()) {
                ToastUtils.W("您还未登录呢~")
                return@SingleClickListener
            }

            lifecycleScope.launch {
                // On success the session is cleared before the caller hears true; either way the
                // result's reason text is shown as a toast.
                UserInfo.deleteAccount(lifecycleScope) { isSuccess, reason ->
                    if (isSuccess) {
                        UserInfo.logout()
                        ToastUtils.W(reason)
                        listener.invoke(true)
                    } else if (!isSuccess) {
                        ToastUtils.W(reason)
                        listener.invoke(false)
                    }
                }
            }
        })
    }
}

/*
 * Shows a fixed-size confirmation dialog for deleting the user's account. Cancel only dismisses
 * it. Delete checks the login state, then runs UserInfo.deleteAccount on the dialog's
 * lifecycleScope and reports the outcome through the constructor's listener. In both outcomes the
 * returned reason is shown as a toast.
 */
package com.melvirex.aichatwriter.ui.mine.dialog

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.melvirex.aichatwriter.base.BaseDialog
import com.melvirex.aichatwriter.databinding.DialogMineDeleteBinding
import com.melvirex.aichatwriter.net.respository.UserInfo
import kotlinx.coroutines.launch
import app.common.DebounceClickListener

class DeleteAccountDialog(private val listener: (isSuccess: Boolean) -> Unit) : BaseDialog<DialogMineDeleteBinding>() {
    /**
     * The window is 262×181 dp, converted to pixels, and a back press or a tap outside it closes
     * the dialog.
     */
    override fun getWindowParams() =
        BaseDialog.DialogConfig()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setSize((SizeUtils.dp2px(262f)), SizeUtils.dp2px(181f))

    override fun setupViews() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // DebounceClickListener guards against a repeated tap sending a second delete request.
        binding.tvDelete.setOnClickListener(DebounceClickListener {
            // When nobody is logged in, only a toast appears: no request is sent and the listener
            // is not called.
            if (UserInfo.isLogin().not()) {
                ToastUtils.showShort("您还未登录呢~")
                return@DebounceClickListener
            }

            lifecycleScope.launch {
                UserInfo.deleteAccount(lifecycleScope) { isSuccess, reason ->
                    if (isSuccess) {
                        // logout is called before listener.invoke(true), so the caller's handler
                        // runs after the local session has been ended.
                        UserInfo.logout()
                        ToastUtils.showShort(reason)
                        listener.invoke(true)
                    } else if (!isSuccess) {
                        ToastUtils.showShort(reason)
                        listener.invoke(false)
                    }
                }
            }
        })
    }
}

/*
 * Shows a fixed-size consent dialog whose text links to the user agreement and privacy policy,
 * then reports the user's choice. setupViews wraps the app_rule string in a
 * SpannableStringBuilder, makes its first and last 《…》 titles clickable links that open
 * WebActivity with URLs from AppPrefs, and wires both buttons to invoke their callback and then
 * dismiss.
 */
package dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseDialog
import com.melvirex.aichatwriter.base.BaseDialog.DialogConfig
import com.melvirex.aichatwriter.databinding.DialogPermissionSplashBinding
import com.melvirex.aichatwriter.ui.common.WebActivity
import app.common.AppPrefs

class PermissionSplashDialog(
    val agreeCallback: () -> Unit,//同意
    val disagreeCallback: () -> Unit //不同意
) : BaseDialog<DialogPermissionSplashBinding>() {

    /**
     * Back press and outside taps are disabled, so the user must pick agree or disagree.
     */
    override fun getWindowParams(): DialogConfig {
        return DialogConfig()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setSize(SizeUtils.dp2px(271f), SizeUtils.dp2px(262f))
    }

    override fun setupViews() {
        val ssb = SpannableStringBuilder(context?.getString(R.string.app_rule))

        // 协议
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "用户协议", AppPrefs.userAgree)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF11B9DF")
                ds.isFakeBoldText = true
            }
        }
        // The app_rule text must hold a 《…》 title; the span covers both brackets, hence end + 1
        // because setSpan's end is exclusive.
        val userStart = ssb.indexOf('《')
        val userEnd = ssb.indexOf('》')
        ssb.setSpan(userAgreement, userStart, userEnd + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // 隐私
        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(context, "隐私政策", AppPrefs.userPrivacy)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF11B9DF")
                ds.isFakeBoldText = true
            }
        }
        // lastIndexOf selects the final title; with only one bracket pair both links would cover
        // the same range.
        val privacyStart = ssb.lastIndexOf('《')
        val privacyEnd = ssb.lastIndexOf('》')
        ssb.setSpan(privacyPolicy, privacyStart, privacyEnd + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.textView2.text = ssb
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers.
        binding.textView2.movementMethod = LinkMovementMethod.getInstance()

        // The callback runs before dismiss, while the dialog is still showing.
        binding.agree.setOnClickListener {
            agreeCallback.invoke()
            dismiss()
        }

        binding.tvDisagree.setOnClickListener {
            disagreeCallback.invoke()
            dismiss()
        }
    }
}

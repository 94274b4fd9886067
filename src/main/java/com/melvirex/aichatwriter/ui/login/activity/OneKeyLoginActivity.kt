package com.melvirex.aichatwriter.ui.login.activity

import android.content.Intent
import android.telephony.TelephonyManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.common.AppPrefs
import app.common.DebounceClickListener
import com.blankj.utilcode.util.ToastUtils
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityLoginAutoBinding
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.common.WebActivity
import com.melvirex.aichatwriter.utils.kt.shortToast
import com.mob.mobverify.util.NetUtils
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.LoginEvent

/**
 * 一键登录页，由 SecVerify 打开：同意协议后一键登录完成取号，LoginEvent.Success 到达后用 token 登录，登录成功后关闭。
 */
class OneKeyLoginActivity : BaseActivity<ActivityLoginAutoBinding>() {

    private var isClickAgree = false

    override fun initView() {
        // Reading line1Number may throw or return null, and both give "". takeLast(11) drops a
        // country prefix: "+8613812345678" becomes "13812345678".
        val number = runCatching { getSystemService(TelephonyManager::class.java)?.line1Number }.getOrNull().orEmpty().takeLast(11)
        // Only an 11-digit number is masked: "13812345678" shows as "138****5678". Other lengths
        // are shown as they are.
        mBinding.tvPhone.text = if (number.length == 11) number.replaceRange(3, 7, "****") else number
        val cmcc = "https://wap.cmpassport.com/resources/html/contract.html"
        // The operator type picks which terms are shown. Unknown types fall back to the mobile
        // terms with a general title.
        val (title, url) = when (NetUtils.getOperatorType()) {
            1 -> "中国移动认证服务条款" to cmcc
            2 -> "中国联通认证服务条款" to "https://ms.zzx9.cn/html/oauth/protocol2.html"
            3 -> "中国电信认证服务条款" to "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
            else -> "移动统一认证服务条款" to cmcc
        }
        mBinding.tvText2.text = "《$title》"
        mBinding.tvText2.setOnClickListener { WebActivity.start(activity, title, url) }
        mBinding.tvText4.setOnClickListener { WebActivity.start(activity, "用户协议", AppPrefs.userAgree) }
        mBinding.tvText7.setOnClickListener { WebActivity.start(activity, "隐私政策", AppPrefs.userPrivacy) }
        mBinding.tvLastLoginTip.isVisible = AppPrefs.lastLoginType == "4"
        mBinding.tvLastLoginTip2.isVisible = AppPrefs.lastLoginType == "2"
        mBinding.tvAgree.setOnClickListener {
            // The agreement starts unchecked. Each tap toggles it and swaps the icon.
            isClickAgree = !isClickAgree
            mBinding.tvAgree.setImageResource(if (isClickAgree) R.mipmap.ic_xz else R.mipmap.ic_wxz)
        }
        // This is debounced, and it asks for the token only after agreement. The result comes back
        // as a LoginEvent in onEvent.
        mBinding.clMobtechLogin.setOnClickListener(DebounceClickListener { if (agreed()) SecVerify.completeToken() })
        // Switching to number login closes this page, and onDestroy then fails the pending token
        // request.
        mBinding.tvOtherPhoneLogin.setOnClickListener {
            startActivity(Intent(this, PhoneLoginActivity::class.java))
            finish()
        }
        mBinding.tvWechatLogin.setOnClickListener(DebounceClickListener {
            if (!agreed()) return@DebounceClickListener
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            api.registerApp("YOUR_WECHAT_APP_ID")
            if (!api.isWXAppInstalled) shortToast("请先安装微信~")
            else api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "wechat_sdk_demo" })
        })
        mBinding.ivBack.setOnClickListener { finish() }
        // A login by any route closes the page.
        UserInfo.loginLiveData.observe(this) {
            if (it.isUserLogin) {
                ToastUtils.showShort("登录成功~")
                finish()
            }
        }
    }

    /**
     * Returns the agreement flag and shows a toast when it is false, so callers only need to check
     * the result.
     */
    private fun agreed() = isClickAgree.also { if (!it) ToastUtils.showShort("请同意用户协议和隐私政策") }

    /**
     * The login calls run in lifecycleScope, so they are cancelled if the page closes first.
     * SuccessEvent carries the WeChat auth code posted by WXEntryActivity.
     */
    override fun onEvent(any: Any) {
        when (any) {
            is LoginEvent.Success -> any.data?.let { UserInfo.loginByMobtech(it.token, it.opToken, it.operator, lifecycleScope) }
            // the token is spent: the page closes and the next login starts over
            is LoginEvent.Fail -> if (!isFinishing) { shortToast("一键登录失败：${any.e?.message}"); finish() }
            is LoginEvent.CancelEvent -> shortToast("登录取消~")
            is LoginEvent.ErrorEvent -> shortToast("登录失败:${any.message}")
            is LoginEvent.SuccessEvent -> UserInfo.loginByWechat(any.info, lifecycleScope)
            else -> {}
        }
    }

    /** Leaving without a login (back, other number) cancels the waiting token request. */
    override fun onDestroy() {
        SecVerify.failToken(VerifyException(-1, "用户取消登录"))
        super.onDestroy()
    }
}

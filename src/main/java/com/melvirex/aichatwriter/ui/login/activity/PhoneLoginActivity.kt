/*
 * Handles login by phone and SMS code, with a WeChat login option. Each button first checks the
 * agreement flag. A code request goes to SMSSDK, and the SMS event handler either starts a
 * 60-second countdown on the button or enables it again. A phone login or a WeChat success event
 * goes to UserInfo. The activity closes when UserInfo.loginLiveData reports a logged-in user.
 * initView sets up the SMS handler before the click listeners, so the handler exists before any
 * code request.
 */
package com.melvirex.aichatwriter.ui.login.activity

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.melvirex.aichatwriter.R
import com.melvirex.aichatwriter.base.BaseActivity
import com.melvirex.aichatwriter.databinding.ActivityLoginPhoneBinding
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.common.WebActivity
import com.melvirex.aichatwriter.utils.kt.longToast
import com.melvirex.aichatwriter.utils.kt.shortToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.common.AppPrefs
import com.mob.mobverify.util.NetUtils
import app.common.ClickEventHelper
import app.common.DebounceClickListener
import event.LoginEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PhoneLoginActivity : BaseActivity<ActivityLoginPhoneBinding>() {

    /**
     * Agreement consent flag: get-code, phone login and WeChat login each stop with a toast while
     * it is false. Only the tvAgree click toggles it.
     */
    private var isClickAgree: Boolean = false

    /**
     * Picks the extra agreement title and page from NetUtils.getOperatorType(): codes 1, 2 and 3
     * each map to their own pair, and any other value falls back to the else pair.
     */
    private fun initAgreementText() {
        var agreementTitle = ""
        var url = ""
        when (NetUtils.getOperatorType()) {
            1 -> {
                agreementTitle = "中国移动认证服务条款"
                url = "https://wap.cmpassport.com/resources/html/contract.html"
            }

            2 -> {
                agreementTitle = "中国联通认证服务条款"
                url = "https://ms.zzx9.cn/html/oauth/protocol2.html"
            }

            3 -> {
                agreementTitle = "中国电信认证服务条款"
                url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
            }

            else -> {
                agreementTitle = "移动统一认证服务条款"
                url = "https://wap.cmpassport.com/resources/html/contract.html"
            }
        }

        mBinding.tvText2.text = "《$agreementTitle》"
        mBinding.tvText2.setOnClickListener {
            WebActivity.start(activity, agreementTitle, url)
        }
    }

    private fun bindClickListeners() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvGetCode.setOnClickListener(DebounceClickListener {
            val phone = mBinding.etPhone.text.toString()
            if (isClickAgree == false) {
                ToastUtils.showShort("请同意用户协议和隐私政策")
                return@DebounceClickListener
            }
            // Get-code runs the full RegexUtils mobile-number check, while phone login at submit
            // only checks that the field is not empty.
            if (!RegexUtils.isMobileExact(phone)) {
                shortToast("请输入正确格式的手机号")
                return@DebounceClickListener
            }
            SMSSDK.getVerificationCode("86", phone)
            // Disabled at once so repeated taps cannot send more requests. The SMS handler enables
            // it again on failure, or the countdown takes it over on success.
            mBinding.tvGetCode.isEnabled = false
        })
        mBinding.tvAgree.setOnClickListener(DebounceClickListener {
            // Flips isClickAgree and shows ic_xz when checked or ic_wxz when unchecked.
            if (!isClickAgree) {
                mBinding.tvAgree.setImageResource(R.mipmap.ic_xz)
                isClickAgree = true
            } else {
                mBinding.tvAgree.setImageResource(R.mipmap.ic_wxz)
                isClickAgree = false
            }
        })
        mBinding.tvPhoneLogin.setOnClickListener(DebounceClickListener {
            val code = mBinding.etAuth.text.toString()
            val phone = mBinding.etPhone.text.toString()
            if (isClickAgree == false) {
                ToastUtils.showShort("请同意用户协议和隐私政策")
                return@DebounceClickListener
            }
            if (phone.isEmpty()) {
                shortToast("请输入手机号！")
                return@DebounceClickListener
            }
            if (code.isEmpty()) {
                shortToast("请输入验证码！")
                return@DebounceClickListener
            }
            // Success comes back through loginLiveData, observed below, rather than from this
            // call.
            UserInfo.loginByPhone(phone, code, lifecycleScope)
        })
        mBinding.tvAgree.setOnClickListener {
            if (!isClickAgree) {
                mBinding.tvAgree.setImageResource(R.mipmap.ic_xz)
                isClickAgree = true
            } else {
                mBinding.tvAgree.setImageResource(R.mipmap.ic_wxz)
                isClickAgree = false
            }
        }
        mBinding.tvWechatLogin.setOnClickListener(DebounceClickListener {
            if (isClickAgree == false) {
                ToastUtils.showShort("请同意用户协议和隐私政策")
                return@DebounceClickListener
            }
            // The API object is created and registered again on every tap. Nothing is sent if
            // WeChat is not installed.
            val mWxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            mWxApi.registerApp("YOUR_WECHAT_APP_ID")
            if (!mWxApi.isWXAppInstalled) {
                shortToast("请先安装微信~")
                return@DebounceClickListener
            }
            //发起登录
            val req = SendAuth.Req()
            // Requests the user-info scope. The authorisation outcome is handled as LoginEvent
            // cases in onEvent.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo"
            mWxApi.sendReq(req)
        })
        // The last-login tip shows only when the stored type equals "2" exactly.
        mBinding.tvLastLoginTip.isVisible = AppPrefs.lastLoginType == "2"
        //用户协议
        mBinding.tvText4.setOnClickListener(DebounceClickListener {
            WebActivity.start(activity,"用户协议",AppPrefs.userAgree)
        })
        mBinding.tvText7.setOnClickListener(DebounceClickListener {
            WebActivity.start(activity,"隐私政策",AppPrefs.userPrivacy)
        })
        // Both the phone and WeChat paths end here: once UserInfo posts a logged-in state, the
        // activity closes.
        UserInfo.loginLiveData.observe(this) {
            if (it.isUserLogin) {
                ToastUtils.showShort("登录成功~")
                finish()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun getVerifyCodeSuccess() {
        // Emits 60, 59, … 1 with one second between values, so the countdown takes about 60
        // seconds before it completes. flowOn(Main) keeps the emitter on the main thread, and
        // delay suspends it without blocking that thread.
        flow {
            var seconds = 60
            while (seconds > 0) {
                emit(seconds)  // 发射当前秒数
                delay(1000)     // 等待1秒
                seconds--
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                // 倒计时开始时禁用按钮
                mBinding.tvGetCode.isEnabled = false
            }.onEach { seconds ->
                // 更新按钮文本，显示剩余时间
                mBinding.tvGetCode.text = "${seconds}s"
                mBinding.tvGetCode.setTextColor(Color.parseColor("#FF323234"))
                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_login_auth_gray)
            }.onCompletion {
                // 倒计时结束或取消时恢复按钮
                mBinding.tvGetCode.isEnabled = true
                mBinding.tvGetCode.text = "获取验证码"
                mBinding.tvGetCode.setTextColor(Color.parseColor("#FF0DB1E8"))
                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_login_auth_blue)
            }.launchIn(lifecycleScope)
    }

    private fun setUpSmsHandler() {
        //SMS短信
        val eventHandler = object : EventHandler() {
            override fun afterEvent(event: Int, result: Int, data: Any) {
                // Launching in lifecycleScope runs the view updates on the main dispatcher and
                // drops them once the activity's scope is cancelled.
                lifecycleScope.launch {
                    // Only a completed get-code event starts the countdown. A RESULT_ERROR shows
                    // data directly. Any other result treats data as a Throwable for its message.
                    if (result == SMSSDK.RESULT_COMPLETE && event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        shortToast("验证码发送成功～")
                        getVerifyCodeSuccess()
                    } else if (result == SMSSDK.RESULT_ERROR) {
                        mBinding.tvGetCode.isEnabled = true
                        longToast("获取验证码失败：$data")
                    } else {
                        val throwable = data as Throwable
                        mBinding.tvGetCode.isEnabled = true
                        longToast("获取验证码失败：${throwable.localizedMessage}")
                    }
                }
            }
        }
        // Registration is tied to ON_CREATE and removal to ON_DESTROY, so the SDK holds this
        // handler, and through it the activity, only while the activity is alive.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    SMSSDK.registerEventHandler(eventHandler)
                }

                Lifecycle.Event.ON_DESTROY -> {
                    SMSSDK.unregisterEventHandler(eventHandler)
                }

                else -> {}
            }
        })
    }

    /**
     * The order matters: the SMS handler must exist before bindClickListeners lets the user
     * request a code.
     */
    override fun initView() {
        ClickEventHelper.onEvent(this,"event_a_01")
        setUpSmsHandler()
        initAgreementText()
        bindClickListeners()
    }

    /**
     * A cancel event shows a toast and returns early. An error event shows its message. A success
     * event passes its info to UserInfo.loginByWechat, whose result arrives through loginLiveData.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is LoginEvent.CancelEvent) {
            shortToast("登录取消~")
            return
        }
        if (any is LoginEvent.ErrorEvent) {
            shortToast("登录失败:${any.message}")
        } else if (any is LoginEvent.SuccessEvent) {
            UserInfo.loginByWechat(any.info, lifecycleScope)
        }
    }
}

/*
 * Wraps a one-key phone-number verification SDK. init grants the privacy policy, initialises the
 * SDK and starts a pre-verification, and launchLoginPage opens the SDK's authorisation page using
 * OneKeyLoginActivity. Launch failures fall back to PhoneLoginActivity and run the caller's
 * callback, while token results are posted as LoginEvent on the EventBus. A shared BooleanRef
 * records whether the page opened, so a later token failure can be told apart from a failed
 * launch.
 */
package com.melvirex.aichatwriter.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import bus.EventBus
import com.blankj.utilcode.util.ActivityUtils
import com.melvirex.aichatwriter.ui.login.activity.OneKeyLoginActivity
import com.melvirex.aichatwriter.ui.login.activity.PhoneLoginActivity
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import event.LoginEvent
import kotlin.jvm.internal.Ref

/**
 * 登录工具类
 */
object LoginManager {
    const val TAG = "LoginManager"

    /**
     * 初始化一键登录
     */
    fun init(context: Context) {
        // Reports policy consent as granted unconditionally, before the SDK is initialised.
        MobSDK.submitPolicyGrantResult(true)
        MobSDK.init(context)

        // The pre-verification result is only logged, and launchLoginPage does not wait for it.
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(data: Void?) {
                Log.d(TAG, "Mobtech 预登录成功:$data")
            }

            override fun onFailure(e: VerifyException?) {
                Log.d(TAG, "Mobtech 预登录失败:$e")
            }
        })
    }

    /**
     * 【code】状态码
     * 【desc】描述
     */
    private fun onVerifyResult(
        launchMobtechPageSuccess: Ref.BooleanRef,
        launchPageSuccessCallback: (() -> Unit)?,
        launchMobtechPageFailCallback: (desc: String) -> Unit,
        code: Int,
        desc: String?
    ) {
        // Any code not listed is ignored, so neither callback runs for it.
        when (code) {
            // 验证页-拉起成功
            6119140 -> {
                Log.d("TAG", "秒验页面-拉起成功")

                // Marks the page as shown, so a later token failure is posted as LoginEvent.Fail
                // instead of being treated as a launch failure.
                launchMobtechPageSuccess.element = true
                launchPageSuccessCallback?.invoke()
            }
            // 验证页-拉起失败
            6119142, 6119147, 6119148, 6119149 -> {
                launchMobtechPageFailCallback.invoke("【code:$code,desc:$desc】")
            }
        }
    }


    /**
     * 拉起登录页面
     * @param context Context
     * @param callback (() -> Unit)?
     */
    @SuppressLint("LogNotTimber")
    fun launchLoginPage(
        context: Context, callback: (() -> Unit)? = null
    ) {
        SecVerify.setAdapterClass(OneKeyLoginActivity::class.java)
        // 点击授权按钮后不自动关闭授权页面
        SecVerify.autoFinishOAuthPage(false)

        // The flag starts false and is shared by reference between onVerifyResult and the token
        // callback below.
        var launchMobtechPageSuccess = Ref.BooleanRef()

        val launchMobtechPageFailCallback: (desc: String) -> Unit = { desc ->
            Log.e("TAG", "秒验页面-拉起失败:$desc")
            ActivityUtils.startActivity(
                Intent(
                    context,
                    PhoneLoginActivity::class.java
                )
            )
            callback?.invoke()
        }
        SecVerify.verify({ code, desc ->
            onVerifyResult(
                launchMobtechPageSuccess,
                callback,
                launchMobtechPageFailCallback,
                code,
                desc
            )
        }, object : GetTokenCallback() {
            override fun onFailure(e: VerifyException?) {
                // When the page never opened, this takes the same fallback as a failed launch, so
                // PhoneLoginActivity can be started from either path.
                if (launchMobtechPageSuccess.element) {
                    EventBus.getInstance().post(LoginEvent.Fail(e))
                } else {
                    //拉起授权界面失败
                    launchMobtechPageFailCallback.invoke(e?.localizedMessage ?: "")
                }
            }

            // 获取 VerifyResult 对象，里面包括token, opToken, operator
            override fun onComplete(data: VerifyResult?) {
                val token = data?.token
                val opToken = data?.opToken
                val operator = data?.operator //运营商信息

                // All three fields must be present for success; if any is null, LoginEvent.Fail is
                // posted with no exception.
                if (opToken != null && token != null && operator != null) {
                    //登录成功
                    EventBus.getInstance().post(LoginEvent.Success(data))
                } else {
                    EventBus.getInstance().post(LoginEvent.Fail(null))

                }


            }
        })
    }

}

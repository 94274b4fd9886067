/*
 * Applies a phone-login result the same way as the Mobtech handler; only the short toast wording
 * and the stored login-type code differ.
 */
package com.melvirex.aichatwriter.net.respository

import app.common.AppPrefs
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.utils.kt.shortToast

class PhoneLoginHandler {
    fun handle(result: ApiResponse<LoginBean>) {
        when (result) {
            is ApiResponse.Loading -> {}
            is ApiResponse.Error -> {
                shortToast("手机登录失败：${result.exception.localizedMessage}")
                UserInfo.loginLiveData.value = AppPrefs.loginBean

            }

            is ApiResponse.Success<LoginBean> -> {
                AppPrefs.lastLoginType = "1"
                AppPrefs.loginBean = result.content
                // Set after saving to prefs, so observers that read AppPrefs.loginBean see the new
                // login.
                UserInfo.loginLiveData.value = result.content
            }
        }
    }
}

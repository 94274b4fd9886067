/*
 * Applies a login result to app state: success saves the login and a last-login-type code, failure
 * shows a long toast and republishes the saved login, and loading is ignored.
 */
package com.melvirex.aichatwriter.net.respository

import app.common.AppPrefs
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.utils.kt.longToast

class MobtechLoginHandler{
    fun handle(result: ApiResponse<LoginBean>){
        when (result) {
            is ApiResponse.Loading -> {}

            is ApiResponse.Error -> {
                longToast("秒验登录失败:${result.exception.localizedMessage}")
                // Setting the LiveData value directly requires calling handle on the main thread.
                UserInfo.loginLiveData.value = AppPrefs.loginBean
            }

            is ApiResponse.Success -> {
                AppPrefs.lastLoginType = "4"
                AppPrefs.loginBean = result.content
                UserInfo.loginLiveData.value = result.content
            }

        }



    }
}

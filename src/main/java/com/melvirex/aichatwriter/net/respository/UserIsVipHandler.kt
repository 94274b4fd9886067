/*
 * Turns a VIP lookup result into app state, caching the VIP info on success and updating the
 * shared VIP flag.
 */
package com.melvirex.aichatwriter.net.respository

import android.util.Log
import app.common.AppPrefs
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.user.UserVipBean

/**
 * 处理用户是否是会员
 * 1.更新userVipInfo
 * 2.更新是否是会员
 */
class UserIsVipHandler(private val successCallback: () -> Unit) {

    fun handle(result: ApiResponse<UserVipBean>) {

        when (result) {
            is ApiResponse.Loading -> {}

            is ApiResponse.Error -> {
                Log.d("TAG", "fetchAppConfig: Error ${result.exception}")
                // A failed lookup counts as non-VIP, and the cached VIP info is left unchanged.
                UserInfo.vipLiveData.value = false
            }

            is ApiResponse.Success<UserVipBean> -> {
                Log.d("TAG", "fetchAppConfig: Success ${result}")

                AppPrefs.userVipInfo = result.content
                Log.d("TAG", "userIsVip: ${AppPrefs.userVipInfo}")

                // A vip_type of 0 is treated as non-VIP, and any other value, such as 1, sets the
                // flag to true.
                if (result.content.vip_info.vip_type == 0) {
                    UserInfo.vipLiveData.value = false
                } else {
                    UserInfo.vipLiveData.value = true
                    // Runs only for VIP users, after the flag is set.
                    successCallback.invoke()
                }

            }

        }

    }
}

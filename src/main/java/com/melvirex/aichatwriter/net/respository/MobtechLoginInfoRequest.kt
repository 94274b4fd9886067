/*
 * Posts the given body to the login endpoint as a suspending call.
 */
package com.melvirex.aichatwriter.net.respository

import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.BaseJson
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import network.ApiClient

/**
 * 秒验返回登录api
 */
class MobtechLoginInfoRequest(private val maps: BaseBodyMap) {
    suspend operator fun invoke(): BaseJson<LoginBean> {
        // Uses the same login endpoint as the phone login request.
        return ApiClient.apiService.login(maps)
    }
}

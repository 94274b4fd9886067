/*
 * Posts the given body to the same login endpoint as the Mobtech request and returns its parsed
 * reply.
 */
package com.melvirex.aichatwriter.net.respository

import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.BaseJson
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import network.ApiClient

/**
 * 手机号登录api
 */
class PhoneLoginInfoRequest(val maps: BaseBodyMap) {
    suspend operator fun invoke(): BaseJson<LoginBean> {
        return ApiClient.apiService.login(maps)
    }

}

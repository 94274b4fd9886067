/*
 * Posts the given body to the user-VIP endpoint as a suspending call and returns the parsed VIP
 * reply unchanged.
 */
package com.melvirex.aichatwriter.net.respository

import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.BaseJson
import com.melvirex.aichatwriter.net.bean.user.UserVipBean
import network.ApiClient

class UserIsVipInfoRequest(private val maps: BaseBodyMap) {
    suspend operator fun invoke(): BaseJson<UserVipBean> {
        return ApiClient.apiService.getUserVip(maps)
    }
}

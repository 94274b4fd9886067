/*
 * Holds a request body and, when invoked like a function, posts it through the shared API service.
 */
package com.melvirex.aichatwriter.net.respository

import com.google.gson.JsonElement
import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.BaseJson
import network.ApiClient

/**
 * 提交意见反馈请求
 */
class IdeaSendInfoRequest(private val maps: BaseBodyMap) {
    /**
     * Returns the server's reply unchanged.
     */
    suspend operator fun invoke(): BaseJson<JsonElement> {
        return ApiClient.apiService.submitAdvice(maps)
    }
}

package com.melvirex.aichatwriter.net.base

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import retrofit2.HttpException
import java.io.IOException

/**
 * Carries the message of [throwable] as its own, so localizedMessage is the server's msg (or the
 * transport error text) and [code] is the header status or HTTP code.
 */
class ApiException(throwable: Throwable, val code: Int) : Exception(throwable.message, throwable) {

    companion object {
        const val UNKNOWN = -1
        const val NETWORK_ERROR = -2
        const val PARSE_ERROR = -3

        /**
         * Order matters: MalformedJsonException is an IOException, so it must match before the
         * IOException branch or it would report NETWORK_ERROR. An ApiException passes through
         * keeping its code.
         */
        fun handleException(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e, e.code())
            is JsonParseException, is MalformedJsonException -> ApiException(Throwable("数据解析错误", e), PARSE_ERROR)
            is IOException -> ApiException(Throwable("网络连接失败，请检查网络", e), NETWORK_ERROR)
            else -> ApiException(e, UNKNOWN)
        }
    }
}

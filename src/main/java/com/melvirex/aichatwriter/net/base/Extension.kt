/*
 * Turns a suspending call that returns BaseJson into either a Flow of ApiResponse states or a
 * single ApiResponse. A header status of 0 becomes Success with the content. Any other status
 * becomes Error with the header message and status. Thrown exceptions are converted through
 * ApiException.handleException.
 */
package com.melvirex.aichatwriter.net.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun <T> requestAsFlow(block: suspend () -> BaseJson<T>): Flow<ApiResponse<T>> {
    return flow {
        // Loading is emitted before block runs, so collectors always see it first.
        emit(ApiResponse.Loading)
        val response = block()
        response.header.msg
        when (response.header.status) {
            0 -> emit(ApiResponse.Success(response.content))
            else -> {
                var apiException = ApiException(
                    Throwable(response.header.msg), response.header.status
                )
                emit(ApiResponse.Error(apiException))
            }
        }
    }.catch {
        // Exceptions thrown by block land here and end the flow with one Error after Loading.
        var apiException = ApiException.handleException(it)
        emit(ApiResponse.Error(apiException))
    }
}


/**
 * Unlike requestAsFlow, this has no Loading state and returns one result to the caller.
 */
suspend fun <T> requestAsResult(block: suspend () -> BaseJson<T>): ApiResponse<T> {
    return try {
        val response = block()
        when (response.header.status) {
            0 -> ApiResponse.Success(response.content)
            else -> {
                ApiResponse.Error(
                    ApiException(
                        Throwable(response.header.msg), response.header.status
                    )
                )
            }
        }
    } catch (e: Exception) {
        // Only Exception is caught, so Error subclasses still propagate.
        ApiResponse.Error(ApiException.handleException(e))
    }
}

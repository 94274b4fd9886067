package com.melvirex.aichatwriter.net.base

/**
 * Result of one request: requestAsFlow emits Loading first, then one Success or Error;
 * requestAsResult returns Success or Error only.
 */
sealed class ApiResponse<out T> {

    data class Success<out T>(val content: T) : ApiResponse<T>()

    /**
     * Typed Nothing, so with out T it fits any ApiResponse<T>.
     */
    data class Error(val exception: ApiException) : ApiResponse<Nothing>()

    object Loading : ApiResponse<Nothing>()
}

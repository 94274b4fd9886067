package com.melvirex.aichatwriter.net.base

/** `true` only when the response succeeded AND carried a payload. */
val ApiResponse<*>.succeeded: Boolean
    get() = this is ApiResponse.Success && content != null

/** The payload on success, [fallback] otherwise. */
inline fun <T> ApiResponse<out T>.successOr(fallback: T): T =
    (this as? ApiResponse.Success)?.content ?: fallback

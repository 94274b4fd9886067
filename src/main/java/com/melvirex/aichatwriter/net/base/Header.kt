package com.melvirex.aichatwriter.net.base

import java.io.Serializable

/**
 * Response header: status 0 is success, any other status comes with msg.
 */
data class Header(
    val msg: String,
    val status: Int,
) : Serializable

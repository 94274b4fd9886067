package com.melvirex.aichatwriter.net.base

import java.io.Serializable

/**
 * Response envelope; Header and Content keep capitalised names as the JSON keys.
 */
data class BaseJson<T>(
    val Header: Header,
    val Content: T,
) : Serializable

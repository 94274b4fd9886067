/*
 * Pairs a Header with a typed payload, read from the JSON keys Header and Content.
 */
package com.melvirex.aichatwriter.net.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseJson<T>(
    @SerializedName("Header") val header: Header,
    @SerializedName("Content") val content: T,
) : Serializable

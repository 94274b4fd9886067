package com.melvirex.aichatwriter.net.bean.app

/**
 * 服务器上的最新版本；force 为 1 时须更新
 */
data class CheckVersionBean(
    val version_code: Int,
    val version_name: String,
    val url: String,
    val force: Int,
    val desc: String
)

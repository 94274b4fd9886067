package com.melvirex.aichatwriter.net.bean.login

/**
 * 接入结果：status 0 正常，1 封禁
 */
data class AccessBean(
    val status: Int,
    val uid: String
)

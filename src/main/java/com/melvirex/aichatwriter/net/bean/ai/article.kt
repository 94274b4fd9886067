package com.melvirex.aichatwriter.net.bean.ai

/**
 * 一篇保存的文章
 */
data class article(
    val id: Int,
    val title: String,
    val content: String,
    val create_time: String
)

package com.melvirex.aichatwriter.net.bean.ai

/**
 * 我的创作：文章列表
 */
data class WorksBean(
    val list: MutableList<article>
)

package com.melvirex.aichatwriter.net.bean.ai

/**
 * AI 助手类型列表
 */
data class AihelperBean(
    val list: MutableList<AiType>
)

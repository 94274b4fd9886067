package com.melvirex.aichatwriter.net.bean.ai

/**
 * 文案创作首页：功能分类列表与免费次数
 */
data class CopywritingBean(
    val funcList: MutableList<FuncCategory>?,
    val free_use: FreeUse?
)

/**
 * 一个分类：名称、图标和其下的功能
 */
data class FuncCategory(
    val cname: String,
    val icon: String,
    val list: MutableList<Func>
)

/**
 * 一个文案功能；examples 是关键词示例
 */
data class Func(
    val id: Int,
    val name: String,
    val desc: String,
    val examples: List<String>
)

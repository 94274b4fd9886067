package com.melvirex.aichatwriter.manager

/**
 * 有免费配额的 AI 功能
 */
enum class AiEffect {
    /**
     * Each constant matches the FreeUse field of the same name in lower case.
     */
    FUNC_AI_EXPERT,
    FUNC_WEN_CREATION,
    FUNC_START_ASKING
}

package com.melvirex.aichatwriter.manager

/**
 * 功能是怎样放行的
 */
enum class AiEffectUnlockType {
    VIP,
    /**
     * Only this type uses up a free try; AiChatActivity records usage after a finished answer.
     */
    FREE_TRIAL
}

/*
 * Decides whether an AI feature may run. VIP users pass, and non-VIP users pass while the local
 * use count for that feature stays below its quota in AppPrefs.freeUser; everyone else is sent to
 * the VIP purchase screen. checkUnlock only checks and never increments a counter, so callers must
 * call recordUsage after a FREE_TRIAL use.
 */
package com.melvirex.aichatwriter.manager

import com.blankj.utilcode.util.ActivityUtils
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import app.common.AppPrefs

/**
 * VIP / 免费次数 拦截。
 *
 * - VIP → [AiEffectUnlockType.VIP]
 * - 免费计数 < 配额 → [AiEffectUnlockType.FREE_TRIAL]
 * - 其余 → 开通页
 */
object AiEffectGate {

    /** 当前 effect 是否仍有免费配额；其他 effect 返回 false。 */
    fun hasFreeQuota(effect: AiEffect?): Boolean {
        return when (effect) {
            AiEffect.FUNC_AI_EXPERT ->
                AppPrefs.func_ai_expert < (AppPrefs.freeUser?.func_ai_expert ?: 0)
            AiEffect.FUNC_WEN_CREATION ->
                AppPrefs.func_wen_creation < (AppPrefs.freeUser?.func_wen_creation ?: 0)
            AiEffect.FUNC_START_ASKING ->
                AppPrefs.func_start_asking < (AppPrefs.freeUser?.func_start_asking ?: 0)
            else -> false
        }
    }

    /** 计 1 次免费使用。 */
    fun recordUsage(effect: AiEffect?) {
        when (effect) {
            AiEffect.FUNC_AI_EXPERT ->
                AppPrefs.func_ai_expert = AppPrefs.func_ai_expert + 1
            AiEffect.FUNC_WEN_CREATION ->
                AppPrefs.func_wen_creation = AppPrefs.func_wen_creation + 1
            AiEffect.FUNC_START_ASKING ->
                AppPrefs.func_start_asking = AppPrefs.func_start_asking + 1
            else -> {}
        }
    }

    /**
     * 入口拦截：VIP 回调 [AiEffectUnlockType.VIP]；有余额回调
     * [AiEffectUnlockType.FREE_TRIAL]；否则跳开通页。
     */
    fun checkUnlock(effect: AiEffect?, onReady: (AiEffectUnlockType) -> Unit) {
        when {
            UserInfo.isVip() -> onReady(AiEffectUnlockType.VIP)
            // Only reached for non-VIP users, and a null or unlisted effect always falls through
            // to the purchase screen.
            hasFreeQuota(effect) -> onReady(AiEffectUnlockType.FREE_TRIAL)
            else -> ActivityUtils.startActivity(OpenVipActivity::class.java)
        }
    }
}

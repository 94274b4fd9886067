package event

import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

/**
 * 登录结果事件：秒验（Success/Fail）与微信授权（CancelEvent/ErrorEvent/SuccessEvent）
 */
sealed class LoginEvent {

    /** 秒验取号成功，data 含 token、opToken、operator */
    data class Success(val data: VerifyResult?) : LoginEvent()

    /**
     * Verify failed; e may be null.
     */
    data class Fail(val e: VerifyException?) : LoginEvent()

    /** 微信授权被用户取消 */
    object CancelEvent : LoginEvent()

    /**
     * WeChat authorization failed; message may be null.
     */
    data class ErrorEvent(val message: String?) : LoginEvent()

    /** 微信授权成功，info 为授权 code */
    data class SuccessEvent(val info: String) : LoginEvent()
}

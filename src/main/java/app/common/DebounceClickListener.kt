package app.common

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：距上次放行不足 interval 毫秒的点击被忽略
 */
class DebounceClickListener(
    private val interval: Long = 500,
    private val block: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // elapsedRealtime keeps counting through wall-clock changes, so changing the clock neither
        // blocks clicks nor lets them through early.
        val now = SystemClock.elapsedRealtime()
        // The first click always passes: lastClickTime starts at 0.
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return
        }
        // Only clicks that pass reset the window; ignored taps do not extend it.
        lastClickTime = now
        block(v)
    }
}

package app.common

import android.content.Context
import android.content.Intent
import com.melvirex.aichatwriter.R

/**
 * 分享给好友：系统分享面板
 */
object ShareHelper {

    fun share(context: Context) {
        val appName = context.getString(R.string.app_name)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName)
            // The text carries the app name, so it follows the app_name string resource.
            putExtra(Intent.EXTRA_TEXT, "我在用「$appName」写文案、问AI，推荐给你～")
        }
        // The chooser makes the system show the app picker every time instead of using a
        // remembered default.
        val chooser = Intent.createChooser(send, "分享给好友")
        // The context may be the application context, which needs a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}

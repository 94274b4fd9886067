package com.melvirex.aichatwriter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import com.blankj.utilcode.util.UtilsFileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.content.ComponentName
import android.content.pm.PackageManager
import standin.StandInServer
import app.common.AppPrefs
import cn.smssdk.SMSSDK
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.mob.MobSDK
import kotlinx.coroutines.MainScope
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * What Android does as the app starts, for a test: the stand-in server is up, and the manifest's providers are created
 * (Robolectric creates none itself; utilcode's provider gives its Utils this test's app).
 */
fun appStarts() {
    StandInServer.start()
    val app = RuntimeEnvironment.getApplication()
    // GET_META_DATA keeps the manifest's meta-data in the info handed to create().
    val declared = app.packageManager.getProviderInfo(ComponentName(app, UtilsFileProvider::class.java), PackageManager.GET_META_DATA)
    Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(declared)
}

/** Logs in through the app's phone login with the code the SMS stand-in sent; returns the uid. */
fun loginByPhone(phone: String = "13800138000"): String {
    // The SMSSDK stub refuses to send a code until consent is granted.
    MobSDK.submitPolicyGrantResult(true)
    SMSSDK.getVerificationCode("86", phone)
    // The code is null when none was sent, e.g. for a number that does not match 1[3-9] followed
    // by nine digits.
    UserInfo.loginByPhone(phone, SMSSDK.getLastCode(phone)!!, MainScope())
    waitFor("login") { UserInfo.isLogin() }
    return AppPrefs.loginBean.uid
}

/** Runs the main looper until [done] holds, while the stand-in server answers on its own threads. */
fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // done is checked after each idle, so queued main-looper tasks run at least once before it
        // passes.
        if (done()) return
        // The timeout is checked after done, so a condition met at the last moment still passes.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // The sleep leaves time for the server threads to answer between idles.
        Thread.sleep(20)
    }
}

/** The texts of every visible TextView under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden, so hidden subtrees add nothing.
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The activity's window with every dialog shown over it, drawn into one PNG; returns the texts on screen. */
fun screenshot(activity: Activity, file: File, width: Int = 720, height: Int = 1280): List<String> {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Index 0 is always the activity's window; spec() relies on that to fill the screen.
    val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window }
    val texts = mutableListOf<String>()
    windows.forEachIndexed { i, window ->
        val root = window.decorView
        // the activity fills the screen; a dialog takes the size its window asks for, else wraps its content
        fun spec(asked: Int, screen: Int) = when {
            i == 0 -> View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY)
            asked > 0 -> View.MeasureSpec.makeMeasureSpec(asked, View.MeasureSpec.EXACTLY)
            else -> View.MeasureSpec.makeMeasureSpec(screen * 9 / 10, View.MeasureSpec.AT_MOST)
        }
        root.measure(spec(window.attributes.width, width), spec(window.attributes.height, height))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        canvas.save()
        // Centred: a 648-wide dialog is shifted right by (720 - 648) / 2 = 36.
        canvas.translate((width - root.measuredWidth) / 2f, (height - root.measuredHeight) / 2f)
        root.draw(canvas)
        canvas.restore()
        texts += visibleTexts(root)
    }
    file.parentFile?.mkdirs()
    // PNG is lossless, so Bitmap.compress ignores the quality of 100.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return texts
}

/** The text of the latest toast; utilcode's ToastUtils shows it in a custom view, so it is read from there. */
fun latestToast(): String? {
    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    val toast = ShadowToast.getLatestToast() ?: return null
    // When the toast has no text of its own, the first TextView of its custom view is used.
    return ShadowToast.getTextOfLatestToast() ?: texts(toast.view).firstOrNull()
}

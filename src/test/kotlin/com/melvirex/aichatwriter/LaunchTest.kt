package com.melvirex.aichatwriter

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import app.common.AppPrefs
import com.melvirex.aichatwriter.ui.MainActivity
import com.melvirex.aichatwriter.ui.common.WebActivity
import dialog.PermissionSplashDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** First launch asks for consent; Agree stores it and opens the main screen; Disagree closes; later launches skip. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun server() = appStarts()

    /**
     * setup() runs the activity through create, start and resume, so the consent dialog is already
     * added when this returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun consentDialog(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("PermissionDialog") as PermissionSplashDialog

    @Test
    fun agreeStoresConsentAndOpensMain() {
        val activity = launch()
        val dialog = consentDialog(activity)
        // The first clickable span opens the user agreement and the last one the privacy policy,
        // so the text must keep them in that order.
        val links = (dialog.binding.textView2.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.first().onClick(dialog.binding.textView2)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals(AppPrefs.userAgree, page.getStringExtra("url"))
        links.last().onClick(dialog.binding.textView2)
        assertEquals(AppPrefs.userPrivacy, shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        dialog.binding.agree.performClick()
        assertTrue(AppPrefs.agreeEnter)
        // The main screen starts from work posted on the main looper; moving the clock one second
        // runs it before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeClosesTheApp() {
        val activity = launch()
        consentDialog(activity).binding.tvDisagree.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(AppPrefs.agreeEnter)
    }

    @Test
    fun laterLaunchSkipsTheDialog() {
        // Consent stored before launch stands for a later launch.
        AppPrefs.agreeEnter = true
        val activity = launch()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PermissionDialog"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

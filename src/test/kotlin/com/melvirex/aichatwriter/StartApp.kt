package com.melvirex.aichatwriter

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File

/**
 * The start command (README): the stand-in server comes up, SplashActivity is launched as the launcher does, and what
 * shows is written to target/start.png and printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StandInServer.start()
        // The intent the launcher sends, so SplashActivity starts as it does on a device.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // A condition that holds at once still idles the main looper once, so posted work runs
        // before the screenshot.
        waitFor("the first screen") { true }
        val file = File("target/start.png")
        val texts = screenshot(activity, file)
        println("screenshot: ${file.absolutePath}")
        println("on screen:")
        texts.forEach { println("  $it") }
    }
}

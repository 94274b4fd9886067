package com.melvirex.aichatwriter

import com.melvirex.aichatwriter.ui.MainActivity
import com.melvirex.aichatwriter.ui.aiHelper.AiHelperFragment
import com.melvirex.aichatwriter.ui.document.DocumentFragment
import com.melvirex.aichatwriter.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J2: the bottom navigation shows each tab's fragment in flMainFrame. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun server() = appStarts()

    @Test
    fun eachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bnNavigationView)!!
        fun shown() = activity.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.flMainFrame }.javaClass
        waitFor("the first tab") { activity.supportFragmentManager.fragments.any { it.isVisible } }
        assertEquals(DocumentFragment::class.java, shown())
        nav.selectedItemId = R.id.navigation_ai_helper
        waitFor("the AI helper tab") { shown() == AiHelperFragment::class.java }
        nav.selectedItemId = R.id.navigation_mine
        waitFor("the mine tab") { shown() == MineFragment::class.java }
        nav.selectedItemId = R.id.navigation_document
        waitFor("back to the first tab") { shown() == DocumentFragment::class.java }
    }
}

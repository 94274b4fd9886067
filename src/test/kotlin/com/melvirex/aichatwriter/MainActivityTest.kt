package com.melvirex.aichatwriter

import android.os.Looper
import androidx.fragment.app.Fragment
import bus.EventBus
import com.melvirex.aichatwriter.base.BaseFragment
import com.melvirex.aichatwriter.databinding.FragmentAiHelperBinding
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
import org.robolectric.Shadows.shadowOf

/** A page on BaseFragment that counts the bus events it hears. */
class CountingFragment : BaseFragment<FragmentAiHelperBinding>() {
    var events = 0
    /**
     * Every delivery is counted, so a double subscription shows as 2.
     */
    override fun onEvent(any: Any) { events++ }
    override fun initView() {}
    override fun getPageName() = ""
}

/** The bottom navigation shows each tab's fragment in flMainFrame; a page hears each bus event once. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun server() = appStarts()

    @Test
    fun eachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bnNavigationView)!!
        // single() fails if more than one fragment in the frame is visible.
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

    @Test
    fun aPageBackFromTheBackStackHearsEachEventOnce() {
        val fm = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        val page = CountingFragment()
        fm.beginTransaction().replace(R.id.flMainFrame, page).commitNow()
        // On the back stack the page keeps its instance but loses its view, which the wait below
        // checks.
        fm.beginTransaction().replace(R.id.flMainFrame, Fragment()).addToBackStack(null).commit()
        waitFor("the page on the back stack") { page.view == null }
        // Popping recreates the view, which is the step where a page could subscribe a second
        // time.
        fm.popBackStack()
        waitFor("the page back") { page.isVisible }
        // Probes are posted until the page hears one.
        waitFor("the page to listen") { EventBus.post("probe"); page.events > 0 }
        Thread.sleep(300) // the bus subscribes on an IO thread
        shadowOf(Looper.getMainLooper()).idle()
        // Probes delivered while waiting are dropped from the count.
        page.events = 0
        EventBus.post("event")
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one delivery is expected; a leftover subscription from the first view would make
        // it 2.
        assertEquals(1, page.events)
    }
}

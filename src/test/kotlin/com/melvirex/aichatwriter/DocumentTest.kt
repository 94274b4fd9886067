package com.melvirex.aichatwriter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.common.AppPrefs
import com.google.gson.Gson
import com.melvirex.aichatwriter.databinding.ActivityDocumentProductionBinding
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.manager.AiEffectGate
import com.melvirex.aichatwriter.manager.AiEffectUnlockType
import com.melvirex.aichatwriter.net.bean.ai.FreeUse
import com.melvirex.aichatwriter.net.bean.ai.Func
import com.melvirex.aichatwriter.net.bean.user.UserVipBean
import com.melvirex.aichatwriter.net.bean.user.VipInfo
import com.melvirex.aichatwriter.ui.MainActivity
import com.melvirex.aichatwriter.ui.document.DocumentProductionActivity
import com.melvirex.aichatwriter.ui.login.activity.PhoneLoginActivity
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The home list, writing a document, and the rules of AiEffectGate. */
@RunWith(RobolectricTestRunner::class)
class DocumentTest {
    @Before
    fun server() {
        appStarts()
        // Server state is shared between tests, so it is cleared here.
        StandInServer.reset()
    }

    /**
     * Removes the returned intent from the queue; null when nothing was started.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity



    /** Waits for a shown view with [text] under [activity] and returns it. */
    private fun shown(activity: Activity, text: String): View {
        val views = ArrayList<View>()
        waitFor(text) {
            // findViewsWithText adds to the list, so it is cleared on every poll.
            activity.window.decorView.findViewsWithText(views.apply { clear() }, text, View.FIND_VIEWS_WITH_TEXT)
            views.any { it.isShown }
        }
        return views.first { it.isShown }
    }

    /** A tap on the row (the item view) holding [text]. */
    private fun tap(activity: Activity, text: String) = (shown(activity, text).parent as View).performClick()

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The binding is bound to the content view's first child, which is the layout's root.
     */
    private fun writer(intent: Intent) = Robolectric.buildActivity(DocumentProductionActivity::class.java, intent).setup().get()
        .let { it to ActivityDocumentProductionBinding.bind(it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)) }

    @Test
    fun homeListRetriesAfterErrorAndAsksLogin() {
        // Every request fails at first, so the list shows its retry row.
        StandInServer.setRefuseAll(true)
        val main = home()
        shown(main, "加载失败，点击重试")
        StandInServer.setRefuseAll(false)
        tap(main, "加载失败，点击重试")
        for (name in listOf("社交媒体", "电商营销", "小红书文案", "商品描述")) shown(main, name)
        // Loading the home list also stores the free quota.
        assertEquals(3, AppPrefs.freeUser?.func_wen_creation)
        tap(main, "小红书文案")
        // With no login, tapping a type asks for login instead of opening the writer.
        waitFor("the login page") { nextStarted()?.component?.className == PhoneLoginActivity::class.java.name }
    }

    @Test
    fun loggedInUserWritesTwoDocumentsAndSavesOne() {
        loginByPhone()
        val main = home()
        tap(main, "小红书文案")
        val started = nextStarted()!!
        assertEquals(DocumentProductionActivity::class.java.name, started.component?.className)
        val (page, b) = writer(started)
        assertEquals("小红书文案", b.tvTitle.text)
        b.tvMake.performClick()
        assertEquals("请输入关键词", latestToast())
        tap(page, "夏日防晒 平价 学生党")
        assertEquals("夏日防晒 平价 学生党", b.editKeyWord.text.toString())
        b.tvMake.performClick()
        // Each make counts one use, so waiting on the counter waits for the answer.
        waitFor("the first answer") { AppPrefs.func_wen_creation == 1 }
        val first = b.tvDocumentTitle.text.toString() to b.tvDocumentContent.text.toString()
        b.editKeyWord.setText("秋天 咖啡店 开业")
        b.tvMake.performClick()
        waitFor("the second answer") { AppPrefs.func_wen_creation == 2 }
        assertNotEquals(first, b.tvDocumentTitle.text.toString() to b.tvDocumentContent.text.toString())
        assertTrue(b.tvDocumentContent.text.contains("咖啡店"))
        b.tvSave.performClick()
        waitFor("the saved article") { latestToast() == "保存成功" }
        // Only the saved title reaches the server.
        assertEquals(listOf(b.tvDocumentTitle.text.toString()), StandInServer.articlesOf(AppPrefs.loginBean.uid))
    }

    @Test
    fun makeWithoutQuotaOrVipOpensVip() {
        // The Func is built directly, with no login and no quota.
        val (_, b) = writer(Intent(RuntimeEnvironment.getApplication(), DocumentProductionActivity::class.java)
            .putExtra(DocumentProductionActivity.KEY_FUNC, Gson().toJson(Func(1, "朋友圈文案", "", listOf()))))
        b.editKeyWord.setText("生日 朋友")
        b.tvMake.performClick()
        assertEquals(OpenVipActivity::class.java.name, nextStarted()?.component?.className)
        // The request is refused before any prompt is sent.
        assertNull(StandInServer.lastPrompt())
    }

    @Test
    fun gateLetsVipThenFreeQuotaElseOpensVip() {
        val passed = mutableListOf<AiEffectUnlockType>()
        // With a quota of 1, the first check passes as a free trial. After recordUsage, the second
        // check opens VIP instead.
        AppPrefs.freeUser = FreeUse(func_wen_creation = 1)
        AiEffectGate.checkUnlock(AiEffect.FUNC_WEN_CREATION) { passed += it }
        AiEffectGate.recordUsage(AiEffect.FUNC_WEN_CREATION)
        AiEffectGate.checkUnlock(AiEffect.FUNC_WEN_CREATION) { passed += it }
        assertEquals(listOf(AiEffectUnlockType.FREE_TRIAL), passed)
        assertEquals(OpenVipActivity::class.java.name, nextStarted()?.component?.className)
        // A VIP end date far ahead passes the gate without using quota, so the count stays 1.
        AppPrefs.userVipInfo = UserVipBean(VipInfo("2099-01-01 00:00:00", 1))
        AiEffectGate.checkUnlock(AiEffect.FUNC_WEN_CREATION) { passed += it }
        assertEquals(AiEffectUnlockType.VIP, passed.last())
        assertEquals(1, AppPrefs.func_wen_creation)
    }
}

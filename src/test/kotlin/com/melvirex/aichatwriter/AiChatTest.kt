package com.melvirex.aichatwriter

import android.content.ClipboardManager
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppPrefs
import chat.ChatAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvirex.aichatwriter.db.CwDataBase
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.bean.ai.AiExample
import com.melvirex.aichatwriter.net.bean.ai.AiType
import com.melvirex.aichatwriter.net.respository.AppContent
import com.melvirex.aichatwriter.ui.MainActivity
import com.melvirex.aichatwriter.ui.aiChat.activity.AiChatActivity
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The AI chat, the AI helper list and the AiType parcel. */
@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun server() = appStarts()

    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }


    /** The screen the app asked to start, launched. */
    private fun started(): AiChatActivity {
        // nextStartedActivity removes the intent it returns, so each call yields the next start,
        // or null if there is none.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(AiChatActivity::class.java, intent).setup().also { screens += it }.get()
    }

    private fun AiChatActivity.send(text: String) {
        findViewById<EditText>(R.id.edit)!!.setText(text)
        findViewById<TextView>(R.id.btn_send)!!.performClick()
    }

    private fun AiChatActivity.texts() = visibleTexts(findViewById<RecyclerView>(R.id.rv_msg)!!)

    @Test
    fun twoQuestionsGetTwoAnswersThatAreKept() {
        loginByPhone("13800000051")
        // Gives the user the server's free quota. Without it, sending opens the VIP page, as
        // noQuotaAndNoVipSendOpensVip shows.
        AppPrefs.freeUser = runBlocking { (AppContent.fetchCopyWriting() as ApiResponse.Success).content.free_use }
        AiChatActivity.start(RuntimeEnvironment.getApplication(), null, AiEffect.FUNC_START_ASKING)
        val chat = started()
        // A blank question is refused with a toast, before anything is stored.
        chat.send(" ")
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast())
        val dao = CwDataBase.db.getChatRecordDao()
        // Counts finished replies only. A placeholder is also a received row, so counting it would
        // let the wait pass early.
        fun answers() = dao.getRecords(AppPrefs.loginBean.uid, "ask").filter { it.isReceived() && !it.isLoading() }
        chat.send("怎样坚持每天跑步")
        waitFor("the first answer") { answers().size == 1 }
        chat.send("周末去哪里看展览")
        waitFor("the second answer") { answers().size == 2 }
        // Each answer quotes its question, which ties it to the question it answers.
        val (first, second) = answers().map { it.content }
        assertTrue(first.contains("怎样坚持每天跑步") && second.contains("周末去哪里看展览"))
        // Two sends count as two uses.
        assertEquals(2, AppPrefs.func_start_asking)
        waitFor("both answers shown") { chat.texts().containsAll(listOf(first, second)) }
        chat.findViewById<View>(R.id.ivBack)!!.performClick()
        assertTrue(chat.isFinishing)

        // Reopening loads the rows back from the database, alternating question and answer.
        AiChatActivity.start(RuntimeEnvironment.getApplication(), null, AiEffect.FUNC_START_ASKING)
        val again = started()
        val rows = (again.findViewById<RecyclerView>(R.id.rv_msg)!!.adapter as ChatAdapter).data.map { it.content }
        assertEquals(listOf("怎样坚持每天跑步", first, "周末去哪里看展览", second), rows)
        waitFor("the last answer shown") { again.texts().contains(second) }
        // Position 3 is the second answer in the four rows above.
        val row = again.findViewById<RecyclerView>(R.id.rv_msg)!!.findViewHolderForAdapterPosition(3)!!.itemView
        row.findViewById<View>(R.id.ivCopyReceive)!!.performClick()
        assertEquals(second, again.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun noQuotaAndNoVipSendOpensVip() {
        loginByPhone("13800000052")
        AiChatActivity.start(RuntimeEnvironment.getApplication(), null, AiEffect.FUNC_START_ASKING)
        val chat = started()
        chat.send("今天吃什么")
        assertEquals(OpenVipActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // A refused send stores no record.
        assertTrue(CwDataBase.db.getChatRecordDao().getRecords(AppPrefs.loginBean.uid, "ask").isEmpty())
    }

    @Test
    fun helperListOpensTheChatOfTheTappedType() {
        loginByPhone("13800000053")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnNavigationView)!!.selectedItemId = R.id.navigation_ai_helper
        val list = { main.findViewById<RecyclerView>(R.id.rsvAiHelper) }
        waitFor("the helper types") { list()?.let { visibleTexts(it).containsAll(listOf("职场助手", "学习助手", "旅行规划")) } == true }
        // Child 1 is the second type shown, so the title must be the second name.
        list()!!.getChildAt(1).performClick()
        val chat = started()
        assertEquals("学习助手", chat.findViewById<TextView>(R.id.tv_top)!!.text.toString())
        // The example text's parent is the clickable row; tapping it fills the input.
        chat.findViewById<View>(R.id.tvShowExample)!!.performClick()
        (ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvExample)!!.parent as View).performClick()
        assertEquals("如何在三个月内通过英语六级", chat.findViewById<EditText>(R.id.edit)!!.text.toString())
    }

    @Test
    fun aiTypeSurvivesParcel() {
        // Every field is set, with two examples, so equals checks that each field is written and
        // read back in the same order.
        val type = AiType("2024-01-05", listOf(AiExample(1, "例一"), AiExample(2, "例二")), 7, "u", "名", "简介", 3, 1)
        val parcel = Parcel.obtain()
        type.writeToParcel(parcel, 0)
        // Rewind before reading, or createFromParcel starts at the end of the data.
        parcel.setDataPosition(0)
        assertEquals(type, AiType.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

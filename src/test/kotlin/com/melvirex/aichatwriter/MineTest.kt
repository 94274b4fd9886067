package com.melvirex.aichatwriter

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppPrefs
import app.common.SensitiveWordFilter
import com.melvirex.aichatwriter.databinding.ItemWorksBinding
import com.melvirex.aichatwriter.net.respository.AppContent
import com.melvirex.aichatwriter.net.respository.PayInfo
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.MainActivity
import com.melvirex.aichatwriter.ui.common.WebActivity
import com.melvirex.aichatwriter.ui.mine.MineFragment
import com.melvirex.aichatwriter.ui.mine.activity.*
import com.melvirex.aichatwriter.ui.mine.dialog.DeleteAccountDialog
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import dialog.RenameDialog
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration

/** The Mine tab and its pages against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val phone = "13800138000"
    /**
     * This is a getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        appStarts()
        StandInServer.reset()
        UserInfo.logout()
        // a user who agreed before: the app starts its SDKs and loads the word list as on a later launch
        AppPrefs.agreeEnter = true
        (app as MyApp).initAfterUserEnterAgree()
        // The config arrives asynchronously after the SDKs start.
        waitFor("the config") { AppPrefs.configAnalyseBean != null }
    }


    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!


    /** The class (or the action) of the next activity started. */
    private fun opened(): String? = shadowOf(app).nextStartedActivity?.let { it.component?.className ?: it.action }

    /**
     * Any page under the login package counts.
     */
    private fun awaitLoginPage() = waitFor("the login page") { opened()?.contains(".ui.login.") == true }

    @Test
    fun j9_headersVipAndRows() {
        val main = launch(MainActivity::class.java)
        main.v<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bnNavigationView)
            .selectedItemId = R.id.navigation_mine
        waitFor("the mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        val b = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding
        assertEquals(View.VISIBLE, b.clLogin.visibility)
        assertEquals(View.GONE, b.clLoginSuccess.visibility)
        // When logged out, the row sends the user to a login page instead of its own page.
        b.llMyCreate.performClick()
        awaitLoginPage()
        b.llServiceHelp.performClick()
        // No QQ is installed here, so the service row only shows a toast.
        assertEquals("主人，您的手机未安装QQ", latestToast())

        val uid = loginByPhone(phone)
        waitFor("the logged-in header") { b.clLoginSuccess.visibility == View.VISIBLE }
        assertEquals("ID:$uid", b.tvTextID.text.toString())
        assertEquals(View.GONE, b.clLogin.visibility)
        // The share row opens a chooser with no component, so it is matched by its action.
        mapOf(b.llMyCreate to MyCreateActivity::class.java.name, b.llGetIdea to IdeaActivity::class.java.name,
            b.llAbout to AboutActivity::class.java.name, b.llUserSafe to AccountActivity::class.java.name,
            b.llQuestion to WebActivity::class.java.name, b.tvOpenVip to OpenVipActivity::class.java.name,
            b.llShareFriend to Intent.ACTION_CHOOSER).forEach { (row, page) ->
            row.performClick()
            assertEquals(page, opened())
        }

        // a paid order gives VIP days; the next login shows the expiry date
        runBlocking { PayInfo.createPayOrderInfo("2", 1).last() }
        // last() waits for the order flow to finish, so the order exists before it is confirmed.
        StandInServer.confirmPayment(StandInServer.lastOrder().id)
        // Logging in again loads the VIP data the header shows.
        loginByPhone(phone)
        // LocalDate.toString gives yyyy-MM-dd, the form the header uses.
        val day = StandInServer.userByMobile(phone).vipExpire().toLocalDate().toString()
        waitFor("the VIP expiry") { b.tvTextIDVip.text.toString() == "会员到期：$day" }
        assertEquals("立即续费", b.tvOpenVip.text.toString())
    }

    @Test
    fun j10_j15_j16_aboutWebAndService() {
        val about = launch(AboutActivity::class.java)
        assertEquals("V1.0.0", about.v<TextView>(R.id.tvVersion).text.toString())
        about.v<View>(R.id.llAgreement).performClick()
        assertEquals(AppPrefs.userAgree, shadowOf(about).nextStartedActivity.getStringExtra("url"))
        about.v<View>(R.id.llPrivacy).performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        val web = launch(WebActivity::class.java, page)
        assertEquals(AppPrefs.userPrivacy, shadowOf(web.v<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("隐私政策", web.v<TextView>(R.id.tvTitle).text.toString())

        val service = launch(CustomerServiceActivity::class.java)
        assertEquals("在线客服", service.v<TextView>(R.id.tvTitle).text.toString())
        service.v<View>(R.id.ivBack).performClick()
        assertTrue(service.isFinishing)
    }

    @Test
    fun j11_logoutAndDeleteAccount() {
        loginByPhone(phone)
        val account = launch(AccountActivity::class.java)
        account.v<View>(R.id.tvLogout).performClick()
        // The clock moves past the debounce window so the logout's posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(UserInfo.isLogin())
        assertTrue(account.isFinishing)

        loginByPhone(phone)
        val again = launch(AccountActivity::class.java)
        again.v<View>(R.id.llDeleteAccount).performClick()
        waitFor("the dialog") { again.supportFragmentManager.findFragmentByTag("DeleteDialog") != null }
        (again.supportFragmentManager.findFragmentByTag("DeleteDialog") as DeleteAccountDialog).binding.tvDelete.performClick()
        waitFor("the account deleted") { again.isFinishing }
        // The account is removed on the server too.
        assertNull(StandInServer.userByMobile(phone))
        assertFalse(UserInfo.isLogin())
    }

    @Test
    fun j12_ideaNeedsLoginRefusesEmptyAndMasks() {
        launch(IdeaActivity::class.java).v<View>(R.id.tvSendIdea).performClick()
        awaitLoginPage()

        loginByPhone(phone)
        // The filter's word map loads asynchronously, and the masking below needs it.
        waitFor("the word list") { SensitiveWordFilter.sensitiveWordMap != null }
        val idea = launch(IdeaActivity::class.java)
        idea.v<View>(R.id.tvSendIdea).performClick()
        // Empty text is refused and the page stays open.
        assertEquals(app.getString(R.string.please_input_idea), latestToast())
        assertFalse(idea.isFinishing)

        val text = "希望屏蔽赌博广告"
        idea.v<android.widget.EditText>(R.id.etEditText).setText(text)
        // The counter shows length over 200, so these 8 characters show "8/200".
        assertEquals("${text.length}/200", idea.v<TextView>(R.id.tvTextNum).text.toString())
        // This passes the debounce window since the first send tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idea.v<View>(R.id.tvSendIdea).performClick()
        waitFor("the idea sent") { idea.isFinishing }
        // The two-character word is replaced by a single "*".
        assertEquals(listOf("希望屏蔽*广告"), StandInServer.ideas())
    }

    @Test
    fun j13_myCreationsRenameDeleteDetail() {
        val uid = loginByPhone(phone)
        runBlocking { AppContent.saveArticle("春游", "春天来了"); AppContent.saveArticle("秋思", "秋风起兮") }
        val works = launch(MyCreateActivity::class.java)
        val list = works.v<RecyclerView>(R.id.rsvWorks)
        fun row(i: Int): ItemWorksBinding {
            // Measuring and laying out again binds holders for the current data before each
            // lookup.
            list.measure(0, 0); list.layout(0, 0, 720, 1280)
            return ItemWorksBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        waitFor("two articles") { list.adapter?.itemCount == 2 }
        // The list is newest first: 秋思 was saved last and shows on top, while the server lists
        // articles in saving order.
        assertEquals(listOf("秋思", "春游"), (0..1).map { row(it).tvName.text.toString() })
        assertTrue(row(0).tvDate.text.isNotEmpty())

        row(0).tvRename.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rename = works.supportFragmentManager.findFragmentByTag("RenameDialog") as RenameDialog
        rename.binding.editRename.setText("秋日")
        rename.binding.tvSave.performClick()
        waitFor("the rename") { StandInServer.articlesOf(uid) == listOf("春游", "秋日") && row(0).tvName.text == "秋日" }

        // Row 1 is now 春游, so deleting it leaves only 秋日.
        row(1).tvDelete.performClick()
        waitFor("the delete") { StandInServer.articlesOf(uid) == listOf("秋日") && list.adapter?.itemCount == 1 }

        row(0).root.performClick()
        val page = shadowOf(works).nextStartedActivity
        // The detail page loads its content asynchronously, so the check below waits for it.
        val detail = launch(CreatDetailActivity::class.java, page)
        val content = detail.v<TextView>(R.id.tvContent)
        waitFor("the detail") { content.text.toString() == "秋风起兮" }
        assertEquals("秋日", detail.v<TextView>(R.id.tvName).text.toString())
        // Copy puts the full content on the clipboard.
        detail.v<View>(R.id.ivCopy).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("秋风起兮", clip.getItemAt(0).text.toString())
    }
}

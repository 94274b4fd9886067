package com.melvirex.aichatwriter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.common.AppPrefs
import cn.smssdk.SMSSDK
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.login.activity.OneKeyLoginActivity
import com.melvirex.aichatwriter.ui.login.activity.PhoneLoginActivity
import com.melvirex.aichatwriter.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.a as WxMessage
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** One-key login, phone login with an SMS code, and WeChat's answer through WXEntryActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pages = mutableListOf<ActivityController<*>>()

    @Before
    fun server() {
        appStarts()
        LoginManager.init(app)
        UserInfo.logout()
    }

    @After
    fun close() = pages.forEach { it.close() }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        pages += controller
        Thread.sleep(100) // the page subscribes to the event bus on an IO thread
        return controller.get()
    }

    /** A tap after the debounce interval. */
    private fun Activity.tap(id: Int) {
        // 600 ms passes the debounce window since the previous tap, and idle() then runs whatever
        // the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }


    @Test
    fun oneKeyLoginWithSimAndData() {
        // A SIM with an operator makes the login entry open the one-key page.
        telephony("46000")
        LoginManager.launchLoginPage(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OneKeyLoginActivity::class.java.name, intent.component?.className)
        val page = open(OneKeyLoginActivity::class.java, intent)
        // The middle four digits of the number are masked.
        assertEquals("138****8000", page.findViewById<TextView>(R.id.tvPhone)!!.text.toString())
        assertEquals("《中国移动认证服务条款》", page.findViewById<TextView>(R.id.tvText2)!!.text.toString())
        // Before the terms are agreed, the login is refused with a toast.
        page.tap(R.id.clMobtechLogin)
        assertEquals("请同意用户协议和隐私政策", latestToast())
        page.tap(R.id.tvAgree)
        page.tap(R.id.clMobtechLogin)
        waitFor("the one-key login") { UserInfo.isLogin() && page.isFinishing }
        // lastLoginType records the path taken: "4" here, "1" for the phone code and "2" for
        // WeChat.
        assertEquals("4", AppPrefs.lastLoginType)
    }

    @Test
    fun withoutSimThePhonePageOpens() {
        // Without a SIM the entry goes to phone login. peek leaves the intent queued, so repeated
        // checks don't consume it.
        telephony(null)
        LoginManager.launchLoginPage(app)
        waitFor("the phone page") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == PhoneLoginActivity::class.java.name
        }
    }

    @Test
    fun phoneLoginWithTheSentCode() {
        val page = open(PhoneLoginActivity::class.java)
        val phone = page.findViewById<EditText>(R.id.etPhone)!!
        val code = page.findViewById<EditText>(R.id.etAuth)!!
        phone.setText("13912345678")
        page.tap(R.id.tvGetCode)
        // Before agreeing, no code is sent.
        assertNull(SMSSDK.getLastCode("13912345678"))
        page.tap(R.id.tvAgree)
        phone.setText("1391234")
        page.tap(R.id.tvGetCode)
        assertEquals("请输入正确格式的手机号", latestToast())
        phone.setText("13912345678")
        page.tap(R.id.tvGetCode)
        assertEquals("验证码发送成功～", latestToast())
        val sent = SMSSDK.getLastCode("13912345678")
        // The wrong code is the sent one plus one, wrapped to six digits: 999999 gives 000000.
        code.setText("%06d".format((sent.toInt() + 1) % 1_000_000))
        page.tap(R.id.tvPhoneLogin)
        waitFor("the refusal") { latestToast() == "手机登录失败：验证码错误" }
        assertFalse(UserInfo.isLogin())
        code.setText(sent)
        page.tap(R.id.tvPhoneLogin)
        waitFor("the phone login") { UserInfo.isLogin() && page.isFinishing }
        assertEquals("1", AppPrefs.lastLoginType)
    }

    /** The auth answer as WeChat sends it to <package>.wxapi.WXEntryActivity. */
    private fun answerFromWechat(resp: SendAuth.Resp) {
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        // The checksum below is derived from this content, version and package, so those extras
        // must stay in step with it.
        val version = 638058496
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxMessage.a(content, version, "com.tencent.mm"))
        // The entry page finishes once it has handled the answer.
        assertTrue(open(WXEntryActivity::class.java, intent).isFinishing)
    }

    @Test
    fun wechatAnswerLogsIn() {
        val page = open(PhoneLoginActivity::class.java)
        page.tap(R.id.tvAgree)
        page.tap(R.id.tvWechatLogin)
        // No WeChat is installed here, so the button only shows a toast; the answers below are
        // delivered directly.
        assertEquals("请先安装微信~", latestToast())
        answerFromWechat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitFor("the cancel toast") { latestToast() == "登录取消~" }
        answerFromWechat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-auth-code" })
        waitFor("the WeChat login") { UserInfo.isLogin() && page.isFinishing }
        assertEquals("2", AppPrefs.lastLoginType)
    }
}

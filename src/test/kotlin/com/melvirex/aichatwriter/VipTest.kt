package com.melvirex.aichatwriter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.AppPrefs
import com.alipay.sdk.app.PayTask
import com.melvirex.aichatwriter.manager.AiEffect
import com.melvirex.aichatwriter.manager.AiEffectGate
import com.melvirex.aichatwriter.manager.AiEffectUnlockType
import com.melvirex.aichatwriter.net.respository.UserInfo
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import com.melvirex.aichatwriter.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

/** The VIP page lists the packages, shows pay answers, and VIP comes only from a payment the server recorded. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Before
    fun server() = appStarts()

    /**
     * Later tests get the default unpaid answer again.
     */
    @After
    fun unpaid() = PayTask.setTestResult(null)


    private fun openPage(): OpenVipActivity {
        val page = Robolectric.buildActivity(OpenVipActivity::class.java).setup().get()
        // Six texts are three packages, each with a name and a price.
        waitFor("the packages") { visibleTexts(page.v(R.id.rvVip)).size == 6 }
        return page
    }

    private fun OpenVipActivity.v(id: Int) = findViewById<View>(id)!!

    private fun OpenVipActivity.status() = (v(R.id.tvStatus) as TextView).text.toString()

    /** Clicks pay and, before the main looper runs again, waits for the new order on the server. */
    private fun OpenVipActivity.pay(): StandInServer.Order {
        // Compared by identity, so any new Order object counts as the new order.
        val before = StandInServer.lastOrder()
        v(R.id.tvPay).performClick()
        val end = System.currentTimeMillis() + 10_000
        // A plain sleep rather than waitFor, so the page cannot handle the pay answer before the
        // order is returned. After 10 s it returns whatever order is last.
        while (StandInServer.lastOrder() === before && System.currentTimeMillis() < end) Thread.sleep(10)
        return StandInServer.lastOrder()
    }

    @Test
    fun alipayUnpaidThenPaidMakesVip() {
        loginByPhone("13800138014")
        val page = openPage()
        assertEquals(listOf("月卡", "¥19.9", "季卡", "¥49.9", "年卡", "¥128"), visibleTexts(page.v(R.id.rvVip)))
        page.v(R.id.rbAlipay).performClick()
        val unpaid = page.pay()
        // PayTask answers 6001 by default, which the page shows as cancelled.
        waitFor("the unpaid answer") { page.status() == "支付已取消，未开通会员" }
        assertFalse(unpaid.paid)
        assertFalse(UserInfo.isVip())

        // From now on payV2 answers paid.
        PayTask.setTestResult("9000")
        val order = page.pay()
        assertEquals("2", order.pay_way)
        // A paid answer alone does not make VIP; the page waits until the server records the
        // payment.
        StandInServer.confirmPayment(order.id)
        waitFor("VIP") { page.status() == "会员已开通" }
        assertTrue(UserInfo.isVip())
        var unlocked: AiEffectUnlockType? = null
        AiEffectGate.checkUnlock(AiEffect.FUNC_AI_EXPERT) { unlocked = it }
        assertEquals(AiEffectUnlockType.VIP, unlocked)
        // With VIP, the effect unlocks while func_ai_expert stays 0.
        assertEquals(0, AppPrefs.func_ai_expert)
    }

    @Test
    fun wechatAnswerReachesThePage() {
        loginByPhone("13800138015")
        val page = openPage()
        // With no way picked, the order goes out as WeChat, pay_way "1".
        assertEquals("1", page.pay().pay_way)
        val extras = Bundle()
        // The cancel is written into the extras as a PayResp bundle.
        PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(extras)
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        // The checksum covers content, SDK version and package; changing any of the three needs a
        // new checksum.
        val wx = Intent(page, WXPayEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, Build.SDK_INT, "com.tencent.mm"))
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, wx).setup().get()
        // The entry activity finishes at once after passing the answer on.
        assertTrue(entry.isFinishing)
        waitFor("the WeChat answer") { page.status() == "支付已取消，未开通会员" }
        assertFalse(UserInfo.isVip())
    }
}

package com.melvirex.aichatwriter

import android.app.Activity
import android.app.ActivityManager
import android.app.INotificationManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Process
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.customview.view.AbsSavedState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppPrefs
import app.common.ClickEventHelper
import app.common.KeyboardWatcher
import app.common.MarketHelper
import app.common.NotificationUtil
import app.savedstate.ExtendableSavedState
import app.util.DeviceId
import app.util.ProcessUtils
import app.util.SharedPrefs
import com.blankj.utilcode.util.RomUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvirex.aichatwriter.net.bean.ai.FreeUse
import com.melvirex.aichatwriter.net.bean.app.ConfigAnalyseBean
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.net.bean.login.WechatUserInfo
import com.melvirex.aichatwriter.net.bean.user.UserVipBean
import com.melvirex.aichatwriter.net.bean.user.VipInfo
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.util.ReflectionHelpers
import top.talverex.qd.qdnb
import java.lang.reflect.Proxy
import java.time.Duration

/** The Android library pieces, each through its own class. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = appStarts()
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * ProcessUtils and DeviceId read this shared flag, and until it is set they return nothing.
     */
    private fun agree() = SharedPrefs.putSharedBoolean(app, "isAgreePermission", true)

    @Test
    fun keyboardWatcherReportsDropsAndRisesOver200() {
        val activity = activity()
        val calls = mutableListOf<String>()
        KeyboardWatcher().addKeyboardListener(activity, { calls += "show $it" }, { calls += "hide $it" })
        // The 150 drop from 1800 to 1650 is under the 200 threshold and reports nothing. 1100
        // reports "show 700", measured from 1800, and going back to 1800 reports "hide 700".
        for (height in listOf(1800, 1650, 1100, 1800)) {
            shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height)
            activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        }
        assertEquals(listOf("show 700", "hide 700"), calls)
    }

    @Test
    fun marketHelperOpensTheStoreAndMapsBrands() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.xiaomi.market"; name = "Store" } })
        MarketHelper.openAppMarket(app)
        assertEquals(market.data, shadowOf(app).nextStartedActivity.data)
        // When no brand matches, the helper returns the text "null", not a null reference.
        assertEquals("null", MarketHelper.getMarketPackageName())
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        // RomUtils caches its ROM detection in this static. Clearing it makes the new MANUFACTURER
        // count, and clearing it again below lets later tests detect afresh.
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
        assertEquals("com.xiaomi.market", MarketHelper.getMarketPackageName())
        ReflectionHelpers.setStaticField(RomUtils::class.java, "bean", null)
    }

    @Test
    fun notificationUtilFollowsTheSystemSetting() {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // Kept so the finally block can put the real service back for other tests.
        val old = ReflectionHelpers.getStaticField<Any>(NotificationManager::class.java, "sService")
        // the host's notification service answers for this package, as Android's does
        ReflectionHelpers.setStaticField(NotificationManager::class.java, "sService", Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(INotificationManager::class.java)) { _, _, a -> a[0] == app.packageName && a[1] == app.applicationInfo.uid && nm.areNotificationsEnabled() })
        // The proxy answers any call with the package and uid check plus the shadow's enabled
        // flag, so toggling the shadow flips the answer.
        try {
            assertTrue(NotificationUtil.isNotificationEnabled(app))
            shadowOf(nm).setNotificationsEnabled(false)
            assertFalse(NotificationUtil.isNotificationEnabled(app))
        } finally {
            ReflectionHelpers.setStaticField(NotificationManager::class.java, "sService", old)
        }
    }

    @Test
    fun processUtilsFindsUidAndServicesOnlyAfterConsent() {
        val service = ActivityManager.RunningServiceInfo().apply {
            uid = Process.myUid(); this.service = ComponentName(app, LibraryTest::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(service))
        // Before consent the uid is -1 and no running service is found, even though one is
        // registered.
        assertEquals(-1, ProcessUtils.getUid(app))
        assertFalse(ProcessUtils.isServiceRunning(app, LibraryTest::class.java))
        agree()
        assertEquals(Process.myUid(), ProcessUtils.getUid(app))
        assertTrue(ProcessUtils.isServiceRunning(app, LibraryTest::class.java))
        assertTrue(ProcessUtils.isServiceRunningByName(app, LibraryTest::class.java.name))
    }

    @Test
    fun sharedPrefsRoundTripEachTypeInItsFile() {
        SharedPrefs.putSharedBoolean(app, "k", true)
        SharedPrefs.putSharedLong(app, "l", 5L)
        SharedPrefs.putSharedFloat(app, "f", 1.5f)
        SharedPrefs.putSharedInt(app, "i", 3)
        SharedPrefs.putSharedString(app, "s", "v")
        // putDefault* writes to a file other than "shareData", so reusing the same keys there
        // leaves the shared values untouched.
        assertTrue(SharedPrefs.putDefaultBoolean(app, "k", false))
        SharedPrefs.putDefaultInt(app, "i", 4)
        SharedPrefs.putDefaultString(app, "s", "w")
        // Only the putShared* values are in "shareData", and each keeps its own type: "l" stays a
        // Long 5, not an Int.
        assertEquals(mapOf("k" to true, "l" to 5L, "f" to 1.5f, "i" to 3, "s" to "v"), app.getSharedPreferences("shareData", 0).all)
        assertEquals(listOf(true, 5L, 1.5f, 3, "v"), listOf(SharedPrefs.getSharedBoolean(app, "k", false),
            SharedPrefs.getSharedLong(app, "l", 0), SharedPrefs.getSharedFloat(app, "f", 0f),
            SharedPrefs.getSharedInt(app, "i", 0), SharedPrefs.getSharedString(app, "s", "")))
        assertNull(SharedPrefs.getSharedString(app, "never", null))
        // The default file gives back its own values for the same keys: false, 4 and "w" against
        // true, 3 and "v".
        assertEquals(listOf(false, 4, "w"), listOf(SharedPrefs.getDefaultBoolean(app, "k", true),
            SharedPrefs.getDefaultInt(app, "i", 0), SharedPrefs.getDefaultString(app, "s", "")))
    }

    @Test
    fun deviceIdIsNothingBeforeConsentThenOneStableUuid() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e8d7b6c43")
        DeviceId.deviceUuid = null
        // There is no consent yet, so neither form of the id exists.
        assertNull(DeviceId(app).uuid)
        assertNull(DeviceId(app).deviceId2)
        agree()
        val id = DeviceId(app).uuid!!
        DeviceId.deviceUuid = null // a new process reads it back from its file
        assertEquals(id, DeviceId(app).uuid)
        assertEquals(id.toString(), DeviceId(app).deviceId2)
        // some devices give no ANDROID_ID: a first start there still gets an id
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        // With the id file and the static both cleared, the next read takes the first-start path
        // with no ANDROID_ID.
        app.getSharedPreferences(DeviceId.PREFS_FILE_NAME, 0).edit().clear().commit()
        DeviceId.deviceUuid = null
        assertNotNull(DeviceId(app).uuid)
    }

    @Test
    fun extendableSavedStateSurvivesAParcel() {
        val state = ExtendableSavedState(AbsSavedState.EMPTY_STATE)
        state.states.put("a", bundleOf("n" to 1))
        state.states.put("b", bundleOf("n" to 2))
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Reading must start at the beginning of what was written.
        parcel.setDataPosition(0)
        val back = ExtendableSavedState.CREATOR.createFromParcel(parcel)!!
        // Both entries come back in key order with their bundles intact.
        assertEquals(listOf("a" to 1, "b" to 2), (0 until back.states.size()).map { back.states.keyAt(it) to back.states.valueAt(it).getInt("n") })
    }

    @Test
    fun qdnbChecksPackagesAndStartsTheFirstBrowserThatResolves() {
        val pm = shadowOf(app.packageManager)
        // The package is installed with qdnb.SIGN as its signature, so the comparison below can
        // succeed.
        pm.installPackage(PackageInfo().apply { packageName = "com.example.browser"; signatures = arrayOf(Signature(qdnb.SIGN)) })
        // A missing package and an empty name both count as not installed.
        assertEquals(listOf(true, false, false), listOf("com.example.browser", "com.example.none", "").map { qdnb.isAppInstalled(app, it) })
        assertTrue(qdnb.isEqual(qdnb.SIGN, qdnb.getSignature(app, "com.example.browser")))
        // An uninstalled package gives an empty signature instead of an exception.
        assertEquals("", qdnb.getSignature(app, "com.example.none"))
        val url = "http://127.0.0.1:18080/page"
        // With this set, starting an intent that no activity resolves throws, so only a resolvable
        // intent is recorded.
        shadowOf(app).checkActivities(true)
        pm.addResolveInfoForIntent(Intent("", Uri.parse(url)), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Web" } })
        qdnb.startSystemBrowser(app, url) // no listed browser resolves: the implicit fallback starts
        shadowOf(app).nextStartedActivity.let { assertEquals(url, it.dataString); assertNull(it.component) }
        pm.addActivityIfNotPresent(ComponentName("", "")) // the first listed browser, with its filter
        pm.addIntentFilterForActivity(ComponentName("", ""), IntentFilter("").apply { addDataScheme("http") })
        qdnb.startSystemBrowser(app, url)
        shadowOf(app).nextStartedActivity.let { assertEquals(ComponentName("", ""), it.component); assertEquals(url, it.dataString) }
        // Each call starts exactly one activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * isHeader decides whether a row binds through convertHeader or convert.
     */
    class Row(override val isHeader: Boolean, val text: String) : SectionEntity
    class Sections(data: MutableList<Row>) : BaseSectionQuickAdapter<Row, BaseViewHolder>(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, data) {
        override fun convertHeader(helper: BaseViewHolder, item: Row) { helper.setText(android.R.id.text1, "# " + item.text) }
        override fun convert(holder: BaseViewHolder, item: Row) { holder.setText(android.R.id.text1, item.text) }
    }

    @Test
    fun sectionAdapterBindsHeadersFullWidth() {
        val activity = activity()
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 2)
            adapter = Sections(mutableListOf(Row(true, "A"), Row(false, "a1"), Row(false, "a2"), Row(true, "B"), Row(false, "b1"))) }
        activity.setContentView(list)
        // 1 shl 30 is MeasureSpec.EXACTLY, so the list is exactly 1080 by 1920.
        list.measure(1080 or (1 shl 30), 1920 or (1 shl 30))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("# A", "a1", "a2", "# B", "b1"), rows.map { (it as TextView).text.toString() })
        // Headers and rows must report distinct view types: -99 for headers and -100 for rows.
        assertEquals(listOf(-99, -100, -100, -99, -100), rows.map { list.getChildViewHolder(it).itemViewType })
        // With two spans over 1080 px, a header fills both columns and each row takes 540.
        assertEquals(listOf(1080, 540, 540, 1080, 540), rows.map { it.width })
    }

    @Test
    fun clickEventHelperDebouncesAndRecordsEvents() {
        val button = Button(app).also { activity().setContentView(it) }
        ClickEventHelper.disableClickFor(button, 1000)
        assertFalse(button.isClickable)
        // After 999 ms of the 1000 ms window the button is still disabled; the last millisecond
        // re-enables it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(button.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(button.isClickable)
        ClickEventHelper.onEvent(app, "e1")
        ClickEventHelper.onEventWithParams(app, "e2", mapOf("k" to "v"))
        ClickEventHelper.onEventValue(app, "e3", mapOf(), 7)
        // Only the last three events are checked, so events recorded earlier in the run don't
        // matter.
        assertEquals(listOf("e1", "e2", "e3"), MobclickAgent.getEvents().takeLast(3))
        // The value passed to onEventValue is recorded with the event.
        assertEquals(7, MobclickAgent.getEventRecords().last().value)
    }

    @Test
    fun appPrefsReadBackAfterTheStoreIsOpenedAgain() {
        // The order here matches the read-back list below.
        val values = listOf(true, 3, "1", LoginBean("u1", "t1", "13800000000", VipInfo("2030-01-01 00:00:00", 2)),
            UserVipBean(VipInfo("2031-01-01 00:00:00", 1)), WechatUserInfo("c", "cn", "h", "n", "o", listOf("p"), "pr", 1, "un"),
            FreeUse(1, 2, 3), ConfigAnalyseBean("pp", "ua", 1, null))
        AppPrefs.agreeEnter = true; AppPrefs.func_ai_expert = 3; AppPrefs.lastLoginType = "1"
        AppPrefs.loginBean = values[3] as LoginBean; AppPrefs.userVipInfo = values[4] as UserVipBean
        AppPrefs.wechatUserInfo = values[5] as WechatUserInfo; AppPrefs.freeUser = values[6] as FreeUse
        AppPrefs.configAnalyseBean = values[7] as ConfigAnalyseBean
        // Opening the store again makes the reads below come from what was stored.
        MMKV.initialize(app)
        assertEquals(values, listOf(AppPrefs.agreeEnter, AppPrefs.func_ai_expert, AppPrefs.lastLoginType, AppPrefs.loginBean,
            AppPrefs.userVipInfo, AppPrefs.wechatUserInfo, AppPrefs.freeUser, AppPrefs.configAnalyseBean))
    }
}

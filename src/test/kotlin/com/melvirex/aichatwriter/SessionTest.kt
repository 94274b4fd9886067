package com.melvirex.aichatwriter

import app.common.AppPrefs
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.requestAsResult
import com.melvirex.aichatwriter.net.bean.app.CheckVersionBean
import com.melvirex.aichatwriter.net.respository.AppBaseInfo
import com.melvirex.aichatwriter.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import util.DeviceUtils

/** The app's session with the server, and request signing. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * A getter, so each test reads the application Robolectric made for that test.
     */
    private val app get() = org.robolectric.RuntimeEnvironment.getApplication() as MyApp
    /**
     * Coroutines launched here run only as waitFor idles the main looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun server() {
        appStarts()
        StandInServer.reset()
    }

    @After
    fun serverAnswers() = StandInServer.setRefuseAll(false)

    @Test
    fun consentStoresTheUidAndTheConfig() {
        AppPrefs.agreeEnter = true
        app.initAfterUserEnterAgree()
        waitFor("uid and config") { AppPrefs.loginBean.uid.isNotEmpty() && AppPrefs.configAnalyseBean?.aihelper_switch == 1 }
        assertEquals("http://127.0.0.1:18080/page/agreement", AppPrefs.userAgree)
        assertEquals("http://127.0.0.1:18080/page/privacy", AppPrefs.userPrivacy)
        var version: CheckVersionBean? = null
        AppBaseInfo.checkVersion(scope) { version = it }
        waitFor("the version info") { version != null }
        // The server offers a version_code above the app's, so checkVersion has an update to
        // report.
        assertTrue(version!!.version_code > util.AppUtils.versionCode(app))
    }

    @Test
    fun aBannedDeviceIsToldAndTheAppCloses() {
        // The ban is keyed on the device uuid and must be in place before access runs.
        StandInServer.banDevice(DeviceUtils.getUuid(app))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppBaseInfo.access(scope)
        waitFor("the app to close") { main.isFinishing }
        assertEquals("封禁用户~", latestToast())
        // A banned device gets no uid stored.
        assertTrue(AppPrefs.loginBean.uid.isEmpty())
    }

    @Test
    fun theServerChecksTheSignAndRefusalsReachTheAppAsErrors() {
        fun saveWith(change: BaseBodyMap.() -> Unit): ApiResponse<*>? {
            var result: ApiResponse<*>? = null
            scope.launch {
                // Each save first gets its own uid from requestAccess.
                val uid = requestAsResult { ApiClient.apiService.requestAccess(BaseBodyMap().apply { putSign(this) }) }
                    .let { (it as ApiResponse.Success).content.uid }
                // change() runs after putSign, so its puts alter a body that is already signed.
                val body = BaseBodyMap().apply { put("uid", uid); put("title", "标题"); put("content", "正文"); putSign(this); change() }
                result = requestAsResult { ApiClient.apiService.saveArticle(body) }
            }
            waitFor("the answer") { result != null }
            return result
        }
        assertTrue(saveWith { } is ApiResponse.Success)
        // content is left out of the sign on purpose; any signed field changed afterwards is refused
        assertTrue(saveWith { put("content", "改过的正文") } is ApiResponse.Success)
        val refused = saveWith { put("title", "改过的标题") } as ApiResponse.Error
        // A refused sign comes back as ApiResponse.Error with code 1001, not as a thrown
        // exception.
        assertEquals(1001, refused.exception.code)

        StandInServer.setRefuseAll(true)
        var flow: List<ApiResponse<*>>? = null
        scope.launch { flow = AppBaseInfo.checkVersionInfo().toList() }
        waitFor("the refused flow") { flow != null }
        // The flow emits Loading first, then the refusal carrying the server's message.
        assertEquals(ApiResponse.Loading, flow!![0])
        assertEquals("服务器繁忙", (flow!![1] as ApiResponse.Error).exception.localizedMessage)
    }
}

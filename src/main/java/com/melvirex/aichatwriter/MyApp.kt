/*
 * Sets up app-wide libraries when the process starts and defers the rest until the user has
 * accepted the privacy terms. onCreate stores the instance for getAppContext, applies the settings
 * builder, initialises MMKV, OkGo and the font-scale option, and pre-initialises Umeng. The full
 * Umeng, Bugly and login setup in initAfterUserEnterAgree runs there only if AppPrefs.agreeEnter
 * is already true, or later when the splash screen calls it after agreement. Network config,
 * access and the sensitive word list are then loaded in one coroutine on the main dispatcher.
 */
package com.melvirex.aichatwriter

import android.app.Application
import android.content.Context
import com.melvirex.aichatwriter.manager.LoginManager
import com.melvirex.aichatwriter.net.respository.AppBaseInfo
import com.lzy.okgo.OkGo
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.MLog
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.common.AppPrefs
import app.common.ChannelUtils
import app.common.SensitiveWordFilter
import me.jessyan.autosize.AutoSizeConfig
import q9.AppConfigManager
import q9.AppSettings
import q9.SettingsBuilder

class MyApp : Application() {

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope, so later launches
     * still run.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 用户同意隐私政策之后再初始化的配置
     */
    fun initAfterUserEnterAgree() {
        LoginManager.init(this)

        //初始化 友盟
        initUmeng()

        //Bugly初始化
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        //网络请求

        applicationScope.launch {
            // Runs before access and the word list load inside the same coroutine, in that order.
            AppBaseInfo.fetchAppConfig(this)
            AppBaseInfo.access(this)

            loadSensitiveWords()
        }
    }

    private fun initConfig() {
        val builder = SettingsBuilder.builder()
        val options:AppSettings = AppSettings(
            builder
                .setDebug(true)
                .setLevel(3)
                .setVersion(4)
                .setChannel("cw")
                .build()
        )
        AppConfigManager.init(options)
    }

    private fun loadSensitiveWords() {
        // 从assets加载词库
        val inputStream = this.assets.open("sensitive_words.txt")
        val reader = InputStreamReader(inputStream)
        // Each line of the file becomes one word, and duplicate lines collapse in the set.
        SensitiveWordFilter.initSensitiveWords(reader.buffered().readLines().toSet())
    }

    /**
     * 友盟初始化
     */
    private fun initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        UMConfigure.setEncryptEnabled(true)
        UMConfigure.setLogEnabled(true)
        MLog.DEBUG = true
    }

    private fun initOkGo() {
        OkGo.getInstance().setRetryCount(2).init(this)
    }

    override fun onCreate() {
        super.onCreate()

        INSTANCE = this

        //初始化配置
        initConfig()

        //初始化MMKV
        MMKV.initialize(this)

        //初始化网络请求OkGo
        initOkGo()

        //AutoSize 静止字体因系统基础设置更改而导致的大小变化
        AutoSizeConfig.getInstance().isExcludeFontScale = true

        //友盟数据统计
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(this))

        if (AppPrefs.agreeEnter) {
            initAfterUserEnterAgree()
        }
    }

    companion object {
        const val TAG = "MyApp"

        /**
         * Set at the start of onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var INSTANCE: Context

        fun getAppContext(): Context {
            return INSTANCE
        }
    }
}

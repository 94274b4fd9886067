package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.melvirex.aichatwriter.utils.kt.shortToast

import util.AppUtils

object MarketHelper {

    fun doNothing() {

    }

    //打开APP应用商店
    fun openAppMarket(context: Context) {
        try {
            // The link carries only this app's package id and names no store, so the system picks
            // any installed app that handles the market scheme.
            val uri = Uri.parse("market://details?id=${AppUtils.getAppPackageName(context)}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            shortToast("分享给好友失败~")
        }
    }

    /**
     * 根据手机的品牌，返回应用商店的包名
     * @return 应用商店包名
     */
    fun getMarketPackageName(): String {
        // Several ROM names share one store, for example deltainno and smartisan both give
        // com.smartisan.appstore. A ROM name that is not listed returns the four-letter text
        // "null", not a Kotlin null, so callers must compare against that string.
        return when (RomUtils.getRomInfo().name) {
            "google" -> "null"
            "360" -> "com.qihoo.appstore"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            "deltainno" -> "com.smartisan.appstore"
            "smartisan" -> "com.smartisan.appstore"
            "gionee" -> "com.gionee.aora.market"
            "amigo" -> "com.gionee.aora.market"
            "samsung" -> "com.sec.android.app.samsungapps"
            "meizu" -> "com.meizu.mstore"
            "xiaomi" -> "com.xiaomi.market"
            "yulong" -> "com.yulong.android.coolmart"
            "coolpad" -> "com.yulong.android.coolmart"
            "huawei" -> "com.huawei.appmarket"
            "lenovo" -> "com.lenovo.leos.appstore"
            "nubia" -> "cn.nubia.neostore"
            "htc" -> "null"
            "zte" -> "com.lenovo.leos.appstore"
            "oneplus" -> "com.oneplus.market"
            "leeco" -> "com.letv.app.appstore"
            "letv" -> "com.letv.app.appstore"
            "sony" -> "com.qihoo.appstore"
            "qiku" -> "com.qihoo.appstore"
            "motorola" -> "com.motorola.modstore"
            "lge" -> "null"
            "lg" -> "null"
            else -> "null"
        }
    }
}

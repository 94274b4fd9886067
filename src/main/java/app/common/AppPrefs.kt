/*
 * Keeps app settings and cached account data in the default MMKV store, one key per property. Each
 * getter decodes straight from storage on every read and falls back to a fixed default when the
 * key is absent. Each setter writes through at once, so nothing is held in memory and every read
 * sees the latest write from any caller.
 */
package app.common

import com.melvirex.aichatwriter.net.bean.ai.FreeUse
import com.melvirex.aichatwriter.net.bean.app.ConfigAnalyseBean
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.net.bean.login.WechatUserInfo
import com.melvirex.aichatwriter.net.bean.user.UserVipBean
import com.melvirex.aichatwriter.net.bean.user.VipInfo
import com.tencent.mmkv.MMKV

object AppPrefs {
    /**
     * Shared store behind every property. MMKV must be initialized before this object is first
     * touched, because the default instance is fetched when the object loads.
     */
    val kv = MMKV.defaultMMKV()

    var lastLoginType: String?
        get() = kv.decodeString("lastLoginType", "0")
        set(value) { kv.encode("lastLoginType", value) }

    /**
     * Parcelable values come back as freshly decoded objects, so changing a field on a returned
     * object stores nothing until the whole object is assigned back. The !! holds only because a
     * non-null default is passed in.
     */
    var loginBean: LoginBean
        get() = kv.decodeParcelable(
            "loginBean",
            LoginBean::class.java,
            LoginBean("", "", "", VipInfo("0", 0))
        )!!
        set(value) { kv.encode("loginBean", value) }

    var personalized_recommendation_switch_status: Boolean
        get() = kv.decodeBool("personalized_recommendation_switch_status", true)
        set(value) { kv.encode("personalized_recommendation_switch_status", value) }

    var userAgree: String
        get() = kv.decodeString("userAgree", "http://protocol.example/api/Protocol/detail?id=145")!!
        set(value) { kv.encode("userAgree", value) }

    var userPrivacy: String
        get() = kv.decodeString("userPrivacy", "http://protocol.example/api/Protocol/detail?id=144")!!
        set(value) { kv.encode("userPrivacy", value) }

    /**
     * The default is built with the text "null" and 0. Callers see that object, not a Kotlin null,
     * when no VIP info was ever saved.
     */
    var userVipInfo: UserVipBean
        get() = kv.decodeParcelable("userVipInfo", UserVipBean::class.java, UserVipBean(VipInfo("null", 0)))!!
        set(value) { kv.encode("userVipInfo", value) }

    var wechatUserInfo: WechatUserInfo?
        get() = kv.decodeParcelable("wechatUserInfo", WechatUserInfo::class.java, WechatUserInfo("", "", "", "", "", listOf(), "", -1, ""))
        set(value) { kv.encode("wechatUserInfo", value) }

    var agreeEnter: Boolean
        get() = kv.decodeBool("agreeEnter", false)
        set(value) { kv.encode("agreeEnter", value) }

    var androidID: String?
        get() = kv.decodeString("androidID", "")
        set(value) { kv.encode("androidID", value) }

    var configAnalyseBean: ConfigAnalyseBean?
        get() = kv.decodeParcelable("configAnalyseBean", ConfigAnalyseBean::class.java, ConfigAnalyseBean())
        set(value) { kv.encode("configAnalyseBean", value) }

    /**
     * Stored under the key customDeviceUUID, not the property name. Keep that key when renaming,
     * or existing installs lose their saved value.
     */
    var deviceUUID: String?
        get() = kv.decodeString("customDeviceUUID", "")
        set(value) { kv.encode("customDeviceUUID", value) }

    var freeUser: FreeUse?
        get() = kv.decodeParcelable("freeUser", FreeUse::class.java, FreeUse())
        set(value) { kv.encode("freeUser", value) }

    var func_ai_expert: Int
        get() = kv.decodeInt("func_ai_expert", 0)
        set(value) { kv.encode("func_ai_expert", value) }

    var func_start_asking: Int
        get() = kv.decodeInt("func_start_asking", 0)
        set(value) { kv.encode("func_start_asking", value) }

    var func_wen_creation: Int
        get() = kv.decodeInt("func_wen_creation", 0)
        set(value) { kv.encode("func_wen_creation", value) }

    /**
     * The key is lowercase imei while the property is Imei. Only the key string decides which
     * stored data is read.
     */
    var Imei: String?
        get() = kv.decodeString("imei", "")
        set(value) { kv.encode("imei", value) }
}

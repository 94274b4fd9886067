/*
 * Builds a string map of common request parameters, filled once at construction with channel, OS
 * type, model, uuid, version names, a 32-character random nonce and a seconds timestamp. Callers
 * then call one of two putSign overloads, which hash selected values into a signature, store it
 * under the sign key in this same map and return it. If MD5 is unavailable, an empty signature is
 * stored instead.
 */
package com.melvirex.aichatwriter.net.base

import android.annotation.SuppressLint
import android.os.Build
import app.common.ChannelUtils
import util.AppUtils
import util.DeviceUtils
import util.RandomUtils
import util.SignUtils
import util.TimeUtils
import com.blankj.utilcode.util.PhoneUtils
import com.melvirex.aichatwriter.MyApp
import java.security.NoSuchAlgorithmException
import java.util.Locale

class BaseBodyMap : HashMap<String, String>(){
    private val TAG = "BaseBodyMap"

    /**
     * These fields hold key names, not values; init and both putSign methods use them as the keys.
     */
    var pid = "pid"
    var channel = "channel"//渠道ID
    var version = "version"//软件版本号
    var vercode = "vercode"//软件版本号code
    var sver = "sver"//设备系统版本号 Build.VERSION.RELEASE
    var noncestr = "noncestr"//随机字符串
    var timestamp = "timestamp"//时间戳（精确到秒）
    var ostype = "os_type"//设备操作系统类型（1-Android）
    var devicetype = "device_type"
    var mobile_model = "mobile_model"
    var sign = "sign"
    var uuid = "uuid"

    init {
        put(pid, "109")

        put(channel, ChannelUtils.getChannel(MyApp.getAppContext()))
        put(ostype, "1")

        get(devicetype)
        put(mobile_model, Build.MODEL)

        put(uuid, DeviceUtils.getUuid(MyApp.getAppContext()).toString())//uuid

        put(version, AppUtils.getVersionName(MyApp.getAppContext()))//软件版本号
        put(sver, Build.VERSION.RELEASE)//设备系统版本号

        put(noncestr, RandomUtils.getRandomString(32))
        // Milliseconds divided by 1000 gives whole seconds, e.g. 1234567 ms becomes "1234".
        put(timestamp, (TimeUtils.getCurrentTimeMillis() / 1000).toString())


    }

    @SuppressLint("RestrictedApi")
    fun putSign(apiUrl: String, paraMap: Map<String, String>):String{
        val _sign = try {
            // The timestamp is read from paraMap, not from this map; a missing entry is appended
            // as the text null.
            SignUtils.getMD5(apiUrl + paraMap?.get(timestamp) + "YOUR_URL_SIGN_SALT").lowercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        put(sign, _sign)
        return _sign
    }
    /**
     *  1.将参数用&符号拼接起来。
     *  排除sign、content、keyword这几个参数不参与签名，参数值为空的也不参与签名
     *  2.以keyValue为前缀对拼接后的结果进行MD5。
     *  3.转为大写
     *  */
    fun putSign(paraMap: Map<String, String>):String{
        val signableParams = LinkedHashMap<String?,String?>()
        for (entry in paraMap.entries) {
            // Excludes the sign, content and keyword entries from the signature.
            if(entry.key!="sign" && entry.key!="content" && entry.key!="keyword"){
                signableParams[entry.key] = entry.value
            }
        }
        // Drops null or empty values, so {a=1, b=, sign=x} leaves only a=1.
        val nonEmptyParams = LinkedHashMap<String?,String?>()
        for (entry in signableParams.entries) {
            if(!entry.value.isNullOrEmpty()){
                nonEmptyParams[entry.key] = entry.value
            }
        }
        // subSequence(3,8) keeps five characters, indexes 3 through 7, of the digest.
        val keyValue = SignUtils.getMD5(DeviceUtils.getUuid(MyApp.getAppContext()) + "YOUR_KEY_SALT").subSequence(3,8)
        val _sign = try {
            SignUtils.getMD5(("keyValue=${keyValue}&${SignUtils.formatUrlMap(nonEmptyParams, false)}")).uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        // Overwrites any sign value stored earlier.
        put(sign, _sign)
        return _sign
    }
}

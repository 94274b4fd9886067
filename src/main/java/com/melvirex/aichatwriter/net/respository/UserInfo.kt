package com.melvirex.aichatwriter.net.respository

import androidx.lifecycle.MutableLiveData
import app.common.AppPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.requestAsResult
import com.melvirex.aichatwriter.net.bean.login.LoginBean
import com.melvirex.aichatwriter.net.bean.user.UserVipBean
import com.melvirex.aichatwriter.net.bean.user.VipInfo
import com.melvirex.aichatwriter.utils.kt.shortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * 用户与会话：登录、退出、会员状态、意见反馈和注销。
 * LiveData 只在主线程赋值，所以传入的 scope 须是主线程的（lifecycleScope）。
 */
object UserInfo {

    /**
     * Starts with the stored login only when a session exists, so the Mine tab shows it at once;
     * the login page takes any published bean with a uid as a finished login, so a logged-out
     * start publishes nothing.
     */
    val loginLiveData: MutableLiveData<LoginBean> =
        if (AppPrefs.loginBean.isUserLogin) MutableLiveData(AppPrefs.loginBean) else MutableLiveData()

    /**
     * No initial value: observers receive nothing until the refreshVip handler or logout sets it.
     */
    val vipLiveData = MutableLiveData<Boolean>()

    /**
     * The VIP state is read after a login on this scope, not on the login page's: that page
     * closes as soon as the login is published.
     */
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Reads AppPrefs on each call, not loginLiveData, so it reflects a store made before the
     * LiveData is published.
     */
    fun isLogin(): Boolean = AppPrefs.loginBean.isUserLogin

    fun isVip(): Boolean = AppPrefs.userVipInfo.vip_info.isUserVip

    /**
     * 关闭所有页面（封禁用户）
     */
    fun forceFinish() {
        ActivityUtils.finishAllActivities()
    }

    /**
     * 手机号 + 短信验证码登录
     */
    fun loginByPhone(phone: String, code: String, scope: CoroutineScope) {
        val maps = BaseBodyMap()
        // login_type is "1" here, "4" for one-tap login and "2" for WeChat.
        maps["login_type"] = "1"
        maps["mobile"] = phone
        maps["code"] = code
        // putSign runs after the last field is put; new fields belong above this line.
        maps.putSign(maps)
        scope.launch {
            val result = requestAsResult { PhoneLoginInfoRequest(maps)() }
            PhoneLoginHandler().handle(result)
            if (result is ApiResponse.Success) {
                // Only after a successful login; refreshVip reads the uid from AppPrefs when
                // called, so it comes after the handler.
                refreshVip()
            }
        }
    }

    /**
     * 秒验（一键登录）取号结果登录
     */
    fun loginByMobtech(token: String, opToken: String, operator: String, scope: CoroutineScope) {
        val maps = BaseBodyMap()
        maps["login_type"] = "4"
        maps["token"] = token
        maps["op_token"] = opToken
        maps["operator"] = operator
        maps.putSign(maps)
        scope.launch {
            val result = requestAsResult { MobtechLoginInfoRequest(maps)() }
            MobtechLoginHandler().handle(result)
            if (result is ApiResponse.Success) {
                refreshVip()
            }
        }
    }

    /**
     * 微信授权 code 登录
     */
    fun loginByWechat(code: String, scope: CoroutineScope) {
        val maps = BaseBodyMap()
        maps["login_type"] = "2"
        maps["code"] = code
        maps.putSign(maps)
        scope.launch {
            when (val result = requestAsResult { ApiClient.apiService.login(maps) }) {
                is ApiResponse.Loading -> {}

                is ApiResponse.Error -> {
                    shortToast("微信登录失败：${result.exception.localizedMessage}")
                    // On failure the stored bean is published unchanged, so observers still hear
                    // back.
                    loginLiveData.value = AppPrefs.loginBean
                }

                is ApiResponse.Success -> {
                    AppPrefs.lastLoginType = "2"
                    AppPrefs.loginBean = result.content
                    loginLiveData.value = result.content
                    // Runs after loginBean is stored, since refreshVip takes the uid from AppPrefs
                    // at call time.
                    refreshVip()
                }
            }
        }
    }

    /**
     * 退出登录：清空登录信息与会员信息（上次登录方式保留）。
     * The uid is cleared too: the login page reads a published bean with a uid as logged in.
     */
    fun logout() {
        AppPrefs.loginBean = LoginBean("", "", "", VipInfo("", 0))
        // VIP info is cleared in prefs too, so isVip() turns false at once.
        AppPrefs.userVipInfo = UserVipBean(VipInfo("", 0))
        loginLiveData.value = AppPrefs.loginBean
        vipLiveData.value = false
    }

    /**
     * 提交意见；成功后回调 onDone，失败时提示
     */
    fun sendIdea(content: String, scope: CoroutineScope, onDone: () -> Unit) {
        val maps = BaseBodyMap()
        maps["uid"] = AppPrefs.loginBean.uid
        maps["content"] = content
        maps.putSign(maps)
        scope.launch {
            when (val result = requestAsResult { IdeaSendInfoRequest(maps)() }) {
                is ApiResponse.Loading -> {}
                is ApiResponse.Error -> shortToast("提交失败：${result.exception.localizedMessage}")
                is ApiResponse.Success -> onDone()
            }
        }
    }

    /**
     * 注销账号；cb 收到是否成功和要提示的文字
     */
    fun deleteAccount(scope: CoroutineScope, cb: (isSuccess: Boolean, reason: String) -> Unit) {
        val maps = BaseBodyMap()
        maps["uid"] = AppPrefs.loginBean.uid
        maps.putSign(maps)
        scope.launch {
            when (val result = requestAsResult { ApiClient.apiService.logoff(maps) }) {
                is ApiResponse.Loading -> {}
                is ApiResponse.Error -> cb(false, result.exception.localizedMessage ?: "注销失败")
                is ApiResponse.Success -> cb(true, "账号已注销~")
            }
        }
    }

    /**
     * 读取当前用户的会员状态，结果由 UserIsVipHandler 存入 AppPrefs 并发布；是会员时调用 onVip
     */
    fun refreshVip(onVip: () -> Unit = {}) {
        val maps = BaseBodyMap()
        maps["uid"] = AppPrefs.loginBean.uid
        maps.putSign(maps)
        // SupervisorJob keeps one failed refresh from cancelling later ones, and this scope
        // outlives any page.
        sessionScope.launch {
            UserIsVipHandler(onVip).handle(requestAsResult { UserIsVipInfoRequest(maps)() })
        }
    }
}

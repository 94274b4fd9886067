/*
 * Sends signed requests to the server through ApiClient and reacts to each ApiResponse state the
 * resulting flow emits. access saves the returned uid or ends the session for a blocked user,
 * checkVersion hands the version data to a caller listener, and fetchAppConfig stores the returned
 * configuration in AppPrefs. Each flow is collected with launchIn on the caller's scope, so the
 * work lasts only as long as that scope. checkVersionInfo and fetchAppConfigInfo build the
 * requests and return the flows without collecting them.
 */
package com.melvirex.aichatwriter.net.respository

import android.util.Log
import com.melvirex.aichatwriter.MyApp
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.requestAsFlow
import com.melvirex.aichatwriter.net.bean.app.CheckVersionBean
import com.melvirex.aichatwriter.utils.kt.shortToast
import network.ApiClient
import app.common.AppPrefs
import util.AppUtils
import util.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//负责客户端和服务器交互的公共信息
object AppBaseInfo {
    /**
     * 存储一些基本信息，如UUID等
     */
    fun access(scope: CoroutineScope) {
        val paramsHashMap = BaseBodyMap().apply {
            putSign(this)
        }
        requestAsFlow {
            ApiClient.apiService.requestAccess(paramsHashMap)
        }.onEach {
            when (it) {
                is ApiResponse.Loading -> {
                    Log.d("TAG", "access: Loading $it")

                }

                is ApiResponse.Error -> {
                    Log.d("TAG", "access: Error ${it.exception}")
                }

                is ApiResponse.Success -> {
                    Log.d("TAG", "access: Success $it")
                    // 0: 正常用户，保存 uid；1: 封禁用户
                    when (it.content.status) {
                        // A status other than 0 or 1 matches neither branch, so nothing is saved
                        // and no toast is shown.
                        0 -> {
                            // The bean is changed in place and then assigned back, so the
                            // AppPrefs.loginBean setter receives the bean with the new uid.
                            AppPrefs.loginBean = AppPrefs.loginBean.apply { uid = it.content.uid }
                        }

                        1 -> {
                            shortToast("封禁用户~")
                            UserInfo.forceFinish()
                        }

                    }

                }
            }
        }.launchIn(scope)
    }

    /**
     * 获取服务器最新APP版本信息
     */
    fun checkVersion(
        scope: CoroutineScope,
        listener: (data: CheckVersionBean) -> Unit
    ) {
        // Only Success reaches the listener; an Error is just logged and Loading is ignored, so
        // the caller hears nothing when the check fails.
        checkVersionInfo().onEach {
            when (it) {
                is ApiResponse.Loading -> {
                }

                is ApiResponse.Error -> {
                    Log.d("TAG", "checkVersion: Error ${it.exception}")

                }

                is ApiResponse.Success -> {
                    Log.d("TAG", "checkVersion: Success $it")
                    listener.invoke(it.content)
                }
            }
        }.launchIn(scope)
    }

    fun checkVersionInfo() =
        BaseBodyMap().let {
            // The version code is added before putSign runs, so it is already in the map when the
            // signing step reads it.
            it.put("version_code", AppUtils.versionCode(MyApp.getAppContext()).toString())
            it.putSign(it)
            requestAsFlow {
                ApiClient.apiService.checkVersion(it)
            }
        }

    /**
     * 获取服务器的一些全局配置
     */
    suspend fun fetchAppConfig(scope: CoroutineScope) {
        // launchIn starts collection and returns at once, so this suspend function does not wait
        // for the config to arrive.
        fetchAppConfigInfo().onEach {
            when (it) {
                is ApiResponse.Loading -> {
                    Log.d("TAG", "fetchAppConfig: Loading $it")
                }

                is ApiResponse.Error -> {
                    Log.d("TAG", "fetchAppConfig: Error ${it.exception}")
                }

                is ApiResponse.Success -> {
                    Log.d("TAG", "fetchAppConfig: Success $it")
                    // One response fills three separate AppPrefs values: the whole bean plus its
                    // privacy-policy and user-agreement fields.
                    AppPrefs.configAnalyseBean=it.content
                    AppPrefs.userPrivacy=it.content.privacyPolicy
                    AppPrefs.userAgree=it.content.userAgreement
                }
            }
        }.launchIn(scope)
    }

    suspend fun fetchAppConfigInfo() =
        BaseBodyMap().let {
                // The uuid is put into the map before putSign, as with version_code above.
                it.put("uuid", DeviceUtils.getUuid(MyApp.getAppContext()).toString())
          it.putSign(it)
          requestAsFlow {
               ApiClient.apiService.fetchConfig(it)
            }
        }

}

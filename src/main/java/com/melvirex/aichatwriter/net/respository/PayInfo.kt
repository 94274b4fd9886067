/*
 * Creates VIP payment orders on the server and hands them to the WeChat or Alipay SDK.
 * createPayOrder asks createPayOrderInfo for a signed order request and collects the resulting
 * flow in the activity's lifecycle scope. It then parses the success body into a WeChat or Alipay
 * order, depending on the selected way. Alipay outcomes come back later as PayResult events on the
 * EventBus, while the WeChat path only sends the request. vipPackageInfo builds a separately
 * signed request for the package list.
 */
package com.melvirex.aichatwriter.net.respository

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import network.ApiClient
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvirex.aichatwriter.MyApp
import com.melvirex.aichatwriter.net.base.ApiResponse
import com.melvirex.aichatwriter.net.base.BaseBodyMap
import com.melvirex.aichatwriter.net.base.requestAsFlow
import com.melvirex.aichatwriter.net.bean.pay.AliPayOrder
import com.melvirex.aichatwriter.net.bean.pay.AliPayResult
import com.melvirex.aichatwriter.net.bean.pay.PayResult
import com.melvirex.aichatwriter.net.bean.pay.VipPackageBean
import com.melvirex.aichatwriter.net.bean.pay.WechatPayOrder
import com.melvirex.aichatwriter.ui.vip.OpenVipActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.common.AppPrefs
import bus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.DeviceUtils

object PayInfo {
    /**
     * payWay is only sent to the server as pay_way, while selectPayWay alone decides how the
     * response is parsed: 1 leads to WeChat, 2 to Alipay, and any other value does nothing after a
     * success.
     */
    fun createPayOrder(
        payWay: Int,
        selectPayWay: Int,
        vipLst: VipPackageBean.VipLst?,
        openVipActivity: OpenVipActivity
    ) {
        // vipLst must be non-null, since the !! throws before any request is made.
        createPayOrderInfo(
            payWay.toString(), vipLst!!.id
        ).onEach {
            // Loading is ignored, and an error only shows a short toast, so the user gets no
            // detail about the failure.
            when (it) {
                is ApiResponse.Loading -> {}
                is ApiResponse.Error -> {
                    Toast.makeText(openVipActivity, "创建支付订单失败", Toast.LENGTH_SHORT).show()
                }

                is ApiResponse.Success<JsonElement> -> {
                    Log.d("TAG", "startToPay: " +it.content)
                    if (selectPayWay == 1) {

                        val wechatPayOrder =
                            Gson().fromJson(it.content, WechatPayOrder::class.java)
                        Log.d("TAG", "createPayOrder: " + wechatPayOrder)
                        launchWeChatPay(wechatPayOrder, openVipActivity)
                    }
                    if (selectPayWay == 2) {
                        val aliPayOrder = Gson().fromJson(it.content, AliPayOrder::class.java)
                        Log.d("TAG", "createPayOrder: " + aliPayOrder)
                        processAliPaymentOrder(aliPayOrder, openVipActivity)
                    }
                }
            }
        }.launchIn(openVipActivity.lifecycleScope)
    }

    /**
     * The three order fields are set first and putSign runs only after all of them are in the map,
     * so the signing step sees pay_way, uid and good_id together.
     */
    fun createPayOrderInfo(payWay: String, vipPackageId: Int): Flow<ApiResponse<JsonElement>> {
        val params = BaseBodyMap()
        params["pay_way"] = payWay
        params["uid"] = AppPrefs.loginBean.uid
        params["good_id"] = vipPackageId.toString()
        Log.d("TAG", "createPayOrderInfo: " + params)
        params.putSign(params)
        return requestAsFlow { ApiClient.apiService.payVip(params) }


    }

    fun processAliPaymentOrder(aliOrderBean: AliPayOrder, activity: AppCompatActivity) {
        // PayTask.payV2 blocks until the user leaves the Alipay screen, so it runs on the IO
        // dispatcher inside the activity's lifecycle scope instead of the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val payResult =
                PayTask(activity).payV2(aliOrderBean.pay_info, true)

            Log.d("TAG", payResult.toString())

            // resultStatus picks the event. For example, "9000" posts AliSuccess and "6001" posts
            // AliCancel. Any other value, including a missing status, goes to the AliError branch.
            when (payResult["resultStatus"]) {
                "9000" -> {

                    // memo and resultStatus fall back to empty strings, and the result entry is
                    // parsed from its JSON text with Gson into AliPayResult.Result.
                    val aliPayResult = AliPayResult(
                        payResult["memo"] ?: "",
                        payResult["resultStatus"] ?: "",
                        Gson().fromJson(payResult["result"], AliPayResult.Result::class.java)
                    )

                    EventBus.getInstance().post(PayResult.AliSuccess(aliPayResult))
                }

                "6001" -> {
                    EventBus.getInstance().post(PayResult.AliCancel)

                }

                else -> {
                    try {
                        val aliPayResult = AliPayResult(
                            payResult["memo"] ?: "",
                            payResult["resultStatus"] ?: "",
                            Gson().fromJson(payResult["result"], AliPayResult.Result::class.java)
                        )
                        EventBus.getInstance().post(PayResult.AliError(aliPayResult))

                    } catch (e: java.lang.NullPointerException) {
                        // no parsable result in the response: nothing is posted
                    }

                }
            }
        }
    }

    fun launchWeChatPay(weChatOrderBean: WechatPayOrder, context: Context) {
        // The WeChat API object is created and registered with the app id before any request is
        // sent through it.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")

        // Each PayReq field is copied one-to-one from the server's order, so the server must
        // return all of them.
        PayReq().apply {
            appId = weChatOrderBean.appid
            partnerId = weChatOrderBean.partnerid
            prepayId = weChatOrderBean.prepayid
            packageValue = weChatOrderBean.`package`
            nonceStr = weChatOrderBean.noncestr
            timeStamp = weChatOrderBean.timestamp
            sign = weChatOrderBean.sign
        }.also {
            // sendReq only hands the request to WeChat, and no outcome is handled in this method.
            api.sendReq(it)
        }
    }

    /**
     * Fetches the VIP package list, signed the same way as order creation, with both uuid and uid
     * filled from the device UUID.
     */
    fun vipPackageInfo(): Flow<ApiResponse<VipPackageBean>> {
        val params = BaseBodyMap()
        params["uuid"] = DeviceUtils.getUuid(MyApp.getAppContext()).toString()
        params["uid"] = DeviceUtils.getUuid(MyApp.getAppContext()).toString()
        params.putSign(params)
        return requestAsFlow { ApiClient.apiService.listVipPackages(params) }
    }
}

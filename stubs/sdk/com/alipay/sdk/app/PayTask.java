package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Alipay's PayTask, a billing stand-in: payV2 always answers unpaid (resultStatus
 * "6001", the user left the payment). Only a test's own call to setTestResult makes it answer
 * another status; no app code may call it.
 */
public class PayTask {
    private static volatile String testResultStatus;

    /**
     * The activity is ignored here; Alipay's PayTask uses it to show the payment.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the status payV2 answers from now on ("9000" paid); null restores unpaid. */
    public static void setTestResult(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /**
     * Answers with the keys of Alipay's result map: resultStatus, result and memo. A "9000" answer
     * carries a result JSON built from the order's out_trade_no and total_amount.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading is ignored and nothing is shown or paid, unlike Alipay's PayTask.
        String status = testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memoOf(status));
        result.put("result", "9000".equals(status) ? paidResult(orderInfo) : "");
        return result;
    }

    private static String memoOf(String status) {
        switch (status) {
            case "9000":
                return "";
            case "8000":
                return "正在处理中";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "订单支付失败";
        }
    }

    /** Reads the order fields from the order string (key=value pairs, biz_content as JSON). */
    private static String paidResult(String orderInfo) {
        String outTradeNo = "";
        String totalAmount = "";
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                String value = Uri.decode(pair.substring(eq + 1));
                if (key.equals("out_trade_no")) {
                    outTradeNo = value;
                } else if (key.equals("total_amount")) {
                    totalAmount = value;
                } else if (key.equals("biz_content")) {
                    try {
                        JSONObject biz = new JSONObject(value);
                        outTradeNo = biz.optString("out_trade_no", outTradeNo);
                        totalAmount = biz.optString("total_amount", totalAmount);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        try {
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("out_trade_no", outTradeNo)
                    .put("trade_no", UUID.randomUUID().toString().replace("-", ""))
                    .put("total_amount", totalAmount);
            // The sign is empty here; Alipay signs this answer.
            return new JSONObject()
                    .put("alipay_trade_app_pay_response", response)
                    .put("sign", "")
                    .put("sign_type", "RSA2")
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }
}

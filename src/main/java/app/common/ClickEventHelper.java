/*
 * Guards views against repeated taps by turning off clickability and restoring it after a delay,
 * and wraps Umeng analytics event calls so that any exception they throw is swallowed.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 防止按钮重复点击
 */
public class ClickEventHelper {

    public static void debounceClick(final View view) {
        // Uses a fixed 500 ms window.
        disableClickFor(view, 500);
    }

    public static void disableClickFor(final View view, int time) {
        view.setClickable(false);
        // postDelayed runs the re-enable on the view's message queue after time milliseconds, and
        // taps in between are ignored because the view is not clickable.
        view.postDelayed(() -> enableClick(view), time);
    }

    public static void enableClick(View view) {
        view.setClickable(true);
    }

    /**
     * 此方法用于开始计数应用程序中某个Event事件的发生次数。
     */
    public static void onEvent(Context context, String eventId) {
        try {
            MobclickAgent.onEvent(context, eventId);
        } catch (Exception e) {

        }
    }

    /**
     * 此方法用于开始计数应用程序中某个Event事件的发生次数。
     */
    public static void onEventWithParams(Context context, String eventId, Map<String, String> hashMap) {
        try {
            MobclickAgent.onEvent(context, eventId, hashMap);
        } catch (Exception e) {

        }
    }

    /**
     * 用于计数事件，并附带一个数值。
     */
    public static void onEventValue(Context context, String eventId, Map<String, String> hashMap, int ms) {
        try {
            // ms is passed as the event's numeric value alongside the parameter map.
            MobclickAgent.onEventValue(context, eventId, hashMap, ms);
        } catch (Exception e) {

        }
    }
}

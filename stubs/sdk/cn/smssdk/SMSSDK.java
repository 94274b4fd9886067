package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Mob's SMSSDK: getVerificationCode checks a mainland mobile number and "sends" a
 * random 6-digit code by keeping it here, where the stand-in server and tests read it with
 * getLastCode(phone) (as a user reads the SMS). Every registered EventHandler is told on the main
 * looper: (EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, {country, phone}) or
 * (EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, Throwable).
 */
public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        String zone = country == null ? "" : country.replace("+", "").trim();
        Object data;
        int result;
        if (!MobSDK.isPolicyGranted()) {
            result = RESULT_ERROR;
            data = new IllegalStateException("Privacy consent is missing");
        } else if (!zone.equals("86") || phone == null || !phone.matches("1[3-9]\\d{9}")) {
            result = RESULT_ERROR;
            data = new IllegalArgumentException("Invalid phone number: " + phone);
        } else {
            lastCodes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
            Map<String, String> sent = new HashMap<>();
            sent.put("country", zone);
            sent.put("phone", phone);
            result = RESULT_COMPLETE;
            data = sent;
        }
        for (EventHandler handler : handlers) {
            // Handlers run on the main looper here; Mob's SMSSDK calls afterEvent off the UI
            // thread.
            onMainLooper(() -> handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data));
        }
    }

    /** The last code sent to the phone, or null when none was. */
    public static String getLastCode(String phone) {
        return lastCodes.get(phone);
    }

    private static void onMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

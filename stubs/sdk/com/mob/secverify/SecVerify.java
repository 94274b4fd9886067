package com.mob.secverify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.mobverify.util.NetUtils;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Mob's SecVerify (one-key login). It works only with privacy consent given, a ready
 * SIM and mobile data on (NetUtils decides). verify() opens the page class given to
 * setAdapterClass and reports 6119140; the page then calls completeToken() (the user agreed) or
 * failToken(...), and the kept GetTokenCallback gets the answer. Tokens are issued here and kept in
 * issuedTokens (token to the SIM's number, "" when unreadable) for the stand-in server to check.
 * Callbacks arrive on the main looper. The failure codes below 6119140 are this stand-in's own.
 */
public class SecVerify {
    public static final int PAGE_LAUNCHED = 6119140;
    public static final int PAGE_LAUNCH_FAILED = 6119142;
    private static final int NOT_INITIALISED = 6119001;
    private static final int NO_SIM = 6119002;
    private static final int MOBILE_DATA_OFF = 6119003;

    public static final Map<String, String> issuedTokens = new ConcurrentHashMap<>();

    private static Class<? extends Activity> adapterClass;
    private static boolean autoFinishOAuthPage = true;
    private static GetTokenCallback pendingToken;

    public static void preVerify(PreVerifyCallback callback) {
        VerifyException failure = unavailable();
        if (failure != null) {
            onMainLooper(() -> callback.onFailure(failure));
        } else {
            onMainLooper(() -> callback.onComplete(null));
        }
    }

    public static synchronized void setAdapterClass(Class<? extends Activity> pageClass) {
        adapterClass = pageClass;
    }

    public static synchronized void autoFinishOAuthPage(boolean autoFinish) {
        autoFinishOAuthPage = autoFinish;
    }

    /** Whether the page should close itself once the user has agreed. */
    public static synchronized boolean isAutoFinishOAuthPage() {
        return autoFinishOAuthPage;
    }

    /** Without SIM and data the token fails before any page; a page that cannot start reports 6119142. */
    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        VerifyException failure = unavailable();
        if (failure != null) {
            onMainLooper(() -> tokenCallback.onFailure(failure));
            return;
        }
        Class<? extends Activity> page;
        synchronized (SecVerify.class) {
            page = adapterClass;
            pendingToken = tokenCallback;
        }
        try {
            if (page == null) {
                throw new IllegalStateException("No login page class set");
            }
            Context context = MobSDK.getContext();
            context.startActivity(new Intent(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            synchronized (SecVerify.class) {
                pendingToken = null;
            }
            onMainLooper(() -> pageCallback.pageCallback(PAGE_LAUNCH_FAILED, e.getMessage()));
            return;
        }
        onMainLooper(() -> pageCallback.pageCallback(PAGE_LAUNCHED, "Login page launched"));
    }

    /**
     * For the login page, when the user agrees: issues a token for the SIM and completes the kept
     * callback (or fails it if SIM or data went away). False when no verify() is waiting.
     */
    public static boolean completeToken() {
        GetTokenCallback callback = takePendingToken();
        if (callback == null) {
            return false;
        }
        VerifyException failure = unavailable();
        if (failure != null) {
            onMainLooper(() -> callback.onFailure(failure));
            return true;
        }
        // The token is a random 32-hex-digit string made on the device, and the opToken is
        // NetUtils.getOperator() followed by another such string; the real SecVerify obtains both
        // from the operator over the network.
        String token = UUID.randomUUID().toString().replace("-", "");
        issuedTokens.put(token, simNumber());
        VerifyResult result = new VerifyResult(NetUtils.getOperator() + UUID.randomUUID().toString().replace("-", ""),
                token, NetUtils.getCarrierName());
        onMainLooper(() -> callback.onComplete(result));
        return true;
    }

    /** For the login page, when the user leaves or the login fails. False when no verify() is waiting. */
    public static boolean failToken(VerifyException e) {
        GetTokenCallback callback = takePendingToken();
        if (callback == null) {
            return false;
        }
        onMainLooper(() -> callback.onFailure(e));
        return true;
    }

    private static synchronized GetTokenCallback takePendingToken() {
        GetTokenCallback callback = pendingToken;
        pendingToken = null;
        return callback;
    }

    private static VerifyException unavailable() {
        if (!MobSDK.isPolicyGranted() || MobSDK.getContext() == null) {
            return new VerifyException(NOT_INITIALISED, "MobSDK is not initialised or privacy consent is missing");
        }
        if (!NetUtils.isSimReady()) {
            return new VerifyException(NO_SIM, "No ready SIM card");
        }
        if (!NetUtils.isMobileDataEnabled(MobSDK.getContext())) {
            return new VerifyException(MOBILE_DATA_OFF, "Mobile data is off");
        }
        return null;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    private static String simNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) MobSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm.getLine1Number();
            return number == null ? "" : number;
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void onMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

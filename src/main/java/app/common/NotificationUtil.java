/*
 * Reports whether the app may post notifications by calling hidden platform APIs through
 * reflection. Below Android O it asks the app-ops check for the notification op, and from O on it
 * asks the notification service for the per-package setting. Both helpers read the app's package
 * name and uid from the context. When reflection fails, the app-ops path answers false and the
 * service path answers true.
 */
package app.common;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Notification Util
 */
public class NotificationUtil {
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return NotificationUtil.isNotificationEnabledByAppOps(context);
        }
        return NotificationUtil.isNotificationEnabledByService(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabledByAppOps(Context mContext) {
        AppOpsManager mAppOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = mContext.getApplicationInfo();
        String pkg = mContext.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class<?> appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored and the
            // field's int op code is returned.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts as
            // enabled.
            return (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a reflection failure.
        return false;
    }

    public static boolean isNotificationEnabledByService(Context context) {
        ApplicationInfo mAppInfo = context.getApplicationInfo();
        String mPackageName = context.getApplicationContext().getPackageName();
        int mUid = mAppInfo.uid;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method getService = notificationManager.getClass().getDeclaredMethod("getService");
            // setAccessible lets the call go through even when the hidden method is not public.
            getService.setAccessible(true);
            Object iNotificationManager = getService.invoke(notificationManager);
            Method areNotificationsEnabledForPackage = iNotificationManager.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabledForPackage.setAccessible(true);
            return (boolean) areNotificationsEnabledForPackage.invoke(iNotificationManager, mPackageName, mUid);
        } catch (Exception e) {
            // Any failure, such as the method being absent, is treated as enabled.
            return true;
        }
    }
}

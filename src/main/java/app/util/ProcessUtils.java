/*
 * Answers process and service questions through ActivityManager. isAgreed reads a stored consent
 * flag, and getUid returns -1 until that flag is true; after that it looks up the running app
 * process whose pid matches this process and returns its uid. isServiceRunning requires a running
 * service to match both that uid and a class name, so its answer also depends on consent.
 * isServiceRunningByName checks the class name alone, and only among the first 40 running
 * services.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    /**
     * Stored under "isAgreePermission" through SharedPrefs, defaulting to false. DeviceId and
     * getUid both stay inactive until this returns true.
     */
    public static boolean isAgreed(Context context){

        return  SharedPrefs.getSharedBoolean(context,"isAgreePermission",false);
    }

    /**
     * Returns the uid of the current process, or -1 if it cannot be determined.
     */
    public static int getUid(Context context) {
        if (context == null) {
            return -1;
        }
        if(!isAgreed(context)){
            return -1;
        }
        // Example: if this pid is 4321, the first list entry with pid 4321 supplies the uid. A
        // null manager, a null or empty list, or no matching entry all fall through to -1.
        final int processId = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfo = manager.getRunningAppProcesses();
            if (processInfo != null && !processInfo.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processInfo) {
                    if (runningAppProcessInfo.pid == processId) {
                        return runningAppProcessInfo.uid;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 当前Service对象是否在运行中
     *
     * @param context   [上下文]
     * @param task      [当前自己定义的Service对象的.Class]
     * @return          [是否在运行]
     */
    public static boolean isServiceRunning(final Context context, final Class<?> task) {

        if (context == null) {
            return false;
        }

        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
            if (runningServices != null && !runningServices.isEmpty()) {
                for (ActivityManager.RunningServiceInfo service : runningServices) {
                    // getUid runs again for each service in the list, and each call re-reads the
                    // preference and the process list. Both tests must hold, for example the uid
                    // equal to getUid's result and the class name equal to task.getName().
                    if (getUid(context) == service.uid && task.getName().equals(service.service.getClassName())) {
                        isRunning = true;
                        break;
                    }
                }
            }
        }
        return isRunning;
    }


    /**
     * * 功能描述：判断服务是否开启
     *
     * @return  true 运行中 false 未运行
     */
    public static boolean isServiceRunningByName(Context context, String serviceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A service past the first 40 entries is reported as not running.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(40);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}

package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 获取deviceid
 */
public class DeviceId {
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String PREFS_FILE_NAME = "device_id.xml";
    public static UUID deviceUuid = null;

    /**
     * Does nothing until ProcessUtils.isAgreed is true, so deviceUuid can stay null. The lookup is
     * double-checked under the class lock so that concurrent constructors compute and store the id
     * only once per process.
     */
    public DeviceId(Context context) {
        if(!ProcessUtils.isAgreed(context)){
            return;
        }
        if (DeviceId.deviceUuid == null) {
            synchronized (DeviceId.class) {
                if (DeviceId.deviceUuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
                    String id = prefs.getString(DEVICE_ID_KEY, null);

                    // A stored id always takes priority, so the UUID stays stable across launches
                    // once it has been written.
                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        DeviceId.deviceUuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            // A missing ANDROID_ID and this one known string are refused; any other
                            // value becomes a name-based UUID. The same input always gives the same UUID.
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                DeviceId.deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                // The fallback uses the telephony id only when READ_PHONE_STATE is
                                // granted. Otherwise a random UUID is made, which stays stable
                                // only because it is persisted below.
                                final String deviceId = (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) ? ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId() : null;
                                DeviceId.deviceUuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                            }
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always available on Android, so this is not expected to
                            // run.
                            throw new RuntimeException(e);
                        }
                        // Write the value out to the prefs file
                        prefs.edit().putString(DEVICE_ID_KEY, DeviceId.deviceUuid.toString()).commit();
                    }
                }
            }
        }
    }

    /**
     * Returns the shared static value, which is null while consent has not been given.
     */
    public final UUID getUuid()
    {
        return deviceUuid;
    }

    /**
     * Returns the device UUID as a string with tabs and line breaks removed.
     */
    public String getDeviceId2(){
        String id = getUuid() == null ? null : getUuid().toString().trim();
        if (TextUtils.isEmpty(id)) {
            return null;
        } else {
            // The pattern is compiled on every call.
            return Pattern.compile("\t|\r|\n").matcher(id).replaceAll("");
        }
    }
}

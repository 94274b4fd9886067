package app.util;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

/**
 * Provides methods to get and set SharedPreferences values
 */
public class  SharedPrefs {
    //This class should not be instantiated.
    public SharedPrefs() {
        // Throws even though the constructor is public, so every member must be used statically.
        throw new AssertionError();
    }

    /**
     * Get SharedPreference boolean value.
     *
     * @param context      The Context within which to work, used to create the Preference
     * @param key          The key of the value.
     * @param defaultValue The default value if value does not exist.
     * @return The value.
     */
    public static boolean getSharedBoolean(Context context,final String key
            ,final boolean defaultValue){
        // All getShared and putShared methods use the file "shareData". A key written by one
        // method type must be read with the same type, or the preferences lookup fails.
        return context.getSharedPreferences("shareData", Context.MODE_PRIVATE |Context.MODE_MULTI_PROCESS)
                .getBoolean(key,defaultValue);
    }

    /**
     * Put SharedPreference boolean value asynchronously.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key     The key of the value.
     * @param value   The new value.
     */
    public static void putSharedBoolean(final Context context, final String key,
                                        final boolean value){
        Editor editor =
                context.getSharedPreferences("shareData"
                        ,Context.MODE_PRIVATE |Context.MODE_MULTI_PROCESS).edit();
        editor.putBoolean(key,value);
        // apply() saves in the background and reports no result. A read straight after it in the
        // same process still sees the new value.
        editor.apply();
    }

    /**
     * Get SharedPreference long value.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key          The key of the value.
     * @param defaultValue The default value if value does not exist.
     * @return The value.
     */
    public static long getSharedLong(Context context,String key
            ,long defaultValue){
        return context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getLong(key,defaultValue);
    }

    /**
     * Put SharedPreference long value asynchronously.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key     The key of the value.
     * @param value   The new value.
     */
    public static void putSharedLong(Context context,
                                     String key,
                                     @SuppressWarnings("SameParameterValue") long value){
        Editor editor =
                context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).edit();
        editor.putLong(key,value);
        editor.apply();
    }

    /**
     * The Default methods use the package's default preferences file, which is separate from
     * "shareData". The same key in the two files holds different values.
     */
    public static boolean getDefaultBoolean(Context context, final String key, final boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean putDefaultBoolean(Context context, final String key, final boolean value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // commit() writes synchronously and returns whether the write succeeded. This is the only
        // put method here that passes that result back.
        return editor.commit();
    }
    public static float getDefaultFloat(Context context, final String key, final float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, defaultValue);
    }
    public static void putDefaultInt(Context context, final String key, final int value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        // The result of commit() is discarded. The write still blocks the calling thread.
        editor.commit();
    }

    public static int getDefaultInt(Context context, final String key, final int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }


    public static long getDefaultLong(Context context, final String key, final long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    public static void putDefaultString(Context context, final String key, final String value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getDefaultString(Context context, final String key, final String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Get SharedPreference float value.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key          The key of the value.
     * @param defaultValue The default value if value does not exist.
     * @return The value.
     */
    public static float getSharedFloat(Context context,String key
            ,float defaultValue){
        return context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getFloat(key,defaultValue);
    }

    /**
     * Put SharedPreference float value asynchronously.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key     The key of the value.
     * @param value   The new value.
     */
    public static void putSharedFloat(Context context,
                                      String key,
                                      @SuppressWarnings("SameParameterValue") float value){
        Editor editor =
                context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).edit();
        editor.putFloat(key,value);
        editor.apply();
    }
    /**
     * Get SharedPreference int value.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key          The key of the value.
     * @param defaultValue The default value if value does not exist.
     * @return The value.
     */
    public static int getSharedInt(Context context,String key
            ,int defaultValue){
        return context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getInt(key,defaultValue);
    }

    /**
     * Put SharedPreference int value asynchronously.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key     The key of the value.
     * @param value   The new value.
     */
    public static void putSharedInt(Context context,
                                    String key,
                                    int value){
        Editor editor =
                context.getSharedPreferences("shareData",  Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).edit();
        editor.putInt(key,value);
        editor.apply();
    }


    /**
     * Get SharedPreference String value.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key          The key of the value.
     * @param defaultValue The default value if value does not exist.
     * @return The value.
     */
    public static String getSharedString(Context context,String key
            ,String defaultValue){
        // The stored value or the default is returned as it is, null included.
        return context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .getString(key,defaultValue);
    }

    /**
     * Put SharedPreference String value asynchronously.
     *
     * @param context The Context within which to work, used to create the Preference
     * @param key     The key of the value.
     * @param value   The new value.
     */
    public static void putSharedString(Context context,
                                     String key,
                                     String value){
        Editor editor =
                context.getSharedPreferences("shareData", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).edit();
        editor.putString(key,value);
        editor.apply();
    }
}

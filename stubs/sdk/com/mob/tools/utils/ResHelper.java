package com.mob.tools.utils;

import android.content.Context;

/** Stand-in for MobTools' ResHelper: finds a string resource id by name (0 when there is none). */
public class ResHelper {
    public static int getStringRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}

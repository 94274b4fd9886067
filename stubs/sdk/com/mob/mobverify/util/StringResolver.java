package com.mob.mobverify.util;

import com.mob.MobSDK;

/** Stand-in for MobVerify's StringResolver: a string resource read through MobSDK's context. */
public class StringResolver {
    public static String resolve(int id) {
        return MobSDK.getContext().getString(id);
    }
}

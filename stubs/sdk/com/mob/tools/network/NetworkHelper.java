package com.mob.tools.network;

/** Stand-in for MobTools' NetworkHelper: request urls are used as they are. */
public class NetworkHelper {
    public static String checkHttpRequestUrl(String url) {
        return url;
    }
}

package com.umeng.commonsdk.statistics.common;

/** Stand-in for Umeng's MLog: only the debug switch the app sets. */
public class MLog {
    public static boolean DEBUG = false;
}

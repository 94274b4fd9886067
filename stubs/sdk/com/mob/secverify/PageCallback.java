package com.mob.secverify;

/** Stand-in for SecVerify's page callback: the login page's launch status code and its text. */
public interface PageCallback {
    void pageCallback(int code, String desc);
}

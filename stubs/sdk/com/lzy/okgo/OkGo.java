package com.lzy.okgo;

import android.app.Application;

/** Stand-in for OkGo: keeps the retry count and the application it is initialised with. */
public class OkGo {
    private static final OkGo instance = new OkGo();

    private Application context;
    private int retryCount = 3;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must be > 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Application getContext() {
        return context;
    }
}

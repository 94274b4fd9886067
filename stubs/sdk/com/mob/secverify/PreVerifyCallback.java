package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

/** Stand-in for SecVerify's pre-verify callback. */
public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);

    public abstract void onFailure(VerifyException e);
}

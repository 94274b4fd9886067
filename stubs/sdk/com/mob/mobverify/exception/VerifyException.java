package com.mob.mobverify.exception;

/** Stand-in for MobVerify's internal VerifyException: a failure code, its message and cause. */
public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

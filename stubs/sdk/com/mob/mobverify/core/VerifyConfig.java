package com.mob.mobverify.core;

/** Stand-in for MobVerify's VerifyConfig: platform type 0 and no carrier disabled. */
public class VerifyConfig {
    private static final VerifyConfig instance = new VerifyConfig();

    private int platformType;
    private int ctccDisabled;
    private int cuccDisabled;
    private int cmccDisabled;

    private VerifyConfig() {
    }

    public static VerifyConfig getInstance() {
        return instance;
    }

    public int getPlatformType() {
        return platformType;
    }

    public int getCtccDisabled() {
        return ctccDisabled;
    }

    public int getCuccDisabled() {
        return cuccDisabled;
    }

    public int getCmccDisabled() {
        return cmccDisabled;
    }
}

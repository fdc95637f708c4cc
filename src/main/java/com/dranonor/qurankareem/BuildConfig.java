package com.dranonor.qurankareem;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dranonor.qurankareem";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 365;
    public static final String VERSION_NAME = "3.65";
}

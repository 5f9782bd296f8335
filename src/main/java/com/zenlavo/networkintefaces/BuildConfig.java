package com.zenlavo.networkintefaces;

public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE_NAME = "com.zenlavo.networkintefaces";
}

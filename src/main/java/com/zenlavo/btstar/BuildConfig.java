package com.zenlavo.btstar;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenlavo.btstar";
  public static final String BUILD_TYPE = "debug";
}

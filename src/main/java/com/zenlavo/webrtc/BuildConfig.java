package com.zenlavo.webrtc;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenlavo.webrtc";
  public static final String BUILD_TYPE = "debug";
}

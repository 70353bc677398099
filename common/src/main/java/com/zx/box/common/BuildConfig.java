package com.zx.box.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zx.box.common";

  public static final boolean isModule = false;

  public static final boolean IS_DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://gboxapi.example";

  public static final String CP_GROUP_BASE_URL = "https://gboxcpgroup.example";

  public static final String RongAppKey = "YOUR_RONG_APP_KEY";
}

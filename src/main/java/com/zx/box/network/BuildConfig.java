package com.zx.box.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG = false;
  public static final boolean IS_TEST = false;
  public static final boolean IS_DEV = false;
  public static final boolean IS_RELEASE = true;
  public static final String SERVER_URL = "https://apitest.box-service.example/";
  public static final String LIBRARY_PACKAGE_NAME = "com.zx.box.network";
  public static final String BUILD_TYPE = "release";
  public static final String API_VERSION = "1.0";
}

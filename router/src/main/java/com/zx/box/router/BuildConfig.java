package com.zx.box.router;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zx.box.router";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_URL = "https://api.github.com/";
  public static final boolean IS_TEST = false;
  public static final boolean IS_DEV = false;
  public static final boolean IS_RELEASE = true;
  public static final boolean IS_DEBUG = false;
}
